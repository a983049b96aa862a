/*
 * Shared helpers for the start and sign-in tests built on AppTest: reading a screen's data
 * binding, pressing a link inside styled text, finding a shown dialog fragment, and playing
 * WeChat's part of authorization. installWeChat has to run before the app tries WeChat, since the
 * SDK sends nothing when no correctly signed WeChat package is present. answerWeChatAuth then
 * takes the request the app started, and feeds a reply into the app's WXEntryActivity carrying a
 * code that the stub server exchanges back for the given openid.
 */
package com.garromex.worker.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garromex.worker.AppTest;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Helpers of the start and sign-in tests: the screens' data bindings, their links and dialogs,
 * and WeChat's side of sign-in.
 */
public abstract class SignInTestBase extends AppTest {
    /**
     * Used both as the installed package name and to check that the captured request was addressed
     * to WeChat.
     */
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

    /** The data binding of a BaseActivity screen. */
    protected static <B> B views(Activity screen, Class<B> type) {
        // Fails with ClassCastException if the screen is not a BaseActivity or its binding is of
        // another type.
        return type.cast(((BaseActivity) screen).parents);
    }

    /** Taps the link of the text that reads label, as LinkMovementMethod would. */
    protected static void tapLink(TextView view, String label) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(label);
        ClickableSpan[] spans = text.getSpans(at, at + label.length(), ClickableSpan.class);
        // A label that is absent or has no ClickableSpan over it fails the test, with the whole
        // text in the message.
        if (at < 0 || spans.length == 0) throw new AssertionError("no link " + label + " in " + text);
        // Only the first span over the label is clicked; the settle afterwards lets the activity
        // it starts be followed.
        spans[0].onClick(view);
        settle();
    }

    /** The shown dialog fragment of that class, or null. */
    protected static <T extends DialogFragment> T dialog(FragmentActivity screen, Class<T> type) {
        // Only fragments whose dialog exists and is showing count, so a dismissed dialog gives
        // null, which callers use to check that a dialog closed.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Installs WeChat on the device: a com.tencent.mm package signed with WeChat's certificate. */
    protected static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        // The certificate is passed in its hex form, which Signature accepts directly.
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = WECHAT;
        // Registers the package with Robolectric's package manager so the SDK finds and checks it
        // like an installed app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * WeChat's side of sign-in: takes the auth request the app sent to WeChat and answers it as
     * WeChat does, through the app's WXEntryActivity, with a one-time code that the server
     * exchanges for this openid. Returns the request.
     */
    protected static SendAuth.Req answerWeChatAuth(String openid) {
        // getNextStartedActivity removes the intent it returns, so each request can be answered
        // only once.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (sent == null || !WECHAT.equals(sent.getComponent().getPackageName())) {
            throw new AssertionError("no request sent to WeChat: " + sent);
        }
        // The request is rebuilt from the sent extras so its state can be echoed in the response,
        // which lets the app match the reply.
        SendAuth.Req req = new SendAuth.Req(sent.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The stub server maps this one-time code to the openid when the app exchanges it.
        resp.code = server.issueWxCode(openid);
        resp.state = req.state;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // The SDK version and the app id are taken from the request so the reply addresses the
        // same app and version that asked.
        int sdkVersion = sent.getIntExtra("_mmessage_sdkVersion", 0);
        String content = "weixin://sendresp?appid=" + Uri.parse(sent.getStringExtra("_mmessage_content")).getQueryParameter("appid");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), WXEntryActivity.class.getName())
                .putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, WECHAT));
        // setup runs the entry activity through create, start and resume so it handles the intent,
        // and settle lets the app's follow-up sign-in request finish.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        settle();
        return req;
    }
}
