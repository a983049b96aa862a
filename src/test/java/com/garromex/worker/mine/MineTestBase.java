package com.garromex.worker.mine;

import android.app.Activity;
import android.graphics.Color;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.AppTest;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.stubserver.VerifyApi;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.Consumer;

/** What the tests of the drawer's profile, promotion, record and setting screens share. */
abstract class MineTestBase extends AppTest {
    /** A verified user (real-name check passed, as the drawer's profile entry requires) on Home. */
    static HomeActivity verifiedHome(String phone) {
        return verifiedHome(phone, p -> {
        });
    }

    /** The same, with what others did about the user (given the phone) before the app starts. */
    static HomeActivity verifiedHome(String phone, Consumer<String> before) {
        JSONObject user = signedInUser(phone);
        synchronized (server.store()) {
            user.put("authStatus", VerifyApi.VERIFIED);
        }
        before.accept(phone);
        return follow(startApp().get(), HomeActivity.class);
    }

    /** A screenshot after a layout pass, so that lists show their latest rows. */
    static void shot(Activity activity, String name) {
        layout(activity.getWindow().getDecorView());
        screenshot(activity, name);
    }

    /** Picks a new PNG in the gallery from the chooser the screen shows. */
    static void pickPhoto(Activity activity, String name) throws Exception {
        pickFromGallery(activity, photo(activity, name, Color.rgb(197, 232, 97)));
    }

    /** GETs a URL as anyone on the net would: {HTTP status, content type, body length}. */
    static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int status = connection.getResponseCode();
            int length = 0;
            if (status == 200) {
                try (InputStream in = connection.getInputStream()) {
                    length = in.readAllBytes().length;
                }
            }
            return status + " " + connection.getContentType() + " " + (length > 0 ? "bytes" : "empty");
        } finally {
            connection.disconnect();
        }
    }
}
