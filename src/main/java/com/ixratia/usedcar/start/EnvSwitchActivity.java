/*
 * A debug screen that picks the backend environment and a mock city name, both written to
 * PreferenceStore. initData shows the current HostApplication environment in the radio group.
 * Checking a button stores TEST, PRE, PRODUCT or MOCK under "environment" right away. The OK
 * button finishes every activity and ends the process. The city-name buttons store or blank
 * "MOCK_CITY_NAME" and then close the screen.
 */
package com.ixratia.usedcar.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;

import prefs.PreferenceStore;

public class EnvSwitchActivity extends BaseActivity {

    private RadioGroup envRadioGroup;

    private EditText cityNameEdit;

    @Override
    public void initParam(Bundle bundle) {

    }

    @Override
    public void initData() {
        // envRadioGroup is assigned in initView, so that must run before this. An unrecognised
        // value leaves no button checked. If the change listener is already attached, check()
        // fires it and writes the same value back.
        String envConfig = HostApplication.getInstance().getEnvConfig();
        if ("TEST".equals(envConfig)) {
            envRadioGroup.check(R.id.test);
        } else if ("PRE".equals(envConfig)) {
            envRadioGroup.check(R.id.pre);
        } else if ("PRODUCT".equals(envConfig)) {
            envRadioGroup.check(R.id.pro);
        } else if ("MOCK".equals(envConfig)) {
            envRadioGroup.check(R.id.mock);
        }
    }

    @Override
    public void initView() {
        envRadioGroup = findViewById(R.id.radioGroup);
        envRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onEnvChecked(group, checkedId));
        ((Button) findViewById(R.id.ok)).setOnClickListener(view -> exitApp(view));

        cityNameEdit = findViewById(R.id.city_name_et);
        cityNameEdit.requestFocus();

        findViewById(R.id.save_city_name_tv).setOnClickListener(view -> onSaveCityName(view));

        findViewById(R.id.clear_city_name_tv).setOnClickListener(view -> onClearCityName(view));

        findViewById(R.id.show_log_tv).setOnClickListener(view -> onShowLog(view));
    }

    private void onShowLog(View view) {
        startActivity(new Intent(this, LogActivity.class));
    }

    /**
     * Takes no instance state. An id outside the four buttons writes nothing.
     */
    private static void onEnvChecked(RadioGroup group, int checkedId) {

        if (checkedId == R.id.test) {
            PreferenceStore.putString("environment", "TEST");
        } else if (checkedId == R.id.pre) {
            PreferenceStore.putString("environment", "PRE");
        } else if (checkedId == R.id.pro) {
            PreferenceStore.putString("environment", "PRODUCT");
        } else if (checkedId == R.id.mock) {
            PreferenceStore.putString("environment", "MOCK");
        }

    }

    private static void exitApp(View view) {
        ActivityManagerUtils.getManager().finishAllActivity();
        // All activities are finished first and then the process is ended with status 0.
        System.exit(0);
    }

    private void onSaveCityName(View view) {
        // Empty text passes this check and is stored as an empty string, the same result as the
        // clear button.
        if (cityNameEdit.getText() != null) {
            showToast("保存成功！");
            PreferenceStore.putString("MOCK_CITY_NAME", cityNameEdit.getText().toString());
            finish();
        }
    }

    private void onClearCityName(View view) {
        showToast("清除成功！");
        PreferenceStore.putString("MOCK_CITY_NAME", "");
        finish();
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_envswitch;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getHeaderResId() {
        return 0;
    }
}
