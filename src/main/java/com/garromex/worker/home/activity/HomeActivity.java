/*
 * Builds the worker home screen: an order list split into hall, accepted and in-progress tabs, a
 * side drawer with profile, wallet and membership state, and the entry points to payment, ads,
 * location and other pages. initView starts several independent network requests at once; the
 * user-info response drives most of the visible state and, through checkNecessary, starts
 * location. The first order list is only loaded after the config response has set the fee rate and
 * minimum quote. Order actions first store the touched order's id and coordinates in fields, and
 * the location listener later reads them to report the distance. A one-shot location request
 * re-arms itself every 15 minutes through the handler.
 */
package com.garromex.worker.home.activity;

import ando.widget.pickerview.adapter.ArrayWheelAdapter;
import ando.widget.wheelview.WheelView;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson2.JSON;
import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.base.bean.BaseIntBean;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.bean.VerifyNotifyBean;
import com.garromex.worker.base.bean.VersionBean;
import com.garromex.worker.base.dialog.CommonDialog;
import com.garromex.worker.base.dialog.UpdateDialog;
import com.garromex.worker.databinding.ActivityHomeBinding;
import com.garromex.worker.home.bean.ALiPayResult;
import com.garromex.worker.home.bean.AddPriceDio;
import com.garromex.worker.home.bean.BuyPointOrderDio;
import com.garromex.worker.home.bean.MatchInfoBean;
import com.garromex.worker.home.bean.MyPointBean;
import com.garromex.worker.home.bean.MyWalletBean;
import com.garromex.worker.home.bean.OrderCountBean;
import com.garromex.worker.home.bean.OrderListBean;
import com.garromex.worker.home.bean.QuoteDio;
import com.garromex.worker.home.bean.ReportDistanceDio;
import com.garromex.worker.home.bean.ServiceBean;
import com.garromex.worker.home.bean.UpdatePositionDio;
import com.garromex.worker.home.dialog.BuyPointOrderDialog;
import com.garromex.worker.home.dialog.ContactTypeDialog;
import com.garromex.worker.home.dialog.GetSendCountDialog;
import com.garromex.worker.home.dialog.GrabCountDialog;
import com.garromex.worker.home.dialog.GrabDialog;
import com.garromex.worker.home.dialog.GrabNoVipDialog;
import com.garromex.worker.home.dialog.GrabSuccessDialog;
import com.garromex.worker.home.dialog.GrabVSDialog;
import com.garromex.worker.home.dialog.InviteDialog;
import com.garromex.worker.home.dialog.NoVipDialog;
import com.garromex.worker.home.dialog.OrderPriceLimitDialog;
import com.garromex.worker.home.dialog.QrCodeDialog;
import com.garromex.worker.login.activity.SetRecyclerActivity;
import com.garromex.worker.materiel.activity.MaterielMallActivity;
import com.garromex.worker.message.activity.ChatActivity;
import com.garromex.worker.message.activity.ConversationActivity;
import com.garromex.worker.mine.activity.AboutActivity;
import com.garromex.worker.mine.activity.ApplyStoreActivity;
import com.garromex.worker.mine.activity.EarnestActivity;
import com.garromex.worker.mine.activity.EditPriceActivity;
import com.garromex.worker.mine.activity.FaceVerifyActivity;
import com.garromex.worker.mine.activity.MyAccountActivity;
import com.garromex.worker.mine.activity.MyEvaluateActivity;
import com.garromex.worker.mine.activity.MyShopActivity;
import com.garromex.worker.mine.activity.OpenVipActivity;
import com.garromex.worker.mine.activity.ProfileActivity;
import com.garromex.worker.mine.activity.PromotionCenterActivity;
import com.garromex.worker.mine.activity.QuestionActivity;
import com.garromex.worker.mine.activity.RecordActivity;
import com.garromex.worker.mine.activity.SettingActivity;
import com.garromex.worker.mine.activity.ShopStatusActivity;
import com.garromex.worker.mine.activity.VerifyInfoActivity;
import com.garromex.worker.mine.activity.VerifyResultActivity;
import com.garromex.worker.mine.activity.ViolateExplainActivity;
import com.garromex.worker.mine.adapter.QuestionAdapter;
import com.garromex.worker.mine.bean.PayOrderDio;
import com.garromex.worker.mine.bean.PayOrderInfoBean;
import com.garromex.worker.mine.bean.QrCodeBean;
import com.garromex.worker.mine.bean.QuestionBean;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.mine.bean.WxOrderBean;
import com.garromex.worker.mine.dialog.PayChannelDialog;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.activity.AllOrderActivity;
import com.garromex.worker.order.activity.ConfirmOrderActivity;
import com.garromex.worker.order.activity.OrderDetailActivity;
import com.garromex.worker.order.activity.VendorDetailActivity;
import com.garromex.worker.order.adapter.OrderAdapter;
import com.garromex.worker.order.bean.AcceptStatusDio;
import com.garromex.worker.order.bean.OperateOrderDio;
import com.garromex.worker.order.bean.OrderDetailBean;
import com.garromex.worker.order.event.MessageEvent;
import com.garromex.worker.util.AdUtil;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.ImUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.MapUtil;
import com.garromex.worker.util.UrlUtil;
import com.github.gongw.VerifyCodeView;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MaterialStyle;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页
 */
public class HomeActivity extends BaseActivity {

    /**
     * Assigned in initView from the base class's inflated binding; every view access goes through
     * it, so nothing here may touch views before initView runs.
     */
    private ActivityHomeBinding binding;

    private final String TAG = HomeActivity.class.getSimpleName();

    /**
     * Last fix written by the location listener and 0 until the first fix arrives; passed to the
     * order adapter for distance display and to pages opened by the one-argument jumpPage.
     */
    private double latitude;
    private double longitude;

    /**
     * 1 shows the online style in setAcceptStatus and any other value the offline style;
     * operateClick refuses grabbing at 0, and the status handlers change it locally before
     * changeAcceptStatus sends it.
     */
    private int isAcceptOrder;

    private QuestionAdapter questionAdapter;

    /**
     * Fetched lazily on the first startOriginLocation call and set back to null in onDestroy.
     */
    private LocationManager locationManager;

    //上报距离时的操作类型
    private int operateType;

    /**
     * Daily ad limit from config, compared with the stored AD_COUNT in showFreeCountDialog; it
     * stays 0 until config loads, so until then even a count of 0 fails the check.
     */
    private double maxAdCount;

    /**
     * Coordinates of the order whose button or slider was used last; when locationType is 1 the
     * next fix measures its distance to this point.
     */
    private double orderLng;
    private double orderLat;

    /**
     * Id of the last touched order, read by reportDistance when the fix after an order action
     * arrives, together with operateType, which is 4 after arrival and 0 after a successful grab.
     */
    private int orderId;

    /**
     * Training status from user info; 20 is the value the code treats as exam finished.
     */
    private int trainStatus;

    //定位方式 0系统首次进来自动定位 1操作订单后定位
    private int locationType;

    /**
     * Fee rate text from config, picked from the VIP or the normal key by membership when the
     * response arrives; it stays null until then, a case the quote dialog's fee estimate catches.
     */
    private String feeRate;

    /**
     * Handed to OrderPriceLimitDialog by showLimitDialog as the two limits it shows.
     */
    private double freeMaxPrice;
    private double earnMaxPrice;

    /**
     * Auth status copied from user info; checkAuthJump and operateClick treat 2 as approved and 0
     * as never submitted.
     */
    private int verifyStatus;

    /**
     * Minimum quote amount text from config; showQuoteDialog rejects lower quotes.
     */
    private String emptyPrice;

    /**
     * Chosen from the config switch; true sends verification to FaceVerifyActivity, false to
     * AuthVerifyActivity, and it stays false if the request fails.
     */
    private boolean faceOpen;
    //免费次数
    private int freeCount;

    /**
     * Badges of the three order tabs, created in initTab and null-checked before each update;
     * freeCount, refreshed by getFreeCount, decides whether a non-VIP may open the grab dialog.
     */
    private BadgeDrawable badge1;
    private BadgeDrawable badge2;
    private BadgeDrawable badge3;

    /**
     * Registered in setNecessaryIntent during initView; the three-argument jumpPage launches
     * through it so the result reaches the handler there.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Time of the last back press that showed the exit hint.
     */
    private long exitTime;

    private OrderAdapter orderAdapter;

    /**
     * Built once in initListener and removed in onDestroy, so the same instance must be kept for
     * removal to work.
     */
    private V2TIMConversationListener listener;

    /**
     * Set just before WeChat pay is launched; the next onResume treats the return to this screen
     * as a finished payment and clears it through paySuccess.
     */
    private boolean isWxPay;
    //operateStatus==0 定位正常 1定位未开启
    private int operateStatus = 0;

    /**
     * Set from the reward callback and consumed by destroyAd, which opens the price page for ad
     * type 1 and resets it; operateStatus, used by the tip button, is only ever set to 1, in
     * checkLocationPer.
     */
    private boolean rewardArrived;
    /**
     * Last ad delivered by the load callbacks; showAd and destroyAd act on it.
     */
    private TTRewardVideoAd mTTRewardVideoAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // The cast only holds because getLayoutId returns the layout that generates
        // ActivityHomeBinding.
        binding = (ActivityHomeBinding) parents;

        // Each completed IM login refreshes the unread dot, since counts cannot be read before
        // login.
        ImUtil.setOnLoginListener(this::getUnreadCount);

        // Only the bottom system-bar inset becomes padding, so content ends above the navigation
        // bar while the top stays unpadded.
        ViewCompat.setOnApplyWindowInsetsListener(binding.llContent, (v, insets) -> {
            Insets systemInset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, 0, 0, systemInset.bottom);
            return insets;
        });

        //侧滑菜单去除系统菜单栏区域
        ViewCompat.setOnApplyWindowInsetsListener(binding.llDraw, (v, insets) -> {
            Insets systemInset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, 0, 0, systemInset.bottom);
            return insets;
        });

        // A stored id means a previous alias may still be bound; delAlias removes it and then
        // binds the alias again whatever the outcome.
        int userId = MMKVUtil.getInt("userId");
        //已有用户ID时先删除旧别名
        if (userId != 0) delAlias(userId);

        AdUtil.initAd(this);

        //清除所有通知消息
        JPushInterface.clearAllNotifications(this);

        // Registers messageArrived for MessageEvent delivery; onDestroy unregisters it, and
        // registering twice would throw, so this must stay a one-time call.
        EventBus.getDefault().register(this);

        // These requests run in parallel and may finish in any order; getOrderList is triggered
        // from the config response, and since firstIn is still true the first onResume does not
        // load the list as well.
        getFaceOpen();
        setNotifyView();
        setNecessaryIntent();
        getVersion();
        initTab();
        initOrder();
        initQuestion();
        getSensitive();
        getQuestion();
        getUserInfo(1);
        getConfigValue();

        //拦截返回钮
        addOnBackClickListener(() -> {
            // Exit needs two presses within 2000 ms: a press at 10000 stores the time, one at
            // 11500 differs by 1500 and exits, one at 13000 only shows the hint again; the first
            // press always hints because exitTime starts at 0.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });

        //弹通知权限框
        if (!MMKVUtil.getBool("HAS_REQUEST")) showNotifyRequest();

        // Called last so the conversation listener is attached once the screen is built.
        initListener();
    }

    //获取刷脸认证开关状态
    private void getFaceOpen() {
        // The config value "1" turns face verification on; any other value turns it off, and a
        // non-zero code or a failure leaves the previous value.
        RequestParams params = new RequestParams();
        params.put("key", "fpb-recycle-user.one-click-auth-switch");
        HttpClient.get(MRequest.get(UrlUtil.CONFIG_VALUE, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取刷脸认证开关状态成功" + o.toString());
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    if ("1".equals(bean.getData().toString())) faceOpen = true;
                    else faceOpen = false;
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取刷脸认证开关状态失败" + o.toString());
            }
        }));
    }

    //监听会话改变
    private void initListener() {
        // Creates the listener only once so repeated calls keep one instance; every conversation
        // change recounts the total unread messages.
        if (listener == null) {
            listener = new V2TIMConversationListener() {
                @Override
                public void onConversationChanged(List<V2TIMConversation> conversationList) {
                    super.onConversationChanged(conversationList);
                    L.d(TAG, "会话更新:" + new Gson().toJson(conversationList));
                    getUnreadCount();
                }
            };
        }
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    //上报回收员与订单的距离
    private void reportDistance(String distance) {
        // Sends the order id and operateType as they are when the fix arrives; the reply is only
        // logged.
        ReportDistanceDio dio = new ReportDistanceDio(orderId, operateType, distance);
        HttpClient.get(MRequest.post(UrlUtil.REPORT_DISTANCE, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "上报回收员距离成功" + o.toString());
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "上报回收员距离失败" + o.toString());
            }
        }));
    }

    //获取配置项数据
    private void getConfigValue() {
        // Asks for six config keys in one comma-separated request and reads three of them here.
        RequestParams params = new RequestParams();
        params.put("keys", "fpb.service-order.empty-running-fee,fpb.service-order.service-fee-rate,fpb.order.free-user.accept.max-amount,fpb.recycle-user.daily-ad-max,fpb.order.earnest-money-user.accept.max-amount,fpb.service-order.vip.service-fee-rate");
        HttpClient.get(MRequest.get(UrlUtil.CONFIG_VALUES, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取配置项数据成功" + o.toString());
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    Map map = JSON.parseObject(bean.getData().toString(), Map.class);
                    if (map != null) {
                        // Going through String.valueOf lets both numeric and text JSON values
                        // parse: 5 becomes "5" and then 5.0.
                        maxAdCount = Double.parseDouble(String.valueOf(map.get("fpb.recycle-user.daily-ad-max")));
                        // The rate is fixed by membership at response time, so a later change of
                        // VIP state does not update it until this runs again.
                        if (ArmsUtil.isVip()) feeRate = String.valueOf(map.get("fpb.service-order.vip.service-fee-rate"));
                        else feeRate = String.valueOf(map.get("fpb.service-order.service-fee-rate"));

                        emptyPrice = String.valueOf(map.get("fpb.service-order.empty-running-fee"));

                        // The first list load is here rather than in initView so the fee rate and
                        // minimum quote exist before any quote action.
                        getOrderList();
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取配置项数据失败" + o.toString());
            }
        }));
    }

    //定时重新定位
    private void startDefiniteLocation() {
        // Run by the handler 15 minutes after each fix; it simply requests one more fix.
        startOriginLocation();
    }

    //删除别名
    private void delAlias(int id) {
        // Success and failure both bind the alias to the stored userId as it is when the reply
        // arrives, with a random sequence number from 1 to 99: a draw of 0.5 gives 0.5*99+1 =
        // 50.5, cast to 50.
        RequestParams params = new RequestParams();
        params.put("aliasId", id);
        HttpClient.post(MRequest.delete(UrlUtil.DEL_ALIAS, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "删除已绑定的别名成功" + o.toString());
                JPushInterface.setAlias(HomeActivity.this, (int) (Math.random() * (100 - 1) + 1), String.valueOf(MMKVUtil.getInt("userId")));
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "删除已绑定的别名失败" + o.toString());
                JPushInterface.setAlias(HomeActivity.this, (int) (Math.random() * (100 - 1) + 1), String.valueOf(MMKVUtil.getInt("userId")));
            }
        }));
    }

    @Override
    protected void onResume() {
        // Wallet, business points and tab counts reload on every return to this screen.
        super.onResume();
        getMyWallet();
        getMyPoint();
        getOrderCount();

        // After WeChat pay, paySuccess already reloads the list and profile, so the normal reload
        // is skipped.
        if (isWxPay) {
            paySuccess();
            return;
        }

        // Skipped until the first list response so the start of the activity does not request the
        // list twice.
        if (!firstIn) {
            page = 1;
            getOrderList();
        }
    }

    //获取我的钱包余额
    private void getMyWallet() {
        // The balance is cached under BALANCE for other screens as well as shown here.
        HttpClient.get(MRequest.get(UrlUtil.MY_WALLET), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取我的钱包余额成功" + o.toString());
                MyWalletBean bean = JSON.parseObject(o.toString(), MyWalletBean.class);
                if (bean.getCode() == 0) {
                    MMKVUtil.saveDouble("BALANCE", bean.getData().getBalance());
                    binding.tvBalance.setText(String.valueOf(bean.getData().getBalance()));
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取我的钱包余额失败" + o.toString());
            }
        }));
    }

    //获取未读消息
    private void getUnreadCount() {
        // Any non-zero total turns on the red dot; zero hides it, and an error leaves it as it
        // was.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            /**
             * 回调消息总数
             */
            @Override
            public void onSuccess(Long aLong) {
                L.d(TAG, "未读消息总数=" + aLong);
                showNotifyCount(aLong != 0);
            }

            /**
             * 回调失败信息
             */
            @Override
            public void onError(int code, String desc) {
                L.d(TAG, "failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    //显示消息通知数量
    private void showNotifyCount(boolean read) {
        // The parameter is true when unread messages exist.
        if (read) binding.ivPoint.setVisibility(View.VISIBLE);
        else binding.ivPoint.setVisibility(View.GONE);
    }

    //消息到达
    @Subscribe
    public void messageArrived(MessageEvent event) {
        //获取未读消息总数
        getUnreadCount();
        // A push with extra JSON whose action is user_auth_notice reloads the profile so the auth
        // state shown updates without leaving the screen.
        if (!TextUtils.isEmpty(event.extra)) {
            VerifyNotifyBean bean = JSON.parseObject(event.extra, VerifyNotifyBean.class);
            //重新获取个人信息
            if ("user_auth_notice".equals(bean.getAction())) getUserInfo(1);
        }

    }

    //获取版本号
    private void getVersion() {
        // A code-0 reply is passed to checkUpdate; other replies and failures only log.
        RequestParams params = new RequestParams();
        params.put("clientType", 2);
        params.put("platform", 5);
        HttpClient.get(MRequest.get(UrlUtil.VERSION_INFO, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取版本号成功" + o.toString());
                VersionBean bean = JSON.parseObject(o.toString(), VersionBean.class);
                if (bean.getCode() == 0)
                    checkUpdate(bean.getData());
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取版本号失败" + o.toString());
            }
        }));
    }

    //当前版本和后台数据的版本比较
    private void checkUpdate(VersionBean.Data data) {
        // Compares dotted versions as integers part by part; integer comparison avoids text
        // ordering, where "10" would sort before "9".
        if (data != null) {
            String onlineVerName = data.getVersion();
            String curVerName = ArmsUtil.getVerName(this);

            // The local version is expected to have at least three numeric parts as well.
            String[] online = onlineVerName.split("\\.");
            String[] local = curVerName.split("\\.");
            // An online version with fewer than three parts always shows the update dialog.
            if (online.length < 3) {
                showUpdateDialog(data);
            } else {
                int onlineMajor = Integer.parseInt(online[0]);
                int onlineMinor = Integer.parseInt(online[1]);
                int onlinePatch = Integer.parseInt(online[2]);
                int localMajor = Integer.parseInt(local[0]);
                int localMinor = Integer.parseInt(local[1]);
                int localPatch = Integer.parseInt(local[2]);

                // Example: online 2.10.0 against local 2.9.3 has equal majors and 10 > 9, so the
                // dialog shows; equal versions or a lower online part show nothing.
                if (onlineMajor > localMajor) {
                    showUpdateDialog(data);
                } else if (onlineMajor == localMajor) {
                    if (onlineMinor > localMinor) {
                        showUpdateDialog(data);
                    } else if (onlineMinor == localMinor) {
                        if (onlinePatch > localPatch) {
                            showUpdateDialog(data);
                        }
                    }

                }

            }
        }
    }

    //版本有更新弹窗
    private void showUpdateDialog(VersionBean.Data data) {
        // The download link opens in an outside app; with forceUpdate 1 the process ends right
        // after, so the old version cannot keep running.
        UpdateDialog dialog = new UpdateDialog(data.getContent(), data.getForceUpdate());
        dialog.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getDownloadUrl()));
            startActivity(intent);

            if (data.getForceUpdate() == 1) {
                finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    private void setNotifyView() {
        // The notification banner stays visible while permission is missing; INVISIBLE keeps its
        // space in the layout.
        boolean hasNotifyPer = XXPermissions.isGrantedPermission(this, PermissionLists.getPostNotificationsPermission());
        if (hasNotifyPer) binding.llNotify.setVisibility(View.INVISIBLE);
        else binding.llNotify.setVisibility(View.VISIBLE);
    }

    //更新用户当前位置
    private void updatePosition(double lat, double lng) {
        // The dio receives longitude first and latitude second; the reply is only logged.
        UpdatePositionDio dio = new UpdatePositionDio(String.valueOf(lng), String.valueOf(lat));
        HttpClient.get(MRequest.post(UrlUtil.UPDATE_POSITION, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "更新用户位置成功" + o.toString());
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "更新用户位置失败" + o.toString());
            }
        }));
    }

    //获取用户信息 1刷新页面 2进入到店铺模块
    private void getUserInfo(int type) {
        // Type 2 shows a wait dialog and, after the refresh, routes to the shop pages; type 1
        // refreshes silently.
        if (type == 2) WaitDialog.show("");
        HttpClient.get(MRequest.get(UrlUtil.USERINFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取用户信息成功" + o.toString());
                WaitDialog.dismiss();
                UserinfoBean bean = JSON.parseObject(o.toString(), UserinfoBean.class);
                // The raw reply, user id and balance are stored for other screens before the UI is
                // updated.
                if (bean.getCode() == 0) {
                    MMKVUtil.saveString("USERINFO", o.toString());
                    MMKVUtil.saveInt("userId", bean.getData().getRecycleUserId());
                    MMKVUtil.saveDouble("BALANCE", bean.getData().getBalance());
                    isAcceptOrder = bean.getData().getIsAcceptOrder();
                    trainStatus = bean.getData().getTrainingStatus();
                    // Runs before checkNecessary so the no-location or no-address tip set there
                    // overrides the order area that setAcceptStatus always shows.
                    setAcceptStatus();

                    GlideUtil.setHeader(HomeActivity.this, bean.getData().getAvatar(), binding.ivHeader);

                    binding.tvCount.setText(String.valueOf(bean.getData().getTodayReceiveCount()));

                    verifyStatus = bean.getData().getAuthStatus();
                    binding.tvEarnest.setText(String.valueOf(bean.getData().getEarnestMoney()));

                    // checkInfo sets visibility by auth status and requests the QR code for
                    // approved users.
                    checkInfo(bean.getData());

                    // May start location, which uploads the position and refreshes distances when
                    // the fix arrives.
                    checkNecessary(bean.getData());

                    if (bean.getData().getTrainingStatus() == 20) {
                        binding.tvStudy.setVisibility(View.GONE);
                        binding.tvStudyIntro.setText("已完成学习考试");
                    } else {
                        binding.tvStudy.setVisibility(View.VISIBLE);
                        binding.tvStudyIntro.setText("规范操作，安全第一");
                    }

                    binding.tvSendCount.setText("剩余次数:" + bean.getData().getDispatchOrderCount());
                    // Advanced auth counts only with status 1 and an end time, in epoch
                    // milliseconds, later than now; an expired one shows the unverified icon.
                    if (bean.getData().getAdvancedAuthStatus() == 1 && bean.getData().getAdvancedAuthEndTime() > System.currentTimeMillis()) {
                        binding.ivVerify.setImageResource(R.mipmap.ic_verified);
                    } else {
                        binding.ivVerify.setImageResource(R.mipmap.ic_no_verify);
                    }

                    // The remaining dispatch-count row is hidden for valid advanced auth or VIP
                    // members.
                    if ((bean.getData().getAdvancedAuthStatus() == 1 && bean.getData().getAdvancedAuthEndTime() > System.currentTimeMillis()) || ArmsUtil.isVip())
                        binding.llSendCount.setVisibility(View.GONE);
                    else binding.llSendCount.setVisibility(View.VISIBLE);

                    // Only non-VIP users fetch the free grab count, the value operateClick checks
                    // before a grab.
                    if (ArmsUtil.isVip()) {
                        binding.ivVip.setImageResource(R.mipmap.ic_vip_tag);
                        binding.tvVipTitle.setText("VIP会员");
                        binding.tvVip.setText("已开通 " + ArmsUtil.getYMD(bean.getData().getVipEndTime()) + "到期");
                        binding.tvType.setText("年费版");
                        binding.tvType.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.c_111111));
                        binding.tvType.setBackgroundResource(R.drawable.gradient_ffa811_ffe11c_8);
                        //是vip隐藏免费接单次数
                        binding.llGrabCount.setVisibility(View.GONE);
                    } else {
                        getFreeCount();
                        binding.ivVip.setImageResource(R.mipmap.ic_no_vip_tag);
                        binding.tvVipTitle.setText("开通VIP");
                        binding.tvVip.setText("享无限制接单次数，同时解锁专属权益");
                        binding.tvType.setText("免费版");
                        binding.tvType.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.c_425117));
                        binding.tvType.setBackgroundResource(R.drawable.shape_c5e861_8);
                        //不是vip显示免费接单次数
                        binding.llGrabCount.setVisibility(View.VISIBLE);
                    }

                    if (bean.getData().getEarnestMoneyStatus() == 1)
                        binding.ivPromise.setImageResource(R.drawable.ic_promise_tag);
                    else binding.ivPromise.setImageResource(R.drawable.ic_no_promise);

                    // Shop routing for type 2: status 0 applies for a shop, 1 opens it, any other
                    // status shows its review state; non-VIP users only get a toast.
                    if (type == 2) {
                        if (ArmsUtil.isVip()) {
                            if (bean.getData().getShopStatus() == 0)
                                jumpPage(ApplyStoreActivity.class);
                            else if (bean.getData().getShopStatus() == 1)
                                jumpPage(MyShopActivity.class);
                            else jumpPage(ShopStatusActivity.class);
                        } else
                            ArmsUtil.makeText(HomeActivity.this, "开通VIP后才能使用二手小店");
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取用户信息失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    //设置接受状态展示
    private void setAcceptStatus() {
        // Always resets to the order area first, which is why the later checks in getUserInfo
        // decide the final tip.
        binding.llTip.setVisibility(View.GONE);
        binding.rlOrder.setVisibility(View.VISIBLE);

        // Only 1 counts as online; the bottom bar then refreshes the list instead of going online.
        if (isAcceptOrder == 1) {
            binding.ivStatus.setImageResource(R.drawable.icon_online);
            binding.tvStatus.setText("上线");
            binding.ivStatusIcon.setImageResource(R.drawable.icon_refresh);
            binding.tvOnlineRefresh.setText("刷新列表");
            binding.llBottom.setBackgroundResource(R.drawable.stroke_eeeeee_14);
        } else {
            binding.ivStatus.setImageResource(R.drawable.icon_offline);
            binding.tvStatus.setText("下线");
            binding.ivStatusIcon.setImageResource(R.drawable.icon_go_online);
            binding.tvOnlineRefresh.setText("上线接单");
            binding.llBottom.setBackgroundResource(R.drawable.shape_c5e861_14);

            // ivImg is the same image the tip panel uses, so it shows the offline picture until a
            // tip replaces it.
            binding.ivImg.setImageResource(R.drawable.ic_offline_status);
        }
    }

    //用户的认证信息的展示逻辑
    private void checkInfo(UserinfoBean.Data data) {
        // Any status other than 2 hides balance, operations, quote, record, shop and invite code
        // and shows the verify entry.
        if (data.getAuthStatus() != 2) {
            binding.llBalance.setVisibility(View.GONE);
            binding.llOperate.setVisibility(View.GONE);
            binding.tvPrice.setVisibility(View.GONE);
            binding.tvRecord.setVisibility(View.GONE);

            binding.tvAuthTip.setText("提供有效的身份证明");
            binding.tvAuthTip.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.c_BEBFBA));
            binding.tvAuth.setVisibility(View.VISIBLE);
            binding.ivVip.setVisibility(View.GONE);
            binding.ivPromise.setVisibility(View.GONE);
            binding.llCode.setVisibility(View.GONE);
            binding.tvStore.setVisibility(View.GONE);
            binding.tvVerify2.setVisibility(View.VISIBLE);
            binding.vTopEmpty.setVisibility(View.VISIBLE);
            binding.llWorkBottom.setVisibility(View.GONE);
        } else {
            binding.llBalance.setVisibility(View.VISIBLE);
            binding.llOperate.setVisibility(View.VISIBLE);
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvRecord.setVisibility(View.VISIBLE);

            binding.tvAuthTip.setText("审核资料已通过");
            binding.tvAuthTip.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.c_FF4242));
            binding.tvAuth.setVisibility(View.GONE);
            binding.ivVip.setVisibility(View.VISIBLE);
            binding.ivPromise.setVisibility(View.VISIBLE);
            binding.llCode.setVisibility(View.VISIBLE);
            binding.tvStore.setVisibility(View.VISIBLE);
            binding.tvVerify2.setVisibility(View.GONE);
            binding.vTopEmpty.setVisibility(View.GONE);
            binding.llWorkBottom.setVisibility(View.VISIBLE);

            // The promotion code is only fetched once the user is approved.
            getQrCode();
        }

        // Status 0 to 3 each set the name label; any other value leaves it unchanged.
        if (data.getAuthStatus() == 0) {
            binding.tvName.setText("暂未认证");
        } else if (data.getAuthStatus() == 1) {
            binding.tvName.setText("认证资料审核中");
        } else if (data.getAuthStatus() == 2) {
            binding.tvName.setText(data.getName());
        } else if (data.getAuthStatus() == 3) {
            binding.tvName.setText("认证资料审核失败");
        }
    }

    //检测认证及服务城市是否选择完成并展示有无定位权限
    private void checkNecessary(UserinfoBean.Data data) {
        // Location is only checked once both a work area and a main category are set; otherwise
        // the choose-city tip replaces the order list.
        if (data.isHasWorkAddr() && data.isHasMainCategory()) checkLocationPer(data);
        else setNoAddress();

        // The banner hides only when auth is approved and training status is 20; missing either
        // keeps it.
        if (data.getAuthStatus() == 2 && data.getTrainingStatus() == 20)
            binding.llNecessary.setVisibility(View.GONE);
        else binding.llNecessary.setVisibility(View.VISIBLE);
    }

    //检查定位权限是否开启
    private void checkLocationPer(UserinfoBean.Data data) {
        // Either fine or coarse permission is enough to start location.
        boolean hasLocationPer = XXPermissions.isGrantedPermission(this, PermissionLists.getAccessFineLocationPermission());
        boolean coarsePer = XXPermissions.isGrantedPermission(this, PermissionLists.getAccessCoarseLocationPermission());
        // With permission, location starts and the tip text follows auth status; statuses other
        // than 0, 1 and 2 get the failed style.
        if (hasLocationPer || coarsePer) {
            //有定位权限
            startOriginLocation();
            binding.rlOrder.setVisibility(View.VISIBLE);
            binding.llTip.setVisibility(View.GONE);
            if (data.getAuthStatus() == 0) {
                setNoAuthVerify();
            } else if (data.getAuthStatus() == 1) {
                setAuthCheck();
            } else if (data.getAuthStatus() == 2) {
                setAuthSuccess();
            } else setAuthFail();
        } else {
            //无定位权限
            operateStatus = 1;
            // Without permission, operateStatus 1 makes the tip button ask for permission instead
            // of opening the city page.
            binding.rlOrder.setVisibility(View.GONE);
            binding.llTip.setVisibility(View.VISIBLE);

            binding.ivImg.setImageResource(R.drawable.ic_no_location);
            binding.tvTitle.setText("您还未开启定位");
            binding.tvSubTitle.setText("开启定位权限后精准获取附近订单");
            binding.tvOperate.setText("立即开启");
        }
    }

    //实名认证成功展示样式
    private void setAuthSuccess() {
        binding.tvAuthTip.setText("审核资料已通过");
        binding.tvAuthTip.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.c_FF4242));
        binding.tvAuth.setVisibility(View.GONE);

        // The VIP entry shows only for non-VIP users.
        if (ArmsUtil.isVip()) binding.llNoVip.setVisibility(View.GONE);
        else {
            binding.llNoVip.setVisibility(View.VISIBLE);
        }
    }

    //实名认证未通过
    private void setAuthFail() {
        binding.rlOrder.setVisibility(View.VISIBLE);
        binding.llTip.setVisibility(View.GONE);
        binding.tvAuthTip.setText("审核资料失败，请重新认证");
        binding.tvAuthTip.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.c_FF4242));
        binding.tvAuth.setVisibility(View.VISIBLE);
    }

    //实名认证待通过
    private void setAuthCheck() {
        binding.rlOrder.setVisibility(View.VISIBLE);
        binding.llTip.setVisibility(View.GONE);
        binding.tvAuthTip.setText("平台审核中，请您耐心等待");
        binding.tvAuthTip.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.c_FF4242));
        binding.tvAuth.setVisibility(View.GONE);
    }

    //未实名认证显示
    private void setNoAuthVerify() {
        binding.rlOrder.setVisibility(View.VISIBLE);
        binding.llTip.setVisibility(View.GONE);
        binding.tvAuthTip.setText("提供有效的身份证明");
        binding.tvAuthTip.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.c_BEBFBA));
        binding.tvAuth.setVisibility(View.VISIBLE);
    }

    //未选择服务城市
    private void setNoAddress() {
        binding.rlOrder.setVisibility(View.GONE);
        binding.llTip.setVisibility(View.VISIBLE);

        binding.ivImg.setImageResource(R.drawable.ic_no_address);
        binding.tvTitle.setText("您还未选择服务城市");
        binding.tvSubTitle.setText("选择服务城市后系统将为您推送同城订单");
        binding.tvOperate.setText("立即选择");
    }

    //初始化订单列表数据
    private void initOrder() {
        // Item taps are delivered only for the child ids listed below.
        orderAdapter = new OrderAdapter();
        binding.rvOrder.setAdapter(orderAdapter);
        orderAdapter.addChildClickViewIds(R.id.tv_operate, R.id.ll_parent, R.id.tv_confirm_time, R.id.tv_add_price,
                R.id.ll_contact, R.id.ll_navigation, R.id.iv_private, R.id.iv_tip, R.id.ll_again, R.id.ll_pay);
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<OrderDetailBean> list = orderAdapter.getData();
            // A null address keeps the previous order's coordinates, so any later distance report
            // uses those.
            if (list.get(position).getAddress() != null) {
                orderLng = list.get(position).getAddress().getLng();
                orderLat = list.get(position).getAddress().getLat();
            }
            // Stored before dispatch so the location report that follows an action knows the
            // order.
            orderId = list.get(position).getOrderId();
            if (view.getId() == R.id.tv_operate) {
                //接单
                operateClick(list.get(position), position);
            } else if (view.getId() == R.id.tv_confirm_time) {
                //设置上门时间
                openDateSheet(list.get(position).getOrderId(), position);
            } else if (view.getId() == R.id.ll_contact) {
                //联系客户
                operateOrder(orderId, 0, 2, 0, "");
                // Logs the contact action as type 2, then offers IM, addressed by the user id
                // prefixed with "1_", or phone.
                showContactTypeDialog("1_" + list.get(position).getUserId(), list.get(position).getAddress().getMobile());
            } else if (view.getId() == R.id.ll_navigation) {
                //导航
                jumpMapNavi(list.get(position).getOrderId(), list.get(position).getAddress().getDetailAddress());
            } else if (view.getId() == R.id.tv_add_price) {
                //增加金额
                if (TextUtils.isEmpty(list.get(position).getDifferencePrice()) || "0.00".equals(list.get(position).getDifferencePrice()))
                    //未增加过金额
                    showQuoteDialog(list.get(position).getOrderId(), position, 2);
                //已增加过金额
                else {
                    // Add-price was already sent: a paid difference (status 1) means service can
                    // start, otherwise the client has not paid yet.
                    if (list.get(position).getDifferencePayStatus() == 1) {
                        ArmsUtil.makeText(this, "客户已支付增加金额，请开始服务");
                    } else {
                        ArmsUtil.makeText(this, "您已增加过金额了，等待客户支付，请手动刷新是否支付");
                    }
                }
            } else if (view.getId() == R.id.iv_private || view.getId() == R.id.iv_tip) {
                //隐私协议
                showPrivateIntroMenu(view);
            } else if (view.getId() == R.id.ll_parent) {
                // Orders with status 1 do not open the detail page.
                if (list.get(position).getOrderStatus() != 1) {
                    //跳转详情
                    jumpPage(OrderDetailActivity.class, list.get(position).getOrderId(), list.get(position).getDistance());
                }
            } else if (view.getId() == R.id.ll_again) {
                //重新核单
                checkOrderAgain(list.get(position).getOrderId());
            } else if (view.getId() == R.id.ll_pay) {
                //支付
                showPayChannelDialog(list.get(position).getPayOrderId());
            }
        });
        // Sliding a row records the order like a tap, then chooses the step below.
        orderAdapter.setOnSlideCompleteListener((bean, position) -> {
            if (bean.getAddress() != null) {
                orderLng = bean.getAddress().getLng();
                orderLat = bean.getAddress().getLat();
            }
            orderId = bean.getOrderId();
            // publishType 1: a type 1 order in status 2 reports arrival (type 4, no code), in
            // other statuses opens confirmation; a service order in status 2 asks for the service
            // code or starts service; other statuses end service.
            if (bean.getPublishType() == 1) {
                //正常订单
                if (bean.getType() == 1) {
                    if (bean.getOrderStatus() == 2) {
                        //确认已上门
                        operateOrder(bean.getOrderId(), 0, 4, position, "");
                    } else {
                        //去核单
                        jumpPage(ConfirmOrderActivity.class, bean.getOrderId(), "");
                    }
                } else {
                    //服务单
                    if (bean.getOrderStatus() == 2) {
                        // isHomeService is set to 1 by a successful code check, so the next slide
                        // of the same row starts service.
                        if (bean.getIsHomeService() == 0)
                            //验证上门服务码
                            showServeCodeDialog(bean.getOrderId(), position);
                        //开始服务
                        else operateOrder(bean.getOrderId(), 0, 5, position, "");
                    } else {
                        //结束服务
                        endServeOrder(bean.getOrderId(), position);
                    }

                }
            } else {
                //商机订单完成
                operateOrder(bean.getOrderId(), 0, 6, position, "");
            }
        });
    }

    //联系客户选择菜单
    private void showContactTypeDialog(String chatId, String mobile) {
        // Code 1 opens IM; any other code tries a phone call, which requires VIP.
        ContactTypeDialog dialog = new ContactTypeDialog();
        dialog.setOnOperateClickListener(code -> {
            dialog.dismiss();
            if (code == 1) {
                //IM客户
                jumpChat(chatId);
            } else {
                if (ArmsUtil.isVip()) {
                    //电话联系客户
                    callClient(mobile);
                } else
                    showNoVipDialog(2, "开通VIP后，解锁电话联系客户");
            }
        });
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    //电话联系客户
    private void callClient(String mobile) {
        // A one-entry menu with the number; ACTION_DIAL only opens the dialer with it filled in
        // and places no call.
        BottomMenu.show(new String[]{mobile})
                .setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text1, index) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                    startActivity(intent);
                    return false;
                });
    }

    //跳转IM聊天界面
    private void jumpChat(String userId) {
        // Plain start, so no result returns here.
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    //操作完成后定位获取位置
    private void operateLocation() {
        // Pending timed fixes are cancelled first so one chain of 15-minute fixes remains after
        // this one; locationType 1 makes the next fix report the distance, and the listener sets
        // it back to 0.
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);
        locationType = 1;
        startOriginLocation();
    }

    //订单重新核单
    private void checkOrderAgain(int orderId) {
        // On success the confirmation page opens through the launcher, so its result can trigger a
        // profile reload.
        WaitDialog.show("");
        HttpClient.post(MRequest.post(UrlUtil.CHECK_AGAIN + orderId), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "订单重新核单成功" + o.toString());
                WaitDialog.dismiss();
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    jumpPage(ConfirmOrderActivity.class, orderId, "");
                } else {
                    ArmsUtil.makeText(HomeActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "订单重新核单失败" + o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(HomeActivity.this, "订单重新核单失败");
            }
        }));
    }

    //订单支付
    private void showPayChannelDialog(int payOrderId) {
        PayChannelDialog dialog = new PayChannelDialog(10, 1);
        // The selected channel string and the pay order id go to getPayOrderInfo.
        dialog.setOnPayClickListener(channel -> getPayOrderInfo(channel, payOrderId));
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    //获取支付订单详情
    private void getPayOrderInfo(String channel, int payOrderId) {
        // The channel is matched by substring in the order wx, then mock or wallet, then alipay; a
        // channel containing "wx" always takes the WeChat path.
        PayOrderDio dio = new PayOrderDio(payOrderId, channel);
        HttpClient.post(MRequest.post(UrlUtil.PAY_ORDER, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取支付信息成功" + o.toString());
                PayOrderInfoBean bean = JSON.parseObject(o.toString(), PayOrderInfoBean.class);
                if (bean.getCode() == 0) {
                    //微信支付
                    if (channel.contains("wx")) {
                        // Set before launching because completion is only seen when onResume runs
                        // after leaving WeChat.
                        isWxPay = true;
                        WxOrderBean orderBean = JSON.parseObject(bean.getData().getDisplayContent(), WxOrderBean.class);
                        startWxPay(orderBean);
                    }
                    //模拟/钱包支付
                    else if (channel.contains("mock") || channel.contains("wallet")) {
                        paySuccess();
                    }
                    //支付宝支付
                    else if (channel.contains("alipay")) {
                        startAliPay(bean.getData().getDisplayContent());
                    }
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(HomeActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取支付信息失败" + o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(HomeActivity.this, "支付失败，请重试");
            }
        }));
    }

    //支付完成
    private void paySuccess() {
        // The success toast needs WX_CODE to be 0; startWxPay stores -1 before launching, so after
        // WeChat pay it shows only if that value was set back to 0.
        if (MMKVUtil.getInt("WX_CODE") == 0) {
            ArmsUtil.makeText(this, "核单成功");
        }
        getOrderCount();
        page = 1;
        getOrderList();
        // Cleared so later resumes do not repeat the payment handling.
        isWxPay = false;
        getUserInfo(1);
    }

    //微信支付
    private void startWxPay(WxOrderBean bean) {

        // The request fields come straight from the server JSON; packageValue is the fixed
        // "Sign=WXPay" required by the WeChat app pay request.
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.packageValue = "Sign=WXPay";

        req.nonceStr = bean.getNoncestr();
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.sign = bean.getSign();
        req.timeStamp = bean.getTimestamp();

        MMKVUtil.saveInt("WX_CODE", -1);

        // The return value only tells whether the request was sent, not whether payment succeeded,
        // so it is just logged.
        boolean success = MyApplication.weChatApi.sendReq(req);
        L.d("调起微信支付成功", "" + success);
        WaitDialog.dismiss();
    }

    //支付宝支付
    public void startAliPay(String sign) {
        // payV2 blocks until payment finishes, so it runs on a new thread and posts its result map
        // to mHandler with what = 1.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask authTask = new PayTask(HomeActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = authTask.payV2(sign, true);

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        new Thread(payRunnable).start();
        // The wait dialog closes as soon as the thread starts, not when payment ends.
        WaitDialog.dismiss();
    }

    /**
     * Tied to the main looper so toasts and paySuccess run on the UI thread; "9000" is handled as
     * success, "6001" as cancelled, any other status as failure.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ALiPayResult result = new ALiPayResult((Map<String, String>) msg.obj);
                L.d("支付宝支付结果", result.toString());
                String resultStatus = result.getResultStatus();
                WaitDialog.dismiss();
                if (TextUtils.equals(resultStatus, "9000")) {
                    ArmsUtil.makeText(HomeActivity.this, "核单成功");
                    paySuccess();
                } else if (TextUtils.equals(resultStatus, "6001"))
                    ArmsUtil.makeText(HomeActivity.this, "您取消了支付");
                else ArmsUtil.makeText(HomeActivity.this, "支付失败");
            }
        }
    };

    //展开隐私协议
    protected void showPrivateIntroMenu(View anchorView) {
        // 通过LayoutInflater加载PopupWindow的布局文件
        PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") LinearLayout popupView = (LinearLayout) inflater.inflate(R.layout.layout_private_intro, null);

        // 设置PopupWindow的布局和大小
        popupWindow.setContentView(popupView);
        // A transparent background together with outside touch lets a tap outside close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        //计算高度
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        // The popup sits 8dp below the anchor: an anchor at y 400 px, 60 px tall, on a 3x screen
        // gives 400 + 60 + 24 = 484.
        int height = location[1] + anchorView.getHeight() + ArmsUtil.dp2px(8);
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], height);

    }

    //输入验证码弹窗
    @SuppressLint("SetTextI18n")
    private void showServeCodeDialog(int orderId, int position) {
        // Sends arrival (type 4) with the entered code; a blank entry or fewer than 4 characters
        // after trimming is refused.
        BottomDialog bottomDialog = new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_serve_code) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageButton ibClose = v.findViewById(R.id.ib_close);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                VerifyCodeView vcCode = v.findViewById(R.id.vc_code);

                ibClose.setOnClickListener(v1 -> dialog.dismiss());
                tvConfirm.setOnClickListener(view -> {
                    String code = vcCode.getVcText().trim();
                    if (TextUtils.isEmpty(code) || code.length() < 4)
                        ArmsUtil.makeText(HomeActivity.this, "请输入上门服务码");
                    else {
                        dialog.dismiss();
                        operateOrder(orderId, 0, 4, position, code);
                    }
                });
                // Focus and keyboard wait 500 ms so the bottom dialog is shown before the keyboard
                // is requested.
                v.postDelayed(() -> {
                    // 自动聚焦
                    vcCode.requestFocus();
                    InputMethodManager imm = (InputMethodManager) HomeActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(vcCode, InputMethodManager.SHOW_FORCED);
                    }
                }, 500);
            }
        }).setAllowInterceptTouch(false).setStyle(new MaterialStyle());
        bottomDialog.show();
    }

    //结束服务订单
    private void endServeOrder(int orderId, int position) {
        // On success the row at the slid position is removed and the tab counts reload; a non-zero
        // code shows the server message.
        WaitDialog.show("");
        HttpClient.get(MRequest.post(UrlUtil.END_SERVE_ORDER + orderId), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "结束服务订单成功" + o.toString());
                WaitDialog.dismiss();
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    orderAdapter.getData().remove(position);
                    orderAdapter.notifyItemRemoved(position);
                    getOrderCount();
                } else ArmsUtil.makeText(HomeActivity.this, bean.getMsg());
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "结束服务订单失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    //导航
    private void jumpMapNavi(int orderId, String gpsAddr) {
        // Opens the navigation choice and, without a wait dialog, logs the action as type 3.
        MapUtil.showNaviSheet(this, gpsAddr);
        //导航中
        operateOrder(orderId, 0, 3, 0, "");
    }

    //选择时间弹窗
    @SuppressLint("SetTextI18n")
    private void openDateSheet(int orderId, int position) {
        // The date wheel lists entries from today through ArmsUtil.getMonDay, the second wheel the
        // hour entries.
        BottomDialog bottomDialog = new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_door_time) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageButton ibClose = v.findViewById(R.id.ib_close);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                WheelView wvDate = v.findViewById(R.id.wv_date);
                WheelView wvHour = v.findViewById(R.id.wv_hour);

                wvDate.setCyclic(false);
                wvHour.setCyclic(false);

                List<String> list = ArmsUtil.getMonDay(System.currentTimeMillis());
                List<String> hourList = ArmsUtil.getHourMin();
                wvDate.setAdapter(new ArrayWheelAdapter<>(list));
                wvHour.setAdapter(new ArrayWheelAdapter<>(hourList));

                ibClose.setOnClickListener(v1 -> dialog.dismiss());
                tvConfirm.setOnClickListener(view -> {

                    int indexDate = wvDate.getCurrentItem();
                    int indexHour = wvHour.getCurrentItem();

                    // Joins the current year, "年", the chosen date entry, a space, the hour entry
                    // and ":00", then turns that text into epoch milliseconds.
                    String time = ArmsUtil.getYear() + "年" + list.get(indexDate) + " " + hourList.get(indexHour) + ":00";
                    long longTime = ArmsUtil.getTimeMill(time);
                    long curTime = System.currentTimeMillis();

                    L.d("选择的时间=", time + ",时间戳=" + longTime);
                    // A time earlier than now is refused and the sheet stays open; an accepted
                    // time is sent as type 1.
                    if (longTime < curTime)
                        ArmsUtil.makeText(HomeActivity.this, "上门时间必须晚于当前时间，请重新选择");
                    else {
                        dialog.dismiss();
                        operateOrder(orderId, longTime, 1, position, "");
                    }

                });
            }
        }).setAllowInterceptTouch(false).setStyle(new MaterialStyle());
        bottomDialog.show();
    }

    //订单操作 type: 1确认上门时间 2电话联系 3开始导航 4已上门 5开始服务 6商机订单完成
    private void operateOrder(int orderId, long doorTime, int type, int position, String verifyCode) {
        // Types 2 and 3 run in the background without a wait dialog; the verify code is only
        // attached for type 4.
        if (type == 1 || type == 4 || type == 5 || type == 6) WaitDialog.show("");
        OperateOrderDio dio = new OperateOrderDio(orderId, type, doorTime);
        if (type == 4) dio.setVerifyCode(verifyCode);
        HttpClient.get(MRequest.post(UrlUtil.OPERATE_ORDER, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "操作订单成功" + o.toString());
                WaitDialog.dismiss();
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    // Type 1 stores the booking time in the row and redraws it with payload 1.
                    if (type == 1) {
                        ArmsUtil.makeText(HomeActivity.this, "确认时间成功");
                        //刷新当前条目的预约上门时间
                        orderAdapter.getData().get(position).setBookingTime(doorTime);
                        orderAdapter.notifyItemChanged(position, 1);
                    } else if (type == 4) {
                        // Type 4 is followed by a fix whose distance is reported with operateType
                        // 4.
                        operateType = 4;
                        operateLocation();
                        // Without a code it was a recycling order: the row leaves the hall; with a
                        // code it was a service order whose row stays and is marked as arrived.
                        if (TextUtils.isEmpty(verifyCode)) {
                            getOrderCount();
                            ArmsUtil.makeText(HomeActivity.this, "您已上门回收，回收完成后请在'进行中'核单");
                            orderAdapter.getData().remove(position);
                            orderAdapter.notifyItemRemoved(position);
                        } else {
                            ArmsUtil.makeText(HomeActivity.this, "您已上门，请滑动'开始服务'按钮开始本次服务");
                            orderAdapter.getData().get(position).setIsHomeService(1);
                            orderAdapter.notifyItemChanged(position, 1);
                        }

                    } else if (type == 5) {
                        getOrderCount();
                        ArmsUtil.makeText(HomeActivity.this, "您的服务单已开始服务，服务完成后请在'进行中'结束服务");
                        orderAdapter.getData().remove(position);
                        orderAdapter.notifyItemRemoved(position);
                    } else if (type == 6) {
                        getOrderCount();
                        ArmsUtil.makeText(HomeActivity.this, "商机订单已完成");
                        orderAdapter.getData().remove(position);
                        orderAdapter.notifyItemRemoved(position);
                    }
                } else ArmsUtil.makeText(HomeActivity.this, bean.getMsg());
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "操作订单失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    //接单大厅操作点击
    private void operateClick(OrderDetailBean bean, int position) {
        // Only publishType 1 orders need auth and training; other orders go straight to buying
        // with business points.
        if (bean.getPublishType() == 1) {
            //已实名认证或已完成学习考试
            if (verifyStatus == 2 || trainStatus == 20) {
                // The outer check passes when either is done; these branches then stop the cases
                // with only one done, so grabbing needs auth 2 and training 20, and neither done
                // gives the combined message.
                if (verifyStatus == 2 && trainStatus != 20) {
                    ArmsUtil.showToast(HomeActivity.this, "需要学习考试后可以接单");
                    return;
                } else if (verifyStatus != 2) {
                    ArmsUtil.showToast(HomeActivity.this, "需要实名认证后可以接单");
                    return;
                }
                //休息中不可接单
                if (isAcceptOrder == 0) {
                    ArmsUtil.showToast(HomeActivity.this, "您还在休息中,请修改状态为接单中");
                    return;
                }
                // Type 1 orders are grabbed only in status 1, by VIP members or users with free
                // grabs left; others are quoted, and only while no quote exists.
                if (bean.getType() == 1) {
                    if (bean.getOrderStatus() == 1) {
                        //VIP或还有免费次数可接单
                        if (ArmsUtil.isVip() || freeCount > 0)
                            showGrabDialog(bean.getOrderId(), position, bean.getDistance());
                        else showFreeCountDialog();
                    }
                } else {
                    //报价
                    if (TextUtils.isEmpty(bean.getQuoteAmount()))
                        showQuoteDialog(bean.getOrderId(), position, 1);
                }
            } else {
                ArmsUtil.showToast(this, "需要认证及学习考试后可以接单");
            }
        } else {
            showBuyPointDialog(bean.getOpportunityPoints(), bean.getOpportunityPointsVip(), bean.getOrderId(), position);
        }
    }

    //显示订单金额限制弹窗
    private void showLimitDialog() {
        // Type 1 opens the VIP page; any other type opens the deposit page.
        OrderPriceLimitDialog dialog = new OrderPriceLimitDialog(freeMaxPrice, earnMaxPrice);
        dialog.setOnJumpClickListener(type -> {
            if (type == 1) jumpPage(OpenVipActivity.class, 0, "");
            else jumpPage(EarnestActivity.class, 0, "");
        });
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    //购买商机点弹窗
    private void showBuyPointDialog(int point, int vipPoint, int orderId, int position) {
        // The dialog shows the normal and the VIP point price; buying starts only from its confirm
        // action.
        BuyPointOrderDialog dialog = new BuyPointOrderDialog(point, vipPoint);
        dialog.setOnBuyClickListener(() -> {
            dialog.dismiss();
            buyPointOrder(orderId, position);
        });
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    //购买商机订单
    private void buyPointOrder(int orderId, int position) {
        // On success, points and counts reload and the row is removed from the list.
        WaitDialog.show("");
        BuyPointOrderDio dio = new BuyPointOrderDio(orderId);
        HttpClient.get(MRequest.post(UrlUtil.BUY_POINT_ORDER, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "购买商机订单成功" + o.toString());
                WaitDialog.dismiss();
                BaseIntBean bean = JSON.parseObject(o.toString(), BaseIntBean.class);
                if (bean.getCode() == 0) {
                    getMyPoint();
                    getOrderCount();
                    orderAdapter.getData().remove(position);
                    orderAdapter.notifyItemRemoved(position);
                    ArmsUtil.makeText(HomeActivity.this, "购买成功");
                } else ArmsUtil.makeText(HomeActivity.this, bean.getMsg());
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "购买商机订单失败" + o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(HomeActivity.this, "购买失败");
            }
        }));
    }

    //普通版免费次数用完弹窗
    private void showFreeCountDialog() {
        // Code 0 shares to WeChat, 1 offers an ad, anything else opens the VIP page.
        GrabCountDialog dialog = new GrabCountDialog();
        dialog.setOnGrabClickListener(code -> {
            dialog.dismiss();
            if (code == 0) ArmsUtil.shareProgramToWx(this, 1);
            else if (code == 1) {
                //与上次看广告不是同一天则重置看广告次数
                if (!ArmsUtil.isSameDay(MMKVUtil.getLong("AD_DATE"), System.currentTimeMillis())) {
                    // The ad count resets when the last ad was watched on another day; with a
                    // limit of 3, counts 0, 1 and 2 may watch and 3 is refused.
                    MMKVUtil.saveInt("AD_COUNT", 0);
                }

                //当天看广告不能超过限定次数
                if (MMKVUtil.getInt("AD_COUNT") < maxAdCount) {
                    //看广告
                    getAdInfo(2);
                } else {
                    ArmsUtil.makeText(this, "今日看广告次数已用完");
                }
            } else {
                jumpPage(OpenVipActivity.class, 0, "");
            }
        });
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    //开始接单
    private void showGrabDialog(int orderId, int position, String distance) {
        // The dialog performs the grab for this order and reports a code and message back.
        GrabDialog dialog = new GrabDialog(orderId);
        dialog.setOnGrabClickListener((code, msg) -> {
            dialog.dismiss();
            checkGrabResult(code, msg, position, orderId, distance);
        });
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");

    }

    //检测抢单结果
    private void checkGrabResult(int code, String msg, int position, int orderId, String distance) {
        // Free count and tab counts reload after every attempt, whatever the result.
        getFreeCount();
        getOrderCount();
        if (code == 0) {
            //抢单成功
            orderAdapter.getData().remove(position);
            orderAdapter.notifyItemRemoved(position);
            // After a successful grab the success dialog shows and a fix is taken to report the
            // distance with operateType 0.
            showGrabSuccess(orderId, distance);

            operateType = 0;
            //抢单成功定位一次
            operateLocation();

        } else {
            // 1021000001 shows the membership dialog, 1021000003 removes the row and shows the
            // missed-order dialog, other codes show the message.
            if (code == 1021000001) {
                //非VIP抢单失败
                grabNoVipDialog();
            } else if (code == 1021000003) {
                //移除未抢到的订单
                orderAdapter.getData().remove(position);
                orderAdapter.notifyItemRemoved(position);
                showGrabResult();
            } else {
                ArmsUtil.makeText(HomeActivity.this, msg);
            }
        }
    }

    //非VIP抢单失败弹窗
    private void grabNoVipDialog() {
        // Closing without opening VIP shows the invite dialog to non-VIP users.
        GrabNoVipDialog dialog = new GrabNoVipDialog();
        dialog.setOnOpenClickListener(() -> {
            dialog.dismiss();
            jumpPage(OpenVipActivity.class, 0, "");
        });
        dialog.setOnCancelClickListener(view -> {
            dialog.dismiss();
            if (!ArmsUtil.isVip()) showInviteDialog();
        });
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    //抢单结果弹窗
    private void showGrabResult() {
        // The main action shares to WeChat; closing leads to the invite dialog for non-VIP users.
        GrabVSDialog dialog = new GrabVSDialog();
        dialog.setOnGrabClickListener(() -> {
            dialog.dismiss();
            ArmsUtil.shareProgramToWx(this, 1);
        });
        dialog.setOnCancelClickListener(view -> {
            dialog.dismiss();
            if (!ArmsUtil.isVip()) showInviteDialog();
        });
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    //邀请免费用户开通VIP
    private void showInviteDialog() {
        InviteDialog dialog = new InviteDialog();
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    //抢单成功弹窗
    private void showGrabSuccess(int orderId, String distance) {
        // The action opens the order detail through the launcher with the stored distance.
        GrabSuccessDialog dialog = new GrabSuccessDialog();
        dialog.setOnDealClickListener(() -> {
            dialog.dismiss();
            jumpPage(OrderDetailActivity.class, orderId, distance);
        });
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    //获取免费次数
    private void getFreeCount() {
        // Updates both the freeCount field and the remaining-count label.
        HttpClient.get(MRequest.get(UrlUtil.FREE_COUNT), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取免费次数成功" + o.toString());
                BaseIntBean bean = JSON.parseObject(o.toString(), BaseIntBean.class);
                if (bean.getCode() == 0) {
                    freeCount = bean.getData();
                    binding.tvGrabCount.setText("剩余次数:" + bean.getData());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取免费次数失败" + o.toString());
            }
        }));
    }


    //报价或增加金额弹窗 type: 1报价 2增加金额
    @SuppressLint("SetTextI18n")
    private void showQuoteDialog(int orderId, int position, int type) {
        // Type 1 is a quote with a fee estimate and minimum check, type 2 adds an amount to a
        // service order with neither.
        BottomDialog bottomDialog = new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_set_quote) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageButton ibClose = v.findViewById(R.id.ib_close);
                EditText etPrice = v.findViewById(R.id.et_price);
                TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvFee = v.findViewById(R.id.tv_fee);
                LinearLayout llFee = v.findViewById(R.id.ll_fee);
                TextView tvSubmit = v.findViewById(R.id.tv_submit);

                ibClose.setOnClickListener(v1 -> dialog.dismiss());
                etPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty field shows a fee of 0.
                        if (TextUtils.isEmpty(s)) {
                            tvFee.setText("预估平台服务费 ¥0");
                        } else {
                            try {
                                BigDecimal bigPrice = new BigDecimal(s.toString());
                                BigDecimal bigFeeRate = new BigDecimal(feeRate);
                                // Fee = price × rate / 100, rounded half-up to 3 places: 150 at
                                // rate 6 gives 900 / 100 = 9.000.
                                BigDecimal result = bigPrice.multiply(bigFeeRate).divide(new BigDecimal("100"), 3, RoundingMode.HALF_UP);
                                tvFee.setText("预估平台服务费 ¥" + result);
                            } catch (NumberFormatException | NullPointerException e) {
                                tvFee.setText("预估平台服务费 ¥0");
                            }
                        }
                    }
                });

                // The fee row shows only for quotes.
                if (type == 1) {
                    tvTitle.setText("报价");
                    tvSubmit.setText("提交报价");
                    llFee.setVisibility(View.VISIBLE);
                } else {
                    llFee.setVisibility(View.GONE);
                    tvTitle.setText("增加金额");
                    tvSubmit.setText("提交");
                }

                tvSubmit.setOnClickListener(view -> {
                    String price = etPrice.getText().toString().trim();

                    // A lone "." counts as empty.
                    if (TextUtils.isEmpty(price) || ".".equals(price)) {
                        if (type == 1) ArmsUtil.makeText(HomeActivity.this, "请输入报价");
                        else ArmsUtil.makeText(HomeActivity.this, "请输入增加金额");
                    } else {
                        if (type == 1) {
                            BigDecimal priceBig = new BigDecimal(price);
                            BigDecimal emptyPriceBig = new BigDecimal(emptyPrice);
                            // A quote equal to the minimum passes: with a minimum of 30, 30 is
                            // accepted and 25 refused.
                            if (priceBig.compareTo(emptyPriceBig) < 0) {
                                ArmsUtil.makeText(HomeActivity.this, "报价金额不能低于" + emptyPrice + "元，请重新输入");
                            } else {
                                dialog.dismiss();
                                quoteOrder(orderId, position, price);
                            }
                        } else {
                            dialog.dismiss();
                            addAmount(orderId, position, price);
                        }
                    }
                });
            }
        }).setAllowInterceptTouch(false).setStyle(new MaterialStyle());
        bottomDialog.show();
    }

    //服务单增加金额
    private void addAmount(int orderId, int position, String price) {
        // On success the amount is stored in the row, so a later add-price tap shows the
        // already-added message.
        WaitDialog.show("");
        AddPriceDio dio = new AddPriceDio(orderId, price);
        HttpClient.get(MRequest.post(UrlUtil.INCREASE_AMOUNT, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "服务单增加金额成功" + o.toString());
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    ArmsUtil.makeText(HomeActivity.this, "增加金额成功");
                    orderAdapter.getData().get(position).setDifferencePrice(price);
                    orderAdapter.notifyItemChanged(position, 1);
                } else {
                    ArmsUtil.makeText(HomeActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "服务单增加金额失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    //报价
    private void quoteOrder(int orderId, int position, String quoteAmount) {
        // The free count reloads after every reply; any non-zero code opens the free-count dialog
        // instead of a message.
        WaitDialog.show("");
        QuoteDio dio = new QuoteDio(orderId, quoteAmount);
        HttpClient.get(MRequest.post(UrlUtil.QUOTE_ORDER, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "服务单报价成功" + o.toString());
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                getFreeCount();
                if (bean.getCode() == 0) {
                    ArmsUtil.makeText(HomeActivity.this, "报价成功");
                    // Storing the quote stops operateClick from opening the quote dialog again for
                    // this row.
                    orderAdapter.getData().get(position).setQuoteAmount(quoteAmount);
                    orderAdapter.notifyItemChanged(position, 1);
                } else showFreeCountDialog();
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "服务单报价失败" + o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(HomeActivity.this, "报价失败，请重试");
            }
        }));
    }

    //页码
    private int page = 1;

    //首次进来不刷新列表
    private boolean firstIn = true;

    //大厅0 已接单1 进行中2
    private int tabIndex = 0;

    //请求订单列表
    private void getOrderList() {
        // Pages of 20; page, reset to 1 on refresh and tab change and raised by load-more, picks
        // the page.
        RequestParams params = new RequestParams();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        // The hall sends no status; tab 1 asks for status 2 and tab 2 for status 3.
        if (tabIndex != 0) params.put("orderStatus", tabIndex + 1);
        HttpClient.get(MRequest.get(tabIndex == 0 ? UrlUtil.ORDER_HALL : UrlUtil.MY_ORDER, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取接单大厅列表成功" + o.toString());
                OrderListBean bean = JSON.parseObject(o.toString(), OrderListBean.class);
                if (bean.getCode() == 0) {
                    // Current coordinates go to the adapter before the rows so distances use the
                    // latest fix.
                    orderAdapter.setLatitude(latitude, longitude);
                    // Later pages are appended, page 1 replaces the list.
                    if (page > 1)
                        orderAdapter.addData(bean.getData().getList());
                    else orderAdapter.setList(bean.getData().getList());
                }
                orderAdapter.setEmptyView(R.layout.empty_order);
                // Cleared after any reply, even an error code, which lets onResume reload from now
                // on; a failure leaves it set.
                firstIn = false;
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取接单大厅列表失败" + o.toString());
            }
        }));
    }

    private void initTab() {
        // Tabs are added before the listener, so selecting the first tab on creation triggers no
        // load.
        binding.orderTab.addTab(binding.orderTab.newTab().setText("订单大厅"));
        binding.orderTab.addTab(binding.orderTab.newTab().setText("已接单"));
        binding.orderTab.addTab(binding.orderTab.newTab().setText("进行中"));
        binding.orderTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabIndex = tab.getPosition();
                page = 1;
                getOrderCount();
                getOrderList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab reloads the same way as switching.
                tabIndex = tab.getPosition();
                page = 1;
                getOrderCount();
                getOrderList();
            }
        });

        // Each badge starts hidden and red, and stays hidden until counts arrive.
        TabLayout.Tab tab1 = binding.orderTab.getTabAt(0);
        if (tab1 != null) {
            badge1 = tab1.getOrCreateBadge();
            badge1.setVisible(false);
            badge1.setBackgroundColor(Color.RED);
        }


        TabLayout.Tab tab2 = binding.orderTab.getTabAt(1);
        if (tab2 != null) {
            badge2 = tab2.getOrCreateBadge();
            badge2.setVisible(false);
            badge2.setBackgroundColor(Color.RED);
        }

        TabLayout.Tab tab3 = binding.orderTab.getTabAt(2);
        if (tab3 != null) {
            badge3 = tab3.getOrCreateBadge();
            badge3.setVisible(false);
            badge3.setBackgroundColor(Color.RED);
        }

        getOrderCount();
    }

    //设置订单数量
    private void setBadgeCount(OrderCountBean.Data data) {
        // A badge is shown only for a non-zero count.
        if (badge1 != null) {
            badge1.setVisible(data.getWaitingCount() != 0);
            badge1.setNumber(data.getWaitingCount());
        }
        if (badge2 != null) {
            badge2.setVisible(data.getReceivedCount() != 0);
            badge2.setNumber(data.getReceivedCount());
        }
        if (badge3 != null) {
            badge3.setVisible(data.getTobecompletedCount() != 0);
            badge3.setNumber(data.getTobecompletedCount());
        }
    }

    private void getOrderCount() {
        // Non-zero codes and failures leave the badges unchanged.
        HttpClient.get(MRequest.get(UrlUtil.ORDER_COUNT), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取订单数量成功" + o.toString());
                OrderCountBean bean = JSON.parseObject(o.toString(), OrderCountBean.class);
                if (bean.getCode() == 0) setBadgeCount(bean.getData());
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取订单数量失败" + o.toString());
            }
        }));
    }

    //显示请求相机权限弹窗
    private void showCameraRequest() {
        // The scanner is opened through the launcher, so its result goes to scanResult.
        boolean hasCamera = XXPermissions.isGrantedPermission(this, PermissionLists.getCameraPermission());
        if (hasCamera) jumpPage(CaptureActivity.class, 0, "");
        else {
            MessageDialog.show("相机权限", "扫码功能需申请相机权限", "去申请", "取消").setOkButton((baseDialog, v) -> {
                requestCamera();
                return false;
            });
        }
    }

    //请求相机权限
    private void requestCamera() {
        XXPermissions.with(this)
                .permission(PermissionLists.getCameraPermission())
                .request((permissions, alreadyPer) -> {
                    // An empty second list is treated as granted and opens the scanner.
                    if (alreadyPer.isEmpty()) jumpPage(CaptureActivity.class, 0, "");
                    else ArmsUtil.makeText(HomeActivity.this, "请授予相机权限");
                });
    }

    //显示请求通知弹窗
    private void showNotifyRequest() {
        // The flag is stored before the dialog shows, so the start-up prompt appears once even if
        // the user declines; the banner button still reaches this method.
        MMKVUtil.saveBool("HAS_REQUEST", true);
        MessageDialog.show("通知权限", "回收员需接收派单通知，请开启通知权限", "去申请", "取消").setOkButton((baseDialog, v) -> {
            requestNotify();
            return false;
        });
    }

    //请求通知权限
    private void requestNotify() {
        XXPermissions.with(this)
                .permission(PermissionLists.getPostNotificationsPermission())
                .request((permissions, alreadyPer) -> {
                    // A non-empty second list means refusal; otherwise the banner is hidden.
                    if (!alreadyPer.isEmpty()) ArmsUtil.makeText(this, "请授予通知权限");
                    else binding.llNotify.setVisibility(View.INVISIBLE);
                });
    }

    @Override
    protected boolean needPadding() {
        return false;
    }

    @Override
    protected void initEvent() {
        //关闭开启通知提示
        binding.ibClose.setOnClickListener(view -> binding.llNotify.setVisibility(View.INVISIBLE));
        //侧滑菜单
        binding.ivMenu.setOnClickListener(view -> {
            binding.dlDraw.openDrawer(GravityCompat.START);
        });
        //开启通知权限
        binding.tvOpen.setOnClickListener(view -> showNotifyRequest());
        //侧滑菜单监听器
        binding.dlDraw.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Match statistics reload every time the drawer opens.
                getMatchInfo();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        //更多问题
        binding.tvMore.setOnClickListener(view -> jumpPage(QuestionActivity.class));
        //商机点
        binding.llPoint.setOnClickListener(view -> jumpPage(ChargePointActivity.class));
        //二维码
        binding.ibQr.setOnClickListener(view -> showQrCodeDialog());
        //阻止穿透
        binding.clView.setOnClickListener(view -> {
        });
        //复制邀请码
        binding.tvCode.setOnClickListener(view -> {
            // Copies the shown text, which is the placeholder when no promotion code exists; the
            // tip closes after 500 ms.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, binding.tvCode.getText().toString());
            clipboard.setPrimaryClip(clip);
            TipDialog.show("复制成功", WaitDialog.TYPE.SUCCESS, 500);
        });
        //扫码
        binding.ibScan.setOnClickListener(view -> showCameraRequest());
        //定位操作
        binding.tvOperate.setOnClickListener(view -> {
            // Status 0 opens the service-city page, 1 explains and requests location permission.
            if (operateStatus == 0) jumpPage(SetRecyclerActivity.class, 0, "");
            else showPermissionIntro();
        });
        //认证操作
        binding.tvAuth.setOnClickListener(view -> {
            if (faceOpen) jumpPage(FaceVerifyActivity.class, 0, "");
            else jumpPage(AuthVerifyActivity.class, 0, "");
        });
        //学习考试
        binding.tvStudy.setOnClickListener(view -> jumpPage(TrainingCenterActivity.class, 0, ""));
        //信用保证金
        binding.llEarnest.setOnClickListener(view -> jumpPage(EarnestActivity.class, 0, ""));
        //常见问题
        binding.tvQuestion.setOnClickListener(view -> jumpPage(QuestionActivity.class));
        //关于我们
        binding.tvAbout.setOnClickListener(view -> jumpPage(AboutActivity.class));
        //设置
        binding.tvSetting.setOnClickListener(view -> jumpPage(SettingActivity.class));
        //查看金额
        binding.llAccount.setOnClickListener(view -> jumpPage(MyAccountActivity.class));
        //推广中心
        binding.tvPromotion.setOnClickListener(view -> jumpPage(PromotionCenterActivity.class));
        //我的关注
        binding.tvFollow.setOnClickListener(view -> jumpPage(MyFollowActivity.class));
        //违规说明
        binding.tvExplain.setOnClickListener(view -> jumpPage(ViolateExplainActivity.class));
        //我的评价
        binding.tvEvaluate.setOnClickListener(view -> jumpPage(MyEvaluateActivity.class));
        //回收记录
        binding.tvRecord.setOnClickListener(view -> jumpPage(RecordActivity.class));
        //通知
        binding.rlMsg.setOnClickListener(view -> jumpPage(ConversationActivity.class));
        //订单统计
        binding.llOrderCount.setOnClickListener(view -> jumpPage(OrderCountActivity.class));
        //高级认证
        binding.tvHigh.setOnClickListener(view -> jumpPage(HighVerifyActivity.class, 0, ""));
        //我要卖料
        binding.tvVendor.setOnClickListener(view -> jumpPage(VendorDetailActivity.class));
        //我要报价
        binding.tvPrice.setOnClickListener(view -> {
            // Non-VIP users are offered an ad or membership instead of the price page.
            if (ArmsUtil.isVip()) jumpPage(EditPriceActivity.class);
            else showEditVipDialog();
        });
        //订单
        binding.llOrder.setOnClickListener(view -> jumpPage(AllOrderActivity.class));
        //废料商场
        binding.tvMall.setOnClickListener(view -> jumpPage(MaterielMallActivity.class));
        //废料商场入口
        binding.ivMall1.setOnClickListener(view -> jumpPage(MaterielMallActivity.class));
        //开通vip
        binding.llVip.setOnClickListener(view -> jumpPage(OpenVipActivity.class, 0, ""));
        //非vip隐藏后展示
        binding.llNoVip.setOnClickListener(view -> jumpPage(OpenVipActivity.class, 0, ""));
        //服务
        binding.llServe.setOnClickListener(view -> getServiceInfo());
        binding.ivService.setOnClickListener(view -> getServiceInfo());
        //培训中心
        binding.tvTraining.setOnClickListener(view -> jumpPage(TrainingCenterActivity.class, 0, ""));
        //附近回收仓
        binding.tvNear.setOnClickListener(view -> jumpPage(NearDepotActivity.class));
        //状态切换
        binding.llStatus.setOnClickListener(this::showStatusChangeDialog);
        //刷新
        binding.orderRefresh.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            page = 1;
            getOrderCount();
            getOrderList();
            // The spinner stops right away rather than when the data arrives.
            refreshLayout.finishRefresh();
        });
        //加载
        binding.orderRefresh.setOnLoadMoreListener(refreshLayout -> {
            //加载
            page++;
            // The page number is raised before the request and is not lowered if it fails.
            getOrderList();
            refreshLayout.finishLoadMore();
        });
        //接单状态切换
        binding.llBottom.setOnClickListener(view -> {
            // Going online needs VIP or a watched ad; when already online, the bar triggers a list
            // refresh.
            if (isAcceptOrder == 0) {
                if (ArmsUtil.isVip()) {
                    // Set locally first so the button changes at once, then sent to the server.
                    isAcceptOrder = 1;
                    setAcceptStatus();
                    changeAcceptStatus();
                } else {
                    //非VIP提示开通VIP或看广告上线
                    showNoVipDialog(1, "开通VIP后，解锁免自动下线");
                }
            } else {
                binding.orderRefresh.autoRefresh();
            }
        });
        //开通二手小店
        binding.tvStore.setOnClickListener(view -> {
            //获取用户信息后按VIP及店铺状态跳转
            getUserInfo(2);
        });
        // Opens without the launcher, so no result returns.
        binding.ivJoinAd.setOnClickListener(view -> jumpPage(JoinAdActivity.class));
        //免费接单跳转
        binding.llGrabCount.setOnClickListener(view -> showFreeCountDialog());
        //剩余次数
        binding.llSendCount.setOnClickListener(view -> showSendCountDialog());
        //完善资料
        binding.llInfo.setOnClickListener(view -> checkAuthJump(ProfileActivity.class));
        //查看认证信息
        binding.tvVerify.setOnClickListener(view -> checkAuthJump(VerifyInfoActivity.class));
        //去认证
        binding.tvVerify2.setOnClickListener(view -> checkAuthJump(VerifyInfoActivity.class));
    }

    //点击先鉴权再跳转类型
    private void checkAuthJump(Class<?> target) {
        // Approved users reach the target; unverified users start verification; pending or failed
        // users see the result page.
        if (verifyStatus == 2) jumpPage(target, 0, "");
        else if (verifyStatus == 0) {
            if (faceOpen) jumpPage(FaceVerifyActivity.class, 0, "");
            else jumpPage(AuthVerifyActivity.class, 0, "");
        } else jumpPage(VerifyResultActivity.class, 0, "");
    }

    //获取客服ID信息
    private void getServiceInfo() {
        // Parsed with Gson here; a code-0 reply opens chat with the returned IM user id.
        WaitDialog.show("");
        HttpClient.get(MRequest.get(UrlUtil.SERVICE_ID), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取客服IM_ID成功" + o.toString());
                WaitDialog.dismiss();
                ServiceBean bean = new Gson().fromJson(o.toString(), ServiceBean.class);
                if (bean.getCode() == 0) {
                    jumpChat(bean.getData().getImUserId());
                } else {
                    ArmsUtil.makeText(HomeActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取客服IM_ID失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    //展示获赠剩余次数弹窗
    private void showSendCountDialog() {
        // Code 0 opens VIP, 1 offers an ad, anything else reloads profile and free count.
        GetSendCountDialog dialog = new GetSendCountDialog(freeCount);
        dialog.setOnOperateClickListener(code -> {
            dialog.dismiss();
            if (code == 0) jumpPage(OpenVipActivity.class, 0, "");
            else if (code == 1) showGrabCountDialog();
            else {
                getUserInfo(1);
                getFreeCount();
            }
        });
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    //展示已获赠剩余次数，接单次数不足弹窗
    private void showGrabCountDialog() {
        CommonDialog dialog = new CommonDialog("提示", "您的接单次数不足，是否要看广告增加次数？", "取消", "观看广告");
        dialog.setOnOkClickListener(v -> getAdInfo(2));
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    //展示编辑价格弹窗
    private void showEditVipDialog() {
        // The cancel action starts ad type 1 and the confirm action opens VIP.
        CommonDialog dialog = new CommonDialog("提示", "设置报价属于服务年卡功能，观看广告可设置一次报价", "观看广告", "开通服务年卡");
        dialog.setOnOkClickListener(v -> jumpPage(OpenVipActivity.class, 0, ""));
        dialog.setOnCancelClickListener(v -> getAdInfo(1));
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    //type 1看广告设置报价 2看广告增加免费接单次数 3看广告上线接单
    private void getAdInfo(int type) {
        // Type 1 opens the price page after the ad, 2 adds a free grab, 3 puts the user online.
        WaitDialog.show("");
        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = adManager.createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId("YOUR_AD_CODE_ID")
                .setOrientation(1)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                L.d("广告获取失败", "i=" + i + ",描述=" + s);
                ArmsUtil.makeText(HomeActivity.this, "广告获取失败，请重试");
                WaitDialog.dismiss();
            }

            //广告数据加载成功
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Stores the ad only; showing waits until the video is cached.
                mTTRewardVideoAd = ad;
            }

            /**
             * 视频广告缓存成功的回调
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                mTTRewardVideoAd = ad;
                // For type 2 the daily ad count rises when the video is cached, before it is
                // watched.
                if (type == 2) {
                    MMKVUtil.saveInt("AD_COUNT", MMKVUtil.getInt("AD_COUNT") + 1);
                    MMKVUtil.saveLong("AD_DATE", System.currentTimeMillis());
                }
                WaitDialog.dismiss();
                showAd(type);
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
    }

    private void showAd(int type) {
        // The type is carried into the callbacks: 2 and 3 act when the reward arrives, 1 acts on
        // close through destroyAd.
        mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
                L.d(TAG, "onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                destroyAd(type);
            }

            //视频播放完就会调用
            @Override
            public void onVideoComplete() {
                L.d(TAG, "onVideoComplete视频结束");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoError() {
            }

            //看完广告发放奖励
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                L.d(TAG, "onRewardArrived奖励到达");
                rewardArrived = isRewardValid;
                // For type 3 the UI changes when changeAcceptStatus reloads the profile after the
                // server accepts.
                if (type == 2) addFreeCount();
                else if (type == 3) {
                    isAcceptOrder = 1;
                    changeAcceptStatus();
                }
            }
        });
        //展示广告
        mTTRewardVideoAd.showRewardVideoAd(this);
    }

    //增加免费接单次数
    private void addFreeCount() {
        // A code-0 reply reloads the free count so the label updates.
        HttpClient.get(MRequest.get(UrlUtil.ADD_FREE_COUNT), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "增加免费接单次数成功" + o.toString());
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) getFreeCount();
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "增加免费接单次数失败" + o.toString());
            }
        }));
    }

    //展示二维码推广弹窗
    private void showQrCodeDialog() {
        // A new dialog each time, shown with no further setup.
        QrCodeDialog dialog = new QrCodeDialog();
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Releases the ad's mediation resources; only type 1 with a reward opens the price page, and
     * onDestroy passes 0 so it only releases.
     */
    private void destroyAd(int type) {
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
        if (rewardArrived && type == 1) {
            //重置奖励状态
            rewardArrived = false;
            jumpPage(EditPriceActivity.class);
        }
    }

    /**
     * Started without a result callback; passes the current coordinates and from = 1.
     */
    private void jumpPage(Class<?> as) {
        Intent intent = new Intent(HomeActivity.this, as);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("from", 1);
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    /**
     * A menu anchored below the status view with online and offline actions.
     */
    private void showStatusChangeDialog(View view) {
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.layout_change_status) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        LinearLayout llOnline = v.findViewById(R.id.ll_online);
                        LinearLayout llOffline = v.findViewById(R.id.ll_offline);
                        llOnline.setOnClickListener(view1 -> {
                            dialog.dismiss();
                            //切换到上线中
                            if (ArmsUtil.isVip()) {
                                isAcceptOrder = 1;
                                changeAcceptStatus();
                            } else {
                                //非VIP提示开通VIP或看广告上线
                                showNoVipDialog(1, "开通VIP后，解锁免自动下线");
                            }
                        });
                        // Going offline updates the UI first, then sends the change.
                        llOffline.setOnClickListener(v1 -> {
                            dialog.dismiss();
                            isAcceptOrder = 0;
                            setAcceptStatus();
                            changeAcceptStatus();
                        });
                    }
                })
                .setAlignBaseViewGravity(view, Gravity.BOTTOM)
                .show();
    }

    /**
     * Code 1 opens VIP; any other code plays ad type 3 to go online.
     */
    private void showNoVipDialog(int type, String title) {
        NoVipDialog dialog = new NoVipDialog(type, title);
        dialog.setOnOperateClickListener(code -> {
            dialog.dismiss();
            if (code == 1) jumpPage(OpenVipActivity.class);
            else getAdInfo(3);
        });
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Sends the current field value; only going online reloads the profile, and a failure leaves
     * the local value changed.
     */
    private void changeAcceptStatus() {
        AcceptStatusDio dio = new AcceptStatusDio(isAcceptOrder);
        HttpClient.post(MRequest.post(UrlUtil.ACCEPT_ORDER, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "接单状态修改成功" + o.toString());
                if (isAcceptOrder == 1) getUserInfo(1);
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "接单状态修改失败" + o.toString());
            }
        }));
    }

    //跳转页面并刷新数据
    private void jumpPage(Class<?> as, int orderId, String distance) {
        Intent intent = new Intent(HomeActivity.this, as);
        intent.putExtra("fromHome", true);
        intent.putExtra("orderId", orderId);
        // The id goes under both keys, so the same helper opens order pages and the depot page
        // from a scan.
        intent.putExtra("depotId", orderId);
        intent.putExtra("distance", distance);
        launcher.launch(intent);
        ArmsUtil.jump(this);
    }

    //页面跳转回调
    private void setNecessaryIntent() {
        // Result code 1 reloads the profile; every other result, a cancel included, goes to
        // scanResult, which ignores results without data.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 1) {
                //刷新个人数据
                getUserInfo(1);
            } else {
                //扫码结果处理
                scanResult(result);
            }
        });
    }

    private void scanResult(ActivityResult result) {
        if (result.getData() != null) {
            String content = result.getData().getStringExtra("codedContent");
            L.d("扫码结果" + content);
            if (!TextUtils.isEmpty(content)) {
                // Takes the text after the first underscore: "abc_42" gives index 4, "42" and
                // depot 42; without an underscore indexOf is -1 and index 0, so nothing happens.
                int index = content.indexOf("_") + 1;
                if (index > 0) {
                    String idStr = content.substring(index);
                    int id = 0;
                    try {
                        id = Integer.parseInt(idStr);
                    } catch (Exception e) {
                        //非数字内容忽略
                    }
                    // Text that is not a number, such as "a_b_7" giving "b_7", leaves the id at 0
                    // and nothing opens.
                    if (id > 0) jumpPage(DepotDetailActivity.class, id, "");
                }
            }
        }
    }

    /**
     * Confirming asks for both location permissions.
     */
    private void showPermissionIntro() {
        MessageDialog.show("定位权限", "获取您的位置信息需申请手机定位权限，是否前往申请?", "前往申请", "暂不申请").setOkButton((dialog, v) -> {
            requestLocation();
            return false;
        });
    }

    /**
     * An empty second list starts location right away.
     */
    private void requestLocation() {
        XXPermissions.with(this)
                .permission(PermissionLists.getAccessCoarseLocationPermission())
                .permission(PermissionLists.getAccessFineLocationPermission())
                .request((permissions, alreadyPer) -> {
                    if (alreadyPer.isEmpty()) startOriginLocation();
                    else ArmsUtil.makeText(HomeActivity.this, "请授予定位权限");
                });
    }

    /**
     * Created without a looper argument, so it runs on the thread that builds the activity.
     */
    private final Handler handler = new Handler();

    /**
     * One shared instance, so removeCallbacks can cancel exactly what was posted.
     */
    private final Runnable runnable = this::startDefiniteLocation;

    private void startOriginLocation() {
        // With neither network nor GPS enabled, nothing happens and no message shows.
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // A fine or a coarse grant is enough; this check has to come before requesting
            // updates.
            if (ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ArmsUtil.makeText(this, "请开启手机位置服务");
                return;
            }
            // Network is tried before GPS; 5000 ms and 10 m are the request limits.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // The network provider is preferred over GPS; the one-shot listener makes the interval
                // irrelevant.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
                L.d("定位开始");
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                L.d("定位开始");
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
            }
        }
    }

    /**
     * Each fix stores and uploads the position, ends updates, then either refreshes distances or
     * reports an order distance, and schedules the next fix.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            //定位成功后保存并上报位置，15分钟后再次定位
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            //保存经纬度
            MMKVUtil.saveDouble("LONGITUDE", longitude);
            MMKVUtil.saveDouble("LATITUDE", latitude);

            // Removing itself makes each request deliver one fix.
            if (locationManager != null) locationManager.removeUpdates(locationListener);

            updatePosition(latitude, longitude);

            // Type 0 redraws list distances and shows the order area; type 1 reports the distance
            // to the stored order point and returns to 0.
            if (locationType == 0) {
                //定位成功后刷新列表展示的距离
                if (orderAdapter != null) {
                    orderAdapter.setLatitude(latitude, longitude);
                    orderAdapter.notifyDataSetChanged();
                }
                binding.rlOrder.setVisibility(View.VISIBLE);
                binding.llTip.setVisibility(View.GONE);
            } else {
                String distanceStr = ArmsUtil.getDistance(latitude, longitude, orderLat, orderLng);
                reportDistance(distanceStr);
                locationType = 0;
            }

            // The next fix is due in 15 × 60 × 1000 = 900000 ms.
            handler.postDelayed(runnable, 15 * 60 * 1000);

            L.d("onLocationChanged", "定位成功");
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
            L.d("onProviderEnabled", "提供方启用");
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
            L.d("onProviderDisabled", "定位不可用");
            ArmsUtil.makeText(HomeActivity.this, provider + "不可用");
        }
    };

    @Override
    public void onDestroy() {
        // Unhooks the IM listener, EventBus and ad, then clears timed fixes and location updates
        // so no callback reaches the destroyed activity.
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        EventBus.getDefault().unregister(this);
        destroyAd(0);
        super.onDestroy();
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager = null;
        }
        if (locationListener != null) {
            locationListener = null;
        }
    }

    //初始化常见问题
    private void initQuestion() {
        // The list is filled later by getQuestion.
        questionAdapter = new QuestionAdapter();
        binding.rvQuestion.setAdapter(questionAdapter);
    }

    //获取常见问题列表
    private void getQuestion() {
        // Requests the first 6 entries of question type 2.
        RequestParams params = new RequestParams();
        params.put("pageNo", 1);
        params.put("pageSize", 6);
        params.put("type", 2);
        HttpClient.get(MRequest.get(UrlUtil.QUESTION_LIST, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "常见问题列表获取成功" + o.toString());
                QuestionBean bean = JSON.parseObject(o.toString(), QuestionBean.class);
                if (bean.getCode() == 0)
                    questionAdapter.setList(bean.getData().getList());
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "常见问题列表获取失败" + o.toString());
            }
        }));
    }

    //获取回收员推广二维码
    private void getQrCode() {
        // An empty promotion code shows placeholder text instead.
        HttpClient.get(MRequest.get(UrlUtil.QR_CODE), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取推广二维码成功" + o.toString());
                QrCodeBean bean = JSON.parseObject(o.toString(), QrCodeBean.class);
                if (bean.getCode() == 0) {
                    if (TextUtils.isEmpty(bean.getData().getPromotionCode()))
                        binding.tvCode.setText("尚未获取");
                    else binding.tvCode.setText(bean.getData().getPromotionCode());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取推广二维码失败" + o.toString());
            }
        }));
    }

    //获取我的商机点数
    private void getMyPoint() {
        // Caches the balance under POINT for other screens and shows it.
        HttpClient.get(MRequest.get(UrlUtil.MY_POINT), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取我的商机点数成功" + o.toString());
                MyPointBean bean = JSON.parseObject(o.toString(), MyPointBean.class);
                if (bean.getCode() == 0) {
                    MMKVUtil.saveInt("POINT", bean.getData().getBalance());
                    binding.tvPoint.setText(String.valueOf(bean.getData().getBalance()));
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取我的商机点数失败" + o.toString());
            }
        }));
    }

    //获取匹配统计信息
    private void getMatchInfo() {
        // Shows the total count in the drawer.
        HttpClient.get(MRequest.get(UrlUtil.MATCH_INFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取匹配统计信息成功" + o.toString());
                MatchInfoBean bean = JSON.parseObject(o.toString(), MatchInfoBean.class);
                if (bean.getCode() == 0)
                    binding.tvOrderCount.setText(String.valueOf(bean.getData().getTotalCount()));
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取匹配统计信息失败" + o.toString());
            }
        }));
    }

    //获取敏感词列表
    private void getSensitive() {
        // Stores the raw value under SENSITIVE for other screens to read.
        RequestParams params = new RequestParams();
        params.put("key", "fpb.system.im-sensitive-word");
        HttpClient.get(MRequest.get(UrlUtil.CONFIG_VALUE, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取敏感词成功" + o.toString());
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0)
                    MMKVUtil.saveString("SENSITIVE", bean.getData().toString());
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取敏感词失败" + o.toString());
            }
        }));
    }
}
