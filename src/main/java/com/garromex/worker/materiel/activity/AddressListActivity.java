/*
 * Lists the user's pickup addresses and lets each row be edited, deleted or chosen. The list is
 * fetched again in onResume and on pull-to-refresh, so changes made in AddAddressActivity show up
 * on return. When the "from" extra is 0, tapping a row returns that address as JSON under result
 * code 1 and closes the screen.
 */
package com.garromex.worker.materiel.activity;

import android.content.Intent;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityAddressListBinding;
import com.garromex.worker.materiel.adapter.AddressAdapter;
import com.garromex.worker.materiel.bean.AddressBean;
import com.garromex.worker.materiel.bean.AddressListBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.MessageDialog;

import java.util.List;

public class AddressListActivity extends BaseActivity {
    private final String TAG = AddressListActivity.class.getSimpleName();
    private ActivityAddressListBinding binding;
    private AddressAdapter addressAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView() {
        binding = (ActivityAddressListBinding) parents;
        // A missing extra gives 0, which is the mode where tapping a row selects it.
        from = getIntent().getIntExtra("from", 0);
        initAddress();
    }

    private void initAddress() {
        addressAdapter = new AddressAdapter();
        binding.rvAddress.setAdapter(addressAdapter);
        // Only views registered here reach the child click listener; ll_parent is the row itself,
        // which is handled by the final else branch.
        addressAdapter.addChildClickViewIds(R.id.tv_edit, R.id.tv_delete, R.id.ll_parent);
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<AddressBean> data = addressAdapter.getData();
            if (view.getId() == R.id.tv_edit) {
                jumpEdit(data.get(position).getId());
            } else if (view.getId() == R.id.tv_delete) {
                showDeleteDialog(data.get(position).getId(), position);
            } else {
                // For any other from value, tapping the row body does nothing.
                if (from == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("address", JSON.toJSONString(data.get(position)));
                    // The result code is 1, not RESULT_OK, so the caller must compare against 1 to
                    // read the address.
                    setResult(1, intent);
                    finish();
                }
            }
        });
    }

    private void showDeleteDialog(int id, int position) {
        MessageDialog.show("提示", "确定要删除该地址吗？", "确认删除", "取消")
                .setOkButton((baseDialog, v) -> {
                    deleteAddress(id, position);
                    // Returning false lets DialogX close the dialog once the delete request has
                    // been started.
                    return false;
                });
    }

    /**
     * position is passed in but not used; the row is found by id instead, which stays correct even
     * if the list was reloaded while the dialog was open.
     */
    private void deleteAddress(int id, int position) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        HttpClient.get(MRequest.delete(UrlUtil.DEL_ADDRESS, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "删除取件地址成功" + o.toString());
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    // Removes the row whose id matches the deleted address. The row disappears
                    // only after the server returns code 0.
                    List<AddressBean> data = addressAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getId() == id) {
                            data.remove(i);
                            addressAdapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "删除取件地址失败" + o.toString());
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getAddressList();
    }

    private void getAddressList() {
        HttpClient.get(MRequest.get(UrlUtil.ADDRESS_LIST), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取取件地址成功" + o.toString());
                AddressListBean listBean = JSON.parseObject(o.toString(), AddressListBean.class);
                if (listBean.getCode() == 0) {
                    // setList replaces the whole list; a nonzero code leaves the previously shown
                    // rows in place.
                    addressAdapter.setList(listBean.getData());
                }
                // The empty view is attached once, after the first response arrives, so it never
                // flashes before data loads; a failed request never attaches it.
                if (!addressAdapter.hasEmptyView()) {
                    addressAdapter.setEmptyView(R.layout.empty_address);
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取取件地址失败" + o.toString());
            }
        }));
    }

    private int from;

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        // An id of 0 opens AddAddressActivity in create mode.
        binding.btnAdd.setOnClickListener(v -> jumpEdit(0));
        binding.addressRefresh.setOnRefreshListener(refreshLayout -> {
            getAddressList();
            // The spinner stops at once, while the list request is still running; the rows update
            // whenever its callback arrives.
            refreshLayout.finishRefresh();
        });
    }

    private void jumpEdit(int id) {
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("addressId", id);
        startActivity(intent);
        ArmsUtil.jump(this);
    }
}
