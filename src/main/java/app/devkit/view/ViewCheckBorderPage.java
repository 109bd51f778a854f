/*
 * Floating overlay that draws a border around whichever view is reported as selected by the page
 * registered under the tag "page_view_check". It subscribes to that page's selection callbacks
 * when created and unsubscribes when destroyed, and turns each selected view into its on-screen
 * rectangle for the border view. Its window neither takes focus nor receives touches, so input
 * passes through to the app beneath.
 */
package app.devkit.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.BaseFloatPage;
import com.ixratia.devkit.ui.base.FloatPageManager;
import com.ixratia.devkit.ui.widget.LayoutBorderView;
import com.ixratia.devkit.util.ScreenUtil;

public class ViewCheckBorderPage extends BaseFloatPage implements ViewCheckPage.OnViewSelectListener {

    private LayoutBorderView borderView;


    @Override
    public void onViewSelected(View view) {
        // A null selection clears the border; otherwise the border follows the view's screen
        // rectangle as computed by ScreenUtil.
        if (view == null) {
            borderView.setBorderRect(null);
        } else {
            borderView.setBorderRect(ScreenUtil.getViewRect(view));
        }
    }


    @Override
    protected void onCreate(Context context) {
        super.onCreate(context);
        // Finds the selection source by the tag that ViewCheckPlugin.launch gives it; launch adds
        // that page before this one.
        ViewCheckPage viewCheckPage = (ViewCheckPage) FloatPageManager.getInstance().getFloatPage("page_view_check");
        viewCheckPage.addViewSelectListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        borderView = (LayoutBorderView) findViewById(R.id.rect_view);
    }

    @Override
    protected void initLayoutParams(WindowManager.LayoutParams params) {
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    @Override
    protected View onCreateView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.dk_float_view_check_draw, null);
    }
}
