/*
 * Hosts the change pick-up person screen. initParam reads the source and the preselected person id
 * from the launch bundle. initView then sets the title and places a ChangePickVehicleListFragment
 * built from those values into the container.
 */
package com.ixratia.usedcar.mine.ui;

import android.os.Bundle;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;

/**
 * 更换取车人：承载选车列表（ChangePickVehicleListFragment）。
 * CHANGE_PICK_VEHICLE_SOURCE 为来源（1 我的页面，2 订单详情），CHANGE_PICK_VEHICLE_PERSON_ID 为预选的取车人。
 * 页面本身不绑定 ViewModel，列表的数据和操作都在 fragment 里。
 */
public class ChangePickerActivity extends BaseActivity {

    /**
     * 列表页签；ChangePickVehicleListViewModel 只在页签 1 首次收到参数时加载列表
     */
    private static final int LIST_TAG = 1;

    private int source;

    private String personId;

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        if (bundle != null) {
            // If the key is missing, source becomes 1. With a null bundle this block is skipped,
            // so source stays 0 and personId stays null.
            source = bundle.getInt("CHANGE_PICK_VEHICLE_SOURCE", 1);
            personId = bundle.getString("CHANGE_PICK_VEHICLE_PERSON_ID");
        }
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_change_pick_person_layout;
    }

    @Override
    public void initView() {
        headerView.setTitle(getString(R.string.change_pick_person));
        // Uses whatever initParam stored. Without a bundle the fragment gets source 0 and a null
        // person id, and its simple class name serves as the tag.
        replaceFragment(ChangePickVehicleListFragment.newInstance(source, LIST_TAG, personId),
                ChangePickVehicleListFragment.class.getSimpleName(), R.id.change_pick_container);
    }
}
