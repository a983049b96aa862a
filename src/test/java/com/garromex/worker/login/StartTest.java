/*
 * Runs the app from SplashActivity with empty or prepared MMKV state and checks where it goes: the
 * first-run policy dialog with its two document links, agreeing or quitting, restoring a stored
 * session by renewing its tokens, dropping a session the server no longer knows, and the first-run
 * identity choice, which offers the other apps for download. Quitting is observed by a temporary
 * SecurityManager that turns System.exit into an exception and records the status. Sessions are
 * made and checked in the stub store under its lock.
 */
package com.garromex.worker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.SelectIdentityActivity;
import com.garromex.worker.base.activity.SplashActivity;
import com.garromex.worker.base.dialog.DownloadTipDialog;
import com.garromex.worker.databinding.ActivityPolicyBinding;
import com.garromex.worker.databinding.ActivitySelectIdentityBinding;
import com.garromex.worker.databinding.LayoutDownloadTipBinding;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.login.activity.BindPhoneActivity;
import com.garromex.worker.login.activity.OneKeyLoginActivity;
import com.garromex.worker.login.activity.PolicyActivity;
import com.garromex.worker.stubserver.Store;
import com.garromex.worker.util.MMKVUtil;
import com.tencent.imsdk.v2.V2TIMStandInServer;

import org.junit.Test;

import java.security.Permission;

/** The app's start (policy, session restore) and the identity choice of a first run. */
public class StartTest extends SignInTestBase {

    @Test
    public void firstRunAsksToAgreeToThePolicy() {
        SplashActivity splash = startApp().get();
        View dialog = splash.getWindow().getDecorView();
        screenshot(splash, "splash-policy-dialog");
        TextView policy = dialog.findViewById(R.id.tv_policy);

        // Each link opens PolicyActivity; only its title tells the user agreement and the privacy
        // policy apart.
        tapLink(policy, "《用户协议》");
        PolicyActivity agreement = follow(splash, PolicyActivity.class);
        assertEquals("用户协议", views(agreement, ActivityPolicyBinding.class).tvTitle.getText().toString());
        screenshot(agreement, "user-agreement");
        tapLink(policy, "《隐私政策》");
        PolicyActivity privacy = follow(splash, PolicyActivity.class);
        assertEquals("隐私政策", views(privacy, ActivityPolicyBinding.class).tvTitle.getText().toString());
        // Opening the documents does not count as agreeing.
        assertFalse(MMKVUtil.getBool("AGREE_POLICY"));

        dialog.findViewById(R.id.btn_agree).performClick();
        settle();
        assertTrue(MMKVUtil.getBool("AGREE_POLICY"));
        follow(splash, SelectIdentityActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingThePolicyQuitsTheApp() {
        SplashActivity splash = startApp().get();
        View exit = splash.getWindow().getDecorView().findViewById(R.id.tv_exit);
        // Refusing exits with status 0 and stores no agreement.
        assertEquals(0, exitStatusOf(exit::performClick));
        assertTrue(splash.isFinishing());
        assertFalse(MMKVUtil.getBool("AGREE_POLICY"));
    }

    @Test
    public void storedSessionIsRenewedAndGoesHome() {
        JSONObject user = signedInUser(newPhone());
        String oldRefresh = MMKVUtil.getString("REFRESH_TOKEN");
        // Reset so the IM login user read at the end comes from this start only.
        V2TIMStandInServer.reset();

        HomeActivity home = follow(startApp().get(), HomeActivity.class);
        screenshot(home, "restored-home");
        String refresh = MMKVUtil.getString("REFRESH_TOKEN");
        // Restoring renews the session: a new refresh token is stored and the old one is no longer
        // known to the store.
        assertNotEquals(oldRefresh, refresh);
        synchronized (server.store()) {
            assertNull(server.store().sessionOfRefresh(oldRefresh));
            Store.Session session = server.store().sessionOf(MMKVUtil.getString("token"));
            assertEquals(user.getLongValue("userId"), session.userId);
            assertEquals(refresh, session.refreshToken);
        }
        // The IM login user is the recycleUserId prefixed with 3_, so recycleUserId 42 gives 3_42.
        assertEquals("3_" + user.getLongValue("recycleUserId"), V2TIMStandInServer.getLoginUser());
    }

    @Test
    public void withoutAUserTheAppAsksToSignIn() {
        // A WeChat sign-in whose openid has no phone yet: the session is renewed, then the phone asked for.
        Store.Session weChat;
        synchronized (server.store()) {
            weChat = server.store().newSession(0, "openid-" + newPhone());
        }
        MMKVUtil.saveBool("AGREE_POLICY", true);
        MMKVUtil.saveString("token", weChat.accessToken);
        MMKVUtil.saveString("REFRESH_TOKEN", weChat.refreshToken);
        follow(startApp().get(), BindPhoneActivity.class);
        // The session was renewed before the app asked for a phone, so the stored refresh token
        // changed.
        assertNotEquals(weChat.refreshToken, MMKVUtil.getString("REFRESH_TOKEN"));

        // A session the server no longer knows is dropped, and a second run goes to one-key login.
        MMKVUtil.saveInt("userId", 7);
        MMKVUtil.saveString("REFRESH_TOKEN", "expired");
        follow(startApp().get(), OneKeyLoginActivity.class);
        assertEquals("", MMKVUtil.getString("token"));
        assertEquals("", MMKVUtil.getString("REFRESH_TOKEN"));
        // A refused renewal clears the token and refresh token to empty and userId to 0, then
        // routes to one-key login.
        assertEquals(0, MMKVUtil.getInt("userId"));
    }

    @Test
    public void firstRunChoosesTheWorkerApp() {
        SplashActivity splash = startApp().get();
        splash.getWindow().getDecorView().findViewById(R.id.btn_agree).performClick();
        settle();
        SelectIdentityActivity identity = follow(splash, SelectIdentityActivity.class);
        screenshot(identity, "select-identity");
        ActivitySelectIdentityBinding v = views(identity, ActivitySelectIdentityBinding.class);

        // Rows 0 and 2 belong to other apps; tapping them only offers a store link, while row 1,
        // the worker app, shows no tip.
        assertEquals("market://details?id=com.garromex.customer",
                downloadOffer(identity, v, 0, "当前是回收端，如需使用用户端请下载“废品宝App”。", "download-customer-app"));
        assertEquals("market://details?id=com.garromex.warehouse",
                downloadOffer(identity, v, 2, "当前是回收端，如需使用仓库端请下载“废品宝仓库端App”。", null));
        tap(row(v.rvIdentity, 1));
        assertNull(dialog(identity, DownloadTipDialog.class));

        // Confirming the worker identity closes this screen and goes on to one-key login.
        v.tvConfirm.performClick();
        follow(identity, OneKeyLoginActivity.class);
        assertTrue(identity.isFinishing());
    }

    /** Taps an identity, checks the download tip's text, taps download and closes the tip: the store link. */
    private static String downloadOffer(SelectIdentityActivity identity, ActivitySelectIdentityBinding v,
                                        int position, String text, String shot) {
        tap(row(v.rvIdentity, position));
        // The tip must be showing here; if it is not, dialog gives null and the next line fails.
        DownloadTipDialog tip = dialog(identity, DownloadTipDialog.class);
        LayoutDownloadTipBinding t = (LayoutDownloadTipBinding) tip.parents;
        assertEquals(text, t.tvContent.getText().toString());
        if (shot != null) screenshot(tip.getDialog(), shot);
        t.btnDownload.performClick();
        // The store link is read from the started intent before the tip is closed.
        String market = shadowOf(identity).getNextStartedActivity().getDataString();
        t.ibClose.performClick();
        settle();
        assertNull(dialog(identity, DownloadTipDialog.class));
        return market;
    }

    /** Runs the tap and gives the status the app passed to System.exit, which is stopped. */
    private static int exitStatusOf(Runnable tap) {
        // Stays -1 only if the tap never calls System.exit, in which case fail ends the test
        // first.
        int[] status = {-1};
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything else while this manager is installed; checkExit
        // records the status and throws, so the process keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("System.exit(" + code + ")");
            }
        });
        try {
            tap.run();
            // fail throws an AssertionError, which the catch below does not take, so a tap that
            // does not quit fails the test.
            fail("the app did not quit");
        } catch (SecurityException expected) {
            // the exit the app asked for
        } finally {
            // The previous manager is put back in every case, so later tests run without the exit
            // trap.
            System.setSecurityManager(before);
        }
        return status[0];
    }
}
