/*
 * Shows a scrolling list of facts about the host app, the device and, for apps targeting API 23 or
 * later, whether key runtime permissions are granted. onViewCreated first builds the header and
 * the RecyclerView with its SysInfoItemAdapter. initData then fills one list through the add
 * methods in a fixed order and hands it to the adapter in a single call. Each section starts with
 * a SysInfoTitle entry, which the adapter draws as a heading, followed by KeyValue rows;
 * permission rows carry the text YES or NO.
 */
package com.ixratia.devkit.kit.sysinfo;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.devkit.KeyValue;

import com.ixratia.devkit.DevKitUtils;
import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.BaseFragment;
import com.ixratia.devkit.ui.widget.DividerItemDecoration;
import com.ixratia.devkit.ui.widget.HeaderView;
import com.ixratia.devkit.util.DeviceInfo;
import com.ixratia.devkit.util.PermissionUtils;
import com.ixratia.devkit.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class SysInfoFragment extends BaseFragment {
    private RecyclerView recyclerView;
    /**
     * Created in initViews and filled in initData, so initViews has to run first.
     */
    private SysInfoItemAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sys_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: initData calls adapter.setData, and adapter is null until initViews
        // creates it.
        initViews();
        initData();
        DevKitUtils.resetState();
    }

    private void initViews() {
        HeaderView headerView = findView(R.id.header_view);
        headerView.setListener(new HeaderView.ButtonClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        headerView.setTitle("App信息");

        recyclerView = findView(R.id.info_list);
        // LinearLayoutManager is vertical by default, so the entries stack one per row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SysInfoItemAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // A divider decoration using the kit's divider drawable separates the rows.
        DividerItemDecoration divider = new DividerItemDecoration(1);
        divider.setDrawable(getResources().getDrawable(R.drawable.dev_kit_divider));
        recyclerView.addItemDecoration(divider);
    }

    private void initData() {
        // Shared by all three add methods, which append to it in place; the on-screen order is
        // app, then device, then permissions.
        final List<KeyValue> list = new ArrayList<>();

        addAppInfo(list);
        addDeviceInfo(list);
        // Runtime permission grants apply from API 23, so an app targeting a lower level skips the
        // permission section entirely.
        if (getContext().getApplicationInfo().targetSdkVersion >= 23) {
            addPermissionInfo(list);
        }
        adapter.setData(list);
    }

    private void addAppInfo(List list) {
        PackageInfo packageInfo = DeviceInfo.getPackageInfo(getContext());
        list.add(new SysInfoTitle("App信息"));
        list.add(new KeyValue("包名", packageInfo.packageName));
        list.add(new KeyValue("Version Name", packageInfo.versionName));
        list.add(new KeyValue("Version Code", String.valueOf(packageInfo.versionCode)));
        // ApplicationInfo.minSdkVersion only exists from API 24 (N); on older devices the row is
        // left out rather than read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list.add(new KeyValue("最小适配系统版本号", String.valueOf(getContext().getApplicationInfo().minSdkVersion)));
        }
        list.add(new KeyValue("目标系统版本号", String.valueOf(getContext().getApplicationInfo().targetSdkVersion)));
    }

    private void addDeviceInfo(List list) {
        list.add(new SysInfoTitle("设备信息"));
        list.add(new KeyValue("手机型号", Build.MANUFACTURER + " " + Build.MODEL));
        // Joins the release name and the API level, for example 7.0 (24) on an API 24 device.
        list.add(new KeyValue("系统版本", Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")"));
        list.add(new KeyValue("SD存储空间", DeviceInfo.getExternalStorageInfo(getContext())));
        list.add(new KeyValue("系统存储空间", DeviceInfo.getDataStorageInfo(getContext())));
        list.add(new KeyValue("DENSITY", String.valueOf(ScreenUtil.getDensity(getContext()))));
        // Joined as width x height, for example 1080x2340.
        list.add(new KeyValue("分辨率", ScreenUtil.getScreenWidth(getContext()) + "x" + ScreenUtil.getRealScreenHeight(getContext())));
        list.add(new KeyValue("cup 支持的指令集", DeviceInfo.getCpuAbi()));
    }

    private void addPermissionInfo(List list) {
        list.add(new SysInfoTitle(getString(R.string.sys_info_permission_info)));

        // Related permissions are checked together and reported as a single YES or NO row.
        String[] locationPermissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        list.add(
                new KeyValue(
                        getString(R.string.sys_info_permission_location),
                        hasPermissions(locationPermissions))
        );

        String[] sdcardPermissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        list.add(
                new KeyValue(
                        getString(R.string.sys_info_permission_sdcard),
                        hasPermissions(sdcardPermissions))
        );

        String[] cameraPermissions = {Manifest.permission.CAMERA};
        list.add(
                new KeyValue(
                        getString(R.string.sys_info_permission_camera),
                        hasPermissions(cameraPermissions))
        );

        String[] recordPermissions = {Manifest.permission.RECORD_AUDIO};
        list.add(
                new KeyValue(
                        getString(R.string.sys_info_permission_record),
                        hasPermissions(recordPermissions))
        );

        String[] phonePermissions = {Manifest.permission.READ_PHONE_STATE};
        list.add(
                new KeyValue(
                        getString(R.string.sys_info_permission_read_phone),
                        hasPermissions(phonePermissions))
        );

        String[] contactsPermissions = {Manifest.permission.READ_CONTACTS};
        list.add(
                new KeyValue(
                        getString(R.string.sys_info_permission_contact),
                        hasPermissions(contactsPermissions))
        );
    }

    /**
     * Varargs lets each caller pass one permission or several. The boolean from
     * PermissionUtils.checkPermissions becomes the text YES or NO, which is shown as the row
     * value.
     */
    private String hasPermissions(String... permissions) {
        return PermissionUtils.checkPermissions(getContext(), permissions) ? "YES" : "NO";
    }
}
