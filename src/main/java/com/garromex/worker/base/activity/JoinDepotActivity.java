/*
 * Lets the user pick a location, lists the depots near it and sends a request to join the one they
 * select. Tapping the address opens AddressActivity through the result launcher, and its reply
 * feeds getDepotList, which fills the adapter and turns the join button on or off. Item clicks
 * keep at most one depot checked. checkSelect then reads that check flag and passes the depot id
 * to joinDepot, together with the areaId saved from the last address result.
 */
package com.garromex.worker.base.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.adapter.DepotAdapter;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.bean.DepotListBean;
import com.garromex.worker.base.bean.JoinDepotDio;
import com.garromex.worker.databinding.ActivityJoinDepotBinding;
import com.garromex.worker.mine.activity.AddressActivity;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.List;

public class JoinDepotActivity extends BaseActivity {
    private final String TAG = "JoinDepotActivity";
    private ActivityJoinDepotBinding binding;
    private DepotAdapter depotAdapter;
    /**
     * Set only by the address result and sent with the join request, so it is null until an
     * address has been picked.
     */
    private String areaId;
    /**
     * Assigned in selectAddressIntent; the address tap handler in initEvent launches through it.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_depot;
    }

    @Override
    protected void initView() {
        binding = (ActivityJoinDepotBinding) (parents);
        initDepot();
        selectAddressIntent();
    }

    private void selectAddressIntent() {
        // Only a result code of 1 with a non-null Intent is handled; any other reply, such as
        // backing out of the address screen, leaves the address text, areaId and list unchanged.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), res -> {
            if (res.getResultCode() == 1) {
                Intent data = res.getData();
                if (data != null) {
                    areaId = data.getStringExtra("areaId");
                    String address = data.getStringExtra("address");
                    String longitude = data.getStringExtra("longitude");
                    String latitude = data.getStringExtra("latitude");
                    binding.tvAddress.setText(address);
                    getDepotList(areaId, latitude, longitude);
                }
            }
        });
    }

    private void initDepot() {
        depotAdapter = new DepotAdapter();
        binding.rvDepot.setAdapter(depotAdapter);
        // Single selection: the clicked row's flag is set and every other row's flag is cleared,
        // so at position 2 in a list of 4 only index 2 ends up true. The whole list is then
        // redrawn.
        depotAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<DepotListBean.Data> data = depotAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCheck(i == position);
            }
            depotAdapter.notifyDataSetChanged();
        });
    }

    private void getDepotList(String areaId, String latitude, String longitude) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("areaId", areaId);
        requestParams.put("lng", longitude);
        requestParams.put("lat", latitude);
        // The nearby-depot list is requested with the chosen area and coordinates as query
        // parameters.
        HttpClient.get(MRequest.get(UrlUtil.DEPOT_LIST, requestParams), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "获取附近仓库列表成功" + data.toString());
                DepotListBean depotListBean = JSON.parseObject(data.toString(), DepotListBean.class);
                // A non-zero code leaves the list, the placeholder and the button as they were.
                if(depotListBean.getCode() == 0) {
                    // A non-empty list shows the RecyclerView and makes the join button look
                    // active and clickable. An empty list shows the placeholder and greys the
                    // button out, so nothing can be joined.
                    if (!depotListBean.getData().isEmpty()) {
                        binding.llNoDepot.setVisibility(View.GONE);
                        binding.rvDepot.setVisibility(View.VISIBLE);
                        depotAdapter.setList(depotListBean.getData());
                        binding.btnJoin.setBackgroundResource(R.drawable.shape_c5e861_16);
                        binding.btnJoin.setTextColor(ContextCompat.getColor(JoinDepotActivity.this, R.color.c_111111));
                        binding.btnJoin.setClickable(true);
                    } else {
                        binding.llNoDepot.setVisibility(View.VISIBLE);
                        binding.rvDepot.setVisibility(View.GONE);
                        binding.btnJoin.setBackgroundResource(R.drawable.shape_eefcde_16);
                        binding.btnJoin.setTextColor(ContextCompat.getColor(JoinDepotActivity.this, R.color.c_BEBFBA));
                        binding.btnJoin.setClickable(false);
                    }
                }
            }

            @Override
            public void onFailure(Object data) {
               L.d(TAG, "获取附近仓库列表失败" + data.toString());
            }
        }));
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener((view) -> finish());
        binding.tvAddress.setOnClickListener((view) -> {
            Intent intent = new Intent(JoinDepotActivity.this, AddressActivity.class);
            launcher.launch(intent);
            // Called right after launching, presumably to apply the app's screen transition.
            ArmsUtil.jump(JoinDepotActivity.this);
        });
        binding.btnCreate.setOnClickListener((view) -> {
            startActivity(new Intent(JoinDepotActivity.this, CreateDepotActivity.class));
            ArmsUtil.jump(JoinDepotActivity.this);
        });
        binding.btnJoin.setOnClickListener((view) -> checkSelect());
    }

    private void checkSelect() {
        List<DepotListBean.Data> data = depotAdapter.getData();
        // Counts the rows passed before a checked one is found. The break skips the increment, so
        // i reaches data.size() only when no row is checked. For example, with 3 rows and none
        // checked, i becomes 3 and the prompt to choose a depot is shown. An empty list also gives
        // 0 == 0 and shows the prompt.
        int i = 0;
        for (DepotListBean.Data depot : data) {
            if (depot.isCheck()) {
                joinDepot(depot.getRecycleBinId());
                break;
            }
            i++;
        }
        if (i == data.size()) {
            ArmsUtil.makeText(JoinDepotActivity.this, "请选择需要加入的仓库");
        }
    }

    private void joinDepot(int id) {
        // The wait dialog is dismissed in both callbacks, on success and on network failure.
        WaitDialog.show("");
        JoinDepotDio joinDepotDio = new JoinDepotDio(id, areaId);
        HttpClient.get(MRequest.post(UrlUtil.JOIN_DEPOT, joinDepotDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "申请加入仓库成功" + data.toString());
                BaseResponseBean baseResponseBean = JSON.parseObject(data.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                // On code 0 a success toast is shown and the screen closes. Any other code shows
                // the server's msg text and stays open, so the user can choose again.
                if (baseResponseBean.getCode() == 0) {
                    ArmsUtil.makeText(JoinDepotActivity.this, "申请加入仓库成功，等待审核中");
                    finish();
                } else {
                    ArmsUtil.makeText(JoinDepotActivity.this, baseResponseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object data) {
                L.d(TAG, "申请加入仓库失败" + data.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(JoinDepotActivity.this, "申请加入仓库失败，请重试");
            }
        }));
    }
}
