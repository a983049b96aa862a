/*
 * Covers the sign-in paths reached from the start screen: one-key login, which the test device
 * cannot offer, WeChat authorization answered by a simulated WeChat, a WeChat that fails the SDK's
 * signature check, and SMS code sign-in from the phone binding screen. Each test stores the policy
 * agreement and, where needed, tokens in MMKV before startApp, so the start screen routes to the
 * screen under test. Users and sessions are made in the stub store under its lock, and outcomes
 * are judged by the started activity, the toast, MMKV's token and userId, and the store's session
 * for that token.
 */
package com.garromex.worker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.databinding.ActivityBindPhoneBinding;
import com.garromex.worker.databinding.ActivityOneKeyLoginBinding;
import com.garromex.worker.databinding.ActivityVerifyCodeBinding;
import com.garromex.worker.databinding.LayoutPolicyBinding;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.login.activity.BindPhoneActivity;
import com.garromex.worker.login.activity.OneKeyLoginActivity;
import com.garromex.worker.login.activity.SetRecyclerActivity;
import com.garromex.worker.login.activity.VerifyCodeActivity;
import com.garromex.worker.login.dialog.PolicyDialog;
import com.garromex.worker.stubserver.Store;
import com.garromex.worker.util.MMKVUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** One-key login, WeChat login and sign-in by SMS code. */
public class SignInTest extends SignInTestBase {
    /**
     * Shown both when the one-key screen opens and again after the policy dialog lets the attempt
     * go ahead.
     */
    private static final String ONE_KEY_UNAVAILABLE = "本机无法使用一键登录，请使用其他方式登录";

    @Test
    public void oneKeyLoginIsUnavailableAndWeChatIsOffered() {
        // AGREE_POLICY only skips the start screen's policy dialog; the login screen's own
        // agreement box starts unticked, which is why its policy dialog appears below.
        MMKVUtil.saveBool("AGREE_POLICY", true);
        OneKeyLoginActivity login = follow(startApp().get(), OneKeyLoginActivity.class);
        ActivityOneKeyLoginBinding v = views(login, ActivityOneKeyLoginBinding.class);
        assertEquals(ONE_KEY_UNAVAILABLE, toast());
        // With one-key login unavailable no masked phone number is filled in.
        assertEquals("", v.tvPhone.getText().toString());
        screenshot(login, "one-key-login");

        // Not agreed yet: the policy dialog asks first, then one-key login is tried.
        ShadowToast.reset();
        v.btnLogin.performClick();
        settle();
        PolicyDialog policy = dialog(login, PolicyDialog.class);
        screenshot(policy.getDialog(), "login-policy-dialog");
        ((LayoutPolicyBinding) policy.parents).btnLogin.performClick();
        settle();
        assertEquals(ONE_KEY_UNAVAILABLE, toast());
        // A failed attempt starts nothing, keeps the screen open, stores no token and leaves
        // WeChat as the way in.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("", MMKVUtil.getString("token"));
        assertTrue(v.ivWeChat.isShown());
    }

    @Test
    public void weChatSignInAsksWeChatForTheUser() {
        // Deriving the openid from a fresh phone keeps it unique to this run.
        String openid = "openid-" + newPhone();
        JSONObject user;
        synchronized (server.store()) {
            // The flags mark the work area and main category as set, so a successful sign-in goes
            // straight home instead of to the setup screen.
            user = server.store().userForMobile(newPhone(), null);
            user.put("openid", openid);
            user.put("hasWorkAddr", true);
            user.put("hasMainCategory", true);
        }
        // Without an installed, correctly signed WeChat the SDK sends no request, as the next test
        // shows.
        installWeChat();
        MMKVUtil.saveBool("AGREE_POLICY", true);
        ActivityController<OneKeyLoginActivity> screen = open(startApp().get(), OneKeyLoginActivity.class);
        views(screen.get(), ActivityOneKeyLoginBinding.class).ivWeChat.performClick();
        settle();
        ((LayoutPolicyBinding) dialog(screen.get(), PolicyDialog.class).parents).btnLogin.performClick();
        // Pausing stands for leaving to WeChat; the screen acts on the authorization result when
        // it resumes, so the answer must be delivered before resume.
        screen.pause();
        SendAuth.Req req = answerWeChatAuth(openid);
        assertEquals("snsapi_userinfo", req.scope);
        // The request's state is the screen's name followed by an underscore, which the answer
        // echoes back.
        assertEquals("OneKeyLoginActivity_", req.state);

        screen.resume();
        settle();
        follow(screen.get(), HomeActivity.class);
        assertEquals(openid, MMKVUtil.getString("OPENID"));
        // MMKV's userId holds the user's recycleUserId, while the server session is keyed by the
        // user's userId.
        assertEquals(user.getIntValue("recycleUserId"), MMKVUtil.getInt("userId"));
        synchronized (server.store()) {
            assertEquals(user.getLongValue("userId"), server.store().sessionOf(MMKVUtil.getString("token")).userId);
        }
    }

    @Test
    public void withoutWeChatNobodySignsIn() {
        MMKVUtil.saveBool("AGREE_POLICY", true);
        ActivityController<OneKeyLoginActivity> screen = open(startApp().get(), OneKeyLoginActivity.class);
        ActivityOneKeyLoginBinding v = views(screen.get(), ActivityOneKeyLoginBinding.class);
        // Ticking the agreement box skips the policy dialog, so the WeChat tap reaches the SDK
        // directly.
        v.ibSelect.performClick();
        v.ivWeChat.performClick();
        settle();
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.equals("sendReq failed for wechat app signature check failed")));
        assertNull(shadowOf(screen.get()).getNextStartedActivity());

        // Back on the screen with no auth code from WeChat: the server refuses the sign-in.
        screen.pause().resume();
        settle();
        assertEquals("请求参数不正确:code不能为空", toast());
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        assertEquals("", MMKVUtil.getString("token"));
    }

    @Test
    public void smsSignInOfANewPhoneBindsTheWeChatAccountAndAsksForTheWorkArea() {
        String openid = "openid-" + newPhone();
        // A session with an openid but no phone opens the binding screen for that openid.
        BindPhoneActivity bind = bindPhoneScreen(openid);
        ActivityBindPhoneBinding b = views(bind, ActivityBindPhoneBinding.class);
        screenshot(bind, "bind-phone");
        // With the agreement ticked but no phone entered, asking for a code only shows a toast.
        b.ibSelect.performClick();
        b.btnCode.performClick();
        settle();
        assertEquals("请输入手机号码", toast());
        assertNull(shadowOf(bind).getNextStartedActivity());

        String phone = newPhone();
        VerifyCodeActivity verify = requestCode(bind, phone);
        ActivityVerifyCodeBinding c = views(verify, ActivityVerifyCodeBinding.class);
        assertEquals("+86 " + phone, c.tvTitle.getText().toString());
        screenshot(verify, "verify-code");
        String code = server.smsCode(phone);
        // A wrong code of the same length is made by changing the first digit: 4821 becomes 9821,
        // and 9821 becomes 0821.
        c.vcCode.setText(code.charAt(0) == '9' ? "0" + code.substring(1) : "9" + code.substring(1));
        settle();
        // Filling all digits submits the code at once; a wrong one leaves the user on the code
        // screen.
        assertEquals("验证码不正确", toast());
        assertNull(shadowOf(verify).getNextStartedActivity());

        c.vcCode.setText(code);
        settle();
        // The new phone's user has no work area yet, so sign-in leads to the setup screen and
        // closes both the binding and code screens.
        follow(verify, SetRecyclerActivity.class);
        assertTrue(bind.isFinishing() && verify.isFinishing());
        JSONObject user;
        synchronized (server.store()) {
            user = server.store().userByMobile(phone);
            // The stored token must belong to the user the store created for this phone.
            assertEquals(user.getLongValue("userId"), server.store().sessionOf(MMKVUtil.getString("token")).userId);
        }
        // Signing in by SMS from the binding screen attaches the WeChat openid to the phone's
        // user.
        assertEquals(openid, user.getString("openid"));
        assertEquals(user.getIntValue("recycleUserId"), MMKVUtil.getInt("userId"));
        // USERINFO holds the user info response as JSON, with the user under data.
        assertEquals(phone, JSON.parseObject(MMKVUtil.getString("USERINFO")).getJSONObject("data").getString("mobile"));
    }

    @Test
    public void smsSignInWithTheWorkAreaSetGoesHome() {
        String phone = newPhone();
        synchronized (server.store()) {
            // Creating the user first with both flags set makes the same SMS path end at home
            // instead of the setup screen.
            JSONObject user = server.store().userForMobile(phone, null);
            user.put("hasWorkAddr", true);
            user.put("hasMainCategory", true);
        }
        BindPhoneActivity bind = bindPhoneScreen("openid-" + phone);
        views(bind, ActivityBindPhoneBinding.class).ibSelect.performClick();
        VerifyCodeActivity verify = requestCode(bind, phone);
        views(verify, ActivityVerifyCodeBinding.class).vcCode.setText(server.smsCode(phone));
        settle();
        assertNotNull(follow(verify, HomeActivity.class));
    }

    /**
     * Starts the app with the session of a WeChat sign-in whose openid has no phone yet, which
     * opens the phone binding screen.
     */
    private static BindPhoneActivity bindPhoneScreen(String openid) {
        // A session for user 0 carrying only the openid stands for a WeChat sign-in that has no
        // phone bound yet.
        Store.Session weChat;
        synchronized (server.store()) {
            weChat = server.store().newSession(0, openid);
        }
        MMKVUtil.saveBool("AGREE_POLICY", true);
        // Both tokens are stored so the start screen restores this session instead of asking to
        // sign in.
        MMKVUtil.saveString("token", weChat.accessToken);
        MMKVUtil.saveString("REFRESH_TOKEN", weChat.refreshToken);
        MMKVUtil.saveString("OPENID", openid);
        return follow(startApp().get(), BindPhoneActivity.class);
    }

    /** Enters the phone on the binding screen, whose agreement is ticked, and asks for a code. */
    private static VerifyCodeActivity requestCode(BindPhoneActivity bind, String phone) {
        // Assumes the agreement box is already ticked; otherwise the tap does not lead to the code
        // screen.
        ActivityBindPhoneBinding b = views(bind, ActivityBindPhoneBinding.class);
        b.etPhone.setText(phone);
        b.btnCode.performClick();
        settle();
        return follow(bind, VerifyCodeActivity.class);
    }
}
