package com.garromex.worker.legacy;

import android.app.Activity;
import android.content.Intent;

import com.garromex.worker.depot.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SmokeTest extends ScreenTest {
    @Test
    public void opens() throws Exception {
        worker(true);
        startApp();
        String[] names = {"base.activity.MainActivity", "base.activity.JoinDepotActivity", "base.activity.CreateDepotActivity",
                "base.activity.DepotDownloadActivity", "login.activity.LoginActivity", "login.activity.ForgetPsdActivity",
                "login.activity.InputPhoneActivity", "login.activity.RegisterActivity", "login.activity.ModifyPsdActivity",
                "login.activity.ProblemActivity", "mine.activity.VerifyActivity", "mine.activity.AddressActivity",
                "mine.activity.QrCodeActivity", "mine.activity.CommentActivity", "mine.activity.GuideActivity",
                "mine.activity.MyClientActivity", "mine.activity.MyCouponActivity", "mine.activity.ModifyNicknameActivity",
                "mine.activity.ConfirmVerifyActivity", "order.activity.SelectCategoryActivity", "home.activity.RefundRecordActivity",
                "order.activity.MessageActivity", "order.activity.VendorInviteActivity"};
        StringBuilder fails = new StringBuilder();
        for (String n : names) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.garromex.worker." + n);
                Activity a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
                settle();
                screenshot(a, "smoke-" + c.getSimpleName());
                System.out.println("SMOKE OK " + n);
            } catch (Throwable t) {
                t.printStackTrace();
                fails.append(n).append(": ").append(t).append('\n');
            }
        }
        System.out.println("SMOKE FAILS\n" + fails);
    }
}
