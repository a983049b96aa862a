package com.garromex.worker.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import cn.jpush.android.api.JPushStandInServer;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.R;
import com.garromex.worker.depot.ScreenTest;
import com.garromex.worker.home.activity.AuthVerifyActivity;
import com.garromex.worker.home.activity.HighVerifyActivity;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.home.fragment.SubmitNameFragment;
import com.garromex.worker.home.fragment.UploadCardFragment;
import com.garromex.worker.mine.activity.FaceVerifyActivity;
import com.garromex.worker.mine.activity.VerifyInfoActivity;
import com.garromex.worker.mine.activity.VerifyResultActivity;
import com.garromex.worker.mine.activity.VipProtocolActivity;
import com.garromex.worker.mine.dialog.PayChannelDialog;
import com.garromex.worker.stubserver.CosApi;
import com.garromex.worker.stubserver.VerifyApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Real-name verification, and the paid advanced verification. */
public class VerifyTest extends ScreenTest {
    private static final String ID_NUMBER = "110105199003071239";

    @Test
    public void verifiesTheRealName() throws Exception {
        worker(false);
        HomeActivity home = home();
        tap(home, R.id.tv_auth);
        AuthVerifyActivity auth = follow(home, AuthVerifyActivity.class);

        // No photo yet: the app refuses to go on.
        tap(page(auth, UploadCardFragment.class).requireView().findViewById(R.id.tv_next));
        assertEquals("请上传本人身份证正面照片", toast());
        uploadCards(auth);
        screenshot(auth, "submit-name");

        // An empty name is refused by the app, a wrong ID number by the server.
        submit(auth, "", ID_NUMBER);
        assertEquals("请输入真实姓名", toast());
        submit(auth, "张三", "110105199003071230");
        assertEquals("身份证号格式不正确", toast());
        assertEquals(VerifyApi.NONE, serverUser("authStatus"));
        submit(auth, "张三", ID_NUMBER);
        assertEquals(VerifyApi.REVIEWING, serverUser("authStatus"));
        JSONObject record = VerifyApi.record(server, userId());
        assertTrue(CosApi.holds(server.store(), record.getString("frontUrl")));
        assertTrue(CosApi.holds(server.store(), record.getString("backUrl")));
        VerifyResultActivity result = follow(auth, VerifyResultActivity.class);
        assertEquals("认证资料已提交", text(result, R.id.tv_title));
        screenshot(result, "verify-result");

        // The platform refuses it and pushes the result; Home shows it and leads to the reason.
        review("身份证照片不清晰");
        assertEquals("认证资料审核失败", text(home, R.id.tv_name));
        openDrawer(home);
        tap(home, R.id.tv_verify_2);
        VerifyResultActivity refused = follow(home, VerifyResultActivity.class);
        assertEquals("认证资料未通过", text(refused, R.id.tv_title));
        assertTrue(text(refused, R.id.tv_content).contains("身份证照片不清晰"));

        // Submitted again and passed: the verified name and the masked ID number are shown.
        tap(refused, R.id.tv_verify);
        ActivityController<AuthVerifyActivity> again = open(refused, AuthVerifyActivity.class);
        uploadCards(again.get());
        // The phone is turned before the name is typed: the screen is built again and still submits.
        again.recreate();
        settle();
        submit(again.get(), "张三", ID_NUMBER);
        assertEquals(VerifyApi.REVIEWING, serverUser("authStatus"));
        review(null);
        assertEquals(VerifyApi.VERIFIED, serverUser("authStatus"));
        assertEquals("审核资料已通过", text(home, R.id.tv_auth_tip));
        openDrawer(home);
        tap(home, R.id.tv_verify);
        VerifyInfoActivity info = follow(home, VerifyInfoActivity.class);
        assertEquals("张三", text(info, R.id.tv_name));
        assertEquals("1101**********1239", text(info, R.id.tv_card));
        screenshot(info, "verify-info");
    }

    @Test
    public void verifiesByFaceThroughAlipay() {
        worker(false);
        JSONObject config = server.store().seed.getJSONObject("configValues");
        HomeActivity home;
        synchronized (server.store()) {
            config.put("fpb-recycle-user.one-click-auth-switch", "1");
        }
        try {
            home = home();
        } finally {
            synchronized (server.store()) {
                config.put("fpb-recycle-user.one-click-auth-switch", "0");
            }
        }
        tap(home, R.id.tv_auth);
        ActivityController<FaceVerifyActivity> face = open(home, FaceVerifyActivity.class);
        screenshot(face.get(), "face-verify");

        // Next opens the stand-in's Alipay address; its return address reaches the running page.
        tap(face.get(), R.id.tv_next);
        Intent alipay = startedFrom(face.get());
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertEquals("alipays", alipay.getData().getScheme());
        Uri certify = Uri.parse(alipay.getData().getQueryParameter("url"));
        Uri back = Uri.parse(certify.getQueryParameter("return_url"));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_VIEW, back), 0);
        assertEquals(FaceVerifyActivity.class.getName(), target.activityInfo.name);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target.activityInfo.launchMode);

        // Alipay sends the user back unverified: the page stays and the server verified nobody.
        face.pause().stop();
        face.newIntent(new Intent(Intent.ACTION_VIEW, back.buildUpon().appendQueryParameter("verifyResult", "FAIL").build()));
        comeBack(face);
        assertFalse(face.get().isFinishing());
        assertEquals(VerifyApi.NONE, serverUser("authStatus"));

        // Alipay passes the certification (test code plays it) and sends the user back with SUCCESS.
        VerifyApi.passFace(server, certify.getQueryParameter("certify_id"), "张三", ID_NUMBER);
        face.pause().stop();
        face.newIntent(new Intent(Intent.ACTION_VIEW, back.buildUpon().appendQueryParameter("verifyResult", "SUCCESS").build()));
        follow(face.get(), VerifyResultActivity.class);
        returnResult(home, face.get());
        assertEquals(VerifyApi.VERIFIED, serverUser("authStatus"));
        assertEquals("审核资料已通过", text(home, R.id.tv_auth_tip));
    }

    @Test
    public void advancedVerificationStaysUnpaidThroughWeChatAndAlipay() {
        worker(false);
        serverSets("authStatus", VerifyApi.VERIFIED);
        HomeActivity home = home();
        openDrawer(home);
        tap(home, R.id.tv_high);
        HighVerifyActivity high = follow(home, HighVerifyActivity.class);
        assertEquals("暂未开通高级认证", text(high, R.id.tv_status));
        assertEquals("99.00", text(high, R.id.tv_price));
        assertEquals("/365天", text(high, R.id.tv_unit));
        screenshot(high, "high-verify");

        tap(high, R.id.tv_protocol);
        VipProtocolActivity protocol = follow(high, VipProtocolActivity.class);
        assertNotNull(shadowOf((WebView) protocol.findViewById(R.id.wb_content)).getLastLoadedUrl());

        // WeChat: the order is made and handed to WeChat, which isn't there; coming back without
        // WeChat's answer, the app reports nothing and the server still holds the order unpaid.
        pay(high, 0);
        int before = ShadowToast.shownToastCount();
        List<JSONObject> payments = payments();
        assertEquals(1, payments.size());
        assertEquals("wx", payments.get(0).getString("channelCode"));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(high);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(high);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        settle();
        assertEquals(before, ShadowToast.shownToastCount());

        // Alipay: its SDK can't reach an Alipay app either, and reports the payment not made.
        int toasts = ShadowToast.shownToastCount();
        pay(high, 1);
        assertTrue(waitFor(() -> ShadowToast.shownToastCount() > toasts, 5000));
        assertEquals("支付失败", toast());
        payments = payments();
        assertEquals(2, payments.size());
        assertEquals("alipay", payments.get(1).getString("channelCode"));
        for (JSONObject payment : payments) assertEquals(0, payment.getIntValue("status"));
        assertEquals(0, serverUser("advancedAuthStatus"));
        assertEquals("暂未开通高级认证", text(high, R.id.tv_status));

        // Only the channel's notice pays an order (test code here); then the page shows the end date.
        server.markPaid(payments.get(0).getString("orderNo"));
        assertEquals(1, serverUser("advancedAuthStatus"));
        openDrawer(home);
        tap(home, R.id.tv_high);
        HighVerifyActivity paid = follow(home, HighVerifyActivity.class);
        assertTrue(text(paid, R.id.tv_status).endsWith("到期"));
        assertEquals("立即续费", text(paid, R.id.tv_title));
    }

    // ---- steps ----

    /**
     * The platform reviews the verification (a null reason passes it) and pushes the result to
     * the worker's phone, as a notification whose extras name the action.
     */
    private void review(String rejectReason) {
        VerifyApi.review(server, userId(), rejectReason);
        assertTrue(JPushStandInServer.pushNotification(RuntimeEnvironment.getApplication(),
                user.getString("recycleUserId"), "实名认证", rejectReason == null ? "认证已通过" : "认证未通过",
                "{\"action\":\"user_auth_notice\"}"));
        settle();
    }

    /** Chooses the pay channel at index (0 WeChat, 1 Alipay) in the dialog of the open button. */
    private static void pay(HighVerifyActivity high, int channel) {
        tap(high, R.id.rl_open);
        PayChannelDialog dialog = shown(high.getSupportFragmentManager(), PayChannelDialog.class);
        tap(row(dialog.requireView().findViewById(R.id.rv_pay_way), channel));
        tap(dialog.requireView().findViewById(R.id.tv_pay));
    }

    private List<JSONObject> payments() {
        List<JSONObject> list = new ArrayList<>();
        synchronized (server.store()) {
            for (JSONObject p : server.store().payments.values()) {
                if (p.getLongValue("userId") == userId()) list.add(p.clone());
            }
        }
        return list;
    }

    /** Picks both card photos from the gallery and goes on: they are uploaded to the bucket. */
    private static void uploadCards(AuthVerifyActivity auth) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        UploadCardFragment upload = page(auth, UploadCardFragment.class);
        pickPhoto(auth, upload.requireView().findViewById(R.id.rl_front), "front.png", Color.rgb(60, 120, 200));
        pickPhoto(auth, upload.requireView().findViewById(R.id.rl_back), "back.png", Color.rgb(200, 120, 60));
        tap(upload.requireView().findViewById(R.id.tv_next));
        ViewPager2 pages = auth.findViewById(R.id.vp_verify);
        assertTrue("moved on to the name", waitFor(() -> pages.getCurrentItem() == 1, 10000));
        settle();
    }

    private static void pickPhoto(Activity activity, android.view.View button, String name, int color) throws Exception {
        tap(button);
        pickFromGallery(activity, photo(activity, name, color));
    }

    private static void submit(AuthVerifyActivity auth, String name, String idNumber) {
        SubmitNameFragment submit = page(auth, SubmitNameFragment.class);
        ((EditText) submit.requireView().findViewById(R.id.et_name)).setText(name);
        ((EditText) submit.requireView().findViewById(R.id.et_card)).setText(idNumber);
        tap(submit.requireView().findViewById(R.id.tv_submit));
    }

    private static <T extends Fragment> T page(AuthVerifyActivity auth, Class<T> type) {
        layout(auth.findViewById(R.id.vp_verify));
        return shown(auth.getSupportFragmentManager(), type);
    }
}
