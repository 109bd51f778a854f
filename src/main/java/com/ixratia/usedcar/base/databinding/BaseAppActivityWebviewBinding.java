/*
 * Abstract binding that exposes the layout's root LinearLayout as container and its UWebView as
 * webView. The subclass constructor sets both final references once.
 */
package com.ixratia.usedcar.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.UWebView;

public abstract class BaseAppActivityWebviewBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final UWebView webView;

  protected BaseAppActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, UWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.webView = webView;
  }
}
