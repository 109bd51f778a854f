/*
 * Draggable floating icon of the dev kit. TouchProxy turns raw touches into onDown, onMove and
 * onUp callbacks. Moves shift the window's layout params and push them to the WindowManager. An up
 * with no move in between becomes a click, which adds FloatMenuPage through FloatPageManager.
 * onCreate must run before any move, since it fetches the WindowManager that onMove uses.
 */
package icon;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.BaseFloatPage;
import com.ixratia.devkit.ui.base.FloatPageManager;
import com.ixratia.devkit.ui.base.PageIntent;
import com.ixratia.devkit.ui.base.TouchProxy;

/**
 * The dev kit's floating icon: dragged around the screen; a tap opens the kit menu
 * ({@link FloatMenuPage}).
 */
public class FloatIconView extends BaseFloatPage implements TouchProxy.OnTouchEventListener {

    private final TouchProxy touchProxy = new TouchProxy(this);
    private WindowManager windowManager;
    /**
     * Set by onMove and cleared by onDown, it tells a drag from a tap within the current touch.
     */
    private boolean moved;

    @Override
    protected void onCreate(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    protected View onCreateView(Context context, ViewGroup parent) {
        ImageView icon = new ImageView(context);
        icon.setId(R.id.dk_float_icon);
        icon.setImageResource(R.drawable.dk_float_icon);
        return icon;
    }

    @Override
    protected void onViewCreated(View view) {
        view.setOnTouchListener((v, event) -> touchProxy.onTouchEvent(v, event));
        view.setOnClickListener(v -> {
            PageIntent menu = new PageIntent(FloatMenuPage.class);
            menu.mode = 1;
            FloatPageManager.getInstance().add(menu);
        });
    }

    @Override
    protected void initLayoutParams(WindowManager.LayoutParams params) {
        params.x = 0;
        // Starts at the left edge, a third of the way down the screen; on a 1920 px tall display
        // that gives y = 640.
        params.y = getContext().getResources().getDisplayMetrics().heightPixels / 3;
    }

    @Override
    public void onShow() {
        getRootView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {
        getRootView().setVisibility(View.GONE);
    }

    @Override
    public void onDown(int x, int y) {
        moved = false;
    }

    @Override
    public void onMove(int x, int y, int offsetX, int offsetY) {
        moved = true;
        // Offsets are added to the current position, so the icon follows the finger relative to
        // where it was rather than jumping to an absolute point.
        getLayoutParams().x += offsetX;
        getLayoutParams().y += offsetY;
        windowManager.updateViewLayout(getRootView(), getLayoutParams());
    }

    @Override
    public void onUp(int x, int y) {
        // A touch that moved at all is a drag, so it never opens the menu.
        if (!moved) {
            getRootView().performClick();
        }
    }
}
