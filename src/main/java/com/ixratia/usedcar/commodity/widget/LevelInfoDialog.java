/*
 * A dialog fragment with a description, an optional alert text and one button that closes it.
 * onCreate picks a title-less style, onCreateView inflates the layout and fills in the texts, and
 * onActivityCreated sizes the window to 72% of screen width and 55% of screen height with the
 * stored gravity and animation. In the description, the character after each "\n\r" gets a
 * transparent 1×80 px image span, which adds vertical space between paragraphs. Touching outside
 * and pressing back are both disabled, so the button is the only way to close it.
 */
package com.ixratia.usedcar.commodity.widget;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.ixratia.usedcar.R;

import java.util.ArrayList;
import java.util.List;

public class LevelInfoDialog extends DialogFragment {
    private String description;
    private String alertText;
    private int gravity;
    private int animStyle;

    private int getScreenHeight() {
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    private int getScreenWidth() {
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //在这里处理布局
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();
            // Integer math: on a 1080×2340 screen, 1080*18/25 = 777 px wide and 2340*55/100 = 1287
            // px high.
            p.width = getScreenWidth() * 18 / 25;
            p.height = getScreenHeight() * 55 / 100;
            p.gravity = gravity;
            window.setWindowAnimations(animStyle);
            window.setAttributes(p);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = R.style.BaseDialog;
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.view_dialog_level_info, container, true);
        TextView tvDescription = root.findViewById(R.id.tv_desc);
        TextView tvAlert = root.findViewById(R.id.tv_alert);
        Button btnAction = root.findViewById(R.id.btn_action);

        if (description != null && !description.isEmpty()) {
            int start = -1;
            // Collects the start index of every "\n\r" pair; for "A\n\rB\n\rC" the search finds 1,
            // then from 3 finds 4, then from 6 finds none, giving [1, 4].
            start = description.indexOf("\n\r");
            List<Integer> indexs = new ArrayList<>();
            if (start != -1)
                indexs.add(start);
            while (start != -1) {
                // Skipping both characters of the match stops indexOf from finding the same pair
                // again.
                start += 2;
                start = description.indexOf("\n\r", start);
                if (start != -1)
                    indexs.add(start);
            }

            SpannableString spannable = new SpannableString(description);// 取得须要改变字样的内容
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.transparent);
            // Width 1 and height 80 px: the ImageSpan replaces the '\r' at index+1 with this
            // drawable, which makes that line at least 80 px tall.
            drawable.setBounds(0, 0, 1, 80);
            for (int index : indexs) {
                spannable.setSpan(new ImageSpan(drawable), index + 1, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvDescription.setText(spannable);
        }
        // A null or empty alert text leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(alertText)) {
            tvAlert.setText(alertText);
        }
        btnAction.setOnClickListener(this::dismissDialog);
        return root;
    }

    private void dismissDialog(View view) {
        dismiss();
    }
}
