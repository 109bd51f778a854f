/*
 * Abstract base for the divider-row binding of a repair detail list, keeping the
 * RepairDetailLeafModel in mModel for the subclass to read.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import repairitems.RepairDetailLeafModel;

public abstract class ItemRepairDetailLeafDividerBinding extends ViewDataBinding {

  // variables
  protected RepairDetailLeafModel mModel;


  protected ItemRepairDetailLeafDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
