package com.sz.renbeto.kotlinbase.mvvm.ui;

import com.sz.renbeto.kotlinbase.mvvm.model.ViewStateEnum;

/**
 * Indexed by ViewStateEnum ordinal, giving case numbers 1 to 4. Any constant not set here keeps
 * the default 0.
 */
public abstract class ViewStateSwitchMap2 {
    // ViewStateEnum 到 switch 分支序号的映射
    public static final int[] $SwitchMap$com$sz$renbeto$kotlinbase$mvvm$model$ViewStateEnum = new int[ViewStateEnum.values().length];

    static {
        // ordinal() is read when this class loads, so reordering the enum constants leaves the
        // table correct.
        $SwitchMap$com$sz$renbeto$kotlinbase$mvvm$model$ViewStateEnum[ViewStateEnum.EMPTY.ordinal()] = 1;
        $SwitchMap$com$sz$renbeto$kotlinbase$mvvm$model$ViewStateEnum[ViewStateEnum.SERVER_ERROR.ordinal()] = 2;
        $SwitchMap$com$sz$renbeto$kotlinbase$mvvm$model$ViewStateEnum[ViewStateEnum.NET_ERROR.ordinal()] = 3;
        $SwitchMap$com$sz$renbeto$kotlinbase$mvvm$model$ViewStateEnum[ViewStateEnum.CONTENT.ordinal()] = 4;
    }
}
