package com.garromex.worker.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

public class MarketUtils {


    /**
     * 打开app市场
     *
     * @param context 当前Activity
     */
    public static void openAppMarket(Context context, String packageName) {
        if (packageName != null && !packageName.isEmpty()) {
            String brand;
            if (Build.BRAND != null) {
                // Lower-casing lets "Xiaomi" and "XIAOMI" both match the case below.
                brand = Build.BRAND.toLowerCase();
            } else {
                brand = "";
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (!TextUtils.isEmpty(brand)) {
                switch (brand) {
                    case "xiaomi":
                        intent.setData(Uri.parse("market://details/detailmini?id=" + packageName));
                        break;
                    default:
                        intent.setData(Uri.parse("market://details?id=" + packageName));
                        break;
                }
            } else {
                intent.setData(Uri.parse("market://details?id=" + packageName));
            }
            context.startActivity(intent);

        } else {
            // 包名为空
            Toast.makeText(context, "包名不能为空", Toast.LENGTH_SHORT).show();
        }
    }


}
