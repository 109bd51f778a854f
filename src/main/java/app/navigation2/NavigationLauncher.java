/*
 * Lets the user choose one of the installed map apps and hands it a walking or driving route to a
 * destination. showNavigationDialog lists the installed map apps in a bottom dialog and, when an
 * item is picked, passes that app's package and the start and end coordinates to MapNavigator.
 * navigateFromLocation first requests the current position and then feeds it into
 * showNavigationDialog as the start point. A single lazily created instance is shared by all
 * callers.
 */
package app.navigation2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.sz.ucar.commonsdk.map.location.LocationManager;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.common.widget.pullnavigation.dialog.PullNavigationDialog;

import java.util.ArrayList;

import toast.ToastUtil;
import app.map.navigation.MapAppLookup;
import app.map.navigation.MapNavigator;
import app.scan.LocationInfo;
import app.scan.LocationListener;

/**
 * desc : 打开导航窗口类
 */
public class NavigationLauncher {

    /**
     * 单例对象
     */
    private static NavigationLauncher instance;

    /**
     * Created on the first call and returned unchanged on every later call.
     */
    public static NavigationLauncher getInstance() {
        if (instance == null) {
            instance = new NavigationLauncher();
        }

        return instance;
    }

    /**
     * 底部导航弹框
     *
     * @param context   当前上下文
     * @param startLat  起点纬度
     * @param startLon  起点经度
     * @param endLat    终点纬度
     * @param endLon    终点经度
     * @param endName   终点名称
     * @param mapType   导航类型
     */
    public void showNavigationDialog(final Context context, final String startLat, final String startLon,
                                     final String endLat, final String endLon, final String endName, final int mapType) {
        String name;
        // A null or empty name falls back to a fixed default label, so the map app always receives
        // some destination text.
        if (TextUtils.isEmpty(endName)) {
            name = "目的地";
        } else {
            name = endName;
        }
        final String destination = name;

        // The display names fill the dialog, while onItemSelected uses the clicked position to
        // index the package list, so both lookups must list the same apps in the same order.
        ArrayList<String> mapTypes = MapAppLookup.getInstalledMapNames(context);
        final ArrayList<String> mapPackageTypes = MapAppLookup.getInstalledMapPackages(context);
        // A null or empty list of installed apps skips the dialog and shows the failure toast
        // instead.
        if (mapTypes != null && mapTypes.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList(PullNavigationDialog.mapKey, mapTypes);
            PullNavigationDialog pullNavigationDialog = new PullNavigationDialog();
            pullNavigationDialog.setArguments(bundle);
            pullNavigationDialog.setListener(new PullNavigationDialog.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    // Type 1 starts walking navigation and type 2 driving navigation; any other
                    // value makes a selection do nothing.
                    if (1 == mapType) {
                        MapNavigator.getInstance(context).navigateWalking(context, mapPackageTypes.get(position), startLat, startLon, endLat, endLon, destination);
                    }
                    else if (2 == mapType) {
                        MapNavigator.getInstance(context).navigateDriving(context, mapPackageTypes.get(position), startLat, startLon, endLat, endLon, destination);
                    }
                }
            });
            // The context must be an AppCompatActivity, because the dialog is shown through its
            // support fragment manager; any other context fails the cast.
            pullNavigationDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), PullNavigationDialog.class.getSimpleName());
        } else {
            ToastUtil.show(context, context.getResources().getString(R.string.start_other_map_failed), true);
        }
    }

    /**
     * 根据当前起点经纬度打开导航窗口
     *
     * @param context   当前上下文
     * @param endLat    终点纬度
     * @param endLon    终点经度
     * @param endName   终点名称
     * @param mapType   导航类型
     */
    public void navigateFromLocation(final Context context, final String endLat, final String endLon,
                                     final String endName, final int mapType) {
        //开始定位
        LocationManager.requestLocation(context, new LocationListener() {
            @Override
            public void onLocationResult(LocationInfo location) {
                // A null result ends the request silently and no dialog is shown.
                if (location == null) {
                    return;
                }

                // The current latitude and longitude become the start point as strings, matching
                // the string coordinates that showNavigationDialog forwards to MapNavigator.
                showNavigationDialog(context, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                        endLat, endLon, endName, mapType);
            }

            @Override
            public void onStart() {
                ToastUtil.showResId(R.string.usedcar_location_fail);
            }

            @Override
            public void onStop() {
                ToastUtil.showResId(R.string.usedcar_location_fail);
            }
        });
    }
}
