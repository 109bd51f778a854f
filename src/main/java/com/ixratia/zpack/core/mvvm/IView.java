/*
 * Declares three view setup hooks: reading parameters from a saved Bundle, loading data and wiring
 * observers.
 */
package com.ixratia.zpack.core.mvvm;

import android.os.Bundle;

public interface IView {

    /**
     * 初始化数据
     */
    void initData();


    /**
     * 初始化界面传递参数
     */
    void initParam(Bundle savedInstanceState);


    /**
     * 初始化view的观察者的监听
     */
    void initViewObservable();

}
