/*
 * Robolectric tests start the old mine, message and category screens directly through start, for a
 * user signed in beforehand. Each test first puts records on the stub server, such as evaluations,
 * sign-ups, vendor invites or prices, then checks the lists, toasts, results and server state
 * those screens produce. held narrows a list the server holds to the current user's entries, and
 * count reads the size of a quick-adapter list.
 */
package com.garromex.worker.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garromex.worker.AppTest;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.RefundRecordActivity;
import com.garromex.worker.mine.activity.CommentActivity;
import com.garromex.worker.mine.activity.ConfirmVerifyActivity;
import com.garromex.worker.mine.activity.GuideActivity;
import com.garromex.worker.mine.activity.ModifyNicknameActivity;
import com.garromex.worker.mine.activity.MyClientActivity;
import com.garromex.worker.mine.activity.MyCouponActivity;
import com.garromex.worker.mine.activity.QrCodeActivity;
import com.garromex.worker.order.activity.MessageActivity;
import com.garromex.worker.order.activity.SelectCategoryActivity;
import com.garromex.worker.order.activity.VendorInviteActivity;
import com.garromex.worker.stubserver.LegacyApi;
import com.garromex.worker.stubserver.PromotionApi;
import com.garromex.worker.stubserver.RecordApi;
import com.garromex.worker.util.ArmsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The old version's mine, message and category screens, started as Android can start them. */
public class MineScreensTest extends AppTest {

    private static <T extends Activity> T start(Class<T> screen) {
        // Building from an explicit intent and calling setup runs create, start and resume; settle
        // then lets the screen's loads finish before assertions.
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        settle();
        return activity;
    }

    /** The signed-in user's entries of what the server holds (LegacyApi.held). */
    private List<JSONObject> held(String what) {
        List<JSONObject> mine = LegacyApi.held(server, what).toJavaList(JSONObject.class);
        // Entries whose userId differs from the current user's are dropped, so other tests'
        // records on the same server are not counted.
        mine.removeIf(o -> o.getLongValue("userId") != user.getLongValue("userId"));
        return mine;
    }

    private static int count(RecyclerView list) {
        // Counting uses the adapter's data, not the RecyclerView's children, so rows that are not
        // laid out are counted too.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void showsReviewsQrCodeAndInviteRewards() {
        String phone = newPhone();
        user = signedInUser(phone);
        RecordApi.addEvaluation(server, phone, "王女士", "https://img.service.example/user/1.png", false,
                "师傅很准时，称重公道", "准时上门", "服务热情");
        CommentActivity comments = start(CommentActivity.class);
        assertEquals("师傅很准时，称重公道", text(row(comments.findViewById(R.id.rv_comment), 0), R.id.tv_comment));
        screenshot(comments, "legacy-comments");

        QrCodeActivity qr = start(QrCodeActivity.class);
        // The storage permission is granted before saving, so the save reaches the gallery and
        // shows its toast instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(qr, R.id.btn_save);
        assertEquals("图片已保存到相册", toast());

        // Two customers sign up with the user's code: the first invite task is reached.
        String code = PromotionApi.codeOf(server, phone);
        PromotionApi.signUp(server, code, newPhone());
        // Two sign-ups make task 0 show a count of 2 and allow its claim, while task 1 refuses as
        // not reached.
        PromotionApi.signUp(server, code, newPhone());
        MyClientActivity client = start(MyClientActivity.class);
        RecyclerView tasks = client.findViewById(R.id.rv_task);
        assertEquals("2", text(row(tasks, 0), R.id.tv_count));
        tap(row(tasks, 1).findViewById(R.id.tv_receive));
        assertEquals("邀请人数未达标，暂不能领取", toast());
        tap(row(tasks, 0).findViewById(R.id.tv_receive));
        assertEquals("领取成功", toast());
        // A second claim on task 0 is refused as already taken, so the reward is granted only
        // once.
        tap(row(tasks, 0).findViewById(R.id.tv_receive));
        assertEquals("奖励已领取", toast());
        screenshot(client, "legacy-my-client");
        tap(client, R.id.tv_coupon);
        MyCouponActivity coupons = follow(client, MyCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        // The reward coupon is the last row of the list, worth 5.00.
        View reward = row(list, count(list) - 1);
        assertEquals("邀请奖励服务费券", text(reward, R.id.tv_title));
        assertEquals("5.00", text(reward, R.id.tv_price));
        screenshot(coupons, "legacy-my-coupon");

        GuideActivity guide = start(GuideActivity.class);
        assertEquals("https://m.app.example/tutorial/index.html#/recycle",
                shadowOf((WebView) guide.findViewById(R.id.wb_content)).getLastLoadedUrl());
        ModifyNicknameActivity nickname = start(ModifyNicknameActivity.class);
        tap(nickname, R.id.btn_save);
        assertEquals("请输入昵称", toast());
        type(nickname, R.id.et_name, "小王");
        // Two characters typed give the counter 2/12.
        assertEquals("2/12", text(nickname, R.id.tv_count));
        screenshot(start(ConfirmVerifyActivity.class), "legacy-confirm-verify");
        RefundRecordActivity refunds = start(RefundRecordActivity.class);
        // The refund record screen opens on the current month, formatted by ArmsUtil.getYM from
        // the current time.
        assertEquals(ArmsUtil.getYM(System.currentTimeMillis()), text(refunds, R.id.tv_date));
    }

    @Test
    public void messagesLeadToServiceProviderInvites() {
        String phone = newPhone();
        user = signedInUser(phone);
        LegacyApi.inviteByVendor(server, phone, 1);
        MessageActivity messages = start(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.rv_msg);
        assertTrue(text(row(list, 0), R.id.tv_content).contains("朝阳再生资源服务站"));
        // Opening the message list marks the user's first message as read on the server.
        assertTrue(held("messages").get(0).getBooleanValue("read"));
        screenshot(messages, "legacy-messages");
        tap(row(list, 0));
        VendorInviteActivity invite = follow(messages, VendorInviteActivity.class);
        assertTrue(shows(invite, "朝阳再生资源服务站"));
        assertEquals("未绑定", text(invite, R.id.tv_bind));
        tap(invite, R.id.tv_agree);
        assertEquals("已绑定", text(invite, R.id.tv_bind));
        // Agreeing binds the user to vendor 1, shown as bound on the screen and stored as
        // vendorId.
        assertEquals(1, serverUser("vendorId"));
        screenshot(invite, "legacy-vendor-invite");

        // Another provider's invite: already bound, the user can only refuse it.
        LegacyApi.inviteByVendor(server, phone, 2);
        messages = start(MessageActivity.class);
        tap(row(messages.findViewById(R.id.rv_msg), 0));
        invite = follow(messages, VendorInviteActivity.class);
        // Once the user is bound, a second vendor's invite disables agree, so refusing is the only
        // choice and vendorId stays 1.
        assertFalse(invite.findViewById(R.id.tv_agree).isEnabled());
        tap(invite, R.id.tv_refuse);
        assertEquals("您已拒绝该服务商的邀请", toast());
        assertEquals(LegacyApi.AGREED, held("invites").get(0).getIntValue("status"));
        // The first invite keeps AGREED and the second gets REFUSED, in the order they were held.
        assertEquals(LegacyApi.REFUSED, held("invites").get(1).getIntValue("status"));
        assertEquals(1, serverUser("vendorId"));
    }

    @Test
    public void picksACategoryFromThePriceList() {
        user = signedInUser(newPhone());
        // The index extra is echoed back in the result, so the opener can tell which slot the
        // category was picked for.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), SelectCategoryActivity.class).putExtra("index", 2);
        SelectCategoryActivity select = Robolectric.buildActivity(SelectCategoryActivity.class, pick).setup().get();
        settle();
        RecyclerView prices = select.findViewById(R.id.rv_price);
        assertEquals(9, count(prices));
        EditText search = select.findViewById(R.id.et_search);
        search.setText("铜");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // Searching "铜" leaves one of the 9 entries, and its result carries id 202, name 废铜 and
        // unit price 45.0.
        assertEquals(1, count(prices));
        screenshot(select, "legacy-select-category");
        tap(row(prices, 0));
        // Picking a row sets result code 1 and puts the category into the result intent.
        assertEquals(1, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals(2, result.getIntExtra("index", 0));
        assertEquals(202, result.getIntExtra("id", 0));
        assertEquals("废铜", result.getStringExtra("name"));
        assertEquals(45.0, result.getDoubleExtra("unitPrice", 0), 0.001);
    }
}
