/*
 * Shows a completed identity authentication: the name, a masked identity number and the validity
 * text. initParam takes these values either from a serializable auth_info_map or from separate
 * string extras. initData then writes them into the bound views, passing the number through
 * maskId. getAuditParams reports audit_status 3 for this page.
 */
package com.ixratia.usedcar.mine.ui.identity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.databinding.ActivityAuthDetailBinding;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.PageConstants;

@Route(path = "/usedcar/aptitude/certification")
public class IdentityAuthDetailActivity extends BaseActivity<ActivityAuthDetailBinding, BaseViewModel> {

    private String authName, authId, authValid;
    HashMap authInfoMap;

    @Override
    public Map getAuditParams() {
        Map map = new HashMap<>();
        map.put("audit_status", 3);
        return map;
    }

    @Override
    public void initData() {
        super.initData();
        binding.name.setText(authName);
        binding.number.setText(maskId(authId));
        binding.time.setText(authValid);

    }

    // Keeps the first two and last two characters, masks the rest with spaced groups
    private String maskId(String id) {
        // Null or empty input gives an empty string, and any value containing 长期 is shown as just
        // that marker.
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        if (id.contains("长期")) {
            return "长期";
        }
        // Indexes 2, 5 and 13 add a space after their star, so an 18-character value
        // ABCDEFGHIJKLMNOPQR becomes AB* *** ******** **QR; values of four characters or fewer
        // come back unmasked.
        StringBuilder maskId = new StringBuilder();
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < id.length(); i++) {
                if (i == 0 || i == 1 || i == id.length() - 1 || i == id.length() - 2) {
                    maskId.append(id.charAt(i));
                } else {
                    if (i == 2 || i == 5 || i == 13) {
                        maskId.append("* ");
                    } else {
                        maskId.append("*");
                    }
                }
            }
        }
        return maskId.toString();
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        if (bundle == null) {
            finish();
            return;
        }
        // The map branch reads the keys authName, authID and authValid; a missing key leaves its
        // field null, which maskId turns into an empty string and the other views show as empty
        // text.
        if (bundle.containsKey("auth_info_map")) {
            authInfoMap = (HashMap) bundle.getSerializable("auth_info_map");
            if (authInfoMap != null) {
                authName = (String) authInfoMap.get("authName");
                authId = (String) authInfoMap.get("authID");
                authValid = (String) authInfoMap.get("authValid");
            }
        } else {
            authName = bundle.getString("authName", "");
            authId = bundle.getString("authID", "");
            authValid = bundle.getString("authValid", "");
        }
        // The screen closes only when no map was supplied and the id is empty; a supplied map with
        // no id still opens the screen.
        if (authInfoMap == null) {
            if (TextUtils.isEmpty(authId)) {
                finish();
            }
        }
    }

    @Override
    public String getPageId() {
        return PageConstants.IDENTITY_AUTH;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        headerView.setTitle(getString(R.string.identity_identity_face_success_title));
    }

    @Override
    protected boolean isShowHeaderLine() {
        return false;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_auth_detail;
    }

    @Override
    protected int getHeaderMode() {
        return 0;
    }
}
