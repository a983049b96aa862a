// Stand-in for the app's REST server (UrlUtil.BASE): promotion and invites (QR_CODE, PROMOTION_INFO,
// PROMOTION_RECORD). Each user gets a numeric promotion code on first asking, with the address of
// its QR image, which this server draws (a QR code holding the promotion code, made with zxing) under
// its own address; customers who sign up in the user app with that code (signUp, which only test code
// calls, as the user app would) are the user's promotion records. Code length and the QR image
// path come from mine.json.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

public final class PromotionApi {
    private static final Map<Store, State> STATES = new WeakHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The promotion codes (both ways) and the sign-ups made with them, oldest first. */
    private static final class State {
        final Map<Long, String> codeOfUser = new HashMap<>();
        final Map<String, Long> userOfCode = new HashMap<>();
        final List<JSONObject> signUps = new ArrayList<>();
    }

    static void register(StubServer server) {
        server.route("GET", "/app-ru-api/fpb/recycle-user/qrcode", req -> qrCode(req, server.baseUrl())); // QR_CODE
        server.context("/qrcode/", exchange -> qrImage(server.store(), exchange));
        server.route("GET", "/app-ru-api/fpb/invite-user-record/get-count", PromotionApi::info);       // PROMOTION_INFO
        server.route("GET", "/app-ru-api/fpb/invite-user-record/page", PromotionApi::records);         // PROMOTION_RECORD
    }

    private static State state(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, s -> new State());
        }
    }

    /** The user's promotion code, made on first use: codeLength digits, no two users alike. */
    private static String codeOf(Store store, JSONObject user) {
        State state = state(store);
        long userId = user.getLongValue("userId");
        String code = state.codeOfUser.get(userId);
        if (code != null) return code;
        int length = ProfileApi.mine().getJSONObject("promotion").getIntValue("codeLength");
        do {
            StringBuilder digits = new StringBuilder();
            digits.append(1 + RANDOM.nextInt(9));
            for (int i = 1; i < length; i++) digits.append(RANDOM.nextInt(10));
            code = digits.toString();
        } while (state.userOfCode.containsKey(code));
        state.codeOfUser.put(userId, code);
        state.userOfCode.put(code, userId);
        return code;
    }

    // ---- what the user app does (test code only) ----

    /**
     * A customer signs up in the user app with this promotion code: the code's owner gets the
     * record. Refused (IllegalArgumentException) for an unknown code or a phone already signed up.
     */
    public static void signUp(StubServer server, String promotionCode, String mobile) {
        Store store = server.store();
        synchronized (store) {
            State state = state(store);
            Long inviter = state.userOfCode.get(promotionCode);
            if (inviter == null) throw new IllegalArgumentException("推广码不存在: " + promotionCode);
            for (JSONObject signUp : state.signUps) {
                if (mobile.equals(signUp.getString("mobile"))) throw new IllegalArgumentException("已注册: " + mobile);
            }
            JSONObject signUp = new JSONObject();
            signUp.put("inviterId", inviter);
            signUp.put("mobile", mobile);
            signUp.put("createTime", System.currentTimeMillis());
            state.signUps.add(signUp);
        }
    }

    /** The promotion code of the user of this phone, as a customer reads it from the user's QR code. */
    public static String codeOf(StubServer server, String mobile) {
        synchronized (server.store()) {
            return codeOf(server.store(), server.store().userByMobile(mobile));
        }
    }

    // ---- endpoints ----

    /** {qrcode: the QR image address, under this server's, promotionCode} of the signed-in user (QrCodeBean). */
    private static Object qrCode(Req req, String base) {
        String code = codeOf(req.store, req.user());
        JSONObject data = new JSONObject();
        data.put("qrcode", base + String.format(ProfileApi.mine().getJSONObject("promotion").getString("qrcodeUrl"), code));
        data.put("promotionCode", code);
        return data;
    }

    /** GET /qrcode/invite_CODE.png: the PNG of a QR code holding a promotion code handed out; 404 for any other. */
    private static void qrImage(Store store, HttpExchange exchange) throws IOException {
        String code = exchange.getRequestURI().getPath().replaceFirst("^/qrcode/invite_(\\d+)\\.png$", "$1");
        byte[] png = null;
        synchronized (store) {
            if (state(store).userOfCode.containsKey(code)) {
                try {
                    BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 400, 400);
                    BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
                    for (int y = 0; y < matrix.getHeight(); y++) {
                        for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    ImageIO.write(image, "png", out);
                    png = out.toByteArray();
                } catch (WriterException e) {
                    throw new IOException(e);
                }
            }
        }
        System.out.println("[stub-server] GET " + exchange.getRequestURI().getPath() + " -> " + (png == null ? 404 : 200));
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(png == null ? 404 : 200, png == null ? -1 : png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (png != null) out.write(png);
        }
    }

    private static List<JSONObject> signUpsOf(Req req) {
        long userId = req.user().getLongValue("userId");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject signUp : state(req.store).signUps) {
            if (signUp.getLongValue("inviterId") == userId) mine.add(signUp);
        }
        return mine;
    }

    /** {todayCount, totalCount}: the user's sign-ups of today and of all time (PromotionInfoBean). */
    private static Object info(Req req) {
        long todayStart = startOf(Calendar.DAY_OF_MONTH, System.currentTimeMillis());
        int today = 0, total = 0;
        for (JSONObject signUp : signUpsOf(req)) {
            total++;
            if (signUp.getLongValue("createTime") >= todayStart) today++;
        }
        JSONObject data = new JSONObject();
        data.put("todayCount", today);
        data.put("totalCount", total);
        return data;
    }

    /** The customers who signed up with the user's code today (todayInviteCount of COMPLETE_RATE). */
    static int todaySignUps(Store store, JSONObject user) {
        long todayStart = startOf(Calendar.DAY_OF_MONTH, System.currentTimeMillis());
        int today = 0;
        for (JSONObject signUp : state(store).signUps) {
            if (signUp.getLongValue("inviterId") == user.getLongValue("userId") && signUp.getLongValue("createTime") >= todayStart) today++;
        }
        return today;
    }

    /** The customers who signed up with the user's code since the time (TASK_INFO, TASK_LIST). */
    static int signUpsSince(Store store, JSONObject user, long from) {
        int count = 0;
        for (JSONObject signUp : state(store).signUps) {
            if (signUp.getLongValue("inviterId") == user.getLongValue("userId") && signUp.getLongValue("createTime") >= from) count++;
        }
        return count;
    }

    /**
     * Query pageNo, pageSize, createTime ("yyyy-MM-dd HH:mm:ss"): one page of the user's sign-ups
     * in the month of createTime (all when absent), newest first, as {createTime, user: {mobile}}.
     */
    private static Object records(Req req) {
        long from = Long.MIN_VALUE, to = Long.MAX_VALUE;
        String createTime = req.query("createTime");
        if (createTime != null) {
            try {
                long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(createTime).getTime();
                from = startOf(Calendar.MONTH, time);
                Calendar next = Calendar.getInstance();
                next.setTimeInMillis(from);
                next.add(Calendar.MONTH, 1);
                to = next.getTimeInMillis();
            } catch (ParseException e) {
                throw new ApiException(ApiException.BAD_REQUEST, "请求参数类型错误:createTime");
            }
        }
        List<JSONObject> result = new ArrayList<>();
        List<JSONObject> all = signUpsOf(req);
        for (int i = all.size() - 1; i >= 0; i--) {
            long time = all.get(i).getLongValue("createTime");
            if (time < from || time >= to) continue;
            JSONObject user = new JSONObject();
            user.put("mobile", all.get(i).getString("mobile"));
            JSONObject record = new JSONObject();
            record.put("createTime", time);
            record.put("user", user);
            result.add(record);
        }
        return req.page(result);
    }

    /** The start of the day (DAY_OF_MONTH) or month (MONTH) holding the time, local time. */
    static long startOf(int field, long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        if (field == Calendar.MONTH) c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
