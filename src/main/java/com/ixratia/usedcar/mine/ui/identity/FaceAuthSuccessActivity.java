/*
 * Confirms a successful face check. When the screen is destroyed, it posts a
 * CertificationResultEvent with code 3 carrying the fromType read from the IDENTITY_AUTH_FROM
 * extra. Leaving through the header's confirm action or any other way reaches onDestroy, so the
 * event is posted whenever this screen goes away.
 */
package com.ixratia.usedcar.mine.ui.identity;

import android.os.Bundle;
import android.view.View;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.eventbus.event.CertificationResultEvent;

import bus.EventDispatcher;

public class FaceAuthSuccessActivity extends BaseActivity {
    private int fromType;

    @Override
    public int contentLayout() {
        return R.layout.activity_face_auth_success;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        if (bundle != null) {
            fromType = bundle.getInt("IDENTITY_AUTH_FROM", 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because this runs in onDestroy, listeners are told on every exit path, including back
        // navigation.
        CertificationResultEvent event = new CertificationResultEvent(3);

        event.setFromType(fromType);
        EventDispatcher.getInstance().post(event);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        headerView.setTitle(getString(R.string.identity_identity_face_success_title));
        headerView.setRightActionText(getString(R.string.identity_identity_face_success_confirm), getResources().getColor(R.color.color_f7a700));
        headerView.setActionListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        finish();
    }

    @Override
    protected boolean isShowHeaderLine() {
        return false;
    }

    @Override
    protected int getHeaderMode() {
        return 0;
    }
}
