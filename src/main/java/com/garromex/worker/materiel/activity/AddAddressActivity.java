/*
 * Form for creating or editing a pickup address, chosen by the "addressId" extra: 0 creates, any
 * other value loads the saved address and later sends an edit. Name, phone and house number come
 * from text fields, while area, address text and coordinates come either from the detail response
 * or from SelectAddressActivity's result. Save runs checkParams, which validates in a fixed order
 * and then calls createNewAddress or editAddress; both show a wait dialog and finish on server
 * code 0.
 */
package com.garromex.worker.materiel.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityAddAddressBinding;
import com.garromex.worker.login.activity.SelectAddressActivity;
import com.garromex.worker.materiel.bean.AddressDetailBean;
import com.garromex.worker.materiel.bean.CreateAddressDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class AddAddressActivity extends BaseActivity {
    private final String TAG = AddAddressActivity.class.getSimpleName();
    /**
     * 0 means create mode; any nonzero value is the id sent to the detail and edit requests.
     */
    private int addressId;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * These four location fields are never typed by the user; they are filled only by the detail
     * response or the picker result and are sent with every save.
     */
    private String areaId;
    private String address;
    private String longitude;
    private String latitude;
    /**
     * Mirrors the switch state; it is updated both by the detail response and by the switch's
     * change listener.
     */
    private boolean isDefault;

    private ActivityAddAddressBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        binding = (ActivityAddAddressBinding) parents;
        // A missing extra defaults to 0, which puts the screen in create mode.
        addressId = getIntent().getIntExtra("addressId", 0);
        if (addressId != 0) {
            binding.tvTitle.setText("编辑地址");
            binding.btnSave.setText("保存");
            getAddressDetail();
        } else {
            binding.tvTitle.setText("取件地址");
            binding.btnSave.setText("保存使用");
        }
        // The launcher is registered here so it exists before the address row's click handler in
        // initEvent can use it; AndroidX also requires registration before the activity reaches
        // STARTED.
        selectAddress();
    }

    private void getAddressDetail() {
        RequestParams params = new RequestParams();
        params.put("id", addressId);
        HttpClient.get(MRequest.get(UrlUtil.ADDRESS_DETAIL, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "取件地址详情获取成功" + o.toString());
                AddressDetailBean detailBean = JSON.parseObject(o.toString(), AddressDetailBean.class);
                // On any nonzero code the form stays empty, so the user must fill every field as
                // in create mode.
                if (detailBean.getCode() == 0) {
                    binding.etName.setText(detailBean.getData().getName());
                    binding.etPhone.setText(detailBean.getData().getMobile());
                    binding.tvAddress.setText(detailBean.getData().getDetailAddress());
                    binding.etDetail.setText(detailBean.getData().getHouseNumber());
                    areaId = detailBean.getData().getAreaId();
                    address = detailBean.getData().getDetailAddress();
                    longitude = detailBean.getData().getLng();
                    latitude = detailBean.getData().getLat();
                    isDefault = detailBean.getData().isDefaultStatus();
                    // setChecked may fire the change listener, but only if the state actually
                    // changes, so setDefaultStatus is called explicitly as well to recolour the
                    // switch in every case.
                    binding.sbDefault.setChecked(isDefault);
                    setDefaultStatus();
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "取件地址详情获取失败" + o.toString());
            }
        }));
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.tvAddress.setOnClickListener(v -> {
            Intent intent = new Intent(this, SelectAddressActivity.class);
            // The picked location comes back through the callback registered in selectAddress.
            launcher.launch(intent);
            ArmsUtil.jump(this);
        });
        binding.sbDefault.setOnCheckedChangeListener((button, b) -> {
            isDefault = b;
            setDefaultStatus();
        });
        binding.btnSave.setOnClickListener(v -> checkParams());
    }

    private void setDefaultStatus() {
        if (isDefault) {
            binding.sbDefault.setBackColorRes(R.color.c_C5E861);
        } else {
            binding.sbDefault.setBackColorRes(R.color.c_DCDDD8);
        }
    }

    private void selectAddress() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only a result code of exactly 1 is accepted; RESULT_OK is -1 and a cancel is 0, so
            // both leave the current address unchanged.
            if (result.getResultCode() == 1) {
                Intent data = result.getData();
                if (data != null) {
                    areaId = data.getStringExtra("areaId");
                    address = data.getStringExtra("address");
                    longitude = data.getStringExtra("longitude");
                    latitude = data.getStringExtra("latitude");
                    binding.tvAddress.setText(address);
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: with a name entered but a blank phone,
     * only the phone prompt appears. The address check reads the address field, not the text view,
     * so it passes only once the picker or the detail load has set it.
     */
    private void checkParams() {

        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ArmsUtil.makeText(this, "请输入联系人姓名");
            return;
        }

        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ArmsUtil.makeText(this, "请输入联系人电话");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ArmsUtil.makeText(this, "请选择取件地址");
            return;
        }

        String detail = binding.etDetail.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            ArmsUtil.makeText(this, "请输入门牌号");
            return;
        }

        // The same addressId test made in initView picks between create and edit here.
        if (addressId == 0) {
            createNewAddress(name, phone, detail);
        } else {
            editAddress(name, phone, detail);
        }

    }

    private void editAddress(String name, String phone, String detail) {
        // The wait dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        WaitDialog.show("");
        CreateAddressDio dio = new CreateAddressDio(name, phone, areaId, address, detail, isDefault, longitude, latitude);
        // The id is what separates this request body from a create; the body is otherwise built
        // exactly as in createNewAddress.
        dio.setId(addressId);
        HttpClient.post(MRequest.put(UrlUtil.EDIT_ADDRESS, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "新建取件地址成功" + o.toString());
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    ArmsUtil.makeText(AddAddressActivity.this, "取件地址编辑成功");
                    finish();
                } else {
                    ArmsUtil.makeText(AddAddressActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "新建取件地址失败" + o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(AddAddressActivity.this, "取件地址编辑失败");
            }
        }));
    }

    private void createNewAddress(String name, String phone, String detail) {
        WaitDialog.show("");
        CreateAddressDio dio = new CreateAddressDio(name, phone, areaId, address, detail, isDefault, longitude, latitude);
        HttpClient.post(MRequest.post(UrlUtil.CREATE_ADDRESS, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "新建取件地址成功" + o.toString());
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    // Success closes the screen without a toast; AddressListActivity reloads its
                    // list in onResume, so the new address appears on return.
                    finish();
                } else {
                    ArmsUtil.makeText(AddAddressActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "新建取件地址失败" + o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(AddAddressActivity.this, "添加取件地址失败");
            }
        }));
    }
}
