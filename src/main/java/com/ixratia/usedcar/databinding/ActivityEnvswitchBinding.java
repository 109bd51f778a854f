/*
 * Holds direct references to the ten views of the environment-switch layout: a radio group with
 * four radio buttons, a city-name input with save and clear texts, a log text and a confirm
 * button. The subclass constructor passes each view already cast from its mapped slot, and this
 * constructor stores them in final fields so callers reach them without lookups.
 */
package com.ixratia.usedcar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * 环境切换页（调试）：环境单选组、城市名输入与保存/清除、查看日志、确定（EnvSwitchActivity 按 id 取用）。
 */
public abstract class ActivityEnvswitchBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton test;

    @NonNull
    public final RadioButton pre;

    @NonNull
    public final RadioButton pro;

    @NonNull
    public final RadioButton mock;

    @NonNull
    public final EditText cityNameEt;

    @NonNull
    public final TextView saveCityNameTv;

    @NonNull
    public final TextView clearCityNameTv;

    @NonNull
    public final TextView showLogTv;

    @NonNull
    public final Button ok;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityEnvswitchBindingImpl passes 0.
     */
    protected ActivityEnvswitchBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup, RadioButton test, RadioButton pre, RadioButton pro, RadioButton mock, EditText cityNameEt, TextView saveCityNameTv, TextView clearCityNameTv, TextView showLogTv, Button ok) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.test = test;
        this.pre = pre;
        this.pro = pro;
        this.mock = mock;
        this.cityNameEt = cityNameEt;
        this.saveCityNameTv = saveCityNameTv;
        this.clearCityNameTv = clearCityNameTv;
        this.showLogTv = showLogTv;
        this.ok = ok;
    }
}
