package com.garromex.worker.login;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.AppTest;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.activity.SplashActivity;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.Dispatcher;

/**
 * Helpers of the start and sign-in tests: the screens' data bindings, their links, lists,
 * dialogs and toasts, and what a finished screen hands back to the one that opened it. settle,
 * startApp and follow return as soon as the app is idle (no HTTP call running, nothing due on the
 * main looper) instead of after a fixed time.
 */
public abstract class SignInTestBase extends AppTest {
    private static final String WECHAT = "com.tencent.mm";
    /** WeChat's public signing certificate, which the OpenSDK checks before it sends a request. */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** Runs the main looper until it and the app's HTTP calls have been idle for a moment. */
    protected static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            main.idle();
            Dispatcher http = MyApplication.mOkHttpClient.dispatcher();
            quiet = http.runningCallsCount() + http.queuedCallsCount() > 0 || !main.isIdle() ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        main.idle();
    }

    /** Lets the given time pass on the main looper (delayed posts, timers), then settles. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    protected static ActivityController<SplashActivity> startApp() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        settle();
        return splash;
    }

    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return open(from, expected).get();
    }

    /** The data binding of a BaseActivity screen. */
    protected static <B> B views(Activity screen, Class<B> type) {
        return type.cast(((BaseActivity) screen).parents);
    }

    /** The text of the last toast shown. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the link of the text that reads label, as LinkMovementMethod would. */
    protected static void tapLink(TextView view, String label) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(label);
        ClickableSpan[] spans = text.getSpans(at, at + label.length(), ClickableSpan.class);
        if (at < 0 || spans.length == 0) throw new AssertionError("no link " + label + " in " + text);
        spans[0].onClick(view);
        settle();
    }

    /** Taps the row of a list, laying the list out first when it has not been drawn yet. */
    protected static void tapItem(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            int width = list.getWidth() > 0 ? list.getWidth() : list.getResources().getDisplayMetrics().widthPixels;
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
        }
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        row.itemView.performClick();
        settle();
    }

    /** The shown dialog fragment of that class, or null. */
    protected static <T extends DialogFragment> T dialog(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Like follow, but gives the controller, for screens a test leaves and comes back to. */
    protected static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next + ", not " + expected.getName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        settle();
        return controller;
    }

    /** Hands what a finished screen set as its result to the screen that opened it for one. */
    protected static void returnResult(Activity opener, Activity finished) {
        if (!finished.isFinishing()) throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        settle();
    }

    /** Saves what a dialog window shows as target/screenshots/NAME.png. */
    protected static void screenshot(Dialog dialog, String name) {
        View root = dialog.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bmp));
        java.io.File out = new java.io.File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (java.io.FileOutputStream fos = new java.io.FileOutputStream(out)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fos);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Installs WeChat on the device: a com.tencent.mm package signed with WeChat's certificate. */
    protected static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = WECHAT;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * WeChat's side of sign-in: takes the auth request the app sent to WeChat and answers it as
     * WeChat does, through the app's WXEntryActivity, with a one-time code that the server
     * exchanges for this openid. Returns the request.
     */
    protected static SendAuth.Req answerWeChatAuth(String openid) {
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (sent == null || !WECHAT.equals(sent.getComponent().getPackageName())) {
            throw new AssertionError("no request sent to WeChat: " + sent);
        }
        SendAuth.Req req = new SendAuth.Req(sent.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = server.issueWxCode(openid);
        resp.state = req.state;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        int sdkVersion = sent.getIntExtra("_mmessage_sdkVersion", 0);
        String content = "weixin://sendresp?appid=" + Uri.parse(sent.getStringExtra("_mmessage_content")).getQueryParameter("appid");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), WXEntryActivity.class.getName())
                .putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, WECHAT));
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        settle();
        return req;
    }
}
