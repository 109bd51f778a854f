/*
 * Two-button confirm dialog built from a DialogBuilder. newInstance stores the base settings plus
 * left and right button texts and colors in the arguments. createView inflates the confirm layout,
 * fills the title and message from fields BaseDialog read in onCreate, then labels the buttons
 * from the arguments. Clicks are handed to ConfirmLeftClick and ConfirmRightClick, each built with
 * this dialog.
 */
package com.ixratia.usedcar.base.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.base.widget.dialog.builder.BaseDialogBuilder;
import com.ixratia.usedcar.base.widget.dialog.builder.DialogBuilder;
import com.ixratia.usedcar.base.widget.dialog.plugin.ButtonStyle;

public class ConfirmDialog extends BaseDialog {


    public static ConfirmDialog newInstance(DialogBuilder builder) {
        ConfirmDialog dialog = new ConfirmDialog();
        // The builder must also be a BaseDialogBuilder, or this cast throws ClassCastException.
        Bundle args = dialog.createArguments((BaseDialogBuilder) builder);
        ButtonStyle buttonStyle = builder.getButtonStyle();

        args.putString("btnTxtLeft", buttonStyle.getBtnTxtLeft());
        args.putString("btnTxtRight", buttonStyle.getBtnTxtRight());
        args.putInt("btnTxtColorLeft", buttonStyle.getBtnTxtColorLeft());
        args.putInt("btnTxtColorRight", buttonStyle.getBtnTxtColorRight());
        dialog.setArguments(args);
        return dialog;
    }

    public static DialogBuilder builder() {
        return new ConfirmBuilder();
    }


    //初始化标题布局和信息布局
    private void bindMessage(View view) {
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);

        Space space = view.findViewById(R.id.space);

        // With no title, the title view is removed and the space view is shown in its place.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
            space.setVisibility(View.VISIBLE);

        } else {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            setMessage(tvMsg, msg);
            // The layout listener receives the title view together with the line limit read from
            // the arguments.
            addLayoutListener(tvMsg, new ConfirmMessageListener(this, tvTitle), msgWrapLineLimit);

        }

        // Size applies only when positive and color only when not -1; otherwise the layout's
        // values remain.
        if (msgTxtSize > 0) {
            tvMsg.setTextSize(msgTxtSize);
        }
        if (msgTxtColor != -1) {
            tvMsg.setTextColor(msgTxtColor);
        }
    }


    // 初始化按钮布局
    private void bindButtons(View view) {
        Button btnLeft = (Button) view.findViewById(R.id.btn_action_left);
        Button btnRight = (Button) view.findViewById(R.id.btn_action_right);

        //左侧按钮
        String btnTxtLeft = args.getString("btnTxtLeft");
        if (!TextUtils.isEmpty(btnTxtLeft)) {
            btnLeft.setText(btnTxtLeft);
        }
        int btnTxtColorLeft = args.getInt("btnTxtColorLeft");
        if (btnTxtColorLeft != -1) {
            btnLeft.setTextColor(btnTxtColorLeft);
        }
        btnLeft.setOnClickListener(new ConfirmLeftClick(this));

        //右侧按钮
        String btnTxtRight = args.getString("btnTxtRight");
        if (!TextUtils.isEmpty(btnTxtRight)) {
            btnRight.setText(btnTxtRight);
        }
        int btnTxtColorRight = args.getInt("btnTxtColorRight");
        if (btnTxtColorRight != -1) {
            btnRight.setTextColor(btnTxtColorRight);
        }
        btnRight.setOnClickListener(new ConfirmRightClick(this));
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_dialog_confirm, container, true);
        // Both binders rely on fields and args filled by readArguments during onCreate, which runs
        // before createView.
        bindMessage(view);
        bindButtons(view);
        return view;
    }
}
