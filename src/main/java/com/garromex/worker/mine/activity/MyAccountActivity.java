/*
 * Shows the worker's wallet: the balance and earnest-deposit status from the user-info endpoint,
 * and a paged list of wallet records filtered by month and by income/expense type. onResume
 * reloads both, so coming back from the withdrawal or deposit screens shows fresh figures. Every
 * filter change resets page to 1 and calls getDetailList. That call bumps listGeneration, so
 * replies that belong to the previous filter are dropped. Load-more only increments page and
 * appends, and a failed later page rolls page back so the next load-more asks for it again.
 */
package com.garromex.worker.mine.activity;

import ando.widget.pickerview.builder.TimePickerBuilder;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityMyAccountBinding;
import com.garromex.worker.mine.adapter.WalletRecordAdapter;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.mine.bean.WalletRecordBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.BottomMenu;

public class MyAccountActivity extends BaseActivity {

    private final String TAG = "MyAccountActivity";

    private ActivityMyAccountBinding binding;

    //明细
    private WalletRecordAdapter recordAdapter;
    /**
     * Next page to request, 20 records each; a request made with page 1 replaces the list instead
     * of appending to it.
     */
    private int page = 1;
    /**
     * Bumped whenever a page-1 request starts, so responses for an older list are dropped.
     */
    private int listGeneration;
    /**
     * Index picked in the type sheet (0 all, 1 income, 2 expense); it is sent as the "type"
     * parameter only when nonzero, so "all" sends no type.
     */
    private int type;

    /**
     * Full timestamp string sent as createTime; it starts as the current moment and is replaced by
     * the date chosen in the month picker.
     */
    private String selectTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initView() {
        binding = (ActivityMyAccountBinding) parents;

        // The filter holds the full date-time while the label shows only year and month.
        selectTime = ArmsUtil.getYMDHMS(System.currentTimeMillis());
        binding.tvDate.setText(ArmsUtil.getYM(System.currentTimeMillis()));
        initRecord();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after the first initView, so this is where the first balance
        // and list loads happen.
        getUserInfo();
        // Resetting to page 1 makes getDetailList bump listGeneration, so any load-more still in
        // flight from before is ignored.
        page = 1;
        getDetailList();
    }

    private void initRecord() {
        recordAdapter = new WalletRecordAdapter();
        binding.rvDetail.setAdapter(recordAdapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());

        binding.llEarnest.setOnClickListener(v -> {
            jumpPage(EarnestActivity.class);
        });

        //提现账户
        binding.tvWithdrawAccount.setOnClickListener(v -> {
            jumpPage(WithdrawAccountActivity.class);
        });

        binding.tvWithdraw.setOnClickListener(v -> {
            jumpPage(WithdrawActivity.class);
        });

        //选择时间
        binding.tvDate.setOnClickListener(v -> {
            openDatePicker();
        });

        //选择收支类型
        binding.tvType.setOnClickListener(v -> {
            showTypeSheet();
        });

        // page is incremented before the request is sent, and the spinner is closed at once rather
        // than when the reply arrives.
        binding.recordRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDetailList();
            refreshLayout.finishLoadMore();
        });

        binding.tvRecord.setOnClickListener(v -> {
            //提现记录
            jumpPage(WithdrawRecordActivity.class);
        });

    }


    private void showTypeSheet() {
        BottomMenu.show(new String[]{"全部", "收入", "支出"})
                .setTitle("筛选明细类型")
                .setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    dialog.dismiss();
                    // The menu order matches the server's type values; for example "支出" gives
                    // index 2, sent as type=2.
                    type = index;
                    binding.tvType.setText(text);

                    //刷新列表
                    page = 1;
                    getDetailList();
                    return false;
                });
    }

    /**
     * Builds a picker with only the year and month columns shown (the first two flags of setType);
     * confirming updates the label and selectTime, then reloads from page 1.
     */
    private void openDatePicker() {
        new TimePickerBuilder(MyAccountActivity.this, (date, v) -> {
            binding.tvDate.setText(ArmsUtil.getDateYM(date));
            selectTime = ArmsUtil.dateToYMDHMS(date);

            //刷新列表
            page = 1;
            getDetailList();

        }).setType(new boolean[]{true, true, false, false, false, false})
                .setItemVisibleCount(9)
                .setLineSpacingMultiplier(2.0f)
                .setTitleColor(ContextCompat.getColor(MyAccountActivity.this, R.color.c_111111))
                .setTitleSize(16)
                .setCancelColor(ContextCompat.getColor(MyAccountActivity.this, R.color.c_111111))
                .setSubmitColor(ContextCompat.getColor(MyAccountActivity.this, R.color.c_111111))
                .setSubCalSize(14)
                .setTitleText("筛选")
                .setCancelText("取消")
                .setLabel("年", "月", "", "", "", "")
                .setSubmitText("确认")
                .isAlphaGradient(true)
                .build()
                .show();
    }

    /**
     * 获取钱包明细
     */
    private void getDetailList() {

        // Only page-1 requests start a new generation; load-more requests share the generation of
        // the list they extend.
        if (page == 1) {
            listGeneration++;
        }
        // Captured now because page and listGeneration may change before the asynchronous reply
        // comes back.
        final int requestPage = page;
        final int generation = listGeneration;
        RequestParams params = new RequestParams();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        params.put("createTime", selectTime);
        if (type != 0) {
            params.put("type", type);
        }

        HttpClient.get(MRequest.get(UrlUtil.WALLET_RECORD, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "获取明细列表成功" + result.toString());
                // Example: page 1 for March is sent as generation 3, then the user picks April
                // (generation 4); the March reply sees 3 != 4 and is discarded.
                if (generation != listGeneration) {
                    return;
                }
                WalletRecordBean bean = JSON.parseObject(result.toString(), WalletRecordBean.class);
                if (bean.getCode() == 0) {
                    // requestPage > 1 means a load-more result, so it is appended. Otherwise the list is
                    // replaced.
                    if (requestPage > 1) {
                        recordAdapter.addData(bean.getData().getList());
                    } else {
                        recordAdapter.setList(bean.getData().getList());
                    }
                } else if (page > 1) {
                    page--;
                }

                // The empty view is set after every reply that is not discarded, whatever its
                // code.
                recordAdapter.setEmptyView(R.layout.empty_record);

            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG, "获取明细列表失败" + error.toString());
                // Rolls back only if no newer page-1 request has started; otherwise page already
                // belongs to the new list.
                if (generation == listGeneration && page > 1) {
                    page--;
                }
            }
        }));
    }

    /**
     * Starts the target screen and follows it with ArmsUtil.jump, as the other screen launches in
     * these files do.
     */
    private void jumpPage(Class<?> target) {
        startActivity(new Intent(this, target));
        ArmsUtil.jump(this);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // On code 0, caches the balance in MMKV under "BALANCE", shows it, and labels the deposit
        // as paid when earnestMoney is nonzero.
        HttpClient.get(MRequest.get(UrlUtil.USERINFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "获取用户信息成功" + result.toString());
                UserinfoBean userinfoBean = JSON.parseObject(result.toString(), UserinfoBean.class);
                if (userinfoBean.getCode() == 0) {
                    MMKVUtil.saveDouble("BALANCE", userinfoBean.getData().getBalance());
                    binding.tvBalance.setText(String.valueOf(userinfoBean.getData().getBalance()));

                    if (userinfoBean.getData().getEarnestMoney() != 0) {
                        binding.tvStatus.setText("已缴纳");
                    } else {
                        binding.tvStatus.setText("未缴纳");
                    }
                }
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG, "获取用户信息失败" + error.toString());
            }
        }));
    }
}
