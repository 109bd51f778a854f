/*
 * Starts route planning in an installed map app by building an app-specific URI and launching an
 * activity for it. A lazily created singleton keeps two shared public lists, display names and
 * package ids, filled by checking a fixed package array with AppInstallUtils; listMapNames and
 * listMapPackages refill them on every call. A caller can take a package id from that list and
 * pass it to navigateDriving or navigateWalking, which pick one of three private openers and hand
 * it that app's travel-mode code. Each opener returns true only when an activity resolved for its
 * intent and was started.
 */
package app.map.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.util.AppInstallUtils;
import util.NumberFormatUtil;

import java.util.ArrayList;

/**
 * Navigate to a specified destination (driving or walking) in an installed map application,
 * usually start location will be current location.<br>
 * Supported map: gaode / baidu / tencent
 */
public class MapNavigator {
    /**
     * The order of this array sets the order of entries in names and packages.
     */
    private final String[] mapPackages = {
            "com.autonavi.minimap", // 高德地图
            "com.baidu.BaiduMap", // 百度地图
            "com.tencent.map", // 腾讯地图
    };

    /**
     * Built on the first getInstance call that has a non-null context and then reused for every
     * later call.
     */
    private static MapNavigator instance;

    /**
     * mapPackages is filled by its field initializer before this body runs, and the lists are
     * created before the scan because scanInstalledMaps clears them first.
     */
    private MapNavigator(Context context) {
        names = new ArrayList();
        packages = new ArrayList();
        scanInstalledMaps(context);
    }

    /**
     * Returns null if the first call passes a null context; once built, the instance is returned
     * even for a null context.
     */
    public static MapNavigator getInstance(Context context) {
        if (instance == null && context != null) {
            instance = new MapNavigator(context);
        }
        return instance;
    }

    /**
     * Returns false without launching unless all four coordinates are non-empty and context is
     * non-null; type is "drive" or "walk". For example curLat "39.9" and curLng "116.4" give
     * fromcoord=39.9,116.4, with the origin shown under a fixed label.
     */
    private boolean openTencentRoute(Context context, String curLat, String curLng, String destLat, String destLng, String endPoint, String type) {
        if (!TextUtils.isEmpty(curLat) &&
                !TextUtils.isEmpty(curLng) &&
                !TextUtils.isEmpty(destLat) &&
                !TextUtils.isEmpty(destLng) &&
                context != null) {
            String string = "qqmap://map/routeplan?type=" + type + "&from="
                    + "当前位置"
                    + "&fromcoord="
                    + curLat + "," + curLng
                    + "&to="+ endPoint + "&tocoord="
                    + destLat + "," + destLng
                    + "&referer=YOUR_TENCENT_MAP_KEY";
            Intent intent = new Intent();
            intent.setData(Uri.parse(string));
            // resolveActivity returns null when no installed app handles the URI, so the method
            // returns false instead of letting startActivity throw ActivityNotFoundException.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    /**
     * Same guards as the Tencent opener; each coordinate passes through
     * NumberFormatUtil.formatCoordinate first, coord_type=gcj02 names the coordinate system of
     * those values, and mode is "driving" or "walking".
     */
    private boolean openBaiduRoute(Context context, String curLat, String curLng, String destLat, String destLng, String endPoint, String mode) {
        if (!TextUtils.isEmpty(curLat) &&
                !TextUtils.isEmpty(curLng) &&
                !TextUtils.isEmpty(destLat) &&
                !TextUtils.isEmpty(destLng) &&
                context != null) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?region=&origin=name:"+
                            "当前位置"+"|latlng:"
                            + NumberFormatUtil.formatCoordinate(curLat) + ","
                            + NumberFormatUtil.formatCoordinate(curLng)
                            + "&destination=name:"+ endPoint +"|latlng:" +
                            NumberFormatUtil.formatCoordinate(destLat) + "," +
                            NumberFormatUtil.formatCoordinate(destLng) +
                            "&mode=" + mode + "&coord_type=gcj02"));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    /**
     * Checks only the context, so empty coordinates still go into the URI; t is "0" for driving
     * and "2" for walking.
     */
    private boolean openAmapRoute(Context context, String curLat, String curLng, String destLat, String destLng, String endPoint, String t) {
        if (context != null) {
            String string ="amapuri://route/plan/?sid=BGVIS1&slat="
                    + curLat + "&slon="
                    + curLng + "&sname="
                    + "我的位置"+ "&did=BGVIS2&dlat="
                    + destLat + "&dlon="
                    + destLng + "&dname="
                    + endPoint + "&dev=" + 0
                    + "&t=" + t;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(string));
            intent.addCategory("android.intent.category.DEFAULT");
            // Limits the intent to this one package, so resolveActivity succeeds only when that
            // app is installed.
            intent.setPackage("com.autonavi.minimap");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    /**
     * Clears both lists and then appends a name and a package together for each installed entry in
     * mapPackages order, so the two lists stay the same length and index i of one matches index i
     * of the other.
     */
    private void scanInstalledMaps(Context context) {
        names.clear();
        packages.clear();
        for (int i = 0; i < mapPackages.length; i++) {
            String pkg = mapPackages[i];
            if (AppInstallUtils.isAppInstalled(context, pkg)) {
                switch (pkg) {
                    case "com.autonavi.minimap":
                        names.add("高德地图");
                        packages.add("com.autonavi.minimap");
                        break;
                    case "com.baidu.BaiduMap":
                        names.add("百度地图");
                        packages.add("com.baidu.BaiduMap");
                        break;
                    case "com.tencent.map":
                        names.add("腾讯地图");
                        packages.add("com.tencent.map");
                        break;
                }
            }
        }
    }

    /**
     * Shared objects returned directly by the list methods; each later scan clears and refills
     * them in place, so a list a caller got earlier changes too.
     */
    public ArrayList names;
    public ArrayList packages;

    /**
     * Checks installation again on every call, so it reflects apps added or removed since
     * construction; it clears and refills only names. For example, with only the second and third
     * packages installed it returns their two labels in that order.
     */
    public ArrayList listMapNames(Context context) {
        names.clear();
        for (int i = 0; i < mapPackages.length; i++) {
            String pkg = mapPackages[i];
            if (AppInstallUtils.isAppInstalled(context, pkg)) {
                switch (pkg) {
                    case "com.autonavi.minimap":
                        names.add("高德地图");
                        break;
                    case "com.baidu.BaiduMap":
                        names.add("百度地图");
                        break;
                    case "com.tencent.map":
                        names.add("腾讯地图");
                        break;
                }
            }
        }
        return names;
    }

    /**
     * Same scan as listMapNames, but it rebuilds only the packages list.
     */
    public ArrayList listMapPackages(Context context) {
        packages.clear();
        for (int i = 0; i < mapPackages.length; i++) {
            String pkg = mapPackages[i];
            if (AppInstallUtils.isAppInstalled(context, pkg)) {
                switch (pkg) {
                    case "com.autonavi.minimap":
                        packages.add("com.autonavi.minimap");
                        break;
                    case "com.baidu.BaiduMap":
                        packages.add("com.baidu.BaiduMap");
                        break;
                    case "com.tencent.map":
                        packages.add("com.tencent.map");
                        break;
                }
            }
        }
        return packages;
    }

    /**
     * A switch on a null packageName throws NullPointerException, and an unknown package returns
     * false without launching anything.
     */
    public boolean navigateDriving(Context context, String packageName, String curLat, String curLng, String destLat, String destLng, String endPoint) {
        boolean result = false;
        switch (packageName) {
            case "com.autonavi.minimap":
                result = openAmapRoute(context, curLat, curLng, destLat, destLng, endPoint, "0");
                break;
            case "com.baidu.BaiduMap":
                result = openBaiduRoute(context, curLat, curLng, destLat, destLng, endPoint, "driving");
                break;
            case "com.tencent.map":
                result = openTencentRoute(context, curLat, curLng, destLat, destLng, endPoint, "drive");
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Same dispatch as navigateDriving with the walking codes, which are "2", "walking" and "walk"
     * for the three apps.
     */
    public boolean navigateWalking(Context context, String packageName, String curLat, String curLng, String destLat, String destLng, String endPoint) {
        boolean result = false;
        switch (packageName) {
            case "com.autonavi.minimap":
                result = openAmapRoute(context, curLat, curLng, destLat, destLng,endPoint, "2");
                break;
            case "com.baidu.BaiduMap":
                result = openBaiduRoute(context, curLat, curLng, destLat, destLng,endPoint, "walking");
                break;
            case "com.tencent.map":
                result = openTencentRoute(context, curLat, curLng, destLat, destLng, endPoint, "walk");
                break;
        }
        return result;
    }
}
