/*
 * Lets MVVM screens expose the LoadingCallback members without adding any of their own.
 */
package com.sz.renbeto.kotlinbase.mvvm.ui;

import loading.LoadingCallback;

public interface MvvmContext extends LoadingCallback {
}
