/*
 * Two Robolectric tests drive the settings side of Home's drawer. The first sets a push alias and
 * opens both policies from the settings list. It then logs out and checks that the server session,
 * the alias, and the stored token and user info are all cleared. The second checks the help list,
 * the ad tabs and About, then confirms account cancellation and checks that the server recorded it
 * and ended the session. assertPolicy reads the page title, the URL its WebView last loaded
 * through Robolectric's shadow, and whether the page stayed open.
 */
package com.garromex.worker.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.home.activity.JoinAdActivity;
import com.garromex.worker.login.activity.BindPhoneActivity;
import com.garromex.worker.login.activity.OneKeyLoginActivity;
import com.garromex.worker.login.activity.PolicyActivity;
import com.garromex.worker.mine.activity.AboutActivity;
import com.garromex.worker.mine.activity.PolicyListActivity;
import com.garromex.worker.mine.activity.QuestionActivity;
import com.garromex.worker.mine.activity.SettingActivity;
import com.garromex.worker.stubserver.ProfileApi;
import com.garromex.worker.util.MMKVUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushStandInServer;

/**
 * Settings, the policies, help, the ad page and about, logging out and cancelling the
 * account, all opened from Home's drawer.
 */
public class SettingsTest extends MineTestBase {
    /**
     * These are fixed policy URLs, and both settings and About must load the same pages.
     */
    private static final String AGREEMENT = "https://m.service.example/agreement/8.html";
    private static final String PRIVACY = "https://m.service.example/agreement/101.html";

    @Test
    public void settingsShowThePoliciesAndLogOutEndsTheSession() {
        HomeActivity home = verifiedHome(newPhone());
        // The push alias a sign-in leaves on the device.
        assertTrue(waitFor(() -> !JPushInterface.getRegistrationID(home).isEmpty(), 3000));
        JPushInterface.setAlias(home, 1, String.valueOf(MMKVUtil.getInt("userId")));
        assertTrue(waitFor(() -> JPushStandInServer.getAlias(home) != null, 3000));
        // The token is kept so that its server session can be looked up again after logout.
        String token = MMKVUtil.getString("token");

        click(home, R.id.tv_setting);
        SettingActivity setting = follow(home, SettingActivity.class);
        shot(setting, "setting");
        tap(setting, R.id.tv_policy);
        PolicyListActivity policies = follow(setting, PolicyListActivity.class);
        shot(policies, "policy-list");
        tap(policies, R.id.tv_policy);
        assertPolicy(follow(policies, PolicyActivity.class), "隐私政策", PRIVACY);
        tap(policies, R.id.tv_service);
        PolicyActivity agreement = follow(policies, PolicyActivity.class);
        assertPolicy(agreement, "用户协议", AGREEMENT);
        shot(agreement, "policy");

        tap(setting, R.id.tv_exit);
        // Logging out calls the server before leaving the screen. The next started activity marks
        // the end of that work, so the checks below come after it.
        assertTrue(waitFor(() -> shadowOf(setting).peekNextStartedActivity() != null, 3000));
        assertNull(server.store().sessionOf(token));
        assertNull(JPushStandInServer.getAlias(home));
        assertEquals("", MMKVUtil.getString("token"));
        assertEquals("", MMKVUtil.getString("USERINFO"));
        OneKeyLoginActivity login = follow(setting, OneKeyLoginActivity.class);
        shot(login, "logged-out");
    }

    @Test
    public void helpAdAndAboutAndCancellingTheAccountFilesTheRequest() {
        String phone = newPhone();
        HomeActivity home = verifiedHome(phone);
        String token = MMKVUtil.getString("token");

        click(home, R.id.tv_question);
        QuestionActivity questions = follow(home, QuestionActivity.class);
        RecyclerView list = questions.findViewById(R.id.rv_question);
        assertEquals(7, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("如何开始接单？", text(row(list, 0), R.id.tv_title));
        shot(questions, "help-questions");

        click(home, R.id.iv_join_ad);
        JoinAdActivity ad = follow(home, JoinAdActivity.class);
        assertEquals(4, ((TabLayout) ad.findViewById(R.id.order_tab)).getTabCount());
        shot(ad, "join-ad");

        click(home, R.id.tv_about);
        // open returns the controller rather than just the activity, so About can be paused and
        // resumed later.
        ActivityController<AboutActivity> aboutScreen = open(home, AboutActivity.class);
        AboutActivity about = aboutScreen.get();
        assertEquals("400-820-8820", text(about, R.id.tv_phone));
        assertEquals("service@garromex.example", text(about, R.id.tv_email));
        shot(about, "about");
        tap(about, R.id.tv_policy);
        assertPolicy(follow(about, PolicyActivity.class), "隐私政策", PRIVACY);
        tap(about, R.id.tv_service);
        assertPolicy(follow(about, PolicyActivity.class), "用户协议", AGREEMENT);
        // Back on About (resumed again: DialogX shows its dialogs over the last resumed screen).
        aboutScreen.pause().resume();

        tap(about, R.id.tv_cancel);
        assertTrue("the confirmation shows",
                waitFor(() -> about.getWindow().getDecorView().findViewById(R.id.tv_confirm) != null, 3000));
        View confirm = about.getWindow().getDecorView().findViewById(R.id.tv_confirm);
        assertEquals("账号注销后数据无法恢复，确定要注销账号吗？", text(about, R.id.tv_tip));
        shot(about, "cancel-account");
        // No cancellation request exists before confirming. Afterwards one is recorded, the old
        // session token has no session, and the app moves on to phone binding.
        assertNull(ProfileApi.cancelRequestedAt(server, phone));
        confirm.performClick();
        assertTrue(waitFor(() -> shadowOf(about).peekNextStartedActivity() != null, 3000));
        assertEquals("已提交注销申请，15个工作日内完成注销，期间再次登录本账号视为取消账户注销。", toast());
        assertNotNull(ProfileApi.cancelRequestedAt(server, phone));
        assertNull(server.store().sessionOf(token));
        follow(about, BindPhoneActivity.class);
    }

    private static void assertPolicy(PolicyActivity page, String title, String url) {
        assertEquals(title, text(page, R.id.tv_title));
        // shadowOf reads the URL the WebView last loaded without any network access.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wb_content)).getLastLoadedUrl());
        assertFalse(page.isFinishing());
    }
}
