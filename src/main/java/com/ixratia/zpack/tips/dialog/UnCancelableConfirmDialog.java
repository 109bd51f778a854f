/*
 * A two-button dialog the user cannot close by touch or by a plain back press. newInstance forces
 * ableCancel and cancelOnTouch to false, and the button handlers report clicks without ever
 * dismissing. Closing is left to the listener, which gets the dialog in each callback and can call
 * dismiss() on it. The back key can still close the dialog and finish the host when cancelWithHost
 * is set. Text binding follows ConfirmDialog.
 */
package com.ixratia.zpack.tips.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import com.ixratia.zpack.tips.R;

import dialogconfig.DialogBuilder;

import dialogoptions.DialogOptions;

/**
 * 不可取消的带有两个按钮的弹框
 */
public class UnCancelableConfirmDialog extends BaseDialog {

    private FrameLayout rootView;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View component = inflater.inflate(R.layout.view_un_cancelable_dialog_confirm, container, true);
        bindTexts(component);
        bindButtons(component);
        rootView = component.findViewById(R.id.root_view);
        return component;
    }

    private void bindTexts(View component) {
        final TextView titleView = component.findViewById(R.id.tv_title);
        final TextView msgView = component.findViewById(R.id.tv_msg);
        Space space = component.findViewById(R.id.space);
        // As in ConfirmDialog, an empty title is removed and the spacer is shown in its place.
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
                    // A message longer than msgWrapLineLimit moves the title to the start unless
                    // titleKeepCenter is set.
                    if (!titleKeepCenter && line > msgWrapLineLimit) {
                        alignByLineCount(titleView, null, 0);
                    }
                }//end method onLineCount(int line)

            }, msgWrapLineLimit);
        }//end if !TextUtils.isEmpty(msg)
        // Size is applied only above 0 and colour only when it is not -1, so the values -1 from
        // TipsDialogs keep the layout's own.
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
        // Labels and colours come from the keys newInstance writes; an empty label or a colour of
        // -1 keeps the layout's value.
        String textLeft = arguments.getString("btnTxtLeft");
        if (!TextUtils.isEmpty(textLeft)) {
            btnLeft.setText(textLeft);
        }// end of if (!TextUtils.isEmpty(textLeft))
        int textColorLeft = arguments.getInt("btnTxtColorLeft");
        if (textColorLeft != -1) {
            btnLeft.setTextColor(textColorLeft);
        }// end of if (textColorLeft != -1)
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener's return value is ignored, so a left click never closes the dialog,
                // even though the default DialogListener returns true.
                dispatchLeftClick(new DialogResult(-1, msg));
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
                // A right click reports index 0 with the message as name and also never dismisses;
                // the listener must call dismiss() on the dialog it receives.
                dispatchRightClick(new DialogResult(0, msg));
            }
        });
    }

    public static UnCancelableConfirmDialog newInstance(DialogBuilder builder) {
        UnCancelableConfirmDialog instance = new UnCancelableConfirmDialog();
        Bundle args = instance.buildArguments(builder);
        DialogOptions opts = builder.getOptions();
        args.putString("btnTxtLeft", opts.getBtnTxtLeft());
        args.putString("btnTxtRight", opts.getBtnTxtRight());
        args.putInt("btnTxtColorLeft", opts.getBtnTxtColorLeft());
        args.putInt("btnTxtColorRight", opts.getBtnTxtColorRight());
        // These puts come after buildArguments and replace whatever the options gave for the two
        // flags, so neither a back press nor a tap outside cancels the dialog; cancelWithHost is
        // still honoured by onKeyBack.
        args.putBoolean("ableCancel", false);
        args.putBoolean("cancelOnTouch", false);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Same builder pattern as ConfirmDialog, ending in this class's newInstance.
     */
    public static DialogBuilder builder() {
        return new DialogBuilder() {
            @Override
            public UnCancelableConfirmDialog build() {
                return UnCancelableConfirmDialog.newInstance(this);
            }
        };
    }

}
