/*
 * A clickable panel, hidden by default, that inflates its help-center layout into itself. When
 * tapped, it opens the host application's help-center URL in CommonWebActivity with the header
 * shown and the title taken from the page.
 */
package com.ixratia.usedcar.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.HostApplication;

public class HelpCenterView extends ConstraintLayout {

    Context context;

    public HelpCenterView(Context context) {
        super(context);
        setupView(context);
    }

    public HelpCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public HelpCenterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView(context);
    }

    private void setupView(Context context) {
        // Starts GONE, so the code holding the view must make it visible.
        this.setVisibility(GONE);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_auction_help_center, this, true);
        // The whole panel is the click target.
        setOnClickListener(this::openHelpCenter);
    }

    private void openHelpCenter(View view){
        CommonWebActivity.start(context, "", HostApplication.getInstance().getHelpCenterUrl(), true);
    }
}
