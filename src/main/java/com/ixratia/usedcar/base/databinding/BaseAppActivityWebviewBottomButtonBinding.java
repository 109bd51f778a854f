/*
 * Abstract binding for a web page with a bottom bar. It exposes the root LinearLayout as
 * container, the UWebView, the FrameLayout holding the bar, and the bar's Button. The subclass
 * constructor assigns all four final fields once.
 */
package com.ixratia.usedcar.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.widget.UWebView;

public abstract class BaseAppActivityWebviewBottomButtonBinding extends ViewDataBinding {
  public final Button bottomButton;

  public final FrameLayout bottomLayout;

  public final LinearLayout container;

  public final UWebView webView;

  protected BaseAppActivityWebviewBottomButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bottomButton, FrameLayout bottomLayout, LinearLayout container,
      UWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.webView = webView;
  }
}
