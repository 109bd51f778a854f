/*
 * A two-button dialog built on BaseDialog. newInstance stores the common settings plus the left
 * and right button labels and colours in the arguments, and createContentView binds the title,
 * message and buttons from the fields and that bundle. Each button click goes through the matching
 * dispatch method, and the dialog dismisses itself when that returns true. builder() returns a
 * DialogBuilder whose build() runs newInstance.
 */
package com.ixratia.zpack.tips.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import com.ixratia.zpack.tips.R;

import dialogconfig.DialogBuilder;

import dialogoptions.DialogOptions;

/**
 * 带有两个按钮的弹框
 */
public class ConfirmDialog extends BaseDialog {


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View component = inflater.inflate(R.layout.view_dialog_confirm, container, true);
        bindTexts(component);
        bindButtons(component);
        return component;
    }

    private void bindTexts(View component) {
        final TextView titleView = component.findViewById(R.id.tv_title);
        final TextView msgView = component.findViewById(R.id.tv_msg);
        Space space = component.findViewById(R.id.space);
        // With no title, the title view is removed and the spacer is shown in its place.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
            space.setVisibility(View.VISIBLE);
        } else {
            titleView.setText(title);
        }//end if TextUtils.isEmpty(title)
        if (!TextUtils.isEmpty(msg)) {
            setMessage(msgView, msg);
            alignByLineCount(msgView, new LineCountListener() {
                @Override
                public void onLineCount(int line) {
                    // Unless titleKeepCenter is set, a message longer than msgWrapLineLimit also
                    // realigns the title; with a limit of 0, any title of one line or more goes to
                    // the start.
                    if (!titleKeepCenter && line > msgWrapLineLimit) {
                        alignByLineCount(titleView, null, 0);
                    }
                }//end method onLineCount(int line)

            }, msgWrapLineLimit);
        }//end if !TextUtils.isEmpty(msg)
        // The size is applied only above 0, in scaled pixels as TextView.setTextSize(float) uses;
        // 0 or -1 keep the layout size.
        if (msgTxtSize > 0) {
            msgView.setTextSize(msgTxtSize);
        }
        if (msgTxtColor != -1) {
            msgView.setTextColor(msgTxtColor);
        }
    }


    private void bindButtons(View component) {
        final Button btnLeft = component.findViewById(R.id.btn_action_left);
        final Button btnRight = component.findViewById(R.id.btn_action_right);
        // arguments is non-null here because newInstance set it; an empty label keeps the layout's
        // own text.
        String textLeft = arguments.getString("btnTxtLeft");
        if (!TextUtils.isEmpty(textLeft)) {
            btnLeft.setText(textLeft);
        }// end of if (!TextUtils.isEmpty(textLeft))
        // -1 means no colour was given and keeps the layout's colour.
        int textColorLeft = arguments.getInt("btnTxtColorLeft");
        if (textColorLeft != -1) {
            btnLeft.setTextColor(textColorLeft);
        }// end of if (textColorLeft != -1)
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button reports index -1 and the right button index 0, both with the
                // message as name rather than the button label.
                if (dispatchLeftClick(new DialogResult(-1, msg))) {
                    dismiss();
                }
            }
        });
        String buttonTextRight = arguments.getString("btnTxtRight");
        if (!TextUtils.isEmpty(buttonTextRight)) {
            btnRight.setText(buttonTextRight);
        }//end if !TextUtils.isEmpty(buttonTextRight)
        int buttonColorRight = arguments.getInt("btnTxtColorRight");
        if (buttonColorRight != -1) {
            btnRight.setTextColor(buttonColorRight);
        }//end if buttonColorRight != -1
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dispatchRightClick(new DialogResult(0, msg))) {
                    dismiss();
                }
            }
        });
    }

    public static ConfirmDialog newInstance(DialogBuilder builder) {
        ConfirmDialog instance = new ConfirmDialog();
        // buildArguments runs on the new instance only to fill a bundle, with the builder serving
        // as the DialogData source.
        Bundle args = instance.buildArguments(builder);
        DialogOptions opts = builder.getOptions();
        args.putString("btnTxtLeft", opts.getBtnTxtLeft());
        args.putString("btnTxtRight", opts.getBtnTxtRight());
        args.putInt("btnTxtColorLeft", opts.getBtnTxtColorLeft());
        args.putInt("btnTxtColorRight", opts.getBtnTxtColorRight());
        instance.setArguments(args);
        return instance;
    }

    /**
     * An anonymous builder, so the shared DialogBuilder setters can end in a ConfirmDialog.
     */
    public static DialogBuilder builder() {
        return new DialogBuilder() {
            @Override
            public ConfirmDialog build() {
                return ConfirmDialog.newInstance(this);
            }
        };
    }

}
