/*
 * Shows the about screen: it loads the service phone and email from the server config, and wires
 * the back button, the two policy links and account cancellation. The policy links open
 * PolicyActivity with an integer type extra. Cancellation goes through a confirmation dialog the
 * user cannot dismiss by tapping outside it, and only its confirm button calls cancelAccount. A
 * response code of 0 from that request restarts the task at BindPhoneActivity. The binding field
 * is set in initView and read by every listener and network callback, so they all depend on
 * initView having run first.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityAboutBinding;
import com.garromex.worker.login.activity.BindPhoneActivity;
import com.garromex.worker.login.activity.PolicyActivity;
import com.garromex.worker.mine.bean.ConfigBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class AboutActivity extends BaseActivity {
    private ActivityAboutBinding binding;
    private final String TAG = "AboutActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        // The base class's parents field is cast to the generated binding, so a layout from
        // getLayoutId other than activity_about would throw ClassCastException here.
        binding = (ActivityAboutBinding) parents;
        // The config request runs once per initView; if it fails or returns a non-zero code, the
        // phone and email views keep whatever text the layout gave them.
        getConfig();
    }

    private void getConfig() {
        HttpClient.get(MRequest.get(UrlUtil.CONFIG), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "配置信息获取成功" + o.toString());
                ConfigBean configBean = JSON.parseObject(o.toString(), ConfigBean.class);
                // Only code 0 updates the views; any other code is ignored without a message to
                // the user.
                if (configBean.getCode() == 0) {
                    binding.tvPhone.setText(configBean.getData().getServiceTel());
                    binding.tvEmail.setText(configBean.getData().getServiceEmail());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "配置信息获取失败" + o.toString());
            }
        }));
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
        binding.tvCancel.setOnClickListener(view -> showTipDialog());
        // The "type" extra tells PolicyActivity which page to open: 2 for the policy link, 1 for
        // the service link.
        binding.tvPolicy.setOnClickListener(view -> jumpPolicy(2));
        binding.tvService.setOnClickListener(view -> jumpPolicy(1));
    }

    private void jumpPolicy(int type) {
        Intent intent = new Intent(AboutActivity.this, PolicyActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        // ArmsUtil.jump is called after startActivity, so it runs once the new screen has already
        // been requested.
        ArmsUtil.jump(this);
    }

    private void showTipDialog() {
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.layout_cancel_tip) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvTip = v.findViewById(R.id.tv_tip);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        SpannableString spannableString = new SpannableString("账号注销后数据无法恢复，确定要注销账号吗？");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(AboutActivity.this, R.color.c_F70309));
                        // The span covers indices 0 up to 11 exclusive, which is the first 11
                        // characters: the clause before the full-width comma is colored and the
                        // question is not. If the message text changes, these bounds must change
                        // with it, and setSpan throws IndexOutOfBoundsException if the end passes
                        // the string's length.
                        spannableString.setSpan(foregroundColorSpan, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTip.setText(spannableString);
                        tvCancel.setOnClickListener(view -> {
                            dialog.dismiss();
                        });
                        tvConfirm.setOnClickListener(view -> {
                            // The prompt is dismissed before cancelAccount shows its wait dialog,
                            // so the two dialogs are never on screen together.
                            dialog.dismiss();
                            cancelAccount();
                        });
                    }
                }).setCancelable(false)
                .setMaskColor(ContextCompat.getColor(AboutActivity.this, R.color.black40))
                .show();

    }

    private void cancelAccount() {
        // Both callbacks dismiss this wait dialog; any new path through them must also dismiss it
        // or the spinner stays up.
        WaitDialog.show("");
        HttpClient.get(MRequest.post(UrlUtil.CANCEL_ACCOUNT), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "注销账号成功" + o.toString());
                // The spinner is dismissed before parsing, so it is already gone even if the parse
                // throws.
                WaitDialog.dismiss();
                BaseResponseBean responseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                // On any non-zero code the server's own message is shown and the user stays on
                // this screen.
                if (responseBean.getCode() == 0) {
                    ArmsUtil.makeText(AboutActivity.this, "已提交注销申请，15个工作日内完成注销，期间再次登录本账号视为取消账户注销。");
                    Intent intent = new Intent(AboutActivity.this, BindPhoneActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every activity in the current task, this
                    // one included, so Back cannot return to the signed-in screens after
                    // cancellation.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    ArmsUtil.makeText(AboutActivity.this, responseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "配置信息获取失败" + o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(AboutActivity.this, "注销失败，请稍后重试");
            }
        }));
    }
}
