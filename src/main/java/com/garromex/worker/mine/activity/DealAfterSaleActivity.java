/*
 * Shows the after-sale handling layout through BaseActivity, which takes the layout from
 * getLayoutId; initEvent registers no listeners.
 */
package com.garromex.worker.mine.activity;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityDealAfterSaleBinding;

/**
 * 处理售后页面
 */
public class DealAfterSaleActivity extends BaseActivity {

    private ActivityDealAfterSaleBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_after_sale;
    }

    @Override
    protected void initView() {
        // parents holds the binding inflated from the layout, cast to this page's binding type.
        binding = (ActivityDealAfterSaleBinding) parents;
    }

    @Override
    protected void initEvent() {

    }
}
