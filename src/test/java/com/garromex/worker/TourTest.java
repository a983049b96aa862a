/*
 * Drives one Robolectric run through the new-worker flow from first start to Home, taking a
 * screenshot at each stop. Each screen is reached with follow() from the screen that led to it.
 * Where the test must pause or resume a screen, open() is used instead, because it hands back the
 * ActivityController. settle() after a click lets posted work and stub server replies finish
 * before the next screen is looked up, so the steps must keep their order. The number from
 * newPhone() is typed on the bind screen, and the same number is then used to read the SMS code
 * back from the stub server.
 */
package com.garromex.worker;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.garromex.worker.base.activity.SelectIdentityActivity;
import com.garromex.worker.base.activity.SplashActivity;
import com.garromex.worker.base.dialog.DownloadTipDialog;
import com.garromex.worker.base.dialog.WxServerDialog;
import com.garromex.worker.databinding.ActivityBindPhoneBinding;
import com.garromex.worker.databinding.ActivityOneKeyLoginBinding;
import com.garromex.worker.databinding.ActivityPolicyBinding;
import com.garromex.worker.databinding.ActivityQuestionBinding;
import com.garromex.worker.databinding.ActivitySelectAddressBinding;
import com.garromex.worker.databinding.ActivitySelectIdentityBinding;
import com.garromex.worker.databinding.ActivitySelectRecyclerBinding;
import com.garromex.worker.databinding.ActivitySetRecyclerBinding;
import com.garromex.worker.databinding.ActivityVerifyCodeBinding;
import com.garromex.worker.databinding.LayoutDownloadTipBinding;
import com.garromex.worker.databinding.LayoutPolicyBinding;
import com.garromex.worker.databinding.LayoutWxServeBinding;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.login.SignInTestBase;
import com.garromex.worker.login.activity.BindPhoneActivity;
import com.garromex.worker.login.activity.OneKeyLoginActivity;
import com.garromex.worker.login.activity.PolicyActivity;
import com.garromex.worker.login.activity.SelectAddressActivity;
import com.garromex.worker.login.activity.SelectRecyclerActivity;
import com.garromex.worker.login.activity.SetRecyclerActivity;
import com.garromex.worker.login.activity.VerifyCodeActivity;
import com.garromex.worker.login.dialog.PolicyDialog;
import com.garromex.worker.mine.activity.QuestionActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A tour of the app as a new worker meets it, from the first start to the home screen, saving a
 * PNG of each screen in target/screenshots (tour-NN-*.png): the policy, the identity choice, the
 * sign-in screen (one-key login is unavailable here; WeChat is installed and answers for a new
 * account), binding a phone by SMS code, setting the work area and categories, then home.
 */
public class TourTest extends SignInTestBase {

    @Test
    public void firstStartToHome() {
        // WeChat is installed before startApp(), so that state is already in place when the
        // sign-in screen is reached later in the run.
        installWeChat();
        SplashActivity splash = startApp().get();
        screenshot(splash, "tour-01-policy");
        // tapLink picks the link inside tv_policy by its visible text; the page it opens is picked
        // up on the next line.
        tapLink(splash.getWindow().getDecorView().findViewById(R.id.tv_policy), "《用户协议》");
        PolicyActivity agreement = follow(splash, PolicyActivity.class);
        screenshot(agreement, "tour-02-user-agreement");
        // Backing out of the agreement returns to the splash screen, whose agree button is still
        // there to tap.
        views(agreement, ActivityPolicyBinding.class).ibBack.performClick();
        splash.getWindow().getDecorView().findViewById(R.id.btn_agree).performClick();
        // settle() lets the splash screen move on after agreeing, before the identity page is
        // looked for.
        settle();

        SelectIdentityActivity identity = follow(splash, SelectIdentityActivity.class);
        screenshot(identity, "tour-03-select-identity");
        ActivitySelectIdentityBinding id = views(identity, ActivitySelectIdentityBinding.class);
        // Tapping the third identity row (index 2) brings up a download tip dialog, which is
        // closed before the confirm button is tapped.
        tap(row(id.rvIdentity, 2));
        DownloadTipDialog tip = dialog(identity, DownloadTipDialog.class);
        // Dialog wrappers are screenshotted through their underlying android Dialog rather than
        // through the activity.
        screenshot(tip.getDialog(), "tour-04-download-tip");
        ((LayoutDownloadTipBinding) tip.parents).ibClose.performClick();
        id.tvConfirm.performClick();

        // open() is used here so the controller is at hand to pause and resume the login screen
        // around the WeChat step.
        ActivityController<OneKeyLoginActivity> login = open(identity, OneKeyLoginActivity.class);
        screenshot(login.get(), "tour-05-one-key-login");
        ActivityOneKeyLoginBinding one = views(login.get(), ActivityOneKeyLoginBinding.class);
        one.btnLogin.performClick();
        settle();
        // The one-key button first shows a policy dialog; only that dialog's login button goes on
        // to the one-key attempt checked by the toast below.
        PolicyDialog policy = dialog(login.get(), PolicyDialog.class);
        screenshot(policy.getDialog(), "tour-06-policy-dialog");
        ((LayoutPolicyBinding) policy.parents).btnLogin.performClick();
        settle();
        assertEquals("本机无法使用一键登录，请使用其他方式登录", toast());
        one.ivWeChat.performClick();
        // The login screen is paused while the WeChat answer is given and resumed afterwards, as
        // when the app goes to the background and comes back.
        login.pause();
        // Building the openid from a fresh newPhone() number keeps each run's WeChat account
        // unknown to the server, which is why the next screen is phone binding.
        answerWeChatAuth("openid-tour-" + newPhone());
        login.resume();
        settle();

        BindPhoneActivity bind = follow(login.get(), BindPhoneActivity.class);
        screenshot(bind, "tour-07-bind-phone");
        ActivityBindPhoneBinding b = views(bind, ActivityBindPhoneBinding.class);
        // The problem link opens the WeChat service dialog, which is dismissed before the phone
        // field is filled.
        b.tvProblem.performClick();
        settle();
        WxServerDialog service = dialog(bind, WxServerDialog.class);
        screenshot(service.getDialog(), "tour-08-wechat-service");
        ((LayoutWxServeBinding) service.parents).ibDismiss.performClick();
        String phone = newPhone();
        b.etPhone.setText(phone);
        b.ibSelect.performClick();
        b.btnCode.performClick();
        settle();

        VerifyCodeActivity verify = follow(bind, VerifyCodeActivity.class);
        screenshot(verify, "tour-09-verify-code");
        // The code comes from the stub server for the same phone. Setting it on the code view is
        // enough for settle() to land on the set-up page; no submit button is tapped.
        views(verify, ActivityVerifyCodeBinding.class).vcCode.setText(server.smsCode(phone));
        settle();

        SetRecyclerActivity set = follow(verify, SetRecyclerActivity.class);
        screenshot(set, "tour-10-set-recycler");
        ActivitySetRecyclerBinding s = views(set, ActivitySetRecyclerBinding.class);
        // The more link opens the question page, and its back button returns to the set-up page,
        // which is reused for the address and category steps.
        s.tvMore.performClick();
        QuestionActivity questions = follow(set, QuestionActivity.class);
        screenshot(questions, "tour-11-questions");
        views(questions, ActivityQuestionBinding.class).ibBack.performClick();

        s.tvAddress.performClick();
        SelectAddressActivity address = follow(set, SelectAddressActivity.class);
        // later(100) gives the address page time to show its area picker, which is then taken as
        // the latest shown dialog rather than through a binding.
        later(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        View wheels = picker.getWindow().getDecorView();
        ((WheelView) wheels.findViewWithTag("options1")).setCurrentItem(1);
        screenshot(picker, "tour-12-area-picker");
        wheels.findViewWithTag("btnSubmit").performClick();
        ActivitySelectAddressBinding a = views(address, ActivitySelectAddressBinding.class);
        // settle() after the search waits for the results, so row 0 of rvAddress exists when it is
        // tapped.
        a.etSearch.setText("西湖");
        a.tvSearch.performClick();
        settle();
        screenshot(address, "tour-13-select-address");
        tap(row(a.rvAddress, 0));
        // returnResult hands the address page's result back to the set-up page; the category
        // choice is returned the same way below.
        returnResult(set, address);

        s.tvCategory.performClick();
        SelectRecyclerActivity categories = follow(set, SelectRecyclerActivity.class);
        ActivitySelectRecyclerBinding c = views(categories, ActivitySelectRecyclerBinding.class);
        // Two categories, rows 0 and 1, are ticked before saving.
        tap(row(c.rvRecycler, 0));
        tap(row(c.rvRecycler, 1));
        screenshot(categories, "tour-14-select-categories");
        c.tvSave.performClick();
        returnResult(set, categories);
        screenshot(set, "tour-15-set-recycler-filled");
        // With area and categories filled in, joining leads to Home.
        s.tvJoin.performClick();
        settle();

        HomeActivity home = follow(set, HomeActivity.class);
        screenshot(home, "tour-16-home");
    }
}
