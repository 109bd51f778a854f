/*
 * A task posted by showSearchView with a 300 ms delay. It focuses the search field, then asks the
 * input method manager to show the keyboard.
 */
package com.ixratia.usedcar.home.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final SelectCityActivity activity;

    ShowKeyboardRunnable(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.searchEditText().requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the service lookup gives null, the field keeps focus but no keyboard is shown.
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.showSoftInput(activity.searchEditText(), 0);
    }
}
