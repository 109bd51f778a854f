/*
 * Bottom dialog that shows a venue's description text, which it reads from its arguments under the
 * key "KEY_DESC". initViews binds the text view and sizes the container, then onViewInflated fills
 * in the text. An empty description makes the dialog close at once.
 */
package com.ixratia.usedcar.auction.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.ixratia.usedcar.R;

import layout.ScreenUtils;

/**
 * 场次描述查看
 */
public class VenueDescDetailDialog extends AbstractSzDialog {
    /**
     * Set in initViews and written in onViewInflated, so the text can only be filled in after the
     * views are bound.
     */
    private TextView descText;

    @Override
    public boolean isDimBehind() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_auction_venue_desc_detail_layout;
    }

    @Override
    public void initViews(View self) {
        descText = self.findViewById(R.id.desc_tv);
        // Cancel and confirm both only dismiss, and no choice is reported back to the caller.
        self.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        self.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Bottom container takes 70% of the screen height
        View containerView = self.findViewById(R.id.bottom_view_container);
        // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT values, and the height is then
        // overwritten with a fixed pixel value.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        // The cast truncates, for example 2340 times 0.7 gives 1638.0, so the height is 1638
        // pixels.
        params.height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7);
        containerView.setLayoutParams(params);
        // Setting even a null listener makes the container clickable, so taps on it are consumed
        // and do not reach the views behind it.
        containerView.setOnClickListener(null);
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // With no arguments the dialog stays open, and the text view keeps whatever its layout
        // shows.
        if (getArguments() != null) {
            // This local shadows the field, which is why the next line needs this.descText.
            String descText = getArguments().getString("KEY_DESC");
            if (!TextUtils.isEmpty(descText)) {
                this.descText.setText(descText);
            } else {
                // A null or empty string closes the dialog rather than showing a blank body.
                dismiss();
            }
        }
    }
}
