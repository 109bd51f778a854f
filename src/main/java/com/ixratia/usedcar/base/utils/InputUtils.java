/*
 * Two static text-entry helpers: one appends input filters to an EditText while keeping those
 * already set, and one hides the soft keyboard for a view's window.
 */
package com.ixratia.usedcar.base.utils;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputUtils {
    public static void addInputFilters(EditText textView, InputFilter... inputFilters){
        if (textView.getFilters() != null) {
            // The merged array keeps the existing filters at the front and places the new ones
            // after them.
            InputFilter[] newInputFilters = new InputFilter[textView.getFilters().length + inputFilters.length];
            System.arraycopy(textView.getFilters(), 0, newInputFilters, 0, textView.getFilters().length);
            System.arraycopy(inputFilters, 0, newInputFilters, textView.getFilters().length, inputFilters.length);
            textView.setFilters(newInputFilters);
        } else {
            textView.setFilters(inputFilters);
        }
    };

    /**
     * 隐藏键盘
     */
    public static Boolean hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The method returns what hideSoftInputFromWindow reports, with no flags. If the input
            // method service is unavailable, it returns false.
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        else {
            return false;
        }
    }
}
