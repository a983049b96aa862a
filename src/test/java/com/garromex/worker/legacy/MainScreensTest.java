/*
 * Robolectric tests start the old MainActivity directly for a signed-in user. They walk its three
 * tabs, the join and create depot flow, and the old verification form, checking each screen
 * against what the stub server records. main signs the phone in, builds and sets up the activity,
 * then settles and lays out the window so views have sizes before any tap or screenshot. selectTab
 * switches the bottom navigation the same way. pickPlace fills AddressActivity's list with one
 * fixed PoiItemV2 instead of running a search, taps it, and returns the result to whichever screen
 * opened it.
 */
package com.garromex.worker.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONArray;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.garromex.worker.AppTest;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.CreateDepotActivity;
import com.garromex.worker.base.activity.DepotDownloadActivity;
import com.garromex.worker.base.activity.JoinDepotActivity;
import com.garromex.worker.base.activity.MainActivity;
import com.garromex.worker.base.dialog.JoinDepotDialog;
import com.garromex.worker.mine.activity.AddressActivity;
import com.garromex.worker.mine.activity.VerifyActivity;
import com.garromex.worker.stubserver.LegacyApi;
import com.garromex.worker.stubserver.PromotionApi;
import com.garromex.worker.stubserver.VerifyApi;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The old version's main screen with its order, price and mine tabs, its depot screens and its
 * verification form, started as Android can start them (they are in the manifest; no screen of
 * the app leads to them).
 */
public class MainScreensTest extends AppTest {

    private MainActivity main(String phone) {
        // The user field is replaced here, so later serverUser calls and user lookups refer to
        // this phone.
        user = signedInUser(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        settle();
        layout(main.getWindow().getDecorView());
        return main;
    }

    private static void selectTab(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.bv_main)).setSelectedItemId(item);
        // The new tab's views are laid out before settling, so views that appear after the switch
        // can be measured and tapped.
        layout(main.getWindow().getDecorView());
        settle();
    }

    /** AMap's POI search (a remote service) finds the place; the user picks it and is back on the opener. */
    private static void pickPlace(ActivityController<? extends Activity> back) {
        // The opener is taken from its controller before AddressActivity starts, because the
        // result has to be delivered to it afterwards.
        Activity opener = back.get();
        ActivityController<AddressActivity> controller = open(opener, AddressActivity.class);
        AddressActivity address = controller.get();
        // The adCode set on the next line is the area id the verification test later finds stored
        // as areaId 110105.
        PoiItemV2 poi = new PoiItemV2("B000A83M61", new LatLonPoint(39.9219, 116.4436), "朝阳门外大街", "北京市朝阳区朝阳门外大街18号");
        poi.setAdCode("110105");
        RecyclerView list = address.findViewById(R.id.rv_point);
        ((BaseQuickAdapter<PoiItemV2, ?>) list.getAdapter()).setList(List.of(poi));
        screenshot(address, "legacy-address");
        tap(row(list, 0));
        // The result is passed to the opener before AddressActivity is destroyed and before the
        // opener resumes, so the opener sees the picked address once it is back.
        returnResult(opener, address);
        controller.pause().stop().destroy();
        comeBack(back);
    }

    @Test
    public void tabsShowTheMemberTaskPricesAndProfile() {
        String phone = newPhone();
        signedInUser(phone);
        // Signing up one new user with this phone's promotion code gives the member task one
        // invite, which the orders tab shows as 1/3 and 1/30.
        PromotionApi.signUp(server, PromotionApi.codeOf(server, phone), newPhone());
        MainActivity main = main(phone);
        // Not in a depot yet: the app asks the user to join one.
        shown(main, JoinDepotDialog.class).dismiss();
        settle();
        // Orders tab: today's invites of the member task, and the five order lists.
        assertTrue(shows(main, "1/3"));
        assertTrue(shows(main, "1/30"));
        assertTrue(shows(main, "待上门"));
        screenshot(main, "legacy-main-orders");

        selectTab(main, R.id.nv_price);
        RecyclerView prices = main.findViewById(R.id.rv_price);
        // The full price list has 9 entries; searching "废" narrows it to 2, and the second entry
        // shows 45.0元/kg.
        assertEquals(9, ((BaseQuickAdapter<?, ?>) prices.getAdapter()).getData().size());
        assertEquals("1.45元/kg", text(row(prices, 0), R.id.tv_enter_price));
        EditText search = main.findViewById(R.id.et_search);
        search.setText("废");
        // The search runs on the IME search action rather than on text changes, so the action is
        // sent by hand and then settled.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(2, ((BaseQuickAdapter<?, ?>) prices.getAdapter()).getData().size());
        assertEquals("45.0元/kg", text(row(prices, 1), R.id.tv_price));
        screenshot(main, "legacy-main-prices");

        selectTab(main, R.id.nv_mine);
        assertTrue(shows(main, phone));
        screenshot(main, "legacy-main-mine");
    }

    @Test
    public void joinsADepotOrCreatesOne() {
        String phone = newPhone();
        MainActivity main = main(phone);
        ((AlertDialog) shown(main, JoinDepotDialog.class).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        ActivityController<JoinDepotActivity> joining = open(main, JoinDepotActivity.class);
        JoinDepotActivity join = joining.get();
        tap(join, R.id.tv_address);
        pickPlace(joining);
        assertEquals("北京市朝阳区朝阳门外大街18号", text(join, R.id.tv_address));
        RecyclerView depots = join.findViewById(R.id.rv_depot);
        assertEquals("朝阳再生资源回收站", text(row(depots, 0), R.id.tv_title));
        tap(join, R.id.btn_join);
        // Joining is refused until a depot row has been tapped, which the next step does.
        assertEquals("请选择需要加入的仓库", toast());
        tap(row(depots, 0));
        screenshot(join, "legacy-join-depot");

        // Creating a depot instead: the form refuses a gap, then files the depot for review.
        tap(join, R.id.btn_create);
        ActivityController<CreateDepotActivity> creating = open(join, CreateDepotActivity.class);
        CreateDepotActivity create = creating.get();
        // An empty form is refused at its first gap, the password, before any other field is
        // checked.
        tap(create, R.id.btn_create);
        assertEquals("请设置密码", toast());
        type(create, R.id.et_psd, "depot888");
        type(create, R.id.et_name, "建国门回收站");
        type(create, R.id.et_contact, "赵六");
        tap(create, R.id.tv_address);
        pickPlace(creating);
        type(create, R.id.et_detail, "2号库房");
        // Each pair holds a time field's id and the wheel item to set: items 8 and 18 produce the
        // stored hours 08:00~18:00.
        int[][] times = {{R.id.tv_start_time, 8}, {R.id.tv_end_time, 18}};
        for (int[] time : times) {
            tap(create, time[0]);
            ((WheelView) dialogView(create, R.id.wv_time)).setCurrentItem(time[1]);
            tap(dialogView(create, R.id.btn_confirm));
        }
        type(create, R.id.et_intro, "社区回收站，纸类金属均收");
        screenshot(create, "legacy-create-depot");
        tap(create, R.id.btn_create);
        DepotDownloadActivity download = follow(create, DepotDownloadActivity.class);
        JSONArray created = LegacyApi.held(server, "createdDepots");
        // The newest created depot is the last entry of the list, and it is filed with authStatus
        // 1.
        assertEquals("08:00~18:00", created.getJSONObject(created.size() - 1).getString("recycleBinHours"));
        assertEquals(1, created.getJSONObject(created.size() - 1).getIntValue("authStatus"));
        screenshot(download, "legacy-depot-download");

        // Joining the picked depot; once it accepts, the app no longer asks and shows its name.
        tap(join, R.id.btn_join);
        assertEquals("申请加入仓库成功，等待审核中", toast());
        assertTrue(join.isFinishing());
        assertEquals(301, LegacyApi.held(server, "applications").getJSONObject(0).getIntValue("recycleBinId"));
        // Once the server accepts the join, the user's recycleBinId is 301, and a fresh
        // MainActivity neither shows JoinDepotDialog nor lacks the depot's name.
        LegacyApi.acceptJoin(server, phone);
        assertEquals(301, serverUser("recycleBinId"));
        MainActivity again = main(phone);
        assertTrue(again.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof JoinDepotDialog));
        assertEquals("朝阳再生资源回收站", text(again, R.id.tv_name));
    }

    @Test
    public void verifiesWithTheOldFormAndItsArea() throws Exception {
        MainActivity main = main(newPhone());
        selectTab(main, R.id.nv_mine);
        tap(main, R.id.tv_verify);
        ActivityController<VerifyActivity> verifying = open(main, VerifyActivity.class);
        VerifyActivity verify = verifying.get();
        tap(verify, R.id.btn_confirm);
        assertEquals("请输入真实姓名", toast());
        type(verify, R.id.et_name, "张三");
        type(verify, R.id.et_card, "110105199003071239");
        // Both photo sides go through the same steps: tap the side, pick a generated image, and
        // wait for its upload.
        for (int side : new int[]{R.id.rl_front, R.id.rl_badge}) {
            // The toast is reset first so the wait sees this side's upload toast, not the one left
            // by the previous side.
            ShadowToast.reset();
            tap(verify, side);
            pickFromGallery(verify, photo(verify, "card" + side + ".png"));
            // The upload's toast is waited for with a limit of 5000 rather than read right away,
            // after which the loop moves to the next side.
            assertTrue(waitFor(() -> "上传成功".equals(toast()), 5000));
        }
        // Not in a depot: the recycle area is needed too.
        tap(verify, R.id.btn_confirm);
        // Name, card and photos are now set; a user outside a depot must still pick a recycle
        // area, so the form stops there.
        assertEquals("请选择回收区域地址", toast());
        tap(verify, R.id.tv_address);
        pickPlace(verifying);
        screenshot(verify, "legacy-verify");
        tap(verify, R.id.btn_confirm);
        assertEquals("提交认证成功", toast());
        follow(verify, MainActivity.class);
        assertEquals(VerifyApi.REVIEWING, serverUser("authStatus"));
        assertEquals("张三", VerifyApi.record(server, user.getLongValue("userId")).getString("idName"));
        JSONArray areas = LegacyApi.held(server, "verifyAreas");
        // The area id stored for the verification is the picked place's adCode, read from the
        // newest verifyAreas entry.
        assertEquals("110105", areas.getJSONObject(areas.size() - 1).getString("areaId"));
    }
}
