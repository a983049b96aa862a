/*
 * Runs an order home screen: a five-tab pager of order lists, an accept-orders switch, daily and
 * monthly invite progress, a name and logo from user info, and a new-message dot. initView
 * restores the switch from MMKV, registers with EventBus and builds the tabs. initData loads task
 * progress once, while onResume reloads user info every time the page is shown. The switch
 * listener, setAcceptStatus, changeAcceptStatus and revertAcceptStatus share the acceptOrder
 * field, so the switch, its labels and the saved flag change together. EventBus events then light
 * the message dot or jump to a given tab until onDestroy unregisters the fragment.
 */
package com.garromex.worker.order.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentOrderBinding;
import com.garromex.worker.mine.activity.QrCodeActivity;
import com.garromex.worker.mine.activity.VerifyActivity;
import com.garromex.worker.mine.bean.TaskInfoBean;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.mine.bean.VerifyResultBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.order.activity.MessageActivity;
import com.garromex.worker.order.bean.AcceptStatusDio;
import com.garromex.worker.order.event.MessageEvent;
import com.garromex.worker.order.event.StatusChangeEvent;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends BaseFragment {
    private final String TAG = "OrderFragment";
    private FragmentOrderBinding binding;
    /**
     * 0 pairs with a checked switch and 1 with an unchecked one; after loading it changes only
     * through setAcceptStatus, and it is saved under ACCEPT_ORDER once the server accepts a
     * change.
     */
    private int acceptOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {
        binding = (FragmentOrderBinding) parents;
        // Paired with the unregister in onDestroy, so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().register(this);
        acceptOrder = MMKVUtil.getInt("ACCEPT_ORDER");
        binding.stAccept.setChecked(acceptOrder == 0);
        // The labels are set directly because the switch listener skips any state that already
        // matches acceptOrder, so setChecked alone never updates tvOff and tvOn here.
        setAcceptStatus(acceptOrder == 0);
        initTab();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData() {
        getTaskInfo();
    }

    private void showNotifyCount(boolean show) {
        if (show) {
            binding.ivNotify.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the dot takes no room while it is hidden.
            binding.ivNotify.setVisibility(View.GONE);
        }
    }

    private void getTaskInfo() {
        HttpClient.get(MRequest.get(UrlUtil.TASK_INFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取任务信息成功" + object.toString());
                TaskInfoBean bean = JSON.parseObject(object.toString(), TaskInfoBean.class);
                // A nonzero code leaves the bound task data, labels and bars as they were.
                if (bean.getCode() == 0) {
                    binding.setTask(bean.getData());
                    binding.executePendingBindings();
                    // "Reached" requires progress to meet or pass the target.
                    if (bean.getData().getVipScheduleDayCountInvite() >= bean.getData().getVipTargetDayCountInvite()) {
                        binding.tvTodayStatus.setText("已达标");
                    } else {
                        binding.tvTodayStatus.setText("未达标");
                    }
                    // The target becomes the bar's max, so with a target of 5 and progress of 7
                    // the label reads 已达标 and the bar shows full, because ProgressBar caps
                    // progress at max.
                    binding.pbToday.setMax(bean.getData().getVipTargetDayCountInvite());
                    binding.pbToday.setProgress(bean.getData().getVipScheduleDayCountInvite());
                    if (bean.getData().getVipScheduleMonthCountMonth() >= bean.getData().getVipTargetMonthCountMonth()) {
                        binding.tvMonthStatus.setText("已达标");
                    } else {
                        binding.tvMonthStatus.setText("未达标");
                    }
                    binding.pbMonth.setMax(bean.getData().getVipTargetMonthCountMonth());
                    binding.pbMonth.setProgress(bean.getData().getVipScheduleMonthCountMonth());
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取任务信息失败" + object.toString());
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once, so the stored VERIFY_STATUS and the header catch changes
        // made while another screen was in front.
        getUserInfo();
    }

    private void getUserInfo() {
        HttpClient.get(MRequest.get(UrlUtil.USERINFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取用户信息成功" + object.toString());
                UserinfoBean bean = JSON.parseObject(object.toString(), UserinfoBean.class);
                // Dismissed before the code check, so any wait dialog closes on every successful
                // response; on failure it is left open.
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    // The raw response JSON is kept, not the parsed bean.
                    MMKVUtil.saveString("USERINFO", object.toString());
                    MMKVUtil.saveInt("VERIFY_STATUS", bean.getData().getAuthStatus());
                    if (TextUtils.isEmpty(bean.getData().getRecycleBinName())) {
                        // INVISIBLE keeps the view's space, so the layout does not shift when the
                        // name is missing.
                        binding.tvName.setVisibility(View.INVISIBLE);
                    } else {
                        binding.tvName.setVisibility(View.VISIBLE);
                        binding.tvName.setText(bean.getData().getRecycleBinName());
                    }
                    if (TextUtils.isEmpty(bean.getData().getRecycleBinLogo())) {
                        binding.ivHeader.setVisibility(View.INVISIBLE);
                    } else {
                        binding.ivHeader.setVisibility(View.VISIBLE);
                        GlideUtil.setHeader(getContext(), bean.getData().getRecycleBinLogo(), binding.ivHeader);
                    }
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取用户信息失败" + object.toString());
            }
        }));
    }

    @Override
    public void initEvent() {
        binding.rlNotify.setOnClickListener(v -> {
            JPushInterface.clearAllNotifications(getContext());
            showNotifyCount(false);
            startActivity(new Intent(getContext(), MessageActivity.class));
            ArmsUtil.jump(getActivity());
        });
        binding.stAccept.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Programmatic setChecked calls, as in revertAcceptStatus or the rollback below, land
            // here with a state that already matches acceptOrder and stop, which avoids a second
            // request and a loop.
            if (isChecked == (acceptOrder == 0)) {
                return;
            }
            if (ArmsUtil.hasVerify()) {
                // acceptOrder must be updated first, because changeAcceptStatus builds its request
                // body from it.
                setAcceptStatus(isChecked);
                changeAcceptStatus();
            } else {
                // Flips the switch back; the listener then sees a state that matches the unchanged
                // acceptOrder and returns, so nothing is sent.
                binding.stAccept.setChecked(!isChecked);
                ArmsUtil.showVerifyDialog(getActivity());
            }
        });
        binding.tvComplete.setOnClickListener(v -> jumpPage());
    }

    private void setAcceptStatus(boolean checked) {
        if (checked) {
            // Checked shows tvOff and unchecked shows tvOn; the field and the labels are always
            // set together here.
            acceptOrder = 0;
            binding.tvOff.setVisibility(View.VISIBLE);
            binding.tvOn.setVisibility(View.GONE);
        } else {
            acceptOrder = 1;
            binding.tvOff.setVisibility(View.GONE);
            binding.tvOn.setVisibility(View.VISIBLE);
        }
    }

    private void jumpPage() {
        if (ArmsUtil.hasVerify()) {
            startActivity(new Intent(getContext(), QrCodeActivity.class));
            ArmsUtil.jump(getActivity());
        } else {
            ArmsUtil.showVerifyDialog(getActivity());
        }
    }

    private void getVerifyInfo() {
        HttpClient.get(MRequest.get(UrlUtil.VERIFY_INFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取实名认证结果成功" + object.toString());
                VerifyResultBean bean = JSON.parseObject(object.toString(), VerifyResultBean.class);
                if (bean.getCode() == 0) {
                    // Status 0 means nothing submitted and 3 means rejected with a reason; any
                    // other status shows no dialog.
                    if (bean.getData().getAuthStatus() == 0) {
                        showVerifyDialog("您还未提交资料,资料认证成功才能开始营业", "立即认证");
                    } else if (bean.getData().getAuthStatus() == 3) {
                        showVerifyDialog("您的资料系统审核不通过，原因是：" + bean.getData().getRejectReason() + "，请核验后重新提交", "重新认证");
                    }
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取实名认证结果失败" + object.toString());
            }
        }));
    }

    private void showVerifyDialog(String content, String ok) {
        // The dialog's button opens VerifyActivity with the given label, and its close button only
        // dismisses it.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_verify) {

            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvContent = v.findViewById(R.id.tv_content);
                Button btn = v.findViewById(R.id.btn_verify);
                ImageButton ibClose = v.findViewById(R.id.ib_close);
                ibClose.setOnClickListener(v1 -> dialog.dismiss());
                tvContent.setText(content);
                btn.setText(ok);
                btn.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    Intent it = new Intent(getContext(), VerifyActivity.class);
                    startActivity(it);
                    ArmsUtil.jump(getActivity());
                });
            }
        }).setMaskColor(ContextCompat.getColor(getContext(), R.color.black40));
    }

    private void changeAcceptStatus() {
        // The request carries the value acceptOrder had when it was built, which the callbacks
        // hand to revertAcceptStatus.
        AcceptStatusDio dio = new AcceptStatusDio(acceptOrder);
        HttpClient.post(MRequest.post(UrlUtil.ACCEPT_ORDER, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "接单状态修改成功" + object.toString());
                BaseResponseBean bean = JSON.parseObject(object.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    // The flag is saved only when the server returns code 0. If the request fails,
                    // the switch and acceptOrder go back to the previous value.
                    MMKVUtil.saveInt("ACCEPT_ORDER", acceptOrder);
                } else {
                    // A nonzero code is treated like a network failure and rolls the switch back.
                    revertAcceptStatus(dio.getIsAcceptOrder());
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "接单状态修改失败" + object.toString());
                revertAcceptStatus(dio.getIsAcceptOrder());
            }
        }, getContext()));
    }

    private void revertAcceptStatus(int sent) {
        // Inverts the sent value: if 1 (switch off) was sent, acceptOrder becomes 0 and the switch
        // is checked again; if 0 was sent, acceptOrder becomes 1 and it is unchecked.
        setAcceptStatus(sent != 0);
        // Runs after acceptOrder is set, so the listener's guard sees a match and sends nothing.
        binding.stAccept.setChecked(acceptOrder == 0);
    }

    @Subscribe
    public void messageArrived(MessageEvent event) {
        // EventBus's default mode delivers on the posting thread, so the view change is moved to
        // the UI thread.
        getActivity().runOnUiThread(() -> showNotifyCount(true));
    }

    @Subscribe
    public void statusChange(StatusChangeEvent event) {
        // event.index must be 0 to 4 to match a tab; for example 2 shows the 待完成 page with no
        // scroll animation and selects its tab.
        binding.vpOrder.setCurrentItem(event.index, false);
        binding.orderTab.getTabAt(event.index).select();
    }

    private void initTab() {
        List<Fragment> mFragments = new ArrayList<>();
        // Content types 1 to 5 line up with the five titles below, in the same order.
        mFragments.add(new OrderContentFragment(1));
        mFragments.add(new OrderContentFragment(2));
        mFragments.add(new OrderContentFragment(3));
        mFragments.add(new OrderContentFragment(4));
        mFragments.add(new OrderContentFragment(5));
        ArrayList<String> titles = new ArrayList<>();
        titles.add("待确认");
        titles.add("待上门");
        titles.add("待完成");
        titles.add("已完成");
        titles.add("已取消");
        // The adapter creates a new page fragment for each position, with content type position + 1.
        FragmentStateAdapter homePageAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return new OrderContentFragment(position + 1);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        };
        binding.vpOrder.setAdapter(homePageAdapter);
        // A limit equal to the page count keeps all five pages alive once created, so switching
        // tabs does not rebuild them.
        binding.vpOrder.setOffscreenPageLimit(mFragments.size());
        // Each tab takes the title at its position, so position 3 reads 已完成 and shows content type
        // 4.
        new TabLayoutMediator(binding.orderTab, binding.vpOrder, (tab, position) -> tab.setText(titles.get(position)))
                .attach();
    }
}
