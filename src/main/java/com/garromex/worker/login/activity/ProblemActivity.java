/*
 * Screen with a back button that closes it and a service entry that opens a WxServerDialog.
 */
package com.garromex.worker.login.activity;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.dialog.WxServerDialog;
import com.garromex.worker.databinding.ActivityProblemBinding;

public class ProblemActivity extends BaseActivity {

    private ActivityProblemBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem;
    }

    @Override
    protected void initView() {
        // The cast assumes parents holds the binding inflated for getLayoutId(). Any other type
        // throws ClassCastException.
        binding=(ActivityProblemBinding) parents;
    }


    @Override
    protected void initEvent() {

        binding.ibBack.setOnClickListener(v->finish());

        binding.tvService.setOnClickListener(v->showWxServeDialog());

    }

    private void showWxServeDialog(){
        // Creates a fresh dialog on each tap and shows it with an empty tag.
        WxServerDialog dialog = new WxServerDialog();
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

}
