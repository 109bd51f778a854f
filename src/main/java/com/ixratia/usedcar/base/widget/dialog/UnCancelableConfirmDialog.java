/*
 * Builds a two-button confirm dialog whose arguments switch off both cancel flags, and can lay a
 * loading overlay on top of it. newInstance stores the builder's settings, plus the button texts
 * and colors, in the fragment arguments. onCreateContentView later inflates the layout and binds
 * the texts and buttons from those arguments and the inherited fields. It also keeps the root
 * layout, which showLoading needs, so loading can only be shown after the content view exists.
 */
package com.ixratia.usedcar.base.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.base.widget.dialog.builder.DialogBuilder;
import com.ixratia.usedcar.base.widget.dialog.plugin.ButtonStyle;

public class UnCancelableConfirmDialog extends BaseDialog {

    /**
     * Container that showLoading adds the overlay to; it stays null until onCreateContentView has
     * run.
     */
    private FrameLayout rootLayout;

    /**
     * Loading overlay, inflated on the first showLoading call and reused on later calls.
     */
    protected View loadingView;

    public static DialogBuilder createBuilder() {
        return new DefaultDialogBuilder();
    }

    public static UnCancelableConfirmDialog newInstance(DialogBuilder builder) {
        UnCancelableConfirmDialog instance = new UnCancelableConfirmDialog();
        Bundle args = instance.buildArguments(builder);

        ButtonStyle buttonStyle = builder.getButtonStyle();
        args.putString("btnTxtLeft", buttonStyle.getLeftText());
        args.putString("btnTxtRight", buttonStyle.getRightText());

        args.putInt("btnTxtColorLeft", buttonStyle.getLeftTextColor());
        args.putInt("btnTxtColorRight", buttonStyle.getRightTextColor());

        // These are put after buildArguments, so they override any cancel settings it stored from
        // the builder.
        args.putBoolean("ableCancel", false);
        args.putBoolean("cancelOnTouch", false);

        instance.setArguments(args);

        return instance;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_un_cancelable_dialog_confirm, container, true);

        bindTexts(view);

        bindButtons(view);

        rootLayout = view.findViewById(R.id.root_view);

        return view;
    }

    private void bindTexts(View view) {
        TextView titleTxt = view.findViewById(R.id.tv_title);
        TextView messageTxt = view.findViewById(R.id.tv_msg);
        Space space = view.findViewById(R.id.space);

        // Without a title, the spacer is shown in place of the hidden title view.
        if (TextUtils.isEmpty(title)) {
            titleTxt.setVisibility(View.GONE);
            space.setVisibility(View.VISIBLE);
        } else {
            titleTxt.setText(title);
        }

        // Message text and its click handling are only set up when a message exists.
        if (!TextUtils.isEmpty(message)) {
            setMessageText(messageTxt, message);
            setMessageClickable(messageTxt, new MessageClickListener(this, titleTxt), messageClickText);
        }

        // A size of zero or less keeps the layout's own text size, and -1 marks that no message
        // color was chosen.
        if (messageTextSize > 0) {
            messageTxt.setTextSize(messageTextSize);
        }

        if (messageTextColor != -1) {
            messageTxt.setTextColor(messageTextColor);
        }
    }

    private void bindButtons(View view) {
        Button leftBtn = view.findViewById(R.id.btn_action_left);
        Button rightBtn = view.findViewById(R.id.btn_action_right);

        String btnTxtLeft = arguments.getString("btnTxtLeft");
        if (!TextUtils.isEmpty(btnTxtLeft)) {
            leftBtn.setText(btnTxtLeft);
        }
        // -1 means no color was chosen, so the layout's text color stays; a builder color of -1
        // skips setTextColor.
        int btnTxtColorLeft = arguments.getInt("btnTxtColorLeft");
        if (btnTxtColorLeft != -1) {
            leftBtn.setTextColor(btnTxtColorLeft);
        }
        leftBtn.setOnClickListener(new LeftButtonClickListener(this));


        String btnTxtRight = arguments.getString("btnTxtRight");
        if (!TextUtils.isEmpty(btnTxtRight)) {
            rightBtn.setText(btnTxtRight);
        }
        int btnTxtColorRight = arguments.getInt("btnTxtColorRight");
        if (btnTxtColorRight != -1) {
            rightBtn.setTextColor(btnTxtColorRight);
        }
        rightBtn.setOnClickListener(new RightButtonClickListener(this));
    }

    @Override
    public void showLoading() {
        // Returns early when the fragment is detached, because the inflater needs an activity.
        if (getActivity() == null) {
            return;
        }
        if(loadingView == null) {
            loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.base_loading_layout, null);
            // Setting even a null listener makes the overlay clickable, so it takes taps instead
            // of the buttons beneath it.
            loadingView.setOnClickListener(null);
        }
        // Calling this again while the view is still attached detaches it first, since addView
        // throws for a view that already has a parent.
        if (loadingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
        // MATCH_PARENT in both directions lets the overlay cover the whole dialog content.
        rootLayout.addView(loadingView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        startLoadingAnimation(loadingView);
    }

    private void startLoadingAnimation(View rootView) {
        View view = rootView.findViewById(R.id.animation_view);
        // The animation only starts when the layout has that view and the fragment is still
        // attached.
        if (view != null && getActivity() != null) {
            Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anim_loading);
            // A linear interpolator keeps the animation at constant speed, with no easing at its
            // start or end.
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            view.setAnimation(operatingAnim);
            view.startAnimation(operatingAnim);
        }
    }
}
