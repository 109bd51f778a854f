/*
 * A one-method contract for code that acts on a given Intent and returns no result.
 */
package app.navigation;

import android.content.Intent;

public interface IntentHandler {
  void handleIntent(Intent intent);
}
