/*
 * Single holder of the floating pages shown in overlay windows. init must run first, because it
 * stores the application context and window manager that add and remove use, and it empties the
 * page list. add builds a page by reflection from a PageIntent, lists it, creates it and attaches
 * its view. remove detaches and destroys a page. Foreground and background calls fan out to every
 * listed page.
 */
package com.ixratia.devkit.ui.base;

import android.content.Context;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds floating pages to the window manager and removes them; they show while the app is in the
 * foreground.
 */
public class FloatPageManager {

    private static final FloatPageManager instance = new FloatPageManager();

    private final List<BaseFloatPage> pages = new ArrayList<>();
    private Context context;
    private WindowManager windowManager;

    private FloatPageManager() {
    }

    public static FloatPageManager getInstance() {
        return instance;
    }

    /**
     * Sets up for the application's windows; no page is shown yet.
     */
    public void init(Context context) {
        pages.clear();
        this.context = context.getApplicationContext();
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void add(PageIntent intent) {
        // With mode 1, a listed page of exactly the same class makes the call do nothing.
        // Subclasses do not count here, unlike in remove(Class).
        if (intent.mode == 1) {
            for (BaseFloatPage page : pages) {
                if (page.getClass() == intent.targetClass) {
                    return;
                }
            }
        }
        BaseFloatPage page;
        try {
            // Needs a public no-argument constructor; any failure is rethrown unchecked.
            page = intent.targetClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        page.tag = intent.tag;
        // Listed before performCreate, so the page can already be found by tag while its hooks
        // run.
        pages.add(page);
        page.performCreate(context);
        windowManager.addView(page.getRootView(), page.getLayoutParams());
    }

    /**
     * Removes every page of the class (or its subclasses).
     */
    public void remove(Class<? extends BaseFloatPage> pageClass) {
        for (BaseFloatPage page : new ArrayList<>(pages)) {
            if (pageClass.isInstance(page)) {
                remove(page);
            }
        }
    }

    public void remove(BaseFloatPage page) {
        // Only a listed page is detached and destroyed, so removing the same page twice does
        // nothing the second time.
        if (pages.remove(page)) {
            windowManager.removeView(page.getRootView());
            page.performDestroy();
        }
    }

    public BaseFloatPage getFloatPage(String tag) {
        for (BaseFloatPage page : pages) {
            if (tag != null && tag.equals(page.getTag())) {
                return page;
            }
        }
        return null;
    }

    public void onAppForeground() {
        for (BaseFloatPage page : pages) {
            page.onShow();
        }
    }

    public void onAppBackground() {
        for (BaseFloatPage page : pages) {
            page.onHide();
        }
    }
}
