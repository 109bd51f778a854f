/*
 * Menu entry for the view inspection tool. Launching adds three floating pages and stores the tool
 * as open in preferences; dismissing stores it as closed.
 */
package app.devkit.view;

import android.content.Context;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.FloatPageManager;
import com.ixratia.devkit.ui.base.PageIntent;
import com.ixratia.devkit.util.PreferenceUtil;

import devkit.menu.DevKitMenuItem;

/**
 * UI查看
 */
public class ViewCheckPlugin implements DevKitMenuItem {

    @Override
    public int getIcon() {
        return R.drawable.sz_ui_check;
    }

    @Override
    public int getName() {
        return R.string.dk_kit_view_check;
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public void onDismiss(Context context) {
        // Clears the same "view_check_open" flag that launch sets and that the info page's close
        // button also clears.
        PreferenceUtil.putBoolean(context, "view_check_open", false);

    }

    @Override
    public void launch(Context context) {
        //1.primary page
        PageIntent viewCheckPage = new PageIntent(ViewCheckPage.class);
        viewCheckPage.tag = "page_view_check";
        viewCheckPage.mode = 1;
        FloatPageManager.getInstance().add(viewCheckPage);

        //2.info page
        PageIntent infoPage = new PageIntent(ViewInfoPage.class);
        infoPage.mode = 1;
        FloatPageManager.getInstance().add(infoPage);

        //3.border page
        PageIntent borderPage = new PageIntent(ViewCheckBorderPage.class);
        borderPage.mode = 1;
        FloatPageManager.getInstance().add(borderPage);
        //4.record status
        PreferenceUtil.putBoolean(context, "view_check_open", true);
    }
}
