/*
 * Creates a new Alipay settlement account or edits an existing one, depending on the integer "id"
 * extra. An id of 0, or a missing extra, means create mode. Any other id means edit mode: initView
 * calls getSettleInfo, which fills the name and account fields from the server. Save validates
 * both trimmed fields, then checkParams calls createAccount or updateAccount according to id. Each
 * of those shows a wait dialog, sends a CreateAccountDio, and on response code 0 sets result code
 * 1 and finishes; any other code shows the server's message and keeps the screen open.
 */
package com.garromex.worker.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityAddSettleBinding;
import com.garromex.worker.mine.bean.CreateAccountDio;
import com.garromex.worker.mine.bean.SettleInfoBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class AddSettleActivity extends BaseActivity {
    private ActivityAddSettleBinding binding;
    private final String TAG = "AddSettleActivity";
    /**
     * 0 is the create-mode value that initView and checkParams both branch on, so an account whose
     * real id is 0 would be treated as new.
     */
    private int id = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_settle;
    }

    @Override
    protected void initView() {
        binding = (ActivityAddSettleBinding) parents;
        // getIntExtra falls back to 0 when the extra is absent, which selects create mode.
        id = getIntent().getIntExtra("id", 0);
        if (id != 0) {
            getSettleInfo();
        }
    }

    private void getSettleInfo() {
        RequestParams params = new RequestParams();
        params.put("id", id);
        HttpClient.post(MRequest.get(UrlUtil.ACCOUNT_INFO, params),
                new CallBack(new CallBackListener() {
                    @Override
                    public void onSuccess(Object o) {
                        L.d(TAG, "结算账户详情获取成功" + o.toString());
                        SettleInfoBean settleInfoBean = JSON.parseObject(o.toString(), SettleInfoBean.class);
                        // On a non-zero code the fields stay empty, so the user can still type the
                        // details and save.
                        if (settleInfoBean.getCode() == 0) {
                            binding.etAccount.setText(settleInfoBean.getData().getAccount());
                            binding.etName.setText(settleInfoBean.getData().getAlipayName());
                        }
                    }

                    @Override
                    public void onFailure(Object o) {
                        L.d(TAG, "结算账户详情获取失败" + o.toString());
                    }
                }));
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
        binding.btnSave.setOnClickListener(view -> checkParams());
    }

    private void checkParams() {
        // Trimming makes whitespace-only input count as empty; for example "  " becomes "" and
        // triggers the name prompt.
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ArmsUtil.makeText(this, "请输入支付宝姓名");
            return;
        }
        String account = binding.etAccount.getText().toString().trim();
        // The name is checked first, so when both fields are empty only the name prompt appears.
        if (TextUtils.isEmpty(account)) {
            ArmsUtil.makeText(this, "请输入支付宝账号");
            return;
        }
        // The same validated values go to either request; only id decides which endpoint is used.
        if (id == 0) {
            createAccount(account, name);
        } else {
            updateAccount(account, name);
        }
    }

    private void updateAccount(String account, String name) {
        WaitDialog.show("");
        // The update payload carries the current id as its first argument, while the create
        // payload at 253 is built without one.
        CreateAccountDio accountDio = new CreateAccountDio(id, 1, account, name);
        HttpClient.post(MRequest.put(UrlUtil.UPDATE_ACCOUNT, accountDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "添加结算账户成功" + o.toString());
                BaseResponseBean responseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (responseBean.getCode() == 0) {
                    ArmsUtil.makeText(AddSettleActivity.this, "支付宝结算账户修改成功");
                    // Result code 1 tells the launching screen that the account changed, so it can
                    // reload.
                    setResult(1);
                    finish();
                } else {
                    ArmsUtil.makeText(AddSettleActivity.this, responseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "添加结算账户失败" + o.toString());
                // A failed update only hides the spinner, with no message, and leaves the form
                // filled so the user can press Save again.
                WaitDialog.dismiss();
            }
        }));
    }


    private void createAccount(String account, String name) {
        WaitDialog.show("");
        CreateAccountDio accountDio = new CreateAccountDio(1, account, name);
        HttpClient.post(MRequest.post(UrlUtil.ADD_ACCOUNT, accountDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "添加结算账户成功" + o.toString());
                // The spinner is dismissed before parsing here, unlike updateAccount, so it is
                // gone even if the parse throws.
                WaitDialog.dismiss();
                BaseResponseBean responseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (responseBean.getCode() == 0) {
                    ArmsUtil.makeText(AddSettleActivity.this, "支付宝结算账户添加成功");
                    setResult(1);
                    finish();
                } else {
                    ArmsUtil.makeText(AddSettleActivity.this, responseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "添加结算账户失败" + o.toString());
                // As with updates, a failed create shows no message and leaves the entered values
                // in place for another try.
                WaitDialog.dismiss();
            }
        }));
    }
}
