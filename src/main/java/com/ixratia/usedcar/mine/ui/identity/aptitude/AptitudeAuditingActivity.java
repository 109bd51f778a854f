/*
 * Static screen shown while certification is under review; apart from the header title, its only
 * action is a button that returns to the first tab of MainActivity.
 */
package com.ixratia.usedcar.mine.ui.identity.aptitude;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.home.ui.MainActivity;

/**
 * 信息审核中
 */
@Route(path = "/usedcar/authenticate/review")
public class AptitudeAuditingActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AptitudeAuditingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        // The shared header is shown here, while the certification and review screens hide it and
        // use their own header binding.
        headerView.setVisibility(View.VISIBLE);
        headerView.setTitle(getString(R.string.aptitude_certification_title));
        findViewById(R.id.back_main_page_btn).setOnClickListener(this::goToMain);
    }

    //回到首页的第一个标签
    private void goToMain(View v) {
        // tab_index 0 asks MainActivity for its first tab; finish removes this screen so back does
        // not return to it.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("tab_index", 0);
        startActivity(intent);
        finish();
    }


    @Override
    public int contentLayout() {
        return R.layout.activity_auditing_layout;
    }

    @Override
    protected int getViewModelId() {
        return 0;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

}
