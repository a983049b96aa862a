/*
 * Runs a two-step identity check in a pager whose pages change only through callbacks, because
 * swiping is disabled. When the upload page reports two image URLs, the activity stores them,
 * moves to the second page and marks step one as done. The name page's submit callback then posts
 * the name, the ID and both stored URLs. Listeners are attached when pages are built and again
 * when the fragment manager attaches restored pages, and the URLs are saved with instance state so
 * a restored second page can still submit.
 */
package com.garromex.worker.home.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityAuthVerifyBinding;
import com.garromex.worker.home.bean.AuthVerifyDio;
import com.garromex.worker.home.fragment.SubmitNameFragment;
import com.garromex.worker.home.fragment.UploadCardFragment;
import com.garromex.worker.mine.activity.VerifyResultActivity;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;

public class AuthVerifyActivity extends BaseActivity {

    private final String TAG = "AuthVerifyActivity";
    private ActivityAuthVerifyBinding binding;
    private String frontUrl, backUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_verify;
    }

    @Override
    protected void initView() {
        // The cast assumes the base class put this screen's binding into parents. Every later
        // method reads binding, so it has to be set before initPage runs.
        binding = (ActivityAuthVerifyBinding) parents;
        initPage();
    }

    private void initPage() {
        ArrayList<Fragment> mFragments = getFragments();
        // The adapter hands back the prebuilt instances by position, so the list order fixes page
        // 0 as upload and page 1 as submit. The setCurrentItem(1) call in the upload callback
        // depends on that order.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        };
        //禁止滑动
        binding.vpVerify.setUserInputEnabled(false);
        //预加载页面的个数
        binding.vpVerify.setOffscreenPageLimit(mFragments.size());
        binding.vpVerify.setAdapter(adapter);
    }

    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        UploadCardFragment uploadCardFragment = new UploadCardFragment();
        // Listeners are set before the pages reach the adapter, so both callbacks exist before
        // either page can be used.
        attachListeners(uploadCardFragment);
        SubmitNameFragment submitNameFragment = new SubmitNameFragment();
        attachListeners(submitNameFragment);
        mFragments.add(uploadCardFragment);
        mFragments.add(submitNameFragment);
        return mFragments;
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        // Fragments restored by the fragment manager are not built by getFragments().
        attachListeners(fragment);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A restored submit page still needs the step-1 URLs.
        outState.putString("frontUrl", frontUrl);
        outState.putString("backUrl", backUrl);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If state was saved before step one finished, both keys hold null and the fields come
        // back as null.
        frontUrl = savedInstanceState.getString("frontUrl");
        backUrl = savedInstanceState.getString("backUrl");
    }

    private void attachListeners(Fragment fragment) {
        if (fragment instanceof UploadCardFragment) {
            ((UploadCardFragment) fragment).setOnNextClickListener((frontUrl, backUrl) -> {
                this.frontUrl = frontUrl;
                this.backUrl = backUrl;
                binding.vpVerify.setCurrentItem(1);
                binding.ivStep1.setImageResource(R.drawable.icon_finish);
                binding.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.c_111111));
                // The step bar's progress is set to 100 once step one is complete.
                binding.pbStep.setProgress(100);
            });
        } else if (fragment instanceof SubmitNameFragment) {
            ((SubmitNameFragment) fragment).setOnSubmitClickListener(this::submitVerify);
        }
    }

    private void submitVerify(String name, String id) {
        WaitDialog.show("");
        // The URLs come from the step-one callback or from restored state. If neither has run,
        // they are still null here.
        AuthVerifyDio dio = new AuthVerifyDio(name, id, frontUrl, backUrl);
        HttpClient.get(MRequest.post(UrlUtil.SUBMIT_AUTH, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object obj) {
                L.d(TAG, "提交实名认证成功" + obj.toString());
                BaseResponseBean bean = JSON.parseObject(obj.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                // A code of 0 means success. The wait dialog is already dismissed above, so both
                // branches leave it closed, and a non-zero code shows the server's own message.
                if (bean.getCode() == 0) {
                    Intent intent = new Intent(AuthVerifyActivity.this, VerifyResultActivity.class);
                    startActivity(intent);
                    ArmsUtil.jump(AuthVerifyActivity.this);
                    // The result is set before finish so the calling screen receives result code
                    // 1.
                    setResult(1);
                    finish();
                } else {
                    ArmsUtil.makeText(AuthVerifyActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "提交实名认证失败" + msg.toString());
                WaitDialog.dismiss();
                // The user sees a fixed message, and the failure object is only logged.
                ArmsUtil.makeText(AuthVerifyActivity.this, "提交实名认证失败");
            }
        }));
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
    }

}
