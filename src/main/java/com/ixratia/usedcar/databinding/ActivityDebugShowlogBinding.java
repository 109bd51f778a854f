/*
 * Holds a typed reference to the ListView of the debug log layout. The layout declares no
 * variables, so no data flows through this binding.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import androidx.databinding.ViewDataBinding;

/**
 * 日志查看页（调试）：日志列表（LogActivity 按 id 取用）。
 */
public abstract class ActivityDebugShowlogBinding extends ViewDataBinding {
    @NonNull
    public final ListView list;

    protected ActivityDebugShowlogBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
