/*
 * Plain request object handed to FloatPageManager.add. mode stays 0 unless set, which allows
 * several pages of one class.
 */
package com.ixratia.devkit.ui.base;

/**
 * Asks {@link FloatPageManager} for a floating page of the target class; mode 1 keeps a single
 * instance (a page of that class already shown is not added again); tag names the page for
 * getFloatPage.
 */
public class PageIntent {
    public Class<? extends BaseFloatPage> targetClass;
    public String tag;
    public int mode;

    public PageIntent(Class<? extends BaseFloatPage> targetClass) {
        this.targetClass = targetClass;
    }
}
