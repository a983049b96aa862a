package com.garromex.worker.depot;

import com.garromex.worker.AppTest;
import com.garromex.worker.home.activity.HomeActivity;

import org.junit.Test;

public class SmokeHjob11Test extends AppTest {
    @Test
    public void lands() {
        signedInUser(newPhone());
        HomeActivity home = follow(startApp().get(), HomeActivity.class);
        screenshot(home, "hjob11-home");
    }
}
