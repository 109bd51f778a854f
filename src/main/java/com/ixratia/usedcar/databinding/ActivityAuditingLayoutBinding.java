/*
 * Holds the auditing layout's single Button for callers to reach directly.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuditingLayoutBinding extends ViewDataBinding {

    protected ActivityAuditingLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
    public final Button button;
}
