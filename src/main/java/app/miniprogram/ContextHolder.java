/*
 * Holds a context only through a weak reference, so it never keeps that context alive.
 */
package app.miniprogram;

import android.content.Context;

import java.lang.ref.WeakReference;

class ContextHolder {
    private WeakReference contextRef;

    public ContextHolder(Context context) {
        contextRef = new WeakReference<>(context);
    }
}
