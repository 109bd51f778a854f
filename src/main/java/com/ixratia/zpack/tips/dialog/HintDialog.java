/*
 * A one-button dialog built the same way as ConfirmDialog. newInstance adds the single button's
 * label and colour to the common arguments, and createContentView binds the title, message and
 * button. The button reports through dispatchRightClick with index 0, so listeners see it as a
 * right click.
 */
package com.ixratia.zpack.tips.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixratia.zpack.tips.R;

import dialogconfig.DialogBuilder;

import dialogoptions.DialogOptions;

/**
 * 一个按钮的提醒框
 */
public class HintDialog extends BaseDialog {

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View component = inflater.inflate(R.layout.view_dialog_hint, container, true);
        final TextView titleView = component.findViewById(R.id.tv_title);
        final TextView msgView = component.findViewById(R.id.tv_msg);
        Button btnAction = component.findViewById(R.id.btn_action);
        // Unlike the confirm dialogs, the spacer is hidden when a title is shown, and the title is
        // hidden only when it is empty.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            component.findViewById(R.id.space).setVisibility(View.GONE);
        }//end if TextUtils.isEmpty(title)
        if (!TextUtils.isEmpty(msg)) {
            setMessage(msgView, msg);
            alignByLineCount(msgView, new LineCountListener() {
                @Override
                public void onLineCount(int line) {
                    // Same title alignment rule as the confirm dialogs: a message longer than
                    // msgWrapLineLimit moves a non-centred title to the start.
                    if (!titleKeepCenter && line > msgWrapLineLimit) {
                        alignByLineCount(titleView, null, 0);
                    }
                }//end method onLineCount(int line)

            }, msgWrapLineLimit);
        }//end if !TextUtils.isEmpty(msg)
        // An empty label keeps the layout's text, and a colour of -1 keeps the layout's colour.
        String buttonText = arguments.getString("btnTxt");
        if (!TextUtils.isEmpty(buttonText)) {
            btnAction.setText(buttonText);
        }//end if !TextUtils.isEmpty(buttonText)
        int buttonTextColor = arguments.getInt("btnTxtColor");
        if (buttonTextColor != -1) {
            btnAction.setTextColor(buttonTextColor);
        }
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses when the listener returns true or when no listener is set.
                if (dispatchRightClick(new DialogResult(0, msg))) {
                    dismiss();
                }
            }
        });
        return component;
    }

    public static HintDialog newInstance(DialogBuilder builder) {
        HintDialog instance = new HintDialog();
        Bundle args = instance.buildArguments(builder);
        DialogOptions opts = builder.getOptions();
        // Only btnTxt and btnTxtColor are added here; any left and right labels in the options are
        // not read.
        args.putString("btnTxt", opts.getBtnTxt());
        args.putInt("btnTxtColor", opts.getBtnTxtColor());
        instance.setArguments(args);
        return instance;
    }

    /**
     * 创建一个Dialog
     */
    public static DialogBuilder builder() {
        // Same builder pattern as ConfirmDialog, ending in this class's newInstance.
        return new DialogBuilder() {
            @Override
            public HintDialog build() {
                return HintDialog.newInstance(this);
            }
        };
    }

}//end class
