/*
 * Builds a modal dialog from one inflated layout whose optional parts (title, icon, two message
 * texts, custom view, clickable link line, negative and positive buttons) are shown only when the
 * Builder holds a value for them. The Builder's setters only record fields. All view work happens
 * in create(), which inflates the layout, toggles visibility and wires click handlers that capture
 * the new dialog. A button with a listener leaves dismissal to that listener; a button without one
 * dismisses the dialog. show() applies its width and dim after the base show, so those window
 * attributes stay in force.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sz.ucar.commonsdk.commonlib.R;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

import util.ClickUtils;

public class CommonDialog extends Dialog {

    /**
     * Builder.create passes styleRes here, after replacing the -1 sentinel with CustomDialogStyle.
     */
    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        // The base show runs first so the window exists. The attributes set below then override
        // whatever width the theme gave the window.
        super.show();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Width comes from application resources rather than the dialog context. getDimension
        // returns float pixels, which the cast truncates.
        lp.width = (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dd_dimen_540px);
        // dimAmount ranges from 0, no dimming, to 1, fully dark; 0.6f dims the content behind the
        // dialog strongly but not completely.
        lp.dimAmount = 0.6f;
        getWindow().setAttributes(lp);
    }

    public static class Builder {

        private Context context;
        private String title;
        private CharSequence messageSpanned;
        private String message;
        private String negativeText;
        private String positiveText;
        /**
         * create() looks up fixed view ids in this layout, so any other layout must contain the
         * same ids.
         */
        private int layoutRes = R.layout.sdk_commonlib_dialog_layout;
        /**
         * -1 marks the style and icon as unset; create() swaps in the default style, and the icon
         * view stays hidden.
         */
        private int styleRes = -1;
        private int iconRes = -1;
        /**
         * For all three colours, 0 counts as unset and keeps the layout's own colour.
         */
        private int titleColor;
        private int negativeTextColor;
        private int positiveTextColor;
        private String urlMessage;
        private View customView;
        private boolean scrollable = false;
        /**
         * Reassigned on every create() call, so it always points to the most recently inflated
         * layout.
         */
        private View contentView;
        /**
         * The listeners receive the dialog and a button constant; the buttons' defaults dismiss
         * the dialog when their listener is null.
         */
        private OnClickListener positiveListener, negativeListener, urlListener;
        private String message2;
        /**
         * Gravity.CENTER is the "leave alone" value: message views only get a gravity when it
         * differs.
         */
        int gravity = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Inflates a fresh layout and dialog on each call, so one Builder can produce several
         * independent dialogs. Sections are processed in layout order, and each optional section
         * first makes the scroll area visible.
         */
        public CommonDialog create() {
            final LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (styleRes == -1) {
                styleRes = R.style.CustomDialogStyle;
            }
            final CommonDialog dialog = new CommonDialog(context, styleRes);
            // Inflating with a null root drops the root's layout params, so explicit MATCH_PARENT
            // by WRAP_CONTENT params are supplied on the next line.
            contentView = inflater.inflate(layoutRes, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView dialogTitle = (TextView) contentView.findViewById(R.id.dialog_title);
            LinearLayout contentLayout = contentView.findViewById(R.id.content_layout);
            contentLayout.setGravity(Gravity.CENTER);

            if (titleColor != 0) {
                dialogTitle.setTextColor(titleColor);
            }
            // The title view is made visible only for non-empty text; a null or "" title leaves
            // its layout visibility unchanged.
            if (!TextUtils.isEmpty(title)) {
                dialogTitle.setVisibility(View.VISIBLE);
                dialogTitle.setText(title);
            }

            if (iconRes != -1) {
                ImageView iconView = (ImageView) contentView.findViewById(R.id.title_icon);
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(iconRes);
            }

            ScrollView scrollView = contentView.findViewById(R.id.scroll_layout);
            // scrollable has no setter here and defaults to false, so the scroll bar is normally
            // disabled.
            if (scrollable) {
                scrollView.setVerticalScrollBarEnabled(true);
                scrollView.setScrollbarFadingEnabled(false);
            } else {
                scrollView.setVerticalScrollBarEnabled(false);
            }
            // With a title the scroll area's minimum height is the 100px dimension; without one it
            // doubles to the 200px dimension, so the message alone fills the body.
            if (!TextUtils.isEmpty(title)) {
                scrollView.setMinimumHeight((int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dd_dimen_100px));
            } else {
                scrollView.setMinimumHeight((int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dd_dimen_200px));
            }

            // An empty or null negative text skips the button entirely, leaving its layout
            // visibility and click handler untouched.
            if (!TextUtils.isEmpty(negativeText)) {
                Button negativeBtn = (Button) contentView.findViewById(R.id.negative_button);
                if (negativeTextColor != 0) {
                    negativeBtn.setTextColor(negativeTextColor);
                }
                negativeBtn.setVisibility(View.VISIBLE);
                negativeBtn.setText(negativeText);
                negativeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With a listener the dialog is not dismissed here; the listener must call
                        // dismiss itself if it wants the dialog closed.
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            }

            if (!TextUtils.isEmpty(positiveText)) {
                TextView positiveBtn = (TextView) contentView.findViewById(R.id.positive_button);
                if (positiveTextColor != 0) {
                    positiveBtn.setTextColor(positiveTextColor);
                }
                positiveBtn.setVisibility(View.VISIBLE);
                positiveBtn.setText(positiveText);
                positiveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        } else {
                            dialog.dismiss();
                        }

                    }
                });
            }

            // The divider between the buttons appears only when both buttons are shown.
            if (!TextUtils.isEmpty(negativeText) && !TextUtils.isEmpty(positiveText)) {
                contentView.findViewById(R.id.dialog_divider_line).setVisibility(View.VISIBLE);
            }

            // 定制布局
            if (customView != null) {
                scrollView.setVisibility(View.VISIBLE);
                RelativeLayout defineLayout = (RelativeLayout) contentView.findViewById(R.id.define_layout);
                defineLayout.setVisibility(View.VISIBLE);
                // addView throws IllegalStateException for a view that already has a parent.
                // Detaching it first lets the same view be reused across create() calls.
                if (customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                defineLayout.addView(customView);
            }

            // If both are set, the plain message wins and messageSpanned is ignored.
            if (!TextUtils.isEmpty(this.message) || !TextUtils.isEmpty(messageSpanned)) {
                scrollView.setVisibility(View.VISIBLE);
                TextView tv;
                tv = (TextView) contentView.findViewById(R.id.content_message1);
                tv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(this.message)) {
                    // Html.fromHtml collapses raw newlines into spaces, so they become line breaks
                    // first. For example, "a\nb" becomes "a<br>b" and shows on two lines.
                    tv.setText(Html.fromHtml(this.message.replace("\n", "<br>")));
                } else {
                    tv.setText(messageSpanned);
                    // LinkMovementMethod makes ClickableSpans inside the spanned text respond to
                    // taps.
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                }
                if (gravity != Gravity.CENTER) {
                    tv.setGravity(gravity);
                }

                // Without a title the message becomes the main text, so it gets the 333333 colour,
                // the 32px text size and its own padding.
                if (TextUtils.isEmpty(title)) {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    // getDimensionPixelSize already returns pixels, so the unit is COMPLEX_UNIT_PX
                    // to avoid scaling by density a second time.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.dd_dimen_32px));
                    tv.setPadding(
                            (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dd_dimen_28px),
                            (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dd_dimen_24px),
                            (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dd_dimen_28px),
                            (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dd_dimen_6px)
                    );
                }

            }

            // 显示另一个文案
            if (!TextUtils.isEmpty(this.message2)) {
                scrollView.setVisibility(View.VISIBLE);
                TextView tv = (TextView) contentView.findViewById(R.id.content_message2);
                tv.setVisibility(View.VISIBLE);
                // Unlike the first message, message2 is set as plain text with no HTML parsing.
                tv.setText(message2);
                if (gravity != Gravity.CENTER) {
                    tv.setGravity(gravity);
                }
            }

            // 显示一个可以点击的网址文字
            if (!TextUtils.isEmpty(urlMessage)) {
                scrollView.setVisibility(View.VISIBLE);
                LinearLayout urlLayout = (LinearLayout) contentView.findViewById(R.id.url_layout);
                urlLayout.setVisibility(View.VISIBLE);
                TextView tv = (TextView) contentView.findViewById(R.id.url_content_message);
                tv.setText(urlMessage);
                // The link text's final height and line count are only known after layout, so the
                // adjustment is deferred to a layout listener.
                adjustUrlHeight(tv, scrollView);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fast repeated taps are dropped before the listener runs.
                        if(ClickUtils.isFastClick()) {
                            return;
                        }
                        if (urlListener != null) {
                            // The link listener receives BUTTON_POSITIVE as its which value, the
                            // same as the positive button. The dialog is not dismissed here.
                            urlListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
            }

            dialog.setContentView(contentView);
            // Touches outside the dialog do not close it; setCancelable is left as is, so the back
            // key still cancels.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        public Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
            // Resolves the string resource and delegates, so both overloads store the same two
            // fields.
            setNegativeButton(context.getString(resId), listener);
            return this;
        }

        public Builder setNegativeButton(String text,
                                                 OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Returns void, unlike the other setters, so it cannot be chained.
         */
        public void setPositiveTextColor(int positiveTextColor) {
            this.positiveTextColor = positiveTextColor;
        }

        public Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
            setPositiveButton(context.getString(resId), listener);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCustomView(View customView) {
            // Used as the view's own instance. create() may move it out of its current parent into
            // the dialog.
            this.customView = customView;
            return this;
        }

        // 调整显示网址的样式
        private void adjustUrlHeight(final TextView urlContentMessage, final ScrollView scrollView) {
            // The listener runs on the first global layout, when measured height and line count
            // are valid, and then removes itself so it runs only once.
            ViewTreeObserver viewTreeObserver = urlContentMessage.getViewTreeObserver(); //获取视图树观察器
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // A link text taller than 388 pixels caps the scroll view at 388 pixels high
                    // and full width, so the text scrolls inside it.
                    if (urlContentMessage.getMeasuredHeight() > 388) {
                        ViewGroup.LayoutParams params = scrollView.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = 388;
                        scrollView.setLayoutParams(params);
                    }
                    // Two or more lines are left-aligned and vertically centred; a single line is
                    // centred both ways.
                    if (urlContentMessage.getLineCount() >= 2) {
                        urlContentMessage.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    } else {
                        urlContentMessage.setGravity(Gravity.CENTER);
                    }
                    scrollView.setVerticalScrollBarEnabled(false);
                    // Removing the listener also keeps the relayout caused by setLayoutParams from
                    // running this block again.
                    urlContentMessage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        }

        public Builder setMessage2(String message2) {
            this.message2 = message2;
            return this;
        }

        /**
         * Applies to both message views; passing Gravity.CENTER keeps each view's layout gravity.
         */
        public Builder setMessageGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

    }
}
