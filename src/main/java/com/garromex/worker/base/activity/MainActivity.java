/*
 * Hosts the app's three main pages, order, price and mine, in a ViewPager2 driven by the bottom
 * navigation bar. On setup it also records AMap privacy consent and sets a JPush alias from the
 * stored userId. It then registers with WeChat, clears notifications and asks for notification
 * permission. Last it starts two server checks: a version check that may show an update dialog,
 * and a depot-membership check that shows JoinDepotDialog when the user has not joined a depot.
 * Back must be pressed twice within two seconds to end the process.
 */
package com.garromex.worker.base.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson2.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.garromex.worker.R;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.bean.VersionBean;
import com.garromex.worker.base.dialog.JoinDepotDialog;
import com.garromex.worker.base.dialog.UpdateDialog;
import com.garromex.worker.databinding.ActivityMainBinding;
import com.garromex.worker.mine.fragment.MineFragment;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.fragment.OrderFragment;
import com.garromex.worker.price.fragment.PriceFragment;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    private final String TAG = "MainActivity";
    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    private long exitTime;
    /**
     * Static and public, so other classes can use the same WeChat API instance once initWx has
     * run.
     */
    public static IWXAPI weChatApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        binding = (ActivityMainBinding) parents;
        // Marks the privacy notice as shown and agreed for the AMap search, location and map SDKs
        // before any of them is used.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapUtilCoreApi.setCollectInfoEnable(false);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        initNavigator();
        // The JPush sequence number is random in 1..99. For example, Math.random() of 0.5 gives
        // 0.5*99+1 = 50.5, which truncates to 50. The alias is the stored userId as a string.
        JPushInterface.setAlias(this,(int)(Math.random()*(99-1+1)+1), String.valueOf(MMKVUtil.getInt("userId")));
        L.d("registerId=",JPushInterface.getRegistrationID(this));
        initWx();
        JPushInterface.clearAllNotifications(this);
        showNotifyRequest();
        getVersion();
        checkJoinDepot();
    }

    private void checkJoinDepot() {
        HttpClient.get(MRequest.get(UrlUtil.JOIN_DEPOT_STATUS), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "查询是否加入仓库成功" + data.toString());
                BaseResponseBean baseResponseBean = JSON.parseObject(data.toString(), BaseResponseBean.class);
                if(baseResponseBean.getCode() == 0) {
                    // The server's data field is compared as text; only the exact string "false"
                    // triggers the join prompt, and any other value or a non-zero code does
                    // nothing.
                    if("false".equals(baseResponseBean.getData().toString())) {
                        showJoinDepotDialog();
                    }
                }
            }

            @Override
            public void onFailure(Object data) {
                L.d(TAG, "查询是否加入仓库失败" + data.toString());
            }
        }, this));
    }

    private void showJoinDepotDialog() {
        JoinDepotDialog joinDepotDialog = new JoinDepotDialog();
        if(!joinDepotDialog.isAdded()) {
            joinDepotDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void initWx() {
        weChatApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);
        // Re-register the app with WeChat whenever WeChat asks for a refresh
        BroadcastReceiver weChatReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                weChatApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
            }
        };
        IntentFilter intentFilter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        registerReceiver(weChatReceiver, intentFilter, RECEIVER_EXPORTED);
    }

    private void getVersion() {
        RequestParams requestParams = new RequestParams();
        // clientType and platform are sent as query parameters; the server picks the version
        // record from them.
        requestParams.put("clientType", 2);
        requestParams.put("platform", 5);
        HttpClient.get(MRequest.get(UrlUtil.VERSION_INFO,requestParams), new CallBack(new CallBackListener() {

            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "获取版本号成功" + data.toString());
                VersionBean versionBean = JSON.parseObject(data.toString(), VersionBean.class);
                if(versionBean.getCode() == 0) {
                    checkUpdate(versionBean.getData());
                }
            }

            @Override
            public void onFailure(Object data) {
                L.d(TAG, "获取版本号失败" + data.toString());
            }
        }, this));
    }

    // Compares the server version with the installed one as major.minor.patch
    private void checkUpdate(VersionBean.Data data) {
        // A missing version record means no update check at all.
        if(data == null) {
            return;
        }
        String version = data.getVersion();
        String verName = ArmsUtil.getVerName(this);
        String[] serverParts = version.split("\\.");
        String[] localParts = verName.split("\\.");
        // A server version with fewer than three parts always offers the update. For example,
        // "2.0" shows the dialog without comparing anything.
        if(serverParts.length < 3) {
            showUpdateDialog(data);
        } else {
            int serverMajor = Integer.parseInt(serverParts[0]);
            int serverMinor = Integer.parseInt(serverParts[1]);
            int serverPatch = Integer.parseInt(serverParts[2]);
            int localMajor = Integer.parseInt(localParts[0]);
            int localMinor = Integer.parseInt(localParts[1]);
            int localPatch = Integer.parseInt(localParts[2]);
            // Parts are compared most-significant first. For server 1.3.0 against local 1.2.9, the
            // majors are equal and 3 > 2, so the dialog shows. Equal or older versions show
            // nothing.
            if(serverMajor > localMajor) {
                showUpdateDialog(data);
            } else if(serverMajor == localMajor && serverMinor > localMinor) {
                showUpdateDialog(data);
            } else if(serverMajor == localMajor && serverMinor == localMinor && serverPatch > localPatch) {
                showUpdateDialog(data);
            }
        }

    }

    private void showUpdateDialog(VersionBean.Data data) {
        UpdateDialog updateDialog = new UpdateDialog(data.getContent(), data.getForceUpdate());
        updateDialog.setOnClickListener((view) -> {
            // The download URL is handed to whatever app handles ACTION_VIEW for it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getDownloadUrl())));
            // When forceUpdate is 1, the activity finishes and the process exits after opening the
            // link, so the current version does not keep running.
            if(data.getForceUpdate() == 1) {
                finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        if (!updateDialog.isAdded()) {
            updateDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void showNotifyRequest() {
        // Nothing is asked when permission is already granted; otherwise an explanatory dialog
        // comes first, and only its OK button starts the system request.
        if(XXPermissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)) {
            return;
        }
        MessageDialog.show("通知权限", "业务员需接收派单通知，请开启通知权限", "去开启", "取消")
                .setOkButton((dialog, v) -> {
                    requestNotify();
                    return false;
        });
    }

    private void requestNotify() {
        XXPermissions.with(this)
                .permission(Manifest.permission.POST_NOTIFICATIONS)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                       // Only a denial gives feedback; a grant is silent.
                       ArmsUtil.makeText(MainActivity.this,"请授予通知权限");
                    }
                });
    }

    private void initNavigator() {
        List<Fragment> fragmentList = new ArrayList<>();
        // A null tint list makes the menu icons draw in their own colours instead of being tinted.
        binding.bvMain.setItemIconTintList(null);
        binding.bvMain.setOnNavigationItemSelectedListener((item) -> {
            // Menu items map to pages order 0, price 1, mine 2. This has to match the order
            // fragments are added below.
            // R ids are not constants here, so they are compared with if rather than switch cases.
            int itemId = item.getItemId();
            if (itemId == R.id.nv_mine) {
                binding.vpMain.setCurrentItem(2,false);
                return true;
            } else if (itemId == R.id.nv_order) {
                binding.vpMain.setCurrentItem(0,false);
                return true;
            } else if (itemId == R.id.nv_price) {
                binding.vpMain.setCurrentItem(1,false);
                return true;
            }
            return false;
        });
        fragmentList.add(new OrderFragment());
        fragmentList.add(new PriceFragment());
        fragmentList.add(new MineFragment());
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the pre-built instances from fragmentList instead of new ones, so the
                // list order fixes which page each position shows.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        };
        // Swiping is disabled, so the page changes only through the bottom navigation.
        binding.vpMain.setUserInputEnabled(false);
        binding.vpMain.setAdapter(adapter);
        // The offscreen limit equals the page count, 3, so all pages stay created once loaded.
        binding.vpMain.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onBackPressed() {
        // Presses more than 2000 ms apart only show the toast and reset the timer. For example,
        // presses at 10000 ms and 11500 ms differ by 1500, so the second one ends the app.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
            finish();
            // After finishing, the process is also ended outright, not left in the background.
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
