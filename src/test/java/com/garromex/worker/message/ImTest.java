package com.garromex.worker.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.AppTest;
import com.garromex.worker.home.activity.HomeActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMStandInServer;

import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * Base of the chat and message tests: the IM stand-in starts empty for each test, the app starts
 * signed in and logs in to IM, and the other users act through the IM stand-in.
 */
public abstract class ImTest extends AppTest {
    /** The signed-in user's IM user id. */
    protected String me;

    @Before
    public void resetIm() {
        V2TIMStandInServer.reset();
    }

    /** A signed-in user; me is their IM user id ("3_" + recycle user id, as IM_SIGN gives it). */
    protected void signIn() {
        JSONObject user = signedInUser(newPhone());
        me = "3_" + user.getLongValue("recycleUserId");
    }

    /** Starts the app, which lands on Home and logs in to IM. */
    protected HomeActivity home() {
        HomeActivity home = follow(startApp().get(), HomeActivity.class);
        assertTrue("IM login", waitFor(() -> me.equals(V2TIMStandInServer.getLoginUser()), 3000));
        return home;
    }

    /** The user sends a text to me (one-to-one). */
    protected void send(String from, String text) {
        V2TIMStandInServer.sendMessage(from, V2TIMManager.getMessageManager().createTextMessage(text), me, null);
    }

    /** The user sends a message to the group. */
    protected static void sendToGroup(String from, V2TIMMessage message, String groupId) {
        V2TIMStandInServer.sendMessage(from, message, null, groupId);
    }

    /**
     * The activity that from started, created and shown. The IM stand-in answers on the main
     * looper, so screens that only ask IM are ready once it is idle.
     */
    protected static <T extends Activity> T show(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return activity;
    }
}
