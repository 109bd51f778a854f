/*
 * Builds and shows a bottom-anchored dialog offering a gallery choice, a camera choice and a
 * cancel option. Each tap sends one of the three option codes to the caller's listener and then
 * dismisses the dialog. Cancelling by tapping outside does not call that listener; only the
 * optional cancel listener runs then. The class is a static utility with a private constructor,
 * and the caller receives the dialog already showing.
 */
package com.ixratia.flutterfacade.uploadimage;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.usedcar.flutterfacade.R;

public class AssetActionSheetView {

    /**
     * Receives CHOOSE_PICTURE, TAKE_PICTURE or CANCEL, according to which view was tapped.
     */
    public interface OnActionSheetSelected {
        void onClick(int which);
    }

    public static final int CHOOSE_PICTURE = 100;
    public static final int TAKE_PICTURE   = 200;
    public static final int CANCEL         = 300;

    public static Dialog showActionSheet(Context context, final OnActionSheetSelected onActionSheetSelected,
                                         DialogInterface.OnCancelListener listener) {

        final Dialog dlg = new Dialog(context, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout   layout   = (LinearLayout) inflater.inflate(R.layout.asset_common_actionsheet_view, null);

        final int cFullFillWidth = 10000;
        // A minimum width far wider than any screen stretches the sheet to the full width the
        // window allows.
        layout.setMinimumWidth(cFullFillWidth);


        TextView pickPicView = layout.findViewById(R.id.picTextView);
        TextView camView     = layout.findViewById(R.id.camTextView);
        TextView cancelView  = layout.findViewById(R.id.cancelTextView);
        // The listener runs before dismiss, so it sees the dialog still open.
        pickPicView.setOnClickListener(v -> {
            onActionSheetSelected.onClick(CHOOSE_PICTURE);
            dlg.dismiss();
        });
        camView.setOnClickListener(v -> {
            onActionSheetSelected.onClick(TAKE_PICTURE);
            dlg.dismiss();
        });
        cancelView.setOnClickListener(v -> {
            onActionSheetSelected.onClick(CANCEL);
            dlg.dismiss();
        });

        // 获取Dialog布局参数
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        lp.x = 0;
        lp.y = -1000;
        // With bottom gravity the sheet sits against the lower edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);

        // An outside touch cancels the dialog, which runs only the optional cancel listener, not
        // onActionSheetSelected.
        dlg.setCanceledOnTouchOutside(true);

        if (listener != null)
            dlg.setOnCancelListener(listener);

        dlg.setContentView(layout);
        dlg.show();

        return dlg;
    }

    private AssetActionSheetView() {
    }

}
