/*
 * Robolectric tests of the depot screens, built on ScreenTest. nearDepots() signs in a located
 * worker, opens the nearby-depot page from Home, grants location and sets a position fix.
 * openDepot() then opens one row's detail page with its pager laid out. The first test checks the
 * list, the detail pages, and following and unfollowing, comparing the screens against DepotApi's
 * view of the stub server. The second test creates, cancels and checks in deliveries, then settles
 * one. page() finds a deliver order tab by fragment tag, so it only works once the order pager has
 * been laid out and settled.
 */
package com.garromex.worker.depot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.DeliverDetailActivity;
import com.garromex.worker.home.activity.DeliverOrderActivity;
import com.garromex.worker.home.activity.DepotDetailActivity;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.home.activity.MyFollowActivity;
import com.garromex.worker.home.activity.NearDepotActivity;
import com.garromex.worker.home.dialog.ContactTypeDialog;
import com.garromex.worker.home.dialog.NoVipDialog;
import com.garromex.worker.home.fragment.DeliverOrderFragment;
import com.garromex.worker.home.fragment.DepotCategoryFragment;
import com.garromex.worker.home.fragment.DepotIntroFragment;
import com.garromex.worker.home.fragment.DepotPromiseFragment;
import com.garromex.worker.home.fragment.DepotVerifyFragment;
import com.garromex.worker.message.activity.ChatActivity;
import com.garromex.worker.stubserver.DepotApi;
import com.garromex.worker.util.MMKVUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Finding, following and delivering to depots near the phone. */
public class DepotTest extends ScreenTest {
    /** A place in Beijing's Chaoyang district, 2.7 km from depot 301 and 6.8 km from 303. */
    private static final double LAT = 39.935, LNG = 116.470;

    /**
     * Home without the location permission offers the nearby depots under its tip; that page asks
     * for the permission, the user allows it and the phone gets a fix near Chaoyang.
     */
    private NearDepotActivity nearDepots() {
        // The worker has a work address and categories set, while home() leaves the location
        // permission not yet given.
        worker(true);
        HomeActivity home = home();
        tap(home, R.id.tv_near);
        NearDepotActivity near = follow(home, NearDepotActivity.class);
        // The permission is granted before the apply button is tapped, so the page's request finds
        // it already allowed.
        tap(near, R.id.tv_request);
        grantLocation();
        tapText(near, "前往申请");
        // The fix comes only after the grant; the distances asserted in the tests are measured
        // from this position.
        locate(LAT, LNG);
        return near;
    }

    private static DepotDetailActivity openDepot(NearDepotActivity near, int row) {
        // Tapping the list row at the given index opens that depot's detail page, which follow()
        // then picks up.
        tap(row(near.findViewById(R.id.rv_depot), row));
        DepotDetailActivity detail = follow(near, DepotDetailActivity.class);
        // The pager is laid out and settled so that its page fragments exist when the tests look
        // them up with shown().
        layout(detail.findViewById(R.id.vp_depot));
        settle();
        return detail;
    }

    @Test
    public void findsAndFollowsNearbyDepots() {
        NearDepotActivity near = nearDepots();
        // The position's district (Chaoyang, 110105) is kept; its depots come nearest first.
        assertEquals("110105", MMKVUtil.getString("AREA_ID"));
        RecyclerView depots = near.findViewById(R.id.rv_depot);
        // Two depots are listed, and row 0 is the one shown at 2.7 km, the nearest.
        assertEquals(2, count(depots));
        assertEquals("朝阳再生资源回收站", text(row(depots, 0).findViewById(R.id.tv_title)));
        assertEquals("2.7km", text(row(depots, 0).findViewById(R.id.tv_distance)));
        assertEquals("望京绿色回收站", text(row(depots, 1).findViewById(R.id.tv_title)));
        screenshot(near, "near-depot");
        // Applying to run a depot goes to a chat with the customer service the server assigns.
        tap(near, R.id.tv_apply);
        // getNextStartedActivity returns the intent the page started; the assertion below checks
        // only that its userId extra begins with 9_.
        Intent service = shadowOf(near).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getStringExtra("userId").startsWith("9_"));

        DepotDetailActivity detail = openDepot(near, 0);
        assertEquals("朝阳再生资源回收站", text(detail, R.id.tv_title));
        assertEquals("营业时间 08:00-18:00", text(detail, R.id.tv_time));
        assertEquals("订阅报价", text(detail, R.id.tv_follow));
        assertTrue("a VIP depot takes deliveries", detail.findViewById(R.id.tv_deliver).isShown());
        // Each detail tab is found as a fragment in the detail page's support fragment manager,
        // which works because openDepot laid out and settled the pager.
        DepotCategoryFragment categories = shown(detail.getSupportFragmentManager(), DepotCategoryFragment.class);
        RecyclerView goods = categories.requireView().findViewById(R.id.rv_subcategory);
        assertEquals(4, count(categories.requireView().findViewById(R.id.rv_category)));
        assertEquals(2, count(goods));
        assertEquals("1.35元/kg", text(row(goods, 0).findViewById(R.id.tv_price)));
        assertTrue(text(shown(detail.getSupportFragmentManager(), DepotIntroFragment.class).requireView()
                .findViewById(R.id.tv_intro)).startsWith("朝阳区再生资源定点回收站"));
        assertEquals("已认证", text(shown(detail.getSupportFragmentManager(), DepotVerifyFragment.class).requireView()
                .findViewById(R.id.tv_status)));
        WebView promise = shown(detail.getSupportFragmentManager(), DepotPromiseFragment.class).requireView()
                .findViewById(R.id.wb_content);
        // The promise tab loads HTML with a base URL, and the shadow keeps the last such data so
        // its text can be searched.
        assertTrue(shadowOf(promise).getLastLoadDataWithBaseURL().data.contains("明码标价"));
        screenshot(detail, "depot-detail");

        tap(detail, R.id.tv_follow);
        assertEquals("已订阅", text(detail, R.id.tv_follow));
        // The server's follow list for this user holds only depot 301, the depot opened from row
        // 0.
        assertEquals(Collections.singletonList(301), DepotApi.followed(server, userId()));

        tap(near, R.id.tv_detail);
        MyFollowActivity follows = follow(near, MyFollowActivity.class);
        RecyclerView followed = follows.findViewById(R.id.rv_depot);
        assertEquals(1, count(followed));
        assertEquals("朝阳再生资源回收站", text(row(followed, 0).findViewById(R.id.tv_title)));
        screenshot(follows, "my-follow");

        // Unfollowing from the depot page opened from the list takes it off the list.
        tap(row(followed, 0));
        // open() is used instead of follow() so the controller can recreate the page.
        ActivityController<DepotDetailActivity> againScreen = open(follows, DepotDetailActivity.class);
        // Recreated (turned, say), the goods page still shows this depot's categories.
        againScreen.recreate();
        settle();
        DepotDetailActivity again = againScreen.get();
        // After recreation the pager is laid out again; the category list must still hold the same
        // 4 entries as on the first visit.
        layout(again.findViewById(R.id.vp_depot));
        settle();
        assertEquals(4, count(shown(again.getSupportFragmentManager(), DepotCategoryFragment.class).requireView()
                .findViewById(R.id.rv_category)));
        assertEquals("已订阅", text(again, R.id.tv_follow));
        tap(again, R.id.tv_follow);
        assertEquals("订阅报价", text(again, R.id.tv_follow));
        // Unfollowing clears the server list, and reopening the follow page from the nearby page
        // then shows no rows.
        assertTrue(DepotApi.followed(server, userId()).isEmpty());
        tap(near, R.id.tv_detail);
        assertEquals(0, count(follow(near, MyFollowActivity.class).findViewById(R.id.rv_depot)));

        // A depot without VIP takes no deliveries; one under review says so.
        DepotDetailActivity other = openDepot(near, 1);
        assertEquals("望京绿色回收站", text(other, R.id.tv_title));
        assertFalse(other.findViewById(R.id.tv_deliver).isShown());
        // The second depot's verification tab shows the under-review status instead of the
        // verified one seen for depot 301.
        assertEquals("审核中", text(shown(other.getSupportFragmentManager(), DepotVerifyFragment.class).requireView()
                .findViewById(R.id.tv_status)));
    }

    @Test
    public void deliversGoodsToADepot() {
        NearDepotActivity near = nearDepots();
        DepotDetailActivity detail = openDepot(near, 0);

        tap(detail, R.id.tv_deliver);
        DeliverOrderActivity orders = follow(detail, DeliverOrderActivity.class);
        // Tapping deliver records a delivery on the server at once, in AWAITING status, before any
        // list is checked.
        List<JSONObject> held = DepotApi.deliveries(server, userId());
        assertEquals(1, held.size());
        assertEquals(DepotApi.AWAITING, held.get(0).getIntValue("status"));
        layout(orders.findViewById(R.id.vp_order));
        settle();
        // Tab 0 is the awaiting-check page, and its single row is the new delivery.
        DeliverOrderFragment awaiting = page(orders, 0);
        RecyclerView list = awaiting.requireView().findViewById(R.id.rv_order);
        assertEquals(1, count(list));
        assertEquals("待核单", text(row(list, 0).findViewById(R.id.tv_status)));
        screenshot(orders, "deliver-order");

        // Chat with the depot is open to all; the phone only to VIP members.
        tap(row(list, 0).findViewById(R.id.ll_contact));
        // The contact dialog is held by the page fragment's child fragment manager, not the
        // activity's.
        ContactTypeDialog contact = shown(awaiting.getChildFragmentManager(), ContactTypeDialog.class);
        tap(contact.requireView().findViewById(R.id.tv_chat));
        Intent chat = shadowOf(orders).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The depot's chat id is 4_ joined to the depot id 301.
        assertEquals("4_301", chat.getStringExtra("userId"));
        tap(row(list, 0).findViewById(R.id.ll_contact));
        // Choosing the phone shows NoVipDialog for this non-VIP worker; the dialog is dismissed
        // and settled before the next tap.
        tap(shown(awaiting.getChildFragmentManager(), ContactTypeDialog.class).requireView().findViewById(R.id.ll_call));
        NoVipDialog noVip = shown(awaiting.getChildFragmentManager(), NoVipDialog.class);
        assertEquals("开通VIP后，解锁电话联系客户", text(noVip.requireView().findViewById(R.id.tv_content)));
        noVip.dismiss();
        settle();

        tap(row(list, 0).findViewById(R.id.ll_cancel));
        // Cancelling empties the awaiting page, and the first delivery's server status becomes
        // CANCELLED.
        assertEquals(0, count(list));
        assertEquals(DepotApi.CANCELLED, DepotApi.deliveries(server, userId()).get(0).getIntValue("status"));

        // A second delivery, which the depot checks in: 52.5 kg of cardboard and 10 kg of iron.
        tap(detail, R.id.tv_deliver);
        follow(detail, DeliverOrderActivity.class);
        // Deliveries come back in creation order: index 0 is the cancelled one, and index 1 is the
        // new one whose id is checked in.
        int second = DepotApi.deliveries(server, userId()).get(1).getIntValue("id");
        Map<Integer, String> weighed = new LinkedHashMap<>();
        weighed.put(30101, "52.5");
        weighed.put(30103, "10");
        DepotApi.checkIn(server, second, weighed);

        tap(near, R.id.ib_order);
        DeliverOrderActivity all = follow(near, DeliverOrderActivity.class);
        layout(all.findViewById(R.id.vp_order));
        settle();
        // The checked-in delivery is now on tab 1, the done page, while tab 2 still lists the
        // cancelled one.
        RecyclerView done = page(all, 1).requireView().findViewById(R.id.rv_order);
        assertEquals(1, count(done));
        // 93.88 is the delivery total. Its first line is 70.88, which equals 52.5 × 1.35 = 70.875
        // rounded to cents, leaving 23.00 for the 10 kg line.
        assertEquals("93.88", text(row(done, 0).findViewById(R.id.tv_price)));
        assertEquals("确认结算", text(row(done, 0).findViewById(R.id.tv_confirm)));
        assertEquals(1, count(page(all, 2).requireView().findViewById(R.id.rv_order)));

        tap(row(done, 0).findViewById(R.id.ll_parent));
        DeliverDetailActivity info = follow(all, DeliverDetailActivity.class);
        assertEquals("已完成", text(info, R.id.tv_status));
        RecyclerView lines = info.findViewById(R.id.rv_category);
        assertEquals(2, count(lines));
        assertEquals("70.88元", text(row(lines, 0).findViewById(R.id.tv_price)));
        assertEquals("确认结算", text(info, R.id.tv_confirm));
        assertTrue(shows(info, "合计"));
        assertEquals(List.of(), squeezed(info));
        screenshot(info, "deliver-detail");

        // Confirming shows the toast and changes the button label. On the server, settlementStatus
        // becomes SETTLING while the order status reads DONE.
        tap(info, R.id.tv_confirm);
        assertEquals("确认订单已结算成功", toast());
        assertEquals("结算中", text(info, R.id.tv_confirm));
        assertEquals(DepotApi.SETTLING, DepotApi.deliveries(server, userId()).get(1).getIntValue("settlementStatus"));
        assertEquals(Arrays.asList(DepotApi.CANCELLED, DepotApi.DONE),
                Arrays.asList(DepotApi.deliveries(server, userId()).get(0).getIntValue("status"),
                        DepotApi.deliveries(server, userId()).get(1).getIntValue("status")));
    }

    /** The deliver order page of the tab (0 awaiting check, 1 done, 2 cancelled). */
    private static DeliverOrderFragment page(DeliverOrderActivity orders, int tab) {
        // The page is looked up by the tag "f" plus the tab index, so tab 1 is "f1".
        List<androidx.fragment.app.Fragment> fragments = orders.getSupportFragmentManager().getFragments();
        for (androidx.fragment.app.Fragment f : fragments) {
            if (f instanceof DeliverOrderFragment && ("f" + tab).equals(f.getTag())) return (DeliverOrderFragment) f;
        }
        // Reached when no such page fragment has been created yet, for example when the pager was
        // not laid out first.
        throw new AssertionError("no deliver order page " + tab);
    }
}
