/*
 * Starts driving navigation in one of three external map apps. Each method builds that app's URI
 * scheme into an ACTION_VIEW intent restricted to the app's package. Installation is checked
 * through PackageManager, and showNaviSheet lists only the installed apps in a DialogX bottom
 * menu, routing by destination name. In the coordinate variants a start latitude of exactly 0.0
 * means there is no start point, so the app picks its own origin. The Baidu coordinate variant
 * first converts both points from gcj02 to bd09 with gaoDeToBaidu.
 */
package com.garromex.worker.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.kongzue.dialogx.dialogs.BottomMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航卫士相关
 */

public class MapUtil {

    /**
     * Each package name serves twice: as the install check and as setPackage, so the intent
     * reaches only that app.
     */
    public static final String PN_GAODE_MAP = "com.autonavi.minimap"; // 高德地图包名
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";// 百度地图包名
    public static final String PN_TENCENT_MAP = "com.tencent.map"; // 腾讯地图包名

    /**
     * 高德:amapuri
     * 百度：baidumap
     * 腾讯：qqmap
     */


    /**
     * 判断是否安装了高德地图App
     *
     * @return true 安装
     */
    public static boolean isGdMapInstalled(Context context) {
        return isInstallPackage(context, PN_GAODE_MAP);
    }

    /**
     * 判断是否安装了百度地图App
     *
     * @return true 安装
     */
    public static boolean isBaiduMapInstalled(Context context) {
        return isInstallPackage(context, PN_BAIDU_MAP);
    }

    /**
     * 判断是否安装了腾讯地图App
     *
     * @return true 安装
     */
    public static boolean isTencentMapInstalled(Context context) {
        return isInstallPackage(context, PN_TENCENT_MAP);
    }

    /**
     * 是否安装了某个包名对应的App
     *
     * @return true 安装
     */
    public static boolean isInstallPackage(@NonNull Context context, @NonNull String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flags 0 ask for basic package info only; NameNotFoundException is the sole signal
            // that the app is absent.
            packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    //百度 bd09 转 高德 gcj02
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Reverses gaoDeToBaidu: it removes the bd09 offsets first, then undoes the
        // polar-coordinate correction.
        double gcj_lat;
        double gcj_lon;
        final double x_pi = Math.PI * 3000.0 / 180.0;
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        gcj_lon = z * Math.cos(theta);
        gcj_lat = z * Math.sin(theta);
        // The result is ordered {longitude, latitude}, the opposite of the parameter order.
        return new double[]{gcj_lon, gcj_lat};
    }

    //高德 gcj02 转 百度   bd09 api
    private static double[] gaoDeToBaidu(double gg_lon, double gg_lat) {
        final double x_pi = Math.PI * 3000.0 / 180.0;
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        // The result is ordered {longitude, latitude}, matching the parameter order.
        return new double[]{bd_lon, bd_lat};
    }


    public static void openGaoDeNavi(Context context, double orderLatitude, double orderLongitude, String poiNameFrom, double storeLatitude, double storeLongitude, String poiNameTo) {
        StringBuilder builder = new StringBuilder("amapuri://route/plan?");
        // Only the latitude is tested, so a start with latitude 0.0 is dropped whatever its
        // longitude.
        if (orderLatitude != 0.0)
            builder.append("sname=").append(poiNameFrom).append("&slat=").append(orderLatitude).append("&slon=").append(orderLongitude);
        builder.append("&dlat=").append(storeLatitude).append("&dlon=").append(storeLongitude).append("&dname=").append(poiNameTo).append("&dev=0&t=0");
        String uri = builder.toString();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setPackage(PN_GAODE_MAP);
        i.setData(Uri.parse(uri));
        // startActivity throws ActivityNotFoundException if no installed app handles the intent,
        // so callers check installation first, as showNaviSheet does.
        context.startActivity(i);
    }

    public static void openGaoDe(Context context, String end) {
        // Routes to a destination given by name only; the name is encoded because it is placed
        // straight into the query.
        String uri = "amapuri://route/plan?&dname=" + Uri.encode(end) + "&dev=0&t=0";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setPackage(PN_GAODE_MAP);
        i.setData(Uri.parse(uri));
        context.startActivity(i);
    }

    public static void openTencentMap(Context context, double orderLatitude, double orderLongitude, String poiNameFrom, double storeLatitude, double storeLongitude, String poiNameTo) {

        // Points are passed as "lat,lng" pairs in fromcoord and tocoord.
        StringBuilder builder = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=wuczh");
        if (orderLatitude != 0.0)
            builder.append("&from=").append(poiNameFrom).append("&fromcoord=").append(orderLatitude).append(",").append(orderLongitude);
        builder.append("&to=").append(poiNameTo).append("&tocoord=").append(storeLatitude).append(",").append(storeLongitude);
        String uri = builder.toString();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setPackage(PN_TENCENT_MAP);
        i.setData(Uri.parse(uri));
        context.startActivity(i);
    }

    public static void openTencentMap(Context context, String end) {
        String uri = "qqmap://map/routeplan?type=drive&policy=0&referer=wuczh&to=" + Uri.encode(end) + ",";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setPackage(PN_TENCENT_MAP);
        i.setData(Uri.parse(uri));
        context.startActivity(i);
    }

    public static void openBaiDuNavi(Context context, double orderLatitude, double orderLongitude, String poiNameFrom, double storeLatitude, double storeLongitude, String poiNameTo) {
        // The destination is converted with longitude first. The result is then read back as [1]
        // for latitude and [0] for longitude.
        double[] doubles = gaoDeToBaidu(storeLongitude, storeLatitude);
        double endLat = doubles[1];
        double endLon = doubles[0];
        StringBuilder builder = new StringBuilder("baidumap://map/direction?mode=driving&");
        if (orderLatitude != 0.0) {//实时定位有数据
            doubles = gaoDeToBaidu(orderLongitude, orderLatitude);
            double beginLat = doubles[1];
            double beginLon = doubles[0];
            builder.append("origin=").append("latlng:").append(beginLat).append(",").append(beginLon).append("|name:").append(poiNameFrom);
        }
        // Produces, for example, "&destination=latlng:30.6,114.4|name:B", with the converted
        // coordinates in place of the input ones.
        builder.append("&destination=").append("latlng:").append(endLat).append(",").append(endLon).append("|name:").append(poiNameTo);

        String uri = builder.toString();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setPackage(PN_BAIDU_MAP);
        i.setData(Uri.parse(uri));
        context.startActivity(i);
    }

    public static void openBaiDu(Context context, String end) {
        String uri = "baidumap://map/direction?mode=driving&" + "&destination=latlng:" + "," + "|name:" + Uri.encode(end);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setPackage(PN_BAIDU_MAP);
        i.setData(Uri.parse(uri));
        context.startActivity(i);
    }

    /**
     * Options appear in a fixed order, and only for apps whose package is installed.
     */
    public static void showNaviSheet(Context context, String name) {
        List<CharSequence> list = new ArrayList<>();
        if (isGdMapInstalled(context))
            list.add("高德地图");
        if (isBaiduMapInstalled(context))
            list.add("百度地图");
        if (isTencentMapInstalled(context))
            list.add("腾讯地图");

        // With no map app installed, a message is shown and no menu opens.
        if (list.isEmpty()) {
            ArmsUtil.makeText(context, "您暂未安装地图软件，无法发起导航");
            return;
        }
        BottomMenu.show(list)
                .setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    dialog.dismiss();
                    // The tapped item is matched by its label text, so these strings must stay
                    // identical to the ones added to the list.
                    if (("高德地图").equals(String.valueOf(text))) {
                        MapUtil.openGaoDe(context, name);
                    }
                    if (("百度地图").equals(String.valueOf(text))) {
                        MapUtil.openBaiDu(context, name);
                    }
                    if (("腾讯地图").equals(String.valueOf(text))) {
                        MapUtil.openTencentMap(context, name);
                    }
                    return false;
                });
    }
}
