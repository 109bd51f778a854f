/*
 * Shows the outcome of a passed certification: loadAuditInfo, started from initParam, sends a
 * PersonalCenterRequest, copies the returned fields into this activity's fields and then calls
 * bindViews to paint the level badge, background and texts. Those fields are the only state shared
 * between the network callback and bindViews, and bindViews needs the view references that
 * initViews assigns.
 */
package com.ixratia.usedcar.mine.ui.identity.aptitude;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.mine.data.PersonalCenterResult;
import com.ixratia.usedcar.mine.request.PersonalCenterRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import app.viewmodel2.BaseModel;

import app.tracking2.PageConstants;

/**
 * 认证结果
 */
@Route(path = "/usedcar/authenticate/roleresult")
public class AptitudeAuditDoneActivity extends BaseActivity {

    /**
     * View references looked up once in initViews; they stay null until then, so bindViews needs
     * initViews to have run first.
     */
    private ImageView gradeImage;
    private TextView levelText;
    private TextView nameText;
    private TextView addressText;
    private TextView dateText;
    private View layoutView;

    /**
     * Values copied from the response and read by bindViews; customerLevel picks the badge and
     * background.
     */
    int customerLevel; //客户等级
    String auditDate; //通过时间
    String address;
    String userName; //企业名或昵称
    String levelDesc;

    public static void start(Context context) {
        Intent intent = new Intent(context, AptitudeAuditDoneActivity.class);
        context.startActivity(intent);
    }

    private void bindViews() {
        // Levels 2, 3 and 4 each get their own badge and background; any other level, including
        // the field's default of 0 before a response arrives, leaves the layout's own images in
        // place.
        switch (customerLevel) {
            case 2:
                gradeImage.setImageResource(R.drawable.icon_customer_level_sign_2);
                layoutView.setBackgroundResource(R.drawable.aptitude_has_audit_bg);
                break;
            case 3:
                gradeImage.setImageResource(R.drawable.icon_customer_level_sign_3);
                layoutView.setBackgroundResource(R.drawable.aptitude_platinum_bg);
                break;
            case 4:
                gradeImage.setImageResource(R.drawable.icon_customer_level_sign_4);
                layoutView.setBackgroundResource(R.drawable.aptitude_diamond_bg);
                break;
            default:
                break;
        }

        // The texts are set for every level, so an unmatched level still shows its description,
        // name, address and date.
        levelText.setText(levelDesc);
        addressText.setText(address);
        nameText.setText(userName);
        dateText.setText(auditDate);

    }

    @Override
    public Map getExtraParams() {
        // Extra parameter map tagging this page with audit_status 2; the certification form uses
        // 3.
        Map<String, Object> map = new HashMap<>();
        map.put("audit_status", 2);
        return map;
    }


    public void loadAuditInfo() {

        // The callback is built with a fresh BaseModel, and only success is handled here, so a
        // failed request leaves the screen as laid out.
        ApiHelper.send(new PersonalCenterRequest(), new ResponseCallback<Response<PersonalCenterResult>>(new BaseModel()) {
            @Override
            public void success(Response<PersonalCenterResult> response) {

                if (response != null && response.getContent() != null) {
                    PersonalCenterResult result = response.getContent();
                    if (result == null) {
                        return;
                    }

                    customerLevel = result.customerLevel;
                    auditDate = result.auditDate;
                    address = result.address;
                    // The shown name depends on customerType: type 2 uses entName, and any other
                    // type, e.g. 1, uses nickName.
                    userName = result.customerType == 2 ? result.entName : result.nickName;
                    levelDesc = result.customerLevelDesc;
                    bindViews();
                }
            }
        });
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // Loading starts in initParam, and the response is applied later from the callback through
        // bindViews.
        loadAuditInfo();
    }

    @Override
    public void initViews() {
        headerView.setTitle(R.string.aptitude_certification_title);
        gradeImage = findViewById(R.id.aptitude_grade_iv);
        levelText = findViewById(R.id.aptitude_user_level);
        nameText = findViewById(R.id.aptitude_user_name);
        addressText = findViewById(R.id.aptitude_user_address);
        dateText = findViewById(R.id.aptitude_audit_date);
        layoutView = findViewById(R.id.aptitude_layout);
    }

    @Override
    public String getPageKey() {
        return PageConstants.APTITUDE_PAGE;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_aptitude_audit_suc_layout;
    }

    @Override
    public void initData() {
        super.initData();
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
