/*
 * Backs a search input screen: every text change updates a clear-button flag, and the keyboard's
 * search action either shows a tip for an empty keyword or hides the keyboard and closes the
 * screen. The keyword goes back to the caller as a result intent under "SEARCH_KEYWORD".
 */
package com.ixratia.usedcar.cart.viewmodels;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;

import observables.BindingCommand;

import util.StringUtils;

import textinput.EditorEvents;

import app.viewmodel2.BaseModel;

/**
 * description: 阶梯购搜索界面
 * <p>
 */
public class SalesActivitySearchViewModel extends BaseViewModel<BaseModel> {
    /**
     * Holds a Boolean that is true while the input has text, so the view can show its clear
     * button; postValue lets it be set from any thread.
     */
    public MutableLiveData clearVisible = new MutableLiveData();
    /**
     * 输入框的输入内容改变
     */
    public BindingCommand textChangedCommand = new BindingCommand<>(this::updateClearVisible);
    /**
     * 软键盘搜索事件命令
     */
    public BindingCommand searchActionCommand = new BindingCommand<>(this::handleSearchAction);

    public SalesActivitySearchViewModel(Application application, BaseModel model) {
        super(application, model);
    }

    /**
     * 更新清空按钮显示与否
     *
     * @param text 输入框内容
     */
    private void updateClearVisible(String text) {
        if (StringUtils.isEmpty(text)) {
            clearVisible.postValue(false);
        } else {
            clearVisible.postValue(true);
        }
    }

    /**
     * Only the IME search action is handled; any other action id, such as Enter, is ignored and
     * the screen stays open.
     */
    private void handleSearchAction(EditorEvents.EditorActionEvent event){
        int id = event.getActionId();
        String keyword = event.getText();
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            // An empty keyword stops here with a tip, leaving the screen open and the keyboard as
            // it is.
            if (TextUtils.isEmpty(keyword)) {
                toast(getString(R.string.sales_activity_search_key_empty_tips));
                return;
            }
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state, so it runs only while the input
            // method is active, which hides the keyboard before the screen closes.
            if (inputManager.isActive()) {
                inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // The keyword is returned as a result extra, and finishWithIntent then ends the
            // screen.
            Intent intent = new Intent();
            intent.putExtra("SEARCH_KEYWORD", keyword);
            finishWithIntent(intent);
        }
    }
}
