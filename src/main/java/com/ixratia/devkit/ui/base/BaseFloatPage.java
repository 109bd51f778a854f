/*
 * Base of a floating page. FloatPageManager calls performCreate once with the application context.
 * That call stores the context, runs the subclass hooks in order, builds the root view and
 * prepares the overlay window parameters the manager then uses to add the view. Context, root view
 * and parameters stay null until then, so getResources, findViewById and getLayoutParams need
 * performCreate first. tag is package-private and is set by the manager before creation.
 */
package com.ixratia.devkit.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * A page floating over the app's screens in its own window, kept by {@link FloatPageManager}:
 * onCreate, onCreateView, onViewCreated and initLayoutParams when added, onShow / onHide when the
 * app comes to the foreground / goes to the background, onDestroy when removed.
 */
public abstract class BaseFloatPage {

    private Context context;
    private View rootView;
    private WindowManager.LayoutParams layoutParams;
    String tag;

    void performCreate(Context context) {
        this.context = context;
        onCreate(context);
        rootView = onCreateView(context, null);
        onViewCreated(rootView);
        layoutParams = new WindowManager.LayoutParams();
        // The overlay window type needs the draw-over-other-apps permission; without it, adding
        // the view fails.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not focusable, so keys and text input keep going to the app window beneath. Wrap-content
        // size at the top-left corner is the default that a page may change.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Called last, so a subclass edits defaults that are already set, for example changing x
        // and y to place the page.
        initLayoutParams(layoutParams);
    }

    void performDestroy() {
        onDestroy();
    }

    protected void onCreate(Context context) {
    }

    protected abstract View onCreateView(Context context, ViewGroup parent);

    protected void onViewCreated(View view) {
    }

    protected void initLayoutParams(WindowManager.LayoutParams params) {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    protected void onDestroy() {
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public View getRootView() {
        return rootView;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public String getTag() {
        return tag;
    }
}
