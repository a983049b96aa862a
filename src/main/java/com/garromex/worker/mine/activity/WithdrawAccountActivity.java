/*
 * Keeps the user's two settlement accounts in step with the server: an Alipay one (type 1) and a
 * WeChat one. getSettlementList fills the ids, account strings and views. Set-default and delete
 * send the stored id and then reload the list. Adding or editing the Alipay account opens
 * AddSettleActivity through a result launcher that reloads on return. WeChat binding is a
 * three-step chain: bindWxCode sends an auth request and raises isBindWxCode, onResume then reads
 * the code from MMKV and calls bindWxSettle, and a successful bind feeds createAccount, which
 * reloads the list.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityWithdrawAccountBinding;
import com.garromex.worker.mine.bean.BindSocialDio;
import com.garromex.worker.mine.bean.CreateAccountDio;
import com.garromex.worker.mine.bean.SettleListBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WithdrawAccountActivity extends BaseActivity {

    private final String TAG = "WithdrawAccountActivity";

    /**
     * Raised when the WeChat auth request is sent, so that only the next resume, not every resume,
     * starts binding. Both bindWxSettle callbacks lower it, so a failed bind is not retried on
     * later resumes.
     */
    private boolean isBindWxCode;

    /**
     * Server ids of the loaded accounts. 0 means none is loaded; it is the default before the
     * first list arrives and the value set after a delete.
     */
    private int aliId;
    private int wxId;

    /**
     * Kept from the list so updateAccount can resend the full account with only the default flag
     * changed.
     */
    private String aliAccount;
    private String wxAccount;
    private String aliName;

    private ActivityWithdrawAccountBinding binding;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_account;
    }

    @Override
    protected void initView() {
        binding = (ActivityWithdrawAccountBinding) parents;
        getSettlementList();
        addSettleIntent();
    }

    private void addSettleIntent() {
        // AndroidX requires launchers to be registered before the activity reaches STARTED, so
        // this must stay on the setup path. The result code and data are ignored: any return
        // reloads the list.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> getSettlementList());
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.tvAdd.setOnClickListener(v -> jumpAddSettle());
        binding.tvEdit.setOnClickListener(v -> jumpAddSettle());
        binding.tvBind.setOnClickListener(v -> bindWxCode());
        // Controls without a suffix act on the WeChat account and those ending in 1 act on the
        // Alipay one, matching the views that setWxSettle and setAliSettle show.
        binding.tvDefault.setOnClickListener(v -> updateAccount(2));
        binding.tvDefault1.setOnClickListener(v -> updateAccount(1));
        binding.tvDel.setOnClickListener(v -> delAccount(2));
        binding.tvDel1.setOnClickListener(v -> delAccount(1));
    }

    // type 1: Alipay account, otherwise WeChat account
    private void delAccount(int type) {
        WaitDialog.show("");
        RequestParams params = new RequestParams();
        if (type == 1) {
            params.put("id", aliId);
        } else {
            params.put("id", wxId);
        }
        HttpClient.post(MRequest.delete(UrlUtil.DEL_ACCOUNT, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "添加结算账户成功" + o.toString());
                BaseResponseBean baseResponseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (baseResponseBean.getCode() == 0) {
                    ArmsUtil.makeText(WithdrawAccountActivity.this, "删除成功");
                    // The reload only fills accounts that still exist and never hides anything, so
                    // the deleted side's views and id are reset here by hand.
                    getSettlementList();
                    if (type == 1) {
                        aliId = 0;
                        binding.tvAdd.setVisibility(View.VISIBLE);
                        binding.view1.setVisibility(View.GONE);
                        binding.llOperate1.setVisibility(View.GONE);
                        binding.ivDefault1.setImageResource(R.drawable.icon_unfinish);
                    } else {
                        wxId = 0;
                        binding.tvBind.setVisibility(View.VISIBLE);
                        binding.view.setVisibility(View.GONE);
                        binding.llOperate.setVisibility(View.GONE);
                        binding.ivDefault.setImageResource(R.drawable.icon_unfinish);
                    }
                } else {
                    ArmsUtil.makeText(WithdrawAccountActivity.this, baseResponseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "添加结算账户失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    /**
     * Sends the whole stored account back with defaultStatus true; the Alipay one carries its
     * holder name and the WeChat one an empty name. Which account loses its default is left to the
     * server, and the reload repaints both icons.
     */
    private void updateAccount(int type) {
        WaitDialog.show("");
        CreateAccountDio dio;
        if (type == 1) {
            dio = new CreateAccountDio(aliId, type, aliAccount, aliName);
        } else {
            dio = new CreateAccountDio(wxId, type, wxAccount, "");
        }
        dio.setDefaultStatus(true);
        HttpClient.post(MRequest.put(UrlUtil.UPDATE_ACCOUNT, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "添加结算账户成功" + o.toString());
                BaseResponseBean baseResponseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (baseResponseBean.getCode() == 0) {
                    ArmsUtil.makeText(WithdrawAccountActivity.this, "设为默认账号成功");
                    getSettlementList();
                } else {
                    ArmsUtil.makeText(WithdrawAccountActivity.this, baseResponseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "添加结算账户失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }


    private void bindWxCode() {
        isBindWxCode = true;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is TAG plus the user id, for example WithdrawAccountActivity_42 for user 42;
        // bindWxSettle sends the same string.
        req.state = TAG + "_" + MMKVUtil.getInt("userId");
        MyApplication.weChatApi.sendReq(req);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume is where the screen first runs again after the auth request leaves it. The code
        // is read from MMKV under WX_CODE rather than passed in.
        if (isBindWxCode) {
            String wxCode = MMKVUtil.getString("WX_CODE");
            bindWxSettle(wxCode);
        }
    }

    private void bindWxSettle(String wxCode) {
        WaitDialog.show("");
        BindSocialDio dio = new BindSocialDio(32, wxCode, TAG + "_" + MMKVUtil.getInt("userId"));
        HttpClient.get(MRequest.post(UrlUtil.BIND_SOCIAL, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "绑定社交账号成功" + o.toString());
                // Cleared before the response code is checked, so success and server errors both
                // end the binding attempt.
                isBindWxCode = false;
                BaseResponseBean baseResponseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (baseResponseBean.getCode() == 0) {
                    // The wait dialog stays open on this path; createAccount's callbacks dismiss
                    // it. The bind response's data is used as the social account string.
                    createAccount(baseResponseBean.getData().toString());
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(WithdrawAccountActivity.this, baseResponseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "绑定社交账号失败" + o.toString());
                WaitDialog.dismiss();
                isBindWxCode = false;
            }
        }));
    }

    private void createAccount(String socialAccount) {
        // Type 2 registers the new account as WeChat, the side that getSettlementList treats as
        // any type other than 1.
        CreateAccountDio dio = new CreateAccountDio(2, socialAccount);
        HttpClient.post(MRequest.post(UrlUtil.ADD_ACCOUNT, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "添加结算账户成功" + o.toString());
                BaseResponseBean baseResponseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (baseResponseBean.getCode() == 0) {
                    ArmsUtil.makeText(WithdrawAccountActivity.this, "微信结算账户绑定成功");
                    getSettlementList();
                } else {
                    ArmsUtil.makeText(WithdrawAccountActivity.this, baseResponseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "添加结算账户失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    private void jumpAddSettle() {
        Intent intent = new Intent(WithdrawAccountActivity.this, AddSettleActivity.class);
        // Add and Edit both land here. The id is 0 when no Alipay account is loaded or after it
        // was deleted; otherwise it is the current one.
        intent.putExtra("id", aliId);
        launcher.launch(intent);
        ArmsUtil.jump(WithdrawAccountActivity.this);
    }

    private void getSettlementList() {
        // Only accounts present in the response are applied. Each type 1 entry goes to the Alipay
        // side and every other type goes to WeChat, so a later entry for the same side overwrites
        // an earlier one. A non-zero code or a failure changes nothing on screen.
        HttpClient.get(MRequest.get(UrlUtil.SETTLEMENT_LIST), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取结算账户成功" + o.toString());
                SettleListBean settleListBean = JSON.parseObject(o.toString(), SettleListBean.class);
                if (settleListBean.getCode() == 0) {
                    for (SettleListBean.Data data : settleListBean.getData()) {
                        if (data.getType() == 1) {
                            setAliSettle(data);
                        } else {
                            setWxSettle(data);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取结算账户失败" + o.toString());
            }
        }));
    }


    private void setWxSettle(SettleListBean.Data data) {
        // Stores the id and account for delete and set-default, then swaps the bind button for the
        // account row. The check icon shows whether this account is the default.
        wxId = data.getId();
        wxAccount = data.getAccount();
        binding.tvBind.setVisibility(View.GONE);
        binding.view.setVisibility(View.VISIBLE);
        binding.llOperate.setVisibility(View.VISIBLE);
        if (data.isDefaultStatus()) {
            binding.ivDefault.setImageResource(R.drawable.icon_finish);
        } else {
            binding.ivDefault.setImageResource(R.drawable.icon_unfinish);
        }
    }

    private void setAliSettle(SettleListBean.Data data) {
        // Same as setWxSettle for the Alipay side, and it also keeps the holder name that
        // updateAccount resends.
        aliId = data.getId();
        aliAccount = data.getAccount();
        aliName = data.getAlipayName();
        binding.tvAdd.setVisibility(View.GONE);
        binding.view1.setVisibility(View.VISIBLE);
        binding.llOperate1.setVisibility(View.VISIBLE);
        if (data.isDefaultStatus()) {
            binding.ivDefault1.setImageResource(R.drawable.icon_finish);
        } else {
            binding.ivDefault1.setImageResource(R.drawable.icon_unfinish);
        }
    }


}
