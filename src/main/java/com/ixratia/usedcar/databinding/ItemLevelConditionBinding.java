/*
 * Abstract binding for a level-condition item layout: it exposes the checkBox view and holds the
 * LevelConditionItemViewModel that the Impl subclass binds.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.item.LevelConditionItemViewModel;

public abstract class ItemLevelConditionBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  protected LevelConditionItemViewModel mViewModel;

  protected ItemLevelConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}
