/*
 * Abstract binding type for a layout with no named views; the Impl subclass supplies the
 * behaviour.
 */
package com.ixratia.usedcar.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFirmPushClikBinding extends ViewDataBinding {
  protected ActivityFirmPushClikBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
