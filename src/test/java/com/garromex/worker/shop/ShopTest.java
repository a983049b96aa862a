/*
 * Covers the shop feature through its screens in three tests: applying for a shop, editing it and
 * publishing goods, and managing listed goods. Server state is seeded and read back through
 * ShopApi. Each test drives the activities with the base class's tap, type and follow helpers.
 * Uploaded pictures are checked with CosApi.holds against the server's store, so each asserted URL
 * must point at a real upload. Recreation checks confirm that tabs reload by status after a
 * configuration change.
 */
package com.garromex.worker.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.login.activity.SelectAddressActivity;
import com.garromex.worker.mine.activity.ApplyStoreActivity;
import com.garromex.worker.mine.activity.EditGoodsActivity;
import com.garromex.worker.mine.activity.EditShopActivity;
import com.garromex.worker.mine.activity.EditShopIntroActivity;
import com.garromex.worker.mine.activity.EditShopNameActivity;
import com.garromex.worker.mine.activity.MyGoodsDetailActivity;
import com.garromex.worker.mine.activity.MyShopActivity;
import com.garromex.worker.mine.activity.PublishGoodsActivity;
import com.garromex.worker.mine.activity.ShopStatusActivity;
import com.garromex.worker.stubserver.CosApi;
import com.garromex.worker.stubserver.ShopApi;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Applying for a second-hand shop, and running the shop and its goods. */
public class ShopTest extends ShopTestBase {

    @Test
    public void vipAppliesForAShopWithAnUploadedPictureAndTheShopStateFollowsTheServer() throws Exception {
        // worker(false) leaves the shop entry closed. The tap only shows the VIP toast and starts
        // no activity.
        worker(false);
        HomeActivity home = home();
        tapShopEntry(home);
        assertEquals("开通VIP后才能使用二手小店", toast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // After makeVip the same tap opens the application screen.
        makeVip();
        tapShopEntry(home);
        ActivityController<ApplyStoreActivity> applyScreen = open(home, ApplyStoreActivity.class);
        ApplyStoreActivity apply = applyScreen.get();
        // With the form empty, the name is the first thing the screen checks.
        tap(apply, R.id.tv_apply);
        assertEquals("请输入小店名称", toast());

        tap(apply, R.id.rl_header);
        pickFromGallery(apply, photo(apply, "shop.png"));
        type(apply.findViewById(R.id.et_name), "老张二手店");
        // "老张二手店" is 5 characters, so the counter reads 5 of a 10 limit.
        assertEquals("5/10", text(apply, R.id.tv_name_count));
        type(apply.findViewById(R.id.et_intro), "家电家具，自提优先");
        // With the name and intro filled in, the address is checked next.
        tap(apply, R.id.tv_apply);
        assertEquals("请选择小店开通地址", toast());

        // The address: the area picker (first area), then a search in that city.
        tap(apply, R.id.tv_address);
        // The address screen is built by hand from the captured intent, because a started activity
        // is only recorded, not launched. Idling 200 ms lets its delayed setup run.
        Intent request = startedFrom(apply);
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Waits up to 3000 ms for the area picker dialog to be showing.
        assertTrue("area picker", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 3000));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirms the picker without changing it, keeping the first area.
        tap(picker.getWindow().getDecorView().findViewWithTag("btnSubmit"));
        type(select.findViewById(R.id.et_search), "朝阳");
        tap(select, R.id.tv_search);
        // Choosing the first search result finishes the address screen with its result.
        tap(row(select.findViewById(R.id.rv_address), 0));
        assertTrue(select.isFinishing());
        // Hands the address screen's result back under the same request intent, as the framework
        // would on return.
        shadowOf(apply).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        comeBack(applyScreen);
        assertEquals("朝阳公园", text(apply, R.id.tv_address));
        screenshot(apply, "apply-store");

        tap(apply, R.id.tv_apply);
        // Creation includes the picture upload, so the test waits up to 8 s for the next screen to
        // be started. peek leaves that intent for follow below.
        assertTrue("shop created", waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null, 8000));
        JSONObject shop = ShopApi.shopOf(server, phone);
        assertEquals("老张二手店", shop.getString("name"));
        assertEquals("家电家具，自提优先", shop.getString("summary"));
        // The stored area and coordinates are those of the chosen search result.
        assertEquals("110105", shop.getString("areaId"));
        assertEquals("116.478", shop.getString("longitude"));
        // The avatar URL must name an object actually held in the server's store.
        assertTrue(shop.getString("avatar"), CosApi.holds(server.store(), shop.getString("avatar")));
        assertEquals(ShopApi.OPEN, serverUser("shopStatus"));
        assertTrue(apply.isFinishing());
        MyShopActivity myShop = follow(apply, MyShopActivity.class);
        assertTrue(shows(myShop, "老张二手店"));
        screenshot(myShop, "my-shop");

        // The platform's review rejects it: the entry now opens the status page with the reason.
        ShopApi.reject(server, phone, "小店头像不清晰，请重新上传");
        tapShopEntry(home);
        ShopStatusActivity status = follow(home, ShopStatusActivity.class);
        assertEquals("小店头像不清晰，请重新上传", text(status, R.id.tv_reason));
        screenshot(status, "shop-status");
    }

    @Test
    public void shopIsEditedAndGoodsArePublishedOnlyWithPhotoTitleAndPrice() throws Exception {
        worker(true);
        ShopApi.openShop(server, phone, "老王的小店", "闲置好物");
        HomeActivity home = home();
        tapShopEntry(home);
        ActivityController<MyShopActivity> shopScreen = open(home, MyShopActivity.class);
        MyShopActivity shop = shopScreen.get();
        assertTrue(shows(shop, "老王的小店"));

        tap(shop, R.id.tv_edit);
        ActivityController<EditShopActivity> editScreen = open(shop, EditShopActivity.class);
        EditShopActivity edit = editScreen.get();
        assertEquals("老王的小店", text(edit, R.id.tv_name));
        // Saving the name shows the toast and closes the name screen.
        tap(edit, R.id.tv_name);
        EditShopNameActivity name = follow(edit, EditShopNameActivity.class);
        type(name.findViewById(R.id.et_name), "王师傅小店");
        tap(name, R.id.tv_save);
        assertEquals("修改成功", toast());
        assertTrue(name.isFinishing());
        tap(edit, R.id.tv_intro);
        EditShopIntroActivity intro = follow(edit, EditShopIntroActivity.class);
        // An intro of only spaces is refused with the same prompt as an empty one.
        type(intro.findViewById(R.id.et_intro), "  ");
        tap(intro, R.id.tv_save);
        assertEquals("请输入小店简介", toast());
        type(intro.findViewById(R.id.et_intro), "二手家电，同城自提");
        tap(intro, R.id.tv_save);
        assertEquals("修改成功", toast());
        // Back on the edit screen, both changes are shown.
        comeBack(editScreen);
        assertEquals("王师傅小店", text(edit, R.id.tv_name));
        assertEquals("二手家电，同城自提", text(edit, R.id.tv_intro));
        tap(edit, R.id.iv_header);
        // Picking a new avatar saves it straight away. The test waits up to 8 s for the save toast
        // because an upload comes first.
        pickFromGallery(edit, photo(edit, "shop-avatar.png", Color.rgb(60, 120, 200)));
        assertTrue("avatar saved", waitFor(() -> "保存成功".equals(toast()), 8000));
        screenshot(edit, "edit-shop");
        JSONObject saved = ShopApi.shopOf(server, phone);
        assertEquals("王师傅小店", saved.getString("name"));
        assertEquals("二手家电，同城自提", saved.getString("summary"));
        assertTrue(saved.getString("avatar"), CosApi.holds(server.store(), saved.getString("avatar")));

        comeBack(shopScreen);
        assertTrue(shows(shop, "王师傅小店"));
        tap(shop, R.id.tv_publish);
        PublishGoodsActivity publish = follow(shop, PublishGoodsActivity.class);
        // Publishing with nothing set fails first on the missing photo.
        tap(publish, R.id.tv_publish);
        assertEquals("最少需要上传一张照片哦", toast());
        BGASortableNinePhotoLayout grid = publish.findViewById(R.id.rv_pic);
        // Tapping the grid's first cell opens the gallery, and the pick adds one photo.
        tap(row(grid, 0));
        pickFromGallery(publish, photo(publish, "fan.png"));
        assertEquals(1, grid.getData().size());
        tap(publish, R.id.tv_publish);
        // With a photo in place, the title is checked next.
        assertEquals("请输入商品标题", toast());
        type(publish.findViewById(R.id.et_title), "九成新落地扇");
        type(publish.findViewById(R.id.et_intro), "三档风速，带遥控");

        tap(publish, R.id.tv_category);
        // The first category row becomes categoryId 1 on the server.
        tap(row((RecyclerView) dialog(R.id.rv_category), 0));
        tap(dialog(R.id.btn_confirm));
        assertEquals("家用电器", text(publish, R.id.tv_category));
        tap(publish, R.id.tv_publish);
        // The price is still missing.
        assertEquals("请设置商品价格", toast());
        tap(publish, R.id.tv_price);
        // Typed as "99", the price shows as "￥99" here, while the server stores "99.00" and the
        // shop list shows "￥99.00".
        type(dialogView(publish, R.id.et_price), "99");
        tap(dialogView(publish, R.id.btn_confirm));
        assertEquals("￥99", text(publish, R.id.tv_price));
        tap(publish, R.id.tv_discount);
        // Choosing this option saves isBargain as 0.
        tap(dialogView(publish, R.id.tv_no_knife));
        tap(dialogView(publish, R.id.btn_confirm));
        assertEquals("不开启", text(publish, R.id.tv_discount));
        tap(publish, R.id.tv_norm);
        // Adds one spec row whose value becomes the first entry of properties on the server.
        tap(dialog(R.id.ll_add));
        View norm = row((RecyclerView) dialog(R.id.rv_norm), 0);
        type(norm.findViewById(R.id.et_title), "成色");
        type(norm.findViewById(R.id.et_value), "九成新");
        tap(dialog(R.id.btn_confirm));
        assertEquals("已设置1个规格", text(publish, R.id.tv_norm));
        screenshot(publish, "publish-goods");

        tap(publish, R.id.tv_publish);
        // Publishing uploads the photo, so the test waits up to 8 s for the success toast.
        assertTrue("published", waitFor(() -> "二手商品发布成功".equals(toast()), 8000));
        assertTrue(publish.isFinishing());
        List<JSONObject> goods = ShopApi.goodsOf(server, phone);
        assertEquals(1, goods.size());
        JSONObject fan = goods.get(0);
        assertEquals("九成新落地扇", fan.getString("name"));
        assertEquals("99.00", fan.getString("price"));
        assertEquals(1, fan.getIntValue("categoryId"));
        assertEquals(0, fan.getIntValue("isBargain"));
        assertEquals("九成新", fan.getJSONArray("properties").getJSONObject(0).getString("valueName"));
        assertTrue(fan.getString("picUrl"), CosApi.holds(server.store(), fan.getString("picUrl")));
        assertEquals(ShopApi.ON_SALE, fan.getIntValue("status"));

        comeBack(shopScreen);
        RecyclerView onSale = page(shop, 0, R.id.rv_goods);
        assertEquals("九成新落地扇", rowText(onSale, 0, R.id.tv_title));
        assertEquals("￥99.00", rowText(onSale, 0, R.id.tv_price));
        screenshot(shop, "my-shop-on-sale");
    }

    @Test
    public void goodsAreShownEditedTakenDownAndDeleted() throws Exception {
        worker(true);
        ShopApi.openShop(server, phone, "老王的小店", "闲置好物");
        // Lists a bike and keeps its cover URL, to show later that the edit adds a picture without
        // replacing the cover.
        ShopApi.listGoods(server, phone, "bike");
        String oldPicture = ShopApi.goodsOf(server, phone).get(0).getString("picUrl");
        HomeActivity home = home();
        tapShopEntry(home);
        ActivityController<MyShopActivity> shopScreen = open(home, MyShopActivity.class);
        MyShopActivity shop = shopScreen.get();
        RecyclerView onSale = page(shop, 0, R.id.rv_goods);
        assertEquals("通勤自行车", rowText(onSale, 0, R.id.tv_title));
        // An on-sale row offers taking the item down and hides deletion.
        assertEquals("下架", rowText(onSale, 0, R.id.tv_operate));
        assertEquals(View.GONE, row(onSale, 0).findViewById(R.id.tv_del).getVisibility());

        tap(row(onSale, 0));
        MyGoodsDetailActivity detail = follow(shop, MyGoodsDetailActivity.class);
        assertTrue(shows(detail, "通勤自行车"));
        assertTrue(shows(detail, "￥120.00"));
        assertTrue(shows(detail, "26寸"));
        screenshot(detail, "goods-detail");
        tap(detail, R.id.rl_edit);
        // Opening the edit screen closes the detail screen.
        assertTrue(detail.isFinishing());
        EditGoodsActivity edit = follow(detail, EditGoodsActivity.class);
        assertEquals("通勤自行车", text(edit, R.id.et_title));
        assertEquals("自行车", text(edit, R.id.tv_category));
        RecyclerView pictures = edit.findViewById(R.id.rv_img);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Tapping the picture in row 1 opens the gallery, and the pick takes the item count from 2
        // to 3.
        tap(row(pictures, 1).findViewById(R.id.iv_img));
        pickFromGallery(edit, photo(edit, "bike-side.png"));
        assertEquals(3, pictures.getAdapter().getItemCount());
        tap(edit, R.id.tv_price);
        type(dialogView(edit, R.id.et_price), "100");
        tap(dialogView(edit, R.id.btn_confirm));
        screenshot(edit, "edit-goods");
        tap(edit, R.id.tv_publish);
        assertTrue("updated", waitFor(() -> "商品修改成功".equals(toast()), 8000));
        JSONObject bike = ShopApi.goodsOf(server, phone).get(0);
        assertEquals("100.00", bike.getString("price"));
        assertEquals(oldPicture, bike.getString("picUrl"));
        // The server ends up with two slider pictures, the second being the new upload.
        assertEquals(2, bike.getJSONArray("sliderPicUrls").size());
        assertTrue(CosApi.holds(server.store(), bike.getJSONArray("sliderPicUrls").getString(1)));

        // Taken down it moves to the other tab, where it can be deleted.
        comeBack(shopScreen);
        onSale = page(shop, 0, R.id.rv_goods);
        assertEquals("￥100.00", rowText(onSale, 0, R.id.tv_price));
        // Confirming the take-down marks the goods off sale on the server and empties the on-sale
        // list.
        tap(row(onSale, 0).findViewById(R.id.tv_operate));
        tap(dialog(R.id.tv_ok));
        assertEquals(ShopApi.OFF_SALE, ShopApi.goodsOf(server, phone).get(0).getIntValue("status"));
        assertTrue(((BaseQuickAdapter<?, ?>) onSale.getAdapter()).getData().isEmpty());
        tab(shop, R.id.goods_tab, 1);
        RecyclerView offSale = page(shop, 1, R.id.rv_goods);
        assertEquals("上架", rowText(offSale, 0, R.id.tv_operate));
        // Recreated (turned, say), each tab still lists the goods of its own status.
        shopScreen.recreate();
        settle();
        shop = shopScreen.get();
        // The recreated pager is laid out before its tabs are switched and its pages read.
        layout(shop.findViewById(R.id.vp_goods));
        tab(shop, R.id.goods_tab, 0);
        assertTrue(((BaseQuickAdapter<?, ?>) page(shop, 0, R.id.rv_goods).getAdapter()).getData().isEmpty());
        tab(shop, R.id.goods_tab, 1);
        offSale = page(shop, 1, R.id.rv_goods);
        assertEquals("上架", rowText(offSale, 0, R.id.tv_operate));
        // Deletion, offered only on the off-sale tab, removes the goods from the server and from
        // the list.
        tap(row(offSale, 0).findViewById(R.id.tv_del));
        tap(dialog(R.id.tv_ok));
        assertTrue(ShopApi.goodsOf(server, phone).isEmpty());
        assertTrue(((BaseQuickAdapter<?, ?>) offSale.getAdapter()).getData().isEmpty());
    }
}
