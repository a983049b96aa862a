/*
 * Shows one depot's details, its recycling categories and four info tabs, and lets the user
 * subscribe to or unsubscribe from its quotes and create a delivery order. The depot id comes from
 * the launching intent and is sent with every request. Each reply is parsed with fastjson and
 * acted on only when its code is 0, and failures are only logged. The hasFollow field holds the
 * shared follow state: the detail reply sets it, the follow and unfollow calls flip it, and
 * setFollow redraws the button from it.
 */
package com.garromex.worker.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityDepotDetailBinding;
import com.garromex.worker.home.adapter.DepotCategoryAdapter;
import com.garromex.worker.home.bean.DepotCategoryBean;
import com.garromex.worker.home.bean.DepotInfoBean;
import com.garromex.worker.home.bean.RecycleBinIdDio;
import com.garromex.worker.home.fragment.DepotCategoryFragment;
import com.garromex.worker.home.fragment.DepotIntroFragment;
import com.garromex.worker.home.fragment.DepotPromiseFragment;
import com.garromex.worker.home.fragment.DepotVerifyFragment;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class DepotDetailActivity extends BaseActivity {
    private ActivityDepotDetailBinding binding;
    private boolean hasFollow;
    private int depotId;
    private boolean fromHome;
    private DepotCategoryAdapter categoryAdapter;
    private final String TAG = "DepotDetailActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depot_detail;
    }

    @Override
    protected void initView() {
        binding = (ActivityDepotDetailBinding) parents;
        // If the depotId extra is missing it falls back to 0, and that 0 is still sent as
        // recycleBinId.
        depotId = getIntent().getIntExtra("depotId", 0);
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        // initCategory must run before getDepotCategory so that categoryAdapter exists when the
        // category callback fills it. The detail callback touches only the binding, so it needs no
        // setup first.
        getDepotDetail();
        initCategory();
        getDepotCategory();
    }

    private void initCategory() {
        // A wrapping row flexbox lets the category items flow left to right and break onto new
        // lines instead of scrolling sideways.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvCategory.setLayoutManager(manager);
        categoryAdapter = new DepotCategoryAdapter();
        binding.rvCategory.setAdapter(categoryAdapter);
    }

    private void getDepotCategory() {
        RequestParams params = new RequestParams();
        params.put("recycleBinId", depotId);
        HttpClient.get(MRequest.get(UrlUtil.DEPOT_CATEGORY, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "回收站回收类别获取成功" + o.toString());
                DepotCategoryBean bean = JSON.parseObject(o.toString(), DepotCategoryBean.class);
                // If the code is not 0, the category list stays empty and no message is shown.
                if (bean.getCode() == 0) {
                    categoryAdapter.setList(bean.getData());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "回收站回收类别获取失败" + o.toString());
            }
        }));
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvFollow.setOnClickListener(v -> {
            // The choice between follow and unfollow comes from the local hasFollow flag. That
            // flag changes only after a request succeeds, so repeated taps before a reply send the
            // same request again.
            if (hasFollow) {
                cancelFollow();
            } else {
                addFollow();
            }
        });
        binding.tvDeliver.setOnClickListener(v -> {
            createDeliverOrder();
        });
    }

    private void createDeliverOrder() {
        // The wait dialog stays up until a reply arrives. It is dismissed on both the success and
        // failure paths, and on success it closes before the body is parsed.
        WaitDialog.show("");
        RecycleBinIdDio dio = new RecycleBinIdDio(depotId);
        HttpClient.get(MRequest.post(UrlUtil.CREATE_DELIVER, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "创建入库订单成功" + o.toString());
                WaitDialog.dismiss();
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                // Only a code of 0 opens DeliverOrderActivity and then calls ArmsUtil.jump with
                // this activity. Any other code leaves the user on this screen with no message.
                if (bean.getCode() == 0) {
                    Intent intent = new Intent(DepotDetailActivity.this, DeliverOrderActivity.class);
                    startActivity(intent);
                    ArmsUtil.jump(DepotDetailActivity.this);
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "创建入库订单失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    private void addFollow() {
        // Following posts the id in a RecycleBinIdDio body, while cancelFollow sends it as a
        // recycleBinId parameter on a DELETE.
        RecycleBinIdDio dio = new RecycleBinIdDio(depotId);
        HttpClient.get(MRequest.post(UrlUtil.ADD_FOLLOW, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "回收站关注成功" + o.toString());
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    // The flag and the button change only on server success, so a failed follow or
                    // unfollow leaves the button showing its old state.
                    hasFollow = true;
                    setFollow();
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "回收站关注失败" + o.toString());
            }
        }));
    }

    private void cancelFollow() {
        RequestParams params = new RequestParams();
        params.put("recycleBinId", depotId);
        HttpClient.get(MRequest.delete(UrlUtil.CANCEL_FOLLOW, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "回收站取消关注成功" + o.toString());
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    hasFollow = false;
                    setFollow();
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "回收站取消关注失败" + o.toString());
            }
        }));
    }

    private void getDepotDetail() {
        RequestParams params = new RequestParams();
        params.put("recycleBinId", depotId);
        HttpClient.get(MRequest.get(UrlUtil.DEPOT_INFO, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "回收站详情获取成功" + o.toString());
                // This reply fills the whole header: images, name, hours, distance, the follow and
                // deliver buttons, the ivFirst mark, and the tabs. If this request fails, none of
                // these are filled and no tabs are created.
                DepotInfoBean bean = JSON.parseObject(o.toString(), DepotInfoBean.class);
                if (bean.getCode() == 0) {
                    GlideUtil.setImage(DepotDetailActivity.this, bean.getData().getImageUrlHeader(), binding.ivImg);
                    GlideUtil.setImage(DepotDetailActivity.this, bean.getData().getImageUrlIndoor(), binding.ivImgIn);
                    binding.tvTitle.setText(bean.getData().getRecycleBinName());
                    binding.tvTime.setText("营业时间 " + bean.getData().getRecycleBinHours());
                    // hasFollow first takes the server value, so setFollow below draws the real
                    // state.
                    hasFollow = bean.getData().isFollow();
                    // Opening from the home screen subscribes to an unfollowed depot
                    // automatically. The call is asynchronous, so setFollow below first shows the
                    // unfollowed look, and the success of addFollow later redraws it as followed.
                    if (fromHome && !hasFollow) {
                        addFollow();
                    }
                    // The distance runs from the user position stored in MMKV under LATITUDE and
                    // LONGITUDE to the depot's lat and lng. It is shown after the label.
                    binding.tvDistance.setText("距离" + ArmsUtil.getDistance(MMKVUtil.getDouble("LATITUDE"),
                            MMKVUtil.getDouble("LONGITUDE"),
                            bean.getData().getLat(),
                            bean.getData().getLng()));
                    setFollow();
                    // The deliver button appears only when ArmsUtil.isVip accepts the VIP level
                    // and end time, so createDeliverOrder can be reached only in that case.
                    if (ArmsUtil.isVip(bean.getData().getVipLevel(), bean.getData().getVipEndTime())) {
                        binding.tvDeliver.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvDeliver.setVisibility(View.GONE);
                    }
                    // Only an authStatus of 2 shows ivFirst and its divider line; any other value
                    // hides both.
                    if (bean.getData().getAuthStatus() == 2) {
                        binding.ivFirst.setVisibility(View.VISIBLE);
                        binding.viewLine.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivFirst.setVisibility(View.GONE);
                        binding.viewLine.setVisibility(View.GONE);
                    }
                    initTab(bean.getData().getSummary(), bean.getData().getAuthStatus());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "回收站详情获取失败" + o.toString());
            }
        }));
    }

    private void setFollow() {
        // Each branch sets the text, the color and the background together, so the button never
        // mixes the two looks.
        if (hasFollow) {
            binding.tvFollow.setText("已订阅");
            binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.c_BEBFBA));
            binding.tvFollow.setBackgroundResource(R.drawable.shape_eefcde_8);
        } else {
            binding.tvFollow.setText("订阅报价");
            binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.c_111111));
            binding.tvFollow.setBackgroundResource(R.drawable.shape_c5e861_8);
        }
    }


    /**
     * The tabs are built only after the detail arrives, because the intro page needs the summary
     * and the verification page needs authStatus. Titles and pages are added in matching order, so
     * each position pairs a title with its page.
     */
    private void initTab(String summary, int authStatus) {
        List<Fragment> mFragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("回收");
        titles.add("简介");
        titles.add("服务承诺");
        titles.add("认证信息");
        mFragments.add(new DepotCategoryFragment(1, depotId));
        mFragments.add(new DepotIntroFragment(summary));
        mFragments.add(new DepotPromiseFragment());
        mFragments.add(new DepotVerifyFragment(authStatus));

        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        };
        // All four pages stay alive, so switching tabs does not rebuild them.
        binding.vpDepot.setOffscreenPageLimit(mFragments.size());
        binding.vpDepot.setAdapter(adapter);
        new TabLayoutMediator(binding.depotTab, binding.vpDepot, (tab, position) -> tab.setText(titles.get(position))).attach();
    }
}
