/*
 * Drives the delivery-address flow from the mall for a new user: an empty list, an add form that
 * refuses each missing or malformed field, a place chosen through SelectAddressActivity's area
 * dialog and search, then an edit and a confirmed delete. Each step is checked twice: against what
 * the screens show, and against the server's store, which the addresses helper reads by the user's
 * id. The list screen is opened as a controller and kept, so it can be brought back with comeBack
 * after each form closes.
 */
package com.garromex.worker.materiel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.R;
import com.garromex.worker.login.activity.SelectAddressActivity;
import com.garromex.worker.materiel.activity.AddAddressActivity;
import com.garromex.worker.materiel.activity.AddressListActivity;
import com.garromex.worker.materiel.activity.MaterielMallActivity;
import com.garromex.worker.materiel.adapter.AddressAdapter;
import com.garromex.worker.stubserver.AddressApi;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Delivery addresses. */
public class AddressTest extends MaterielTestBase {

    @Test
    public void anAddressIsCreatedOnlyWhenCompleteThenEditedAndDeleted() {
        // mall() signs in a user with a new phone number, so the address list below starts empty.
        MaterielMallActivity mall = mall();
        tap(mall, R.id.tv_address);
        // open, unlike follow, returns the list's ActivityController, which the comeBack calls
        // further down need.
        ActivityController<AddressListActivity> listScreen = open(mall, AddressListActivity.class);
        AddressListActivity list = listScreen.get();
        RecyclerView rows = list.findViewById(R.id.rv_address);
        assertTrue(((AddressAdapter) rows.getAdapter()).getData().isEmpty());
        screenshot(list, "address-list-empty");

        // Each missing field is refused with the app's message, in the form's order.
        tap(list, R.id.btn_add);
        AddAddressActivity add = follow(list, AddAddressActivity.class);
        assertEquals("取件地址", text(add, R.id.tv_title));
        tap(add, R.id.btn_save);
        assertEquals("请输入联系人姓名", toast());
        type(add, R.id.et_name, "孙师傅");
        tap(add, R.id.btn_save);
        assertEquals("请输入联系人电话", toast());
        // A seven-digit phone gets past the form's own empty check; its format is refused only by
        // the server, at the save after the house number is typed.
        type(add, R.id.et_phone, "1390000");
        tap(add, R.id.btn_save);
        assertEquals("请选择取件地址", toast());

        // The place comes from the picker: area, then a search in that city.
        tap(add, R.id.tv_address);
        SelectAddressActivity select = follow(add, SelectAddressActivity.class);
        // Moving the main looper's clock on 100 ms lets delayed posts run before the latest dialog
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The area dialog's submit button is found by its view tag, which accepts the area the
        // dialog starts on.
        tap(picker.getWindow().getDecorView().findViewWithTag("btnSubmit"));
        assertEquals("北京市北京市东城区", text(select, R.id.tv_area));
        type(select, R.id.et_search, "王府井");
        tap(select, R.id.tv_search);
        screenshot(select, "delivery-select-address");
        tap(row(select.findViewById(R.id.rv_address), 0));
        // returnResult hands SelectAddressActivity's result back to the add form, which then shows
        // the place picked in the search.
        returnResult(add, select);
        assertEquals("王府井百货", text(add, R.id.tv_address));
        tap(add, R.id.btn_save);
        assertEquals("请输入门牌号", toast());
        type(add, R.id.et_detail, "2号楼301");
        tap(add, R.id.btn_save);
        assertEquals("请求参数不正确:手机号格式不正确", toast());
        // A save the server refuses leaves nothing stored.
        assertTrue(addresses().isEmpty());
        type(add, R.id.et_phone, "13900005555");
        screenshot(add, "add-address");
        tap(add, R.id.btn_save);
        // isFinishing shows the form closed itself after the save was accepted.
        assertTrue(add.isFinishing());
        JSONObject saved = addresses().get(0);
        // The area id comes from the area accepted in the dialog; it is never typed.
        assertEquals("110101", saved.getString("areaId"));
        assertEquals("王府井百货", saved.getString("detailAddress"));
        assertEquals("2号楼301", saved.getString("houseNumber"));
        // The default switch was never touched, so the address is stored as not the default.
        assertEquals(false, saved.getBooleanValue("defaultStatus"));

        comeBack(listScreen);
        assertEquals("孙师傅 13900005555", rowText(rows, 0, R.id.tv_name));
        assertEquals("王府井百货", rowText(rows, 0, R.id.tv_address));
        screenshot(list, "address-list");

        // Edit: the form opens filled in.
        tap(row(rows, 0).findViewById(R.id.tv_edit));
        AddAddressActivity edit = follow(list, AddAddressActivity.class);
        assertEquals("编辑地址", text(edit, R.id.tv_title));
        assertEquals("孙师傅", text(edit, R.id.et_name));
        assertEquals("2号楼301", text(edit, R.id.et_detail));
        type(edit, R.id.et_name, "孙大师");
        // One tap turns the default switch on; the save must then store defaultStatus true.
        tap(edit, R.id.sb_default);
        assertTrue(((CompoundButton) edit.findViewById(R.id.sb_default)).isChecked());
        screenshot(edit, "edit-address");
        tap(edit, R.id.btn_save);
        assertEquals("取件地址编辑成功", toast());
        saved = addresses().get(0);
        assertEquals("孙大师", saved.getString("name"));
        assertEquals(true, saved.getBooleanValue("defaultStatus"));
        comeBack(listScreen);
        assertEquals("孙大师 13900005555", rowText(rows, 0, R.id.tv_name));

        // Delete, once the user confirms.
        tap(row(rows, 0).findViewById(R.id.tv_delete));
        // Deleting waits for this confirmation; the store is empty only after it is tapped.
        tapText(list, "确认删除");
        assertTrue(addresses().isEmpty());
    }

    /**
     * Reads the store directly instead of through the app, so it shows what the server holds at
     * the moment of the call.
     */
    private List<JSONObject> addresses() {
        return AddressApi.addresses(server.store(), user.getLongValue("userId"));
    }
}
