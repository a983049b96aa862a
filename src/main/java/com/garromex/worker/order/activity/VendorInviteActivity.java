/*
 * Shows a vendor invitation and lets the user accept or refuse it. initView reads the invite id
 * from the launching intent and fetches the invite. The response fills the data binding, loads the
 * avatar, stores the vendor id in currentId and sets the bind label and action rows through
 * checkVendor. The agree and refuse buttons post inviteId, currentId and an operation code, then
 * adjust the same views from the result. After an accepted invite the user info is fetched again
 * and cached through MMKVUtil.
 */
package com.garromex.worker.order.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityVendorInviteBinding;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.bean.InviteInfoBean;
import com.garromex.worker.order.bean.OperateVendorInviteDio;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;

/**
 * 服务商邀请
 */
public class VendorInviteActivity extends BaseActivity {

    private final String TAG = "VendorInviteActivity";
    private ActivityVendorInviteBinding binding;
    /**
     * Read from the "depotId" intent extra; it is 0 when the extra is absent.
     */
    private int inviteId;
    /**
     * Vendor id taken from the loaded invite. It stays 0 until getInviteInfo succeeds, and
     * operateInvite sends whatever value it holds at click time.
     */
    private int currentId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vendor_invite;
    }

    @Override
    protected void initView() {
        // The cast relies on parents being the binding inflated from the layout that getLayoutId
        // returns.
        binding = (ActivityVendorInviteBinding) parents;
        inviteId = getIntent().getIntExtra("depotId", 0);
        getInviteInfo();
    }

    private void getInviteInfo() {
        RequestParams params = new RequestParams();
        params.put("id", inviteId);
        HttpClient.get(MRequest.get(UrlUtil.INVITE_INFO, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(@NonNull Object o) {
                L.d(TAG, "获取服务商邀请信息成功" + o.toString());
                InviteInfoBean infoBean = JSON.parseObject(o.toString(), InviteInfoBean.class);
                // A nonzero code or missing data leaves the screen unfilled, and no message is
                // shown.
                if (infoBean.getCode() == 0 && infoBean.getData() != null) {
                    binding.setInfo(infoBean.getData().getVendor());
                    binding.executePendingBindings();
                    currentId = infoBean.getData().getVendorId();
                    GlideUtil.setImage(VendorInviteActivity.this, infoBean.getData().getVendor().getAvatar(), binding.ivHeader);
                    checkVendor(infoBean.getData());
                }
            }

            @Override
            public void onFailure(@NonNull Object o) {
                L.d(TAG, "获取服务商邀请信息失败" + o.toString());
            }
        }));
    }

    /**
     * Sets the bind label and which action rows show, from the invite status and from how
     * ArmsUtil.getVendorId() compares with the invite's vendor id.
     */
    private void checkVendor(InviteInfoBean.Data data) {
        // Equal ids give the green bound label; any other pair gives the grey unbound one.
        if (ArmsUtil.getVendorId() == data.getVendorId()) {
            binding.tvBind.setBackgroundResource(R.drawable.shape_eefcde_4);
            binding.tvBind.setText("已绑定");
            binding.tvBind.setTextColor(ContextCompat.getColor(this, R.color.c_425117));
        } else {
            binding.tvBind.setBackgroundResource(R.drawable.shape_f8f9f5_4);
            binding.tvBind.setText("未绑定");
            binding.tvBind.setTextColor(ContextCompat.getColor(this, R.color.c_8C8C8C));
        }
        // Status 1 shows the agree/refuse row. A nonzero ArmsUtil.getVendorId() also shows llExist
        // and greys out and disables agree, so only refuse stays usable.
        if (data.getStatus() == 1) {
            binding.tvStatus.setVisibility(View.GONE);
            binding.llOperate.setVisibility(View.VISIBLE);
            if (ArmsUtil.getVendorId() != 0) {
                binding.llExist.setVisibility(View.VISIBLE);
                binding.tvAgree.setTextColor(ContextCompat.getColor(this, R.color.c_BEBFBA));
                binding.tvAgree.setBackgroundResource(R.drawable.shape_eefcde_14);
                binding.tvAgree.setEnabled(false);
            } else {
                binding.llExist.setVisibility(View.GONE);
                binding.tvAgree.setTextColor(ContextCompat.getColor(this, R.color.c_111111));
                binding.tvAgree.setBackgroundResource(R.drawable.shape_c5e861_14);
                binding.tvAgree.setEnabled(true);
            }
        } else if (data.getStatus() == 2) {
            binding.llExist.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.GONE);
            binding.llOperate.setVisibility(View.GONE);
        } else {

            // For any other status, tvStatus shows unless the invite's vendor matches
            // ArmsUtil.getVendorId(). llExist shows only when that id is nonzero and differs from
            // the invite's vendor: ids 5 and 7 show both views, while 0 and 7 show only tvStatus.
            if (ArmsUtil.getVendorId() == data.getVendorId()) {
                binding.tvStatus.setVisibility(View.GONE);
            } else {
                binding.tvStatus.setVisibility(View.VISIBLE);
            }

            if (ArmsUtil.getVendorId() == 0) {
                binding.llExist.setVisibility(View.GONE);
            } else {
                if (ArmsUtil.getVendorId() == data.getVendorId()) {
                    binding.llExist.setVisibility(View.GONE);
                } else {
                    binding.llExist.setVisibility(View.VISIBLE);
                }
            }
            binding.llOperate.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvRefuse.setOnClickListener(v -> {
            // Codes match operateInvite: 2 refuses and 1 agrees.
            operateInvite(2);
        });
        binding.tvAgree.setOnClickListener(v -> {
            operateInvite(1);
        });
        binding.tvExist.setOnClickListener(v -> {
            startActivity(new Intent(this, VendorDetailActivity.class));
            ArmsUtil.jump(this);
        });
    }

    /**
     * @param operate 1同意邀请 2拒绝邀请
     */
    private void operateInvite(int operate) {
        // Sends the invite id, the vendor id loaded with it and the operation code to the bind
        // endpoint.
        OperateVendorInviteDio dio = new OperateVendorInviteDio(inviteId, currentId, operate);
        HttpClient.get(MRequest.post(UrlUtil.BIND_VENDOR, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(@NonNull Object o) {
                L.d(TAG, "同意或者拒绝操作成功" + o.toString());
                BaseResponseBean responseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                // On code 0 the views are updated in place instead of reloading the invite. A
                // nonzero code shows the server message and leaves the views as they were.
                if (responseBean.getCode() == 0) {
                    // Accepting gives the label the same bound look checkVendor uses for a
                    // matching vendor, then refreshes the cached user info. Refusing shows a toast
                    // and reveals tvStatus.
                    if (operate == 1) {
                        binding.tvBind.setBackgroundResource(R.drawable.shape_eefcde_4);
                        binding.tvBind.setText("已绑定");
                        binding.tvBind.setTextColor(ContextCompat.getColor(VendorInviteActivity.this, R.color.c_425117));
                        //获取用户信息
                        getUserInfo();
                    } else {
                        ArmsUtil.makeText(VendorInviteActivity.this, "您已拒绝该服务商的邀请");
                        binding.tvStatus.setVisibility(View.VISIBLE);
                    }
                    // Both outcomes hide both action rows, so neither action stays on screen after
                    // a successful reply.
                    binding.llExist.setVisibility(View.GONE);
                    binding.llOperate.setVisibility(View.GONE);
                } else {
                    ArmsUtil.makeText(VendorInviteActivity.this, responseBean.getMsg());
                }
            }

            @Override
            public void onFailure(@NonNull Object o) {
                L.d(TAG, "同意或者拒绝操作失败" + o.toString());
            }
        }));
    }


    /**
     * Reloads the current user and caches the raw JSON under "USERINFO", with the user id and
     * balance under their own keys. Nothing is cached on a nonzero code or on failure.
     */
    private void getUserInfo() {
        HttpClient.get(MRequest.get(UrlUtil.USERINFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(@NonNull Object o) {
                L.d(TAG, "获取用户信息成功" + o.toString());
                UserinfoBean userinfoBean = JSON.parseObject(o.toString(), UserinfoBean.class);
                if (userinfoBean.getCode() == 0) {
                    MMKVUtil.saveString("USERINFO", o.toString());
                    MMKVUtil.saveInt("userId", userinfoBean.getData().getRecycleUserId());
                    MMKVUtil.saveDouble("BALANCE", userinfoBean.getData().getBalance());
                }
            }

            @Override
            public void onFailure(@NonNull Object o) {
                L.d(TAG, "获取用户信息失败" + o.toString());
            }
        }));
    }
}
