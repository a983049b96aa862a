/*
 * Keeps no mutable state of its own; each helper works from its arguments, MMKVUtil values or the
 * application instance. All user lookups go through getUser, which parses the cached USERINFO JSON
 * again on every call; with no cached user they return an empty string, or 0 for getVendorId. Date
 * helpers all go through one private format that uses Locale.CHINA and the device time zone. Every
 * WeChat share first passes checkWx, then makes a thumbnail with thumb and sends the request
 * through MyApplication.weChatApi.
 */
package com.garromex.worker.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson2.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garromex.worker.R;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.home.activity.AuthVerifyActivity;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 通用工具：页面跳转动画、提示、时间格式化、用户信息（读取登录时缓存的 USERINFO）、图片与微信分享。
 */
public class ArmsUtil {
    // 微信小程序原始id与页面，分享小程序时使用
    private static final String MINI_PROGRAM_ID = "gh_recycle_user";
    /**
     * Base page for shareProgramToWx(Context, int), which appends the invite query to it.
     */
    private static final String MINI_PROGRAM_PATH = "pages/index/index";

    //页面跳转动画
    public static void jump(Activity activity) {
        // getActivity() returns null for a detached fragment, so a null activity just skips the
        // animation.
        if (activity != null) activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * 点击的不是当前获得焦点的输入框时隐藏软键盘
     */
    public static boolean isHideInput(View view, MotionEvent ev) {
        if (view instanceof EditText) {
            // Returns true only for an EditText touched outside its bounds; any other view type
            // returns false.
            return !isInViewClickZone(view, ev);
        }
        return false;
    }

    //触摸点是否落在view的范围内
    public static boolean isInViewClickZone(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = ev.getRawX(), y = ev.getRawY();
        // Raw screen coordinates match getLocationOnScreen, and the edges count as inside. For
        // example, a view at x 100 with width 50 accepts x from 100 to 150.
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }

    //缓存的用户信息，未登录时为null
    private static UserinfoBean.Data getUser() {
        // Parsed on every call with no cache, so changes to USERINFO show up at once. An empty or
        // missing string means there is no user.
        String json = MMKVUtil.getString("USERINFO");
        if (TextUtils.isEmpty(json)) return null;
        UserinfoBean bean = JSON.parseObject(json, UserinfoBean.class);
        return bean == null ? null : bean.getData();
    }

    /**
     * 当前用户是否为有效会员：会员等级大于0且未过期
     */
    public static boolean isVip() {
        UserinfoBean.Data user = getUser();
        return user != null && isVip(user.getVipLevel(), user.getVipEndTime());
    }

    public static boolean isVip(int vipLevel, long vipEndTime) {
        // vipEndTime is compared in epoch milliseconds, so a level 1 member whose end time has
        // passed does not count.
        return vipLevel > 0 && vipEndTime > System.currentTimeMillis();
    }

    //是否已通过实名认证
    public static boolean hasVerify() {
        // Only status 2 counts as verified; every other stored value does not.
        return MMKVUtil.getInt("VERIFY_STATUS") == 2;
    }

    public static void showVerifyDialog(Activity activity) {
        MessageDialog.show("提示", "您还未完成实名认证，认证成功后才能接单", "立即认证", "取消")
                .setOkButton((dialog, v) -> {
                    activity.startActivity(new Intent(activity, AuthVerifyActivity.class));
                    jump(activity);
                    return false;
                });
    }

    public static String getAvatar() {
        UserinfoBean.Data user = getUser();
        return user == null ? "" : user.getAvatar();
    }

    public static String getName() {
        UserinfoBean.Data user = getUser();
        return user == null ? "" : user.getName();
    }

    public static String getPhone() {
        UserinfoBean.Data user = getUser();
        return user == null ? "" : user.getMobile();
    }

    public static int getVendorId() {
        UserinfoBean.Data user = getUser();
        return user == null ? 0 : user.getVendorId();
    }

    public static String getVerName(Context context) {
        try {
            // Any failure, such as a missing package entry, yields an empty string instead of an
            // exception.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static String format(String pattern, long time) {
        // Builds a new SimpleDateFormat on each call, because one instance is not thread-safe.
        // Times are shown in the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String getYMDHMS(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    public static String dateToYMDHMS(Date date) {
        return getYMDHMS(date.getTime());
    }

    public static String time2String(long time) {
        return getYMDHMS(time);
    }

    public static int dp2px(float dp) {
        // Adds 0.5 before truncating, which rounds the result. For example, 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dp * MyApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getYMD(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getYM(long time) {
        return format("yyyy年MM月", time);
    }

    public static String getNowYM() {
        return getYM(System.currentTimeMillis());
    }

    public static String getDateYM(Date date) {
        return getYM(date.getTime());
    }

    public static String getDateY(Date date) {
        return format("yyyy", date.getTime());
    }

    public static String getDateM(Date date) {
        return format("MM", date.getTime());
    }

    public static String getYear() {
        return format("yyyy", System.currentTimeMillis());
    }

    //预约上门时间
    public static String formatReserveTime(long time) {
        return format("MM月dd日 HH:mm", time);
    }

    /**
     * 从time所在的那天起7天的"MM月dd日"
     */
    public static List<String> getMonDay(long time) {
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        for (int i = 0; i < 7; i++) {
            list.add(format("MM月dd日", calendar.getTimeInMillis()));
            // Adding a day rolls over months and years. A start on the 30th of a 31-day month
            // gives the 30th, the 31st, then the 1st to the 5th.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    //一天中的整点 "HH:00"
    public static List<String> getHourMin() {
        List<String> list = new ArrayList<>();
        // Produces 24 entries, from 00:00 to 23:00.
        for (int i = 0; i < 24; i++) list.add(String.format(Locale.CHINA, "%02d:00", i));
        return list;
    }

    /**
     * 解析"yyyy年MM月dd日 HH:mm:ss"为毫秒，格式不对时返回0
     */
    public static long getTimeMill(String time) {
        try {
            // The text must match the whole pattern, including the Chinese date markers and the
            // seconds; a mismatch gives 0 instead of an exception.
            Date date = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA).parse(time);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static boolean isSameDay(long time1, long time2) {
        // Compares local calendar dates, not a 24-hour window, so 23:59 and 00:01 on the next day
        // count as different days.
        return getYMD(time1).equals(getYMD(time2));
    }

    //倒计时 时:分:秒
    public static String getColonHMS(long mill) {
        long s = mill / 1000;
        // Hours do not wrap at 24. For example, 3725000 ms gives 3725 s and "01:02:05", and 90000
        // s gives "25:00:00"; leftover milliseconds are dropped.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    //倒计时 x时x分x秒
    public static String getHMS(long mill) {
        long s = mill / 1000;
        // Leaves out leading units that are zero. For example, 3725 s gives 1时2分5秒, 125 s gives
        // 2分5秒, and anything under 1000 ms gives 0秒.
        if (s >= 3600) return (s / 3600) + "时" + (s / 60 % 60) + "分" + (s % 60) + "秒";
        if (s >= 60) return (s / 60) + "分" + (s % 60) + "秒";
        return s + "秒";
    }

    //视频时长（秒）转 mm:ss
    public static String getVideoDuring(int second) {
        // Minutes are not capped at 59; for example, 125 seconds gives 02:05.
        return String.format(Locale.CHINA, "%02d:%02d", second / 60, second % 60);
    }

    //聊天时间：今天只显示时分，今年显示月日，更早显示年月日
    public static String formatChatTime(long time) {
        long now = System.currentTimeMillis();
        // The checks run from narrowest to widest. A time earlier today matches the first check,
        // and a time in an earlier year falls through to the full date.
        if (isSameDay(time, now)) return format("HH:mm", time);
        if (format("yyyy", time).equals(format("yyyy", now))) return format("MM-dd HH:mm", time);
        return format("yyyy-MM-dd HH:mm", time);
    }

    //最后在线时间
    public static String getOnlineTime(long time) {
        if (time <= 0) return "离线";
        // Counts whole minutes, truncated: 150 minutes gives 2小时前在线 and 3000 gives 2天前在线. A time
        // in the future gives negative minutes, which Math.max raises to 1.
        long minutes = (System.currentTimeMillis() - time) / 60000;
        if (minutes < 60) return Math.max(minutes, 1) + "分钟前在线";
        if (minutes < 24 * 60) return minutes / 60 + "小时前在线";
        return minutes / (24 * 60) + "天前在线";
    }

    /**
     * 两点之间的直线距离，不足1公里显示米
     */
    public static String getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1), radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2, b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // Computes the haversine great-circle angle in radians, then multiplies it by 6378137 m,
        // the WGS-84 equatorial radius, to get metres.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return formatDistance(s * 6378137.0);
    }

    //米 -> "xx米" / "x.xkm"
    public static String formatDistance(double meter) {
        // Metres are truncated, so 999.9 gives 999米. From 1000 on, kilometres round half up to one
        // decimal, so 1250 m gives 1.3km.
        if (meter < 1000) return (int) meter + "米";
        return new BigDecimal(meter / 1000).setScale(1, RoundingMode.HALF_UP).toPlainString() + "km";
    }

    //除法，保留scale位小数（向下取）
    public static String div(int v1, int v2, int scale) {
        // A zero divisor returns "0" instead of throwing. DOWN cuts toward zero, so div(1, 3, 2)
        // is 0.33 and div(-1, 3, 2) is -0.33.
        if (v2 == 0) return "0";
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.DOWN).toPlainString();
    }

    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 7) return phone;
        // Keeps the first 3 and last 4 characters around four stars; for example, 12345678901
        // becomes 123****8901.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String hideIdNumber(String idNumber) {
        if (idNumber == null || idNumber.length() < 8) return idNumber;
        // An 18-character number becomes its first 4 characters, ten stars, then its last 4.
        return idNumber.substring(0, 4) + "**********" + idNumber.substring(idNumber.length() - 4);
    }

    /**
     * 把敏感词（配置 fpb.system.im-sensitive-word，逗号分隔）替换为*
     */
    public static String formatSensitive(String text) {
        String words = MMKVUtil.getString("SENSITIVE");
        if (TextUtils.isEmpty(words) || text == null) return text;
        // Brackets and quotes are stripped, so a stored JSON array string splits like a plain list
        // on ASCII or full-width commas. Each word is replaced by as many stars as it has
        // characters.
        for (String word : words.replace("[", "").replace("]", "").replace("\"", "").split("[,，]")) {
            word = word.trim();
            if (!word.isEmpty()) text = text.replace(word, "*".repeat(word.length()));
        }
        return text;
    }

    /**
     * 上传到COS的对象路径：type/yyyyMMdd/uuid
     */
    public static String generateCosKey(int type) {
        // Builds the key from the type, the current yyyyMMdd date, a 32-character UUID without
        // hyphens and a .jpg suffix, so uploads on the same day differ only by the UUID.
        return type + "/" + format("yyyyMMdd", System.currentTimeMillis()) + "/"
                + UUID.randomUUID().toString().replace("-", "") + ".jpg";
    }

    //按本地文件名生成对象路径（旧版注册、建站、认证页面）
    public static String generateCosKey(String fileName) {
        // Places the UUID before an underscore, followed by the file name exactly as given, with
        // no escaping.
        return "file/" + format("yyyyMMdd", System.currentTimeMillis()) + "/"
                + UUID.randomUUID().toString().replace("-", "") + "_" + fileName;
    }

    /**
     * COS返回的地址换成配置的访问域名
     */
    public static String replaceDomain(String url, String domain) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(domain)) return url;
        Uri uri = Uri.parse(url);
        // A domain that already starts with http is used as is; otherwise the url's own scheme is
        // added in front. The trailing slash is trimmed so the path's leading slash is not
        // doubled. Only the encoded path is kept, so any query or fragment in url is dropped.
        String host = domain.startsWith("http") ? domain : uri.getScheme() + "://" + domain;
        if (host.endsWith("/")) host = host.substring(0, host.length() - 1);
        return host + uri.getEncodedPath();
    }

    /**
     * 压缩图片到最长边1280、JPEG质量80，返回压缩后文件的路径；失败时返回原路径
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // If the file cannot be decoded as an image, the caller gets the original path back.
        if (bitmap == null) return path;
        try {
            // Each call writes a new temp file in the cache directory; nothing here deletes it.
            File file = File.createTempFile("compress_", ".jpg", MyApplication.getInstance().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return path;
        }
    }

    public static String getVideoThumbnailDir(Context context) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "thumbnail");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    private static Bitmap viewToBitmap(View view) {
        // createBitmap rejects zero sizes, so a view that has not been laid out yet becomes a 1 by
        // 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 把view画成图片存入相册
     */
    public static void saveBitmapFromView(View view, Context context, boolean showTip) {
        Bitmap bitmap = viewToBitmap(view);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        boolean saved = false;
        // A null Uri from the resolver leaves saved false. Write errors are swallowed and also end
        // as false, which the optional toast reports.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (Exception ignored) {
            }
        }
        if (showTip) makeText(context, saved ? "图片已保存到相册" : "保存失败");
    }

    public static void saveBitmapFromView2(View view, Context context, boolean showTip) {
        saveBitmapFromView(view, context, showTip);
    }

    private static byte[] thumb(Bitmap bitmap) {
        // Width is fixed at 150 and height keeps the aspect ratio in integer math: 300 by 600
        // becomes 150 by 300. Height is at least 1, which matters for very wide images.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 150, Math.max(1, 150 * bitmap.getHeight() / bitmap.getWidth()), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    private static void sendImage(Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumb(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // Scene 2 posts to Moments; any other value sends to a chat.
        req.scene = scene == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApplication.weChatApi.sendReq(req);
    }

    private static boolean checkWx(Context context) {
        // Also fails when weChatApi was never set up, and shows the same not-installed toast.
        if (MyApplication.weChatApi == null || !MyApplication.weChatApi.isWXAppInstalled()) {
            makeText(context, "您还未安装微信");
            return false;
        }
        return true;
    }

    //把view画成图片分享给微信好友(1)或朋友圈(2)
    public static void shareViewToWx(Context context, View view, int scene) {
        if (checkWx(context)) sendImage(viewToBitmap(view), scene);
    }

    public static void shareViewToWx(Context context, View view) {
        shareViewToWx(context, view, 1);
    }

    //分享网络图片给微信好友
    public static void sharePicToWx(Context context, String url) {
        // An empty url returns without any message; only a missing WeChat shows a toast.
        if (!checkWx(context) || TextUtils.isEmpty(url)) return;
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Runs later, once Glide has the bitmap, and always sends to a chat; a failed load
                // sends nothing.
                sendImage(resource, 1);
            }

            @Override
            public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    private static void sendMiniProgram(String path, String title, byte[] thumb) {
        WXMiniProgramObject object = new WXMiniProgramObject();
        // webpageUrl is the page that older WeChat clients open when they cannot show mini
        // programs.
        object.webpageUrl = UrlUtil.BASE;
        object.userName = MINI_PROGRAM_ID;
        object.path = path;
        object.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = title;
        msg.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApplication.weChatApi.sendReq(req);
    }

    //分享小程序首页，带上邀请人id
    public static void shareProgramToWx(Context context, int type) {
        if (!checkWx(context)) return;
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        // Builds a path such as pages/index/index?inviteId=25&type=1 from the stored userId.
        sendMiniProgram(MINI_PROGRAM_PATH + "?inviteId=" + MMKVUtil.getInt("userId") + "&type=" + type,
                context.getString(R.string.app_name), thumb(icon));
    }

    //分享小程序内的商品页
    public static void shareProgramToWx(Context context, String mainPic, String path) {
        if (!checkWx(context)) return;
        Glide.with(context).asBitmap().load(mainPic).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The thumbnail is made from the product picture after it loads; if the picture
                // never loads, nothing is shared.
                sendMiniProgram(path, context.getString(R.string.app_name), thumb(resource));
            }

            @Override
            public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
            }
        });
    }
}
