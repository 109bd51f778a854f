/*
 * Full-screen floating page that lists every dev kit entry. onCreateView asks
 * DevKitUtils.getModules for types 0 through 5 in order and adds one row per holder, showing its
 * name and icon. The rows sit inside a scroll view over a dimmed full-screen frame. Tapping a row
 * removes this page through FloatPageManager and then launches the entry; tapping the frame only
 * removes the page.
 */
package icon;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixratia.devkit.DevKitUtils;
import com.ixratia.devkit.ui.base.BaseFloatPage;
import com.ixratia.devkit.ui.base.FloatPageManager;
import com.ixratia.devkit.util.ScreenUtil;

import java.util.List;

import devkit.menu.DevKitMenuHolder;

/**
 * The kit menu opened from the floating icon: every kit of {@link DevKitUtils#getModules}, by
 * type; a tap closes the menu and launches the kit, a tap outside the list (a band below it is always
 * left free) closes it.
 */
public class FloatMenuPage extends BaseFloatPage {

    @Override
    protected View onCreateView(Context context, ViewGroup parent) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // Types are walked in ascending order, so rows appear grouped by type; a type with no list
        // is skipped instead of failing.
        for (int type = 0; type <= 5; type++) {
            List<DevKitMenuHolder> modules = DevKitUtils.getModules(type);
            if (modules == null) {
                continue;
            }
            for (DevKitMenuHolder holder : modules) {
                TextView row = new TextView(context);
                row.setText(holder.item.getName());
                row.setCompoundDrawablesWithIntrinsicBounds(holder.item.getIcon(), 0, 0, 0);
                // Padding is in raw pixels, not dp, so rows look tighter on dense screens.
                row.setPadding(24, 24, 24, 24);
                row.setOnClickListener(v -> {
                    FloatPageManager.getInstance().remove(this);
                    holder.item.launch(getContext());
                });
                list.addView(row);
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        FrameLayout outer = new FrameLayout(context);
        FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // a long list stops short of the screen's bottom: the dimmed band left there closes the menu
        scrollParams.bottomMargin = ScreenUtil.dp2px(context, 96);
        outer.addView(scroll, scrollParams);
        outer.setBackgroundColor(0x99000000);
        // Closes the page on taps that reach the frame, such as the dimmed band kept below the
        // list.
        outer.setOnClickListener(v -> FloatPageManager.getInstance().remove(this));
        return outer;
    }

    @Override
    protected void initLayoutParams(WindowManager.LayoutParams params) {
        // Matching the whole screen in both directions lets the dimmed frame cover everything and
        // catch taps outside the list.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }
}
