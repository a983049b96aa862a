package com.garromex.worker.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.R;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.login.activity.SelectAddressActivity;
import com.garromex.worker.login.activity.SelectRecyclerActivity;
import com.garromex.worker.mine.activity.BindNewPhoneActivity;
import com.garromex.worker.mine.activity.ModifyAvatarActivity;
import com.garromex.worker.mine.activity.ModifyIntroActivity;
import com.garromex.worker.mine.activity.ModifyPhoneActivity;
import com.garromex.worker.mine.activity.ProfileActivity;
import com.garromex.worker.stubserver.ProfileApi;
import com.tencent.imsdk.v2.V2TIMStandInServer;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ando.widget.wheelview.WheelView;
import okhttp3.Dispatcher;

/**
 * The profile opened from Home's drawer, edited screen by screen, and the phone
 * number changed with the codes of the old and the new number.
 */
public class ProfileTest extends MineTestBase {

    @Test
    public void profileEditsReachTheServerAndTheImProfile() throws Exception {
        // A fresh phone number for each test, so users created by other tests do not interfere.
        String phone = newPhone();
        HomeActivity home = verifiedHome(phone);
        // The stub server's stored record; later assertions read the fields the app's requests
        // changed on it, such as areaId and avatar.
        JSONObject user = server.store().userByMobile(phone);
        String imId = "3_" + user.getLongValue("recycleUserId");
        // IM must be logged in before the profile edits, since the avatar and nickname are later
        // checked on the IM profile.
        assertTrue("IM login", waitFor(() -> imId.equals(V2TIMStandInServer.getLoginUser()), 3000));
        click(home, R.id.ll_info);
        // A controller rather than the bare activity, so the profile can be paused and resumed
        // around the avatar screen.
        ActivityController<ProfileActivity> profileScreen = open(home, ProfileActivity.class);
        ProfileActivity profile = profileScreen.get();
        // The number shows masked: for 13800001234 the screen reads 138****1234.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(profile, R.id.tv_phone));
        assertEquals("", text(profile, R.id.tv_intro));
        shot(profile, "profile");

        // Intro: the counter follows the text; a blank intro is refused, a real one saved.
        tap(profile, R.id.tv_intro);
        ModifyIntroActivity intro = follow(profile, ModifyIntroActivity.class);
        EditText etIntro = intro.findViewById(R.id.et_intro);
        // Spaces alone count as no intro, so saving is refused and the screen stays open.
        etIntro.setText("   ");
        tap(intro, R.id.btn_save);
        assertEquals("请输入简介", toast());
        assertFalse(intro.isFinishing());
        etIntro.setText("十年废品回收经验，准时上门");
        // The counter counts characters: the thirteen characters of this intro, comma included,
        // give 13 of 500.
        assertEquals("13/500", text(intro, R.id.tv_count));
        shot(intro, "intro");
        tap(intro, R.id.btn_save);
        assertTrue(waitFor(intro::isFinishing, 3000));
        // The intro screen's result is handed to the profile, which then shows the saved intro.
        returnResult(profile, intro);
        assertTrue(waitFor(() -> text(profile, R.id.tv_intro).equals("十年废品回收经验，准时上门"), 3000));

        // Work address: area in the picker, then a place found in that city.
        tap(profile, R.id.tv_address);
        SelectAddressActivity address = follow(profile, SelectAddressActivity.class);
        // Lets 200 ms pass before the area picker is looked for.
        later(200);
        assertTrue("the area picker opened", waitFor(() -> ShadowDialog.getLatestDialog() != null, 3000));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.getWindow().getDecorView().findViewWithTag("options3")).setCurrentItem(1);
        picker.getWindow().getDecorView().findViewWithTag("btnSubmit").performClick();
        idle();
        assertEquals("北京市北京市朝阳区", text(address, R.id.tv_area));
        ((EditText) address.findViewById(R.id.et_search)).setText("朝阳");
        tap(address, R.id.tv_search);
        RecyclerView places = address.findViewById(R.id.rv_address);
        // The search for 朝阳 in that city returns three places, the third being 望京SOHO.
        assertTrue(waitFor(() -> places.getAdapter().getItemCount() == 3, 3000));
        shot(address, "address");
        View wangjing = row(places, 2);
        assertEquals("望京SOHO", text(wangjing, R.id.tv_title));
        wangjing.performClick();
        assertTrue(waitFor(address::isFinishing, 3000));
        assertEquals("修改成功", toast());
        returnResult(profile, address);
        assertTrue(waitFor(() -> text(profile, R.id.tv_address).equals("望京SOHO"), 3000));
        // The server stores the area chosen in the picker, while the profile shows the chosen
        // place.
        assertEquals("110105", user.getString("areaId"));

        // Main categories: two recycling ones and a service.
        tap(profile, R.id.tv_category);
        SelectRecyclerActivity categories = follow(profile, SelectRecyclerActivity.class);
        RecyclerView recycling = categories.findViewById(R.id.rv_recycler);
        RecyclerView service = categories.findViewById(R.id.rv_serve);
        // Both lists load their categories asynchronously; the wait holds until all six recycling
        // and both service rows are there.
        assertTrue(waitFor(() -> recycling.getAdapter().getItemCount() == 6 && service.getAdapter().getItemCount() == 2, 3000));
        row(recycling, 0).performClick();
        row(recycling, 2).performClick();
        row(service, 1).performClick();
        // Two recycling rows and one service row are selected, so the counter reads 3.
        assertEquals("3", text(categories, R.id.tv_count));
        shot(categories, "categories");
        tap(categories, R.id.tv_save);
        assertTrue(waitFor(categories::isFinishing, 3000));
        returnResult(profile, categories);
        // The chosen names come back joined by commas, recycling ones first.
        assertTrue(waitFor(() -> text(profile, R.id.tv_category).equals("废纸,塑料,搬运清运"), 3000));

        // Avatar: a gallery photo goes to the bucket, then waits for the platform's review.
        tap(profile, R.id.iv_header);
        ModifyAvatarActivity avatar = follow(profile, ModifyAvatarActivity.class);
        // The profile is paused while the avatar screen is on top and resumed once its result is
        // handed back, as a real return would do.
        profileScreen.pause();
        tap(avatar, R.id.rl_header);
        pickPhoto(avatar, "avatar.png");
        shot(avatar, "avatar");
        tap(avatar, R.id.btn_save);
        assertTrue(waitFor(avatar::isFinishing, 5000));
        assertEquals("头像上传成功，平台审核中", toast());
        returnResult(profile, avatar);
        profileScreen.resume();
        // The avatar before the review, so the approved one can be shown to differ from it.
        String oldAvatar = user.getString("avatar");
        settle();
        tap(profile, R.id.iv_header);
        // While the review is pending, tapping the header only toasts and opens no screen.
        assertEquals("平台审核中，暂不可修改头像", toast());
        assertNull(shadowOf(profile).getNextStartedActivity());

        // Passed by the platform: the profile and the IM profile show the uploaded picture.
        ProfileApi.reviewAvatar(server, phone, true, null);
        String uploaded = user.getString("avatar");
        // The approved avatar is a new URL under the stub server's /cos/ path.
        assertTrue(uploaded, !uploaded.equals(oldAvatar) && uploaded.startsWith(server.baseUrl() + "/cos/"));
        // The picture is fetchable by anyone and comes back as a JPEG with a body.
        assertEquals("200 image/jpeg bytes", fetch(uploaded));
        profile.finish();
        // A fresh profile screen is opened, after which the IM profile's face URL is waited for.
        click(home, R.id.ll_info);
        follow(home, ProfileActivity.class);
        assertTrue(waitFor(() -> uploaded.equals(faceUrl(imId)), 3000));
        // The IM nickname matches the name the server holds for the user.
        assertEquals(user.getString("name"), V2TIMStandInServer.getUserProfile(imId).getNickName());
    }

    @Test
    public void phoneChangesOnlyWithTheCodesOfBothNumbers() {
        String phone = newPhone();
        String newPhone = newPhone();
        HomeActivity home = verifiedHome(phone);
        click(home, R.id.ll_info);
        ProfileActivity profile = follow(home, ProfileActivity.class);
        tap(profile, R.id.tv_phone);
        ModifyPhoneActivity modify = follow(profile, ModifyPhoneActivity.class);
        assertEquals("请输入手机号" + masked(phone) + "的验证码", text(modify, R.id.tv_phone));
        tap(modify, R.id.tv_send);
        assertTrue(waitFor(() -> "验证码发送成功".equals(toast()), 3000));
        // The stub server keeps the code it sent, so the test reads it instead of a text message.
        String oldCode = server.smsCode(phone);
        EditText etOldCode = modify.findViewById(R.id.et_code);

        etOldCode.setText(wrong(oldCode));
        tap(modify, R.id.tv_next);
        assertTrue(waitFor(() -> "验证码不正确".equals(toast()), 3000));
        // A wrong code starts no screen.
        assertNull(shadowOf(modify).getNextStartedActivity());
        etOldCode.setText(oldCode);
        tap(modify, R.id.tv_next);
        // The next screen starts after the server's answer, so it is peeked for without being
        // consumed.
        assertTrue(waitFor(() -> shadowOf(modify).peekNextStartedActivity() != null, 3000));
        shot(modify, "modify-phone");
        BindNewPhoneActivity bind = follow(modify, BindNewPhoneActivity.class);
        // The old number's code travels to the bind screen as an extra, to be sent along with the
        // new number.
        assertEquals(oldCode, bind.getIntent().getStringExtra("oldCode"));

        // A number that is another user's is refused, with its right code.
        String taken = newPhone();
        // The store is changed under its own lock, as verifiedHome does.
        synchronized (server.store()) {
            // Creates another user who owns the taken number.
            server.store().userForMobile(taken, null);
        }
        EditText etPhone = bind.findViewById(R.id.et_phone);
        EditText etNewCode = bind.findViewById(R.id.et_code);
        etPhone.setText(taken);
        tap(bind, R.id.tv_send);
        etNewCode.setText(server.smsCode(taken));
        tap(bind, R.id.tv_bind);
        // The taken number is refused even though its code is right.
        assertTrue(waitFor(() -> "该手机号已被其他账号使用".equals(toast()), 3000));

        // A minute later the code can be sent again, to the right number.
        later(60_000);
        assertEquals("重新发送", text(bind, R.id.tv_send));
        etPhone.setText(newPhone);
        // Clearing toasts keeps the wait below from matching the earlier success toast.
        ShadowToast.reset();
        tap(bind, R.id.tv_send);
        assertTrue(waitFor(() -> "验证码发送成功".equals(toast()), 3000));
        String newCode = server.smsCode(newPhone);
        etNewCode.setText(wrong(newCode));
        tap(bind, R.id.tv_bind);
        assertTrue(waitFor(() -> "验证码不正确".equals(toast()), 3000));
        assertFalse(bind.isFinishing());
        // The refused codes left the user's number unchanged.
        assertEquals(phone, server.store().userByMobile(phone).getString("mobile"));

        etNewCode.setText(newCode);
        shot(bind, "bind-new-phone");
        tap(bind, R.id.tv_bind);
        assertTrue(waitFor(bind::isFinishing, 3000));
        assertEquals("修改成功", toast());
        // Results pass back one screen at a time: the bind screen's result finishes the modify
        // screen, whose result then reaches the profile.
        returnResult(modify, bind);
        assertTrue(modify.isFinishing());
        returnResult(profile, modify);
        assertTrue(waitFor(() -> text(profile, R.id.tv_phone).equals(masked(newPhone)), 3000));
        // After the change the old number finds no user and the new one does.
        assertNull(server.store().userByMobile(phone));
        assertNotNull(server.store().userByMobile(newPhone));
    }

    @Test
    public void theCodesAnswerAfterTheUserLeftIsHarmless() throws Exception {
        HomeActivity home = verifiedHome(newPhone());
        click(home, R.id.ll_info);
        ProfileActivity profile = follow(home, ProfileActivity.class);
        tap(profile, R.id.tv_phone);
        ActivityController<ModifyPhoneActivity> modify = open(profile, ModifyPhoneActivity.class);
        // The user sends the code and leaves before the server's answer reaches the screen.
        modify.get().findViewById(R.id.tv_send).performClick();
        // The app's shared OkHttp dispatcher shows whether the send-code call is still in flight.
        Dispatcher http = MyApplication.mOkHttpClient.dispatcher();
        // Polls for at most 300 rounds of 10 ms, 3 s in all, until no call is running or queued,
        // so the answer is back but its callback has not yet run on the main looper.
        for (int i = 0; i < 300 && http.runningCallsCount() + http.queuedCallsCount() > 0; i++) Thread.sleep(10);
        // The screen is destroyed before the looper runs that callback.
        modify.pause().stop().destroy();
        // Running the pending callback on a destroyed screen must not fail the test, and the toast
        // still appears.
        settle();
        assertEquals("验证码发送成功", toast());
    }

    private static String masked(String phone) {
        // Keeps the first three and the digits from index 7 on: 13800001234 gives 138****1234.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** Another code of the same length. */
    private static String wrong(String code) {
        // Changes only the last digit, wrapping 9 to 0: 4829 gives 4820 and 1234 gives 1235, so
        // the length stays the same and the code is always different.
        char last = code.charAt(code.length() - 1);
        return code.substring(0, code.length() - 1) + (last == '9' ? '0' : (char) (last + 1));
    }

    private static String faceUrl(String imId) {
        V2TIMUserFullInfo info = V2TIMStandInServer.getUserProfile(imId);
        return info == null ? null : info.getFaceUrl();
    }
}
