/*
 * Waiting screen shown while a qualification audit is pending, with the header hidden and a single
 * button back to the main page.
 */
package com.ixratia.usedcar.mine.ui.aptitude;

import android.content.Intent;
import android.view.View;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.home.ui.MainActivity;

public class AptitudeAuditingActivity extends BaseActivity {
    @Override
    public int contentLayout() {
        return R.layout.activity_auditing_layout;
    }

    @Override
    public void initView() {
        headerView.setVisibility(View.GONE);
        findViewById(R.id.back_main_page_btn).setOnClickListener(this::goToMainPage);
    }

    /**
     * Opens MainActivity with tab_index 0 and finishes this screen, so back navigation does not
     * return to it.
     */
    private void goToMainPage(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("tab_index", 0);
        startActivity(intent);
        finish();
    }

    @Override
    protected int getVariableId() {
        return 0;
    }
}
