/*
 * Result screen for a completed qualification audit. initParam copies the customer level, audit
 * date, address, nickname and level description from the launch bundle, initView looks up the
 * views, and initData fills them in. initData therefore needs both earlier steps to have run
 * first. For tracking, the page reports audit_status 2.
 */
package com.ixratia.usedcar.mine.ui.aptitude;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import page.PageIds;

@Route(path = "/usedcar/authenticate/roleresult")
public class AptitudeAuditDoneActivity extends BaseActivity {
    private ImageView gradeIcon;
    private TextView levelText;
    private TextView nameText;
    private TextView addressText;
    private TextView auditDateText;
    private View levelLayout;

    /**
     * Filled by initParam; these stay 0 or null when no bundle arrives.
     */
    int customerLevel;
    String auditDate;
    String address;
    String nickName;
    String customerLevelDesc;

    @Override
    public int contentLayout() {
        return R.layout.activity_aptitude_audit_suc_layout;
    }

    @Override
    public void initView() {
        headerView.setTitle(R.string.aptitude_certification_title);
        gradeIcon = (ImageView) findViewById(R.id.aptitude_grade_iv);
        levelText = (TextView) findViewById(R.id.aptitude_user_level);
        nameText = (TextView) findViewById(R.id.aptitude_user_name);
        addressText = (TextView) findViewById(R.id.aptitude_user_address);
        auditDateText = (TextView) findViewById(R.id.aptitude_audit_date);
        levelLayout = findViewById(R.id.aptitude_layout);
    }

    @Override
    public void initData() {
        super.initData();
        // Only levels 2, 3 and 4 choose an icon and a background. Any other value, such as 0 when
        // no bundle was passed, keeps the layout's defaults, and the text fields below are still
        // set.
        switch (customerLevel) {
            case 3: {
                gradeIcon.setImageResource(R.drawable.icon_customer_level_sign_3);
                levelLayout.setBackgroundResource(R.drawable.aptitude_platinum_bg);
                break;
            }
            case 4: {
                gradeIcon.setImageResource(R.drawable.icon_customer_level_sign_4);
                levelLayout.setBackgroundResource(R.drawable.aptitude_diamond_bg);
                break;
            }
            case 2: {
                gradeIcon.setImageResource(R.drawable.icon_customer_level_sign_2);
                levelLayout.setBackgroundResource(R.drawable.aptitude_has_audit_bg);
                break;
            }
        }
        levelText.setText(customerLevelDesc);
        addressText.setText(address);
        nameText.setText(nickName);
        auditDateText.setText(auditDate);
    }

    @Override
    public Map getTrackParams() {
        Map<String, Object> result = new HashMap<>();
        // The certification form reports the same key with 3, which tells the two pages apart in
        // tracking.
        result.put("audit_status", 2);
        return result;
    }

    @Override
    public void initParam(Bundle parameter) {
        super.initParam(parameter);
        if (parameter != null) {
            // A bundle without customerLevel falls back to 2, which selects the
            // aptitude_has_audit_bg styling; a missing string field becomes null and is passed to
            // setText as is.
            customerLevel = parameter.getInt("customerLevel", 2);
            auditDate = parameter.getString("auditDate");
            address = parameter.getString("address");
            nickName = parameter.getString("nickName");
            customerLevelDesc = parameter.getString("customerLevelDesc");
        }
    }

    @Override
    public String getPageName() {
        return PageIds.APTITUDE_CERTIFICATION;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }
}
