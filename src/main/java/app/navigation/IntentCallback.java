/*
 * A one-method callback through which the implementer is handed an Intent it has received.
 */
package app.navigation;

import android.content.Intent;

public interface IntentCallback {
  void onIntentReceived(Intent intent);
}
