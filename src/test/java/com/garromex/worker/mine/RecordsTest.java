/*
 * Robolectric tests that start from Home on a freshly verified phone and seed the stub server
 * through RecordApi or PromotionApi. The seeding happens either in the callback that verifiedHome
 * hands the new phone to, or partway through a test. Each test then walks the invite, vendor,
 * violation-appeal or review screens and checks both the views and what the server holds
 * afterwards. Screens are reached by clicking a drawer item and following the started activity, so
 * each screen's checks rely on the previous step's navigation. The helpers at the end count
 * adapter records, read the figure above a label, decode a rendered QR image with zxing, and mask
 * phone numbers the way the promotion list shows them.
 */
package com.garromex.worker.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.home.dialog.QrCodeDialog;
import com.garromex.worker.mine.activity.ExplainActivity;
import com.garromex.worker.mine.activity.MyEvaluateActivity;
import com.garromex.worker.mine.activity.PromotionActivity;
import com.garromex.worker.mine.activity.PromotionCenterActivity;
import com.garromex.worker.mine.activity.ViolateExplainActivity;
import com.garromex.worker.order.activity.VendorDetailActivity;
import com.garromex.worker.stubserver.PromotionApi;
import com.garromex.worker.stubserver.RecordApi;
import com.garromex.worker.util.ArmsUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import ando.widget.wheelview.WheelView;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

/**
 * Opened from Home's drawer: promotion and invites, the service provider,
 * violations with their appeal, and the customers' reviews.
 */
public class RecordsTest extends MineTestBase {

    @Test
    public void inviteCodeIsShownAndSavedAndItsSignUpsListedByMonth() {
        HomeActivity home = verifiedHome(newPhone());
        click(home, R.id.ib_qr);
        Dialog qr = null;
        // The QR dialog is a fragment, so its Dialog is found among Home's fragments; if none is a
        // QrCodeDialog, qr stays null and the next line throws a NullPointerException.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QrCodeDialog) qr = ((QrCodeDialog) fragment).getDialog();
        }
        View qrView = qr.getWindow().getDecorView();
        // The code text is filled in after loading, so the prefix check gates the read. The next
        // line strips the prefix to leave the bare code that the QR checks and the sign-ups use.
        assertTrue(waitFor(() -> text(qrView, R.id.tv_code).startsWith("数字码："), 3000));
        String code = text(qrView, R.id.tv_code).substring("数字码：".length());
        // qrText returns null until a decodable QR is drawn, and code.equals(null) is false, so
        // the wait simply keeps going until the image holds the code.
        assertTrue("the QR image holds the code", waitFor(() -> code.equals(qrText(qrView.findViewById(R.id.iv_qr))), 5000));
        screenshot(qr, "qr-code");
        qrView.findViewById(R.id.tv_save).performClick();
        idle();
        assertEquals("图片已保存到相册", toast());
        qrView.findViewById(R.id.ib_dismiss).performClick();
        idle();

        // Two customers sign up in the user app with the code.
        String first = newPhone();
        String second = newPhone();
        // Both sign-ups land today, which is why the center's count line reads 2 and the today and
        // total figures are both 2.
        PromotionApi.signUp(server, code, first);
        PromotionApi.signUp(server, code, second);

        click(home, R.id.tv_promotion);
        PromotionCenterActivity center = follow(home, PromotionCenterActivity.class);
        assertEquals("推广1人送7天VIP，上不封顶", ((TextView) center.findViewById(R.id.tv_intro)).getHint().toString());
        assertEquals("今日已推广2人  已获得VIP2天", text(center, R.id.tv_count));
        assertTrue("the poster's QR image holds the code", waitFor(() -> code.equals(qrText(center.findViewById(R.id.iv_qr))), 5000));
        shot(center, "promotion-center");
        tap(center, R.id.tv_promotion);
        PromotionActivity records = follow(center, PromotionActivity.class);
        assertEquals("2", figureOf(records, "今日推广(人)"));
        assertEquals("2", figureOf(records, "累计推广(人)"));
        RecyclerView list = records.findViewById(R.id.rv_promotion);
        // Records run newest first, so the second sign-up is row 0; masked keeps the first three
        // and the last four digits.
        assertEquals(2, data(list));
        assertEquals(masked(second), text(row(list, 0), R.id.tv_phone));
        assertEquals(masked(first), text(row(list, 1), R.id.tv_phone));
        shot(records, "promotion-records");

        // The same month a year ago had none.
        tap(records, R.id.tv_date);
        // The latest dialog is the date picker. Its year wheel is moved back one item and
        // submitted while the month wheel stays put, so the label must read the same month one
        // year earlier, formatted by ArmsUtil.getYM.
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView year = picker.getWindow().getDecorView().findViewWithTag("year");
        year.setCurrentItem(year.getCurrentItem() - 1);
        picker.getWindow().getDecorView().findViewWithTag("btnSubmit").performClick();
        idle();
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        assertEquals(ArmsUtil.getYM(lastYear.getTimeInMillis()), text(records, R.id.tv_date));
        // The list reloads after the date changes, and with every sign-up dated today that month
        // holds no records.
        assertTrue(waitFor(() -> data(list) == 0, 3000));
    }

    @Test
    public void theBoundServiceProviderIsShown() {
        // Vendor 2 is bound on the server before Home loads. tapped clicks the drawer item and
        // returns Home, so follow can take the started VendorDetailActivity in one expression.
        VendorDetailActivity vendor = follow(tapped(verifiedHome(newPhone(), phone -> RecordApi.bindVendor(server, phone, 2)),
                R.id.tv_vendor), VendorDetailActivity.class);
        // A bound vendor shows the info block and hides the no-vendor block. The name, phone and
        // address are the stub server's data for vendor 2.
        assertEquals(View.VISIBLE, vendor.findViewById(R.id.ll_info).getVisibility());
        assertEquals(View.GONE, vendor.findViewById(R.id.ll_no_vendor).getVisibility());
        assertEquals("已绑定", text(vendor, R.id.tv_bind));
        assertTrue(shows(vendor, "西湖绿色回收服务商"));
        assertTrue(shows(vendor, "13705710002"));
        assertTrue(shows(vendor, "浙江省杭州市西湖区天目山路518号"));
        shot(vendor, "vendor");
    }

    @Test
    public void anAppealNeedsTextAndAPhotoAndWaitsForThePlatform() throws Exception {
        // A one-element array lets the lambda hand back the violation id that recordViolation
        // returns, since a captured local must be effectively final.
        int[] violation = new int[1];
        HomeActivity home = verifiedHome(newPhone(),
                phone -> violation[0] = RecordApi.recordViolation(server, phone, "超时未上门", "20.00", 1));
        click(home, R.id.tv_explain);
        ViolateExplainActivity violations = follow(home, ViolateExplainActivity.class);
        RecyclerView list = violations.findViewById(R.id.rv_violate);
        assertEquals(1, data(list));
        View row = row(list, 0);
        assertEquals("超时未上门", text(row, R.id.tv_title));
        assertEquals("回收订单", text(row, R.id.tv_type));
        assertEquals("申诉", text(row, R.id.tv_status));
        shot(violations, "violations");
        // Tapping the status text is what opens the appeal screen for that violation.
        row.findViewById(R.id.tv_status).performClick();
        idle();
        ExplainActivity explain = follow(violations, ExplainActivity.class);

        // Neither an empty appeal nor one without a photo is sent.
        tap(explain, R.id.tv_submit);
        // Content is checked before photos, so an empty form gets the content prompt first.
        assertEquals("请输入申诉内容", toast());
        ((EditText) explain.findViewById(R.id.et_content)).setText("客户临时改约，已电话沟通");
        // The counter shows characters typed over the 300 limit; the appeal text is 12 characters
        // long.
        assertEquals("12/300", text(explain, R.id.tv_count));
        tap(explain, R.id.tv_submit);
        assertEquals("请上传照片", toast());
        // Without a photo the screen stays open and the server's appealStatus stays 0.
        assertFalse(explain.isFinishing());
        assertEquals(0, RecordApi.violation(server, violation[0]).getIntValue("appealStatus"));

        BGASortableNinePhotoLayout photos = explain.findViewById(R.id.rv_pic);
        // The photo grid is laid out first so its children exist. The last cell, after any photos,
        // is the one that starts picking a photo.
        layout(explain.getWindow().getDecorView());
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        idle();
        pickPhoto(explain, "proof.png");
        assertEquals(1, photos.getData().size());
        shot(explain, "explain");
        tap(explain, R.id.tv_submit);
        // Submitting uploads the photo and posts the appeal before finishing, so the wait has to
        // cover both.
        assertTrue(waitFor(explain::isFinishing, 5000));
        assertEquals("提交申诉成功", toast());
        // Handing ExplainActivity's result back to the list screen is what makes row 0 read as
        // being appealed.
        returnResult(violations, explain);
        assertEquals("申诉中", text(row(list, 0), R.id.tv_status));
        JSONObject held = RecordApi.violation(server, violation[0]);
        assertEquals(RecordApi.APPEALING, held.getIntValue("appealStatus"));
        assertEquals("客户临时改约，已电话沟通", held.getJSONObject("appeal").getString("content"));
        // The stored picture URL fetches the uploaded image back through the stub server.
        assertEquals("200 image/jpeg bytes", fetch(held.getJSONObject("appeal").getJSONArray("picUrls").getString(0)));

        // Refused by the platform: the list says why, and the row takes a new appeal.
        RecordApi.decideAppeal(server, violation[0], false, "照片无法证明客户改约");
        violations.finish();
        click(home, R.id.tv_explain);
        ViolateExplainActivity again = follow(home, ViolateExplainActivity.class);
        View refused = row(again.findViewById(R.id.rv_violate), 0);
        assertEquals("申诉失败", text(refused, R.id.tv_status));
        assertEquals("照片无法证明客户改约", text(refused, R.id.tv_reason));
        assertEquals(View.VISIBLE, refused.findViewById(R.id.tv_reason).getVisibility());
        // A refused row opens a fresh appeal screen, just as an unappealed row does.
        refused.findViewById(R.id.tv_status).performClick();
        idle();
        follow(again, ExplainActivity.class);
    }

    @Test
    public void reviewsAreListedNewestFirstAndAnonymousOnesHideTheCustomer() {
        // The named review is added first and the anonymous one second; the anonymous one has
        // empty content and one tag.
        HomeActivity home = verifiedHome(newPhone(), phone -> {
            RecordApi.addEvaluation(server, phone, "王女士", "https://img.service.example/user/wang.png", false,
                    "师傅很准时，称重公道", "准时上门", "价格公道");
            RecordApi.addEvaluation(server, phone, "李先生", "https://img.service.example/user/li.png", true,
                    "", "服务热情");
        });
        click(home, R.id.tv_evaluate);
        MyEvaluateActivity reviews = follow(home, MyEvaluateActivity.class);
        RecyclerView list = reviews.findViewById(R.id.rv_evaluate);
        assertEquals(2, data(list));
        // Newest first, so the anonymous review is row 0. It shows under the anonymous label, with
        // its empty content hidden and its single tag.
        View anonymous = row(list, 0);
        assertEquals("匿名用户", text(anonymous, R.id.tv_name));
        assertEquals(View.GONE, anonymous.findViewById(R.id.tv_content).getVisibility());
        assertEquals(1, ((RecyclerView) anonymous.findViewById(R.id.rv_category)).getAdapter().getItemCount());
        View named = row(list, 1);
        assertEquals("王女士", text(named, R.id.tv_name));
        assertEquals("师傅很准时，称重公道", text(named, R.id.tv_content));
        // The named review keeps its name, its text and both of its tags.
        assertEquals(2, ((RecyclerView) named.findViewById(R.id.rv_category)).getAdapter().getItemCount());
        shot(reviews, "reviews");
    }

    /**
     * Clicks a view on Home and returns Home, so the call can chain into follow.
     */
    private static HomeActivity tapped(HomeActivity home, int id) {
        click(home, id);
        return home;
    }

    /** The figure shown above a label. */
    private static String figureOf(Activity activity, String label) {
        // The label's parent holds the figure as its first child; findText must find the label or
        // this line throws.
        ViewGroup box = (ViewGroup) findText(activity.getWindow().getDecorView(), label).getParent();
        return ((TextView) box.getChildAt(0)).getText().toString();
    }

    /** The number of records a list's adapter holds (its empty view aside). */
    private static int data(RecyclerView list) {
        // The adapter must be a BaseQuickAdapter; any other adapter throws a ClassCastException.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The text of the QR code that the view shows, read with zxing; null when it shows none. */
    private static String qrText(View view) {
        // A view that was never laid out has zero width, and createBitmap rejects a zero size, so
        // the view is laid out first.
        if (view.getWidth() == 0) layout(view);
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bmp));
        // The pixels are copied row by row, with the stride equal to the width, into the array
        // that RGBLuminanceSource reads.
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    private static String masked(String phone) {
        // Keeps the first three digits and everything from index 7 on, so an 11-digit 13812345678
        // becomes 138****5678. A phone shorter than 7 characters throws.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
