/*
 * Three operations that let a tracker hide a toast that is showing and show it again later.
 */
package toastwindow;

/**
 * A toast shown as a window over the current activity, which app.notify.ActivityTracker hides on
 * a page's pause and shows again on the next page.
 */
public interface WindowToast {

    void show();

    boolean isShowing();

    void hide();
}
