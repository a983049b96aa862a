package com.garromex.worker.login;

import com.garromex.worker.AppTest;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProbeH9Test extends AppTest {
    @Test
    public void probe() {
        SplashActivity splash = startApp().get();
        android.view.View agree = splash.getWindow().getDecorView().findViewById(R.id.btn_agree);
        System.out.println("PROBE agree=" + agree + " shown=" + (agree != null && agree.isShown()));
        screenshot(splash, "probe-policy");
        agree.performClick();
        settle();
        System.out.println("PROBE next=" + org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity());
    }
}
