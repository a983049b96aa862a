package com.garromex.worker.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.login.activity.SelectAddressActivity;
import com.garromex.worker.mine.activity.ApplyStoreActivity;
import com.garromex.worker.mine.activity.MyShopActivity;
import com.garromex.worker.mine.activity.ShopStatusActivity;
import com.garromex.worker.stubserver.CosApi;
import com.garromex.worker.stubserver.ShopApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Jobs 35 (apply for a second-hand shop) and 36 (run the shop and its goods). */
public class ShopTest extends ShopTestBase {

    @Test
    public void vipAppliesForAShopWithAnUploadedPictureAndTheShopStateFollowsTheServer() throws Exception {
        worker(false);
        HomeActivity home = home();
        tapShopEntry(home);
        assertEquals("开通VIP后才能使用二手小店", toast());
        assertNull(shadowOf(home).getNextStartedActivity());

        makeVip();
        tapShopEntry(home);
        ApplyStoreActivity apply = follow(home, ApplyStoreActivity.class);
        tap(apply, R.id.tv_apply);
        assertEquals("请输入小店名称", toast());

        tap(apply, R.id.rl_header);
        pickFromGallery(apply, photo(apply, "shop.png"));
        type(apply.findViewById(R.id.et_name), "老张二手店");
        assertEquals("5/10", text(apply, R.id.tv_name_count));
        type(apply.findViewById(R.id.et_intro), "家电家具，自提优先");
        tap(apply, R.id.tv_apply);
        assertEquals("请选择小店开通地址", toast());

        // The address: the area picker (first area), then a search in that city.
        tap(apply, R.id.tv_address);
        Intent request = startedFrom(apply);
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue("area picker", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 3000));
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.getWindow().getDecorView().findViewWithTag("btnSubmit"));
        type(select.findViewById(R.id.et_search), "朝阳");
        tap(select, R.id.tv_search);
        tap(row(select.findViewById(R.id.rv_address), 0));
        assertTrue(select.isFinishing());
        shadowOf(apply).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        settle();
        assertEquals("朝阳公园", text(apply, R.id.tv_address));
        screenshot(apply, "job35-apply-store");

        tap(apply, R.id.tv_apply);
        assertTrue("shop created", waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null, 8000));
        JSONObject shop = ShopApi.shopOf(server, phone);
        assertEquals("老张二手店", shop.getString("name"));
        assertEquals("家电家具，自提优先", shop.getString("summary"));
        assertEquals("110105", shop.getString("areaId"));
        assertEquals("116.478", shop.getString("longitude"));
        assertTrue(shop.getString("avatar"), CosApi.holds(server.store(), shop.getString("avatar")));
        assertEquals(ShopApi.OPEN, serverUser("shopStatus"));
        assertTrue(apply.isFinishing());
        MyShopActivity myShop = follow(apply, MyShopActivity.class);
        assertTrue(shows(myShop, "老张二手店"));
        screenshot(myShop, "job35-my-shop");

        // The platform's review rejects it: the entry now opens the status page with the reason.
        ShopApi.reject(server, phone, "小店头像不清晰，请重新上传");
        tapShopEntry(home);
        ShopStatusActivity status = follow(home, ShopStatusActivity.class);
        assertEquals("小店头像不清晰，请重新上传", text(status, R.id.tv_reason));
        screenshot(status, "job35-shop-status");
        // A second application is refused by the server too.
        assertFalse(shows(status, "申请开通小店"));
    }
}
