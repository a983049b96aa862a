/*
 * Checks the shared HTTP layer end to end against the local test server. Each test builds MRequest
 * objects, sends them through HttpClient.get or HttpClient.post with a CallBack wrapping a Result,
 * then reads what the callback recorded. The send helper pumps the main looper until a callback
 * fires and checks that it ran there. Server replies, business errors included, arrive in
 * onSuccess as the raw body, which envelope() parses. Refused connections and HTTP error statuses
 * arrive in onFailure.
 */
package com.garromex.worker.okHttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.login.bean.BindPhoneDio;
import com.garromex.worker.login.bean.LoginBean;
import com.garromex.worker.login.bean.PhoneCodeDio;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.okHttp.cookie.SimpleCookieJar;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.stubserver.StubServer;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Random;

import okhttp3.OkHttpClient;

/**
 * The HTTP layer against the running API stand-in: what reaches onSuccess and onFailure, and that
 * both arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)

public class HttpClientTest {
    /**
     * Static because it is obtained once in startServer and then shared by every test in the
     * class.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.shared();
    }

    @Before
    public void setUp() {
        // MMKV must be initialised before MMKVUtil is used. Clearing all data drops any token a
        // previous test saved, which is why the first USERINFO call in
        // tokenGoesAsHeaderAndBusinessErrorsReachOnSuccess gets a 401.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKVUtil.removeAllData();
        // Builds a client only when none is set, so one cookie-keeping client stays in use across
        // tests.
        if (MyApplication.mOkHttpClient == null) {
            MyApplication.mOkHttpClient = new OkHttpClient.Builder().cookieJar(new SimpleCookieJar()).build();
        }
    }

    @Test
    public void getSendsParamsAsQueryAndPostSendsJsonBody() {
        RequestParams params = new RequestParams();
        // Three keys are asked for and one of them is unknown. The map size of 2 asserted below
        // shows that the unknown key is left out rather than returned empty.
        params.put("keys", "fpb.withdraw.fee-rate,fpb.withdraw.mini-amount,no.such.key");
        // Goes through HttpClient.post with a GET request, the mirror case of the SMS call below.
        Result values = send(MRequest.get(UrlUtil.CONFIG_VALUES, params), true);
        BaseResponseBean bean = values.envelope();
        assertEquals(0, bean.getCode());
        // The data is turned back into text and parsed again so that its entries can be read by
        // key.
        JSONObject map = JSON.parseObject(bean.getData().toString());
        assertEquals(2, map.size());
        assertEquals("0.6", map.getString("fpb.withdraw.fee-rate"));

        // HttpClient.get with MRequest.post still POSTs: the verb comes from the MRequest.
        String phone = newPhone();
        Result sms = send(MRequest.post(UrlUtil.SMS_CODE, new PhoneCodeDio(phone, 5, 32)), false);
        assertEquals(0, sms.envelope().getCode());
        // The server holding a code for this phone shows that the JSON body reached it.
        assertNotNull(server.smsCode(phone));
    }

    @Test
    public void tokenGoesAsHeaderAndBusinessErrorsReachOnSuccess() {
        // With no token stored, the 401 still comes back inside the envelope through onSuccess,
        // not onFailure.
        Result anonymous = send(MRequest.get(UrlUtil.USERINFO), false);
        assertEquals(401, anonymous.envelope().getCode());
        assertNotNull(anonymous.envelope().getMsg());

        String phone = newPhone();
        send(MRequest.post(UrlUtil.SMS_CODE, new PhoneCodeDio(phone, 5, 32)), true);
        String code = server.smsCode(phone);
        // Picks whichever of the two fixed codes differs from the real one, so the bind is always
        // refused.
        String wrong = code.equals("0000") ? "1111" : "0000";
        Result rejected = send(MRequest.post(UrlUtil.BIND_PHONE, new BindPhoneDio(phone, wrong, "")), true);
        assertNotEquals(0, rejected.envelope().getCode());

        Result login = send(MRequest.post(UrlUtil.BIND_PHONE, new BindPhoneDio(phone, code, "")), true);
        assertEquals(0, login.envelope().getCode());
        // Stores the access token under the key the client reads. The same USERINFO call that
        // failed above then succeeds, with nothing else changed.
        MMKVUtil.saveString("token", JSON.parseObject(login.success.toString(), LoginBean.class).getData().getAccessToken());

        Result info = send(MRequest.get(UrlUtil.USERINFO), false);
        assertEquals(0, info.envelope().getCode());
        assertEquals(phone, JSON.parseObject(info.success.toString(), UserinfoBean.class).getData().getMobile());
    }

    @Test
    public void refusedConnectionAndHttpErrorsReachOnFailure() throws IOException {
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening on it,
        // so the connection is refused.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Result refused = send(MRequest.get("http://127.0.0.1:" + port + "/app-ru-api/fpb/config-pub/get"), false);
        assertNull(refused.success);
        assertTrue(refused.failure instanceof IOException);

        // The path is not served, so the 404 reaches onFailure, whose text starts with the status.
        Result notServed = send(MRequest.post(UrlUtil.BASE + "/app-ru-api/no/such/path"), true);
        assertNull(notServed.success);
        assertTrue(notServed.failure.toString().startsWith("HTTP 404"));
    }

    private static String newPhone() {
        // Returns 11 digits: "139" plus the random number padded to 8. For example, 42 gives
        // "13900000042". A fresh number keeps tests from colliding over phones already registered
        // on the shared server.
        return "139" + String.format("%08d", new Random().nextInt(100_000_000));
    }

    /** Sends through HttpClient.post or HttpClient.get and runs the main looper until the callback. */
    private static Result send(MRequest request, boolean viaPost) {
        Result result = new Result();
        CallBack callBack = new CallBack(result);
        if (viaPost) {
            HttpClient.post(request, callBack);
        } else {
            HttpClient.get(request, callBack);
        }
        // Polls for up to 10 s. Each round idles the main looper so that a callback posted to it
        // can run, then sleeps 5 ms so the network thread can progress.
        long end = System.currentTimeMillis() + 10_000;
        while (!result.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no callback within 10 s", result.done);
        assertTrue("callback not on the main looper", result.onMainLooper);
        return result;
    }

    /**
     * Records which callback fired, with its argument and whether it ran on the main looper. The
     * done flag ends the polling in send.
     */
    private static final class Result implements CallBackListener {
        Object success;
        Object failure;
        boolean done;
        boolean onMainLooper;

        @Override
        public void onSuccess(Object data) {
            success = data;
            finish();
        }

        @Override
        public void onFailure(Object error) {
            failure = error;
            finish();
        }

        private void finish() {
            // Compared at callback time, so send can assert where the result was delivered.
            onMainLooper = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }

        /**
         * Asserts success first and puts the failure in the message, so a transport error is
         * reported rather than a null parse.
         */
        BaseResponseBean envelope() {
            assertNotNull("onFailure: " + failure, success);
            return JSON.parseObject(success.toString(), BaseResponseBean.class);
        }
    }
}
