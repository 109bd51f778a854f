/*
 * Adds a dev-kit menu entry with a fixed icon, a fixed label and priority 1. When launched, it
 * opens WrapperActivity with 1 under the "fragment_index" extra; dismissing it does nothing.
 */
package app.devkit;

import android.content.Context;
import android.content.Intent;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.WrapperActivity;

import devkit.menu.DevKitMenuItem;

public class DevKitInfoItem implements DevKitMenuItem {

  @Override
  public int getIcon() {
    return R.drawable.sz_app_info;
  }

  @Override
  public int getName() {
    return R.string.dev_kit_info;
  }

  @Override
  public void launch(Context context) {
    Intent intent = new Intent(context, WrapperActivity.class);
    // The supplied Context need not be an Activity, and Android requires NEW_TASK to start an
    // activity from a context that is not an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("fragment_index", 1);
    context.startActivity(intent);
  }

  @Override
  public void onDismiss(Context context) {
  }

  @Override
  public int getPriority() {
    return 1;
  }
}
