/*
 * Shows the worker's profile page. Each time it resumes it fetches the user info, caches it in
 * MMKV and binds it to the layout. initData fetches the daily and monthly invitation targets once
 * and drives two status labels and two progress bars from them. The last fetched authentication
 * status is kept in a field and decides which verification screen the verify entry opens. Several
 * menu entries pass through a verification gate before opening their screen, while guide, settings
 * and verify open directly with an int "type" extra.
 */
package com.garromex.worker.mine.fragment;

import android.content.Intent;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.BR;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentMineBinding;
import com.garromex.worker.mine.activity.AboutActivity;
import com.garromex.worker.mine.activity.CommentActivity;
import com.garromex.worker.mine.activity.GuideActivity;
import com.garromex.worker.mine.activity.PromotionActivity;
import com.garromex.worker.mine.activity.QrCodeActivity;
import com.garromex.worker.mine.activity.QuestionActivity;
import com.garromex.worker.mine.activity.RecordActivity;
import com.garromex.worker.mine.activity.SettingActivity;
import com.garromex.worker.mine.activity.VerifyActivity;
import com.garromex.worker.mine.activity.VerifyResultActivity;
import com.garromex.worker.mine.bean.TaskInfoBean;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;

public class MineFragment extends BaseFragment {

    private final String TAG = "MineFragment";
    /**
     * Holds the authStatus from the last successful user info response. It stays 0 until one
     * arrives, so a tap on verify before then opens the verification form.
     */
    private int verifyStatus;
    private FragmentMineBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // The base class supplies the inflated data binding in parents, and this cast relies on
        // getLayoutId returning fragment_mine.
        binding = (FragmentMineBinding) parents;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on every resume, so the profile and the stored status are reloaded whenever
        // the user returns to this page.
        getUserInfo();

    }

    private void getTaskInfo() {
        // 获取任务信息
        MRequest request = MRequest.get(UrlUtil.TASK_INFO);
        HttpClient.get(request, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "获取任务信息成功" + response.toString());
                TaskInfoBean taskInfoBean = JSON.parseObject(response.toString(), TaskInfoBean.class);
                // Only code 0 updates the UI; any other code leaves the previous values shown and
                // writes only the log line above.
                if (taskInfoBean.getCode() == 0) {
                    binding.setTask(taskInfoBean.getData());
                    binding.executePendingBindings();
                    // Counts as met when progress reaches or exceeds the target.
                    if (taskInfoBean.getData().getVipScheduleDayCountInvite() >= taskInfoBean.getData().getVipTargetDayCountInvite()) {
                        binding.tvTodayStatus.setText("已达标");
                    } else {
                        binding.tvTodayStatus.setText("未达标");
                    }
                    // The bar's max is the daily target and its progress is the daily count. For
                    // target 5 and count 7 the label reads met and the bar shows full, because a
                    // progress bar clamps progress to its max.
                    binding.pbToday.setMax(taskInfoBean.getData().getVipTargetDayCountInvite());
                    binding.pbToday.setProgress(taskInfoBean.getData().getVipScheduleDayCountInvite());
                    if (taskInfoBean.getData().getVipScheduleMonthCountMonth() >= taskInfoBean.getData().getVipTargetMonthCountMonth()) {
                        binding.tvMonthStatus.setText("已达标");
                    } else {
                        binding.tvMonthStatus.setText("未达标");
                    }
                    // Same pattern for the month: target 20 and count 12 give the unmet label and
                    // a bar 60% filled.
                    binding.pbMonth.setMax(taskInfoBean.getData().getVipTargetMonthCountMonth());
                    binding.pbMonth.setProgress(taskInfoBean.getData().getVipScheduleMonthCountMonth());
                }
            }

            @Override
            public void onFailure(Object response) {
                L.d(TAG, "获取任务信息失败" + response.toString());
            }
        }));
    }

    private void getUserInfo() {
        // 获取用户信息
        MRequest request = MRequest.get(UrlUtil.USERINFO);
        HttpClient.get(request, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "获取用户信息成功" + response.toString());
                UserinfoBean userinfoBean = JSON.parseObject(response.toString(), UserinfoBean.class);
                if (userinfoBean.getCode() == 0) {
                    // The raw JSON text is stored under USERINFO and the auth status under
                    // VERIFY_STATUS in MMKV key-value storage.
                    MMKVUtil.saveString("USERINFO", response.toString());
                    MMKVUtil.saveInt("VERIFY_STATUS", userinfoBean.getData().getAuthStatus());
                    // 显示头像
                    GlideUtil.setHeader(getContext(), userinfoBean.getData().getAvatar(), binding.ivHeader);
                    // 显示用户信息（数据绑定变量 info）
                    binding.setVariable(BR.info, userinfoBean.getData());
                    binding.executePendingBindings();
                    // Updated only on code 0, so the verify click handler uses the most recent
                    // successful status.
                    verifyStatus = userinfoBean.getData().getAuthStatus();
                }
            }

            @Override
            public void onFailure(Object response) {
                L.d(TAG, "获取用户信息失败" + response.toString());
            }
        }));
    }

    @Override
    public void initEvent() {
        // 常见问题
        binding.tvQuestion.setOnClickListener(v -> jumpPage(QuestionActivity.class));
        // 指南
        binding.tvGuide.setOnClickListener(v -> jumpDetail(GuideActivity.class, 0));
        // 用户评价
        binding.tvComment.setOnClickListener(v -> jumpPage(CommentActivity.class));
        // 记录
        binding.tvRecord.setOnClickListener(v -> jumpPage(RecordActivity.class));
        // 实名认证
        binding.tvVerify.setOnClickListener(v -> {
            // Status 0 opens the verification form. Any other status opens the result screen and
            // passes the status as the type extra, so status 2 gives type 2.
            if (verifyStatus == 0) {
                jumpDetail(VerifyActivity.class, 0);
            } else {
                jumpDetail(VerifyResultActivity.class, verifyStatus);
            }
        });
        // 设置
        binding.tvSetting.setOnClickListener(v -> jumpDetail(SettingActivity.class, 0));
        // 推广
        binding.tvPromotion.setOnClickListener(v -> jumpPage(PromotionActivity.class));
        // 二维码
        binding.ibQr.setOnClickListener(v -> jumpPage(QrCodeActivity.class));
        // The complete button opens the same QR code screen as the QR icon, behind the same
        // verification gate.
        binding.tvComplete.setOnClickListener(v -> jumpPage(QrCodeActivity.class));
        // 关于我们
        binding.tvAbout.setOnClickListener(v -> jumpPage(AboutActivity.class));
    }

    /**
     * Opens the screen only when ArmsUtil.hasVerify() returns true, then calls ArmsUtil.jump on
     * the host activity. Otherwise it shows the verification dialog and opens nothing.
     */
    private void jumpPage(Class<?> cls) {
        if (ArmsUtil.hasVerify()) {
            startActivity(new Intent(getContext(), cls));
            ArmsUtil.jump(getActivity());
        } else {
            ArmsUtil.showVerifyDialog(getActivity());
        }
    }

    /**
     * Opens the screen without the verification check and always puts an int extra named type. It
     * is 0 for guide and settings and the auth status for the result screen.
     */
    private void jumpDetail(Class<?> cls, int bundle) {
        Intent intent = new Intent(getContext(), cls);
        intent.putExtra("type", bundle);
        startActivity(intent);
        ArmsUtil.jump(getActivity());
    }

    @Override
    public void initData() {
        // Task info is loaded here once, unlike user info, which reloads on each resume.
        getTaskInfo();
    }


}
