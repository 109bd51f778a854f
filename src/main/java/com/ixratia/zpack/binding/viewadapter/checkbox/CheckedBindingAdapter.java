/*
 * Forwards a CheckBox's checked state to a BindingCommand; the four other static methods are
 * aliases that all call setCheckedChanged.
 */
package com.ixratia.zpack.binding.viewadapter.checkbox;

import android.widget.CheckBox;

import observables.BindingCommand;

/**
 * 复选框的绑定适配：勾选变化时把是否勾选交给命令
 */
public class CheckedBindingAdapter {

    public static void setCheckedChanged(CheckBox checkBox, final BindingCommand bindingCommand) {
        // Replaces any earlier listener on the box; the command receives the new isChecked value
        // on every change.
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // A null command still installs a listener, which then ignores the changes.
            if (bindingCommand != null) {
                bindingCommand.execute(isChecked);
            }
        });
    }

    public static void bindCommand(CheckBox checkBox, BindingCommand bindingCommand) {
        setCheckedChanged(checkBox, bindingCommand);
    }

    public static void onCheckedChangedCommand(CheckBox checkBox, BindingCommand bindingCommand) {
        setCheckedChanged(checkBox, bindingCommand);
    }

    public static void bindCheckedChanged(CheckBox checkBox, BindingCommand bindingCommand) {
        setCheckedChanged(checkBox, bindingCommand);
    }

    public static void bindCheckBoxCommand(CheckBox checkBox, BindingCommand bindingCommand) {
        setCheckedChanged(checkBox, bindingCommand);
    }
}
