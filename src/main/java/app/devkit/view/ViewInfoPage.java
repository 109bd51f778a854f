/*
 * Floating, draggable panel showing details of the view selected by the "page_view_check" page:
 * class, id name, size and background color, plus the current activity and its visible fragments.
 * It registers as a selection listener on creation and unregisters on destruction. Touches on its
 * root view go through a TouchProxy, whose move callbacks shift this window through the
 * WindowManager. The close button clears the saved open flag and removes all three inspection
 * pages.
 */
package app.devkit.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixratia.devkit.DevKitUtils;
import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.BaseFloatPage;
import com.ixratia.devkit.ui.base.FloatPageManager;
import com.ixratia.devkit.ui.base.TouchProxy;
import com.ixratia.devkit.util.PreferenceUtil;
import com.ixratia.devkit.util.ScreenUtil;

import java.util.List;

public class ViewInfoPage extends BaseFloatPage implements ViewCheckPage.OnViewSelectListener, TouchProxy.OnTouchEventListener {

    /**
     * Takes this page as its listener, so drags on the root view come back as onDown, onMove and
     * onUp calls.
     */
    private TouchProxy touchProxy = new TouchProxy(this);
    private TextView nameText, idText, positionText, descText, activityText, fragmentText;
    private ImageView closeButton;
    /**
     * Fetched in onCreate and used by onMove to reposition this window.
     */
    private WindowManager windowManager;

    /**
     * Lists visible framework fragments as SimpleName#id separated by ";", e.g. visible A with id
     * 5 and B with id 7 give "A#5;B#7". Below API level O it returns an empty string, because
     * FragmentManager.getFragments is only available from that level.
     */
    private String describeFragments(Activity activity) {
        StringBuilder builder = new StringBuilder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (int index = 0; index < fragments.size(); index++) {
                    Fragment fragment = fragments.get(index);
                    if (fragment != null && fragment.isVisible()) {
                        builder.append(fragment.getClass().getSimpleName() + "#" + fragment.getId());
                        if (index < fragments.size() - 1) {
                            builder.append(";");
                        }
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Uses the AndroidX fragment manager for an AppCompatActivity and falls back to framework
     * fragments when that list is empty or the activity is not AppCompat. It returns null for a
     * null activity; the caller treats null and empty alike through TextUtils.isEmpty.
     */
    private String describeActivityFragments(Activity activity) {
        if (activity == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            androidx.fragment.app.FragmentManager supportFragmentManager =
                    appCompatActivity.getSupportFragmentManager();
            List<androidx.fragment.app.Fragment> fragments = supportFragmentManager.getFragments();
            if (fragments == null || fragments.size() == 0) {
                return describeFragments(activity);
            } else {
                for (int index = 0; index < fragments.size(); index++) {
                    androidx.fragment.app.Fragment fragment = fragments.get(index);
                    if (fragment != null && fragment.isVisible()) {
                        builder.append(fragment.getClass().getSimpleName() + "#" + fragment.getId());
                        if (index < fragments.size() - 1) {
                            builder.append(";");
                        }
                    }
                }
                return builder.toString();
            }
        } else {
            return describeFragments(activity);
        }
    }

    /**
     * Null or empty text collapses the row with GONE and clears the old text, so stale activity or
     * fragment info does not stay on screen.
     */
    private void setTextOrHide(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            view.setText("");
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);

        }
    }

    @Override
    public void onViewSelected(View view) {
        // A null selection blanks the four view rows and leaves the activity and fragment rows
        // unchanged.
        if (view == null) {
            nameText.setText("");
            idText.setText("");
            positionText.setText("");
            descText.setText("");
        } else {
            String clzString = getResources().getString(R.string.dk_view_check_info_class, view.getClass().getSimpleName());
            nameText.setText(clzString);
            String idName = ScreenUtil.getViewIdName(view);
            String idString = getResources().getString(R.string.dk_view_check_info_id, idName);
            idText.setText(idString);
            String sizeString = getResources().getString(R.string.dk_view_check_info_size, view.getWidth(), view.getHeight());
            positionText.setText(sizeString);
            Drawable background = view.getBackground();
            String colorString = "";
            if (background instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) background;
                int color = colorDrawable.getColor();
                // Masking with 0xFFFFFF drops the alpha byte, so only RGB is shown: 0x80FF0000
                // formats as "#FF0000". A background that is not a ColorDrawable leaves the string
                // empty.
                colorString = String.format("#%06X", 0xFFFFFF & color);
            }
            String descString = getResources().getString(R.string.dk_view_check_info_desc, colorString);
            descText.setText(descString);

            // The activity and fragment rows are hidden when there is no current activity, and the
            // fragment row is hidden when no visible fragments are found.
            Activity activity = DevKitUtils.getCurrentActivity();
            if (activity != null) {
                String activityString = activity.getClass().getSimpleName();
                String activityTipsString = getResources().getString(R.string.dk_view_check_info_activity, activityString);
                setTextOrHide(activityText, activityTipsString);
                String fragmentsString = describeActivityFragments(activity);
                if (!TextUtils.isEmpty(fragmentsString)) {
                    String fragmentTipsString = getResources().getString(R.string.dk_view_check_info_fragment, fragmentsString);
                    setTextOrHide(fragmentText, fragmentTipsString);
                } else {
                    setTextOrHide(fragmentText, "");
                }

            } else {
                setTextOrHide(activityText, "");
                setTextOrHide(fragmentText, "");
            }


        }
    }

    @Override
    public void onMove(int x, int y, int offsetX, int offsetY) {
        // Drag deltas are added to the window's current x and y and applied at once, so the panel
        // follows the finger.
        getLayoutParams().x += offsetX;
        getLayoutParams().y += offsetY;
        windowManager.updateViewLayout(getRootView(), getLayoutParams());
    }

    @Override
    protected void onCreate(Context context) {
        super.onCreate(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Subscribes to the selection page found by its tag; ViewCheckPlugin.launch adds that page
        // before this one.
        ViewCheckPage viewCheckPage = (ViewCheckPage) FloatPageManager.getInstance().getFloatPage("page_view_check");
        viewCheckPage.addViewSelectListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lookup is null-checked here because the selection page may no longer be registered
        // at destroy time.
        ViewCheckPage viewCheckPage = (ViewCheckPage) FloatPageManager.getInstance().getFloatPage("page_view_check");
        if (viewCheckPage != null) {
            viewCheckPage.removeViewSelectListener(this);
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        getRootView().setVisibility(View.GONE);

    }

    @Override
    public void onShow() {
        super.onShow();
        getRootView().setVisibility(View.VISIBLE);

    }

    @Override
    protected void initLayoutParams(WindowManager.LayoutParams params) {
        // It takes no focus, but unlike the border page it accepts touches, so it can be dragged
        // and closed. It spans the full width at x 0, and y is the content height minus 125dp.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.x = 0;
        params.y = ScreenUtil.getContentHeight(getContext()) - ScreenUtil.dp2px(getContext(), 125.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        idText = (TextView) findViewById(R.id.id);
        nameText = (TextView) findViewById(R.id.name);
        positionText = (TextView) findViewById(R.id.position);
        descText = (TextView) findViewById(R.id.desc);
        activityText = (TextView) findViewById(R.id.activity);
        fragmentText = (TextView) findViewById(R.id.fragment);

        closeButton = (ImageView) findViewById(R.id.close);
        // Clears the open flag, then removes the border, info and selection pages in that order.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceUtil.putBoolean(getContext(), "view_check_open", false);
                FloatPageManager.getInstance().remove(ViewCheckBorderPage.class);
                FloatPageManager.getInstance().remove(ViewInfoPage.class);
                FloatPageManager.getInstance().remove(ViewCheckPage.class);
            }
        });
        // Sends every touch on the panel to TouchProxy, whose return value decides whether the
        // event is consumed.
        getRootView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return touchProxy.onTouchEvent(v, event);
            }
        });
    }

    @Override
    protected View onCreateView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.dk_float_view_check_info, null);
    }

    /**
     * Press and release need no handling here; only movement repositions the panel.
     */
    @Override
    public void onDown(int x, int y) {
    }

    @Override
    public void onUp(int x, int y) {
    }
}
