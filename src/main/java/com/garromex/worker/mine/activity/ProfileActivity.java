/*
 * Shows and edits the worker's profile: it loads the user record on start, caches it, passes the
 * avatar and name to ImUtil, and fills the layout through data binding. Each editable field opens
 * its own page through a single result launcher. Whenever one of those pages returns, the profile
 * is fetched again. The avatar's review status is refetched on every resume and decides whether
 * the avatar editor may open. Leaving through exit sets result code 1 before finishing.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityProfileBinding;
import com.garromex.worker.login.activity.SelectAddressActivity;
import com.garromex.worker.login.activity.SelectRecyclerActivity;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.mine.bean.VerifyResultBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.ImUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;

/**
 * @Describe : 个人信息
 */
public class ProfileActivity extends BaseActivity {

    private final String TAG = ProfileActivity.class.getSimpleName();
    private ActivityProfileBinding binding;
    /**
     * Both are copied from the last successful getUserInfo reply and forwarded as extras by
     * jumpPage; they are null until such a reply arrives.
     */
    private String phone, avatar;
    /**
     * Registered once in setResultIntent. Every page opened by jumpPage returns through it, and
     * any result, whatever its code, triggers a fresh getUserInfo.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Review status from getAvatarStatus, where 1 blocks the avatar editor; it stays 0 until the
     * first successful reply, so an early tap opens the editor.
     */
    private int authStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void initView() {
        binding = (ActivityProfileBinding) parents;
        // Registers the launcher before any click can reach jumpPage; androidx requires
        // registration before the activity is started, so this cannot be deferred to the first
        // click.
        setResultIntent();
        getUserInfo();
        addOnBackClickListener(this::exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the status is refreshed each time the screen comes back into
        // view, such as after the avatar editor closes.
        getAvatarStatus(); // 获取头像审核状态
    }

    /**
     * Both the toolbar back button and the registered back handler end here, so the caller
     * receives result code 1 either way.
     */
    private void exit() {
        setResult(1);
        finish();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> exit());
        binding.ivHeader.setOnClickListener(v1 -> {
            // 1审核中
            if (authStatus == 1) {
                ArmsUtil.makeText(ProfileActivity.this, "平台审核中，暂不可修改头像");
            } else {
                jumpPage(ModifyAvatarActivity.class);
            }
        });
        binding.tvPhone.setOnClickListener(v -> jumpPage(ModifyPhoneActivity.class));
        binding.tvIntro.setOnClickListener(v -> jumpPage(ModifyIntroActivity.class));
        binding.tvAddress.setOnClickListener(v -> jumpPage(SelectAddressActivity.class));
        binding.tvCategory.setOnClickListener(v -> jumpPage(SelectRecyclerActivity.class));
    }

    private void setResultIntent() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> getUserInfo());
    }

    /**
     * Sends phone, avatar and from=1 to the target and starts it through the result launcher
     * rather than startActivity, so the profile reloads when the target returns.
     */
    private void jumpPage(Class<?> cls) {
        Intent intent = new Intent(ProfileActivity.this, cls);
        intent.putExtra("phone", phone);
        intent.putExtra("avatar", avatar);
        intent.putExtra("from", 1);
        launcher.launch(intent);
        ArmsUtil.jump(ProfileActivity.this);
    }

    private void getUserInfo() {
        HttpClient.get(MRequest.get(UrlUtil.USERINFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "获取用户信息成功" + result.toString());
                UserinfoBean bean = JSON.parseObject(result.toString(), UserinfoBean.class);
                // A nonzero code is ignored, leaving the screen, the cached values, phone and
                // avatar unchanged.
                if (bean.getCode() == 0) {
                    // The raw reply string and the user id are stored before the UI is touched.
                    MMKVUtil.saveString("USERINFO", result.toString());
                    MMKVUtil.saveInt("userId", bean.getData().getRecycleUserId());
                    phone = bean.getData().getMobile();
                    avatar = bean.getData().getAvatar();
                    ImUtil.setImUserInfo(avatar, bean.getData().getName()); // 设置给IM
                    GlideUtil.setHeader(ProfileActivity.this, bean.getData().getAvatar(), binding.ivHeader);
                    binding.setInfo(bean.getData());
                    binding.executePendingBindings();
                    // Runs after executePendingBindings so that any phone text the binding writes
                    // into tvPhone is replaced by the masked number from hidePhone.
                    binding.tvPhone.setText(ArmsUtil.hidePhone(bean.getData().getMobile()));
                }
            }

            @Override
            public void onFailure(Object result) {
                L.d(TAG, "获取用户信息失败" + result.toString());
            }
        }));
    }

    private void getAvatarStatus() {
        HttpClient.get(MRequest.get(UrlUtil.AVATAR_STATUS), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "获取头像审核状态成功" + result.toString());
                VerifyResultBean bean = JSON.parseObject(result.toString(), VerifyResultBean.class);
                if (bean.getCode() == 0) {
                    // Only a code-0 reply changes the status; failures and other codes keep the
                    // previous value.
                    authStatus = bean.getData().getAuthStatus();
                }
            }

            @Override
            public void onFailure(Object result) {
                L.d(TAG, "获取头像审核状态失败" + result.toString());
            }
        }));
    }
}
