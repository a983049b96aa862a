/*
 * Shows a recycle bin's summary text in one view, taking the text from the constructor or, after
 * recreation, from the summary argument.
 */
package com.garromex.worker.home.fragment;

import android.os.Bundle;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentDepotIntroBinding;

public class DepotIntroFragment extends BaseFragment {

    private String summary;

    public DepotIntroFragment() {

    }

    /**
     * The summary is stored in the arguments so it survives recreation through the no-argument
     * constructor.
     */
    public DepotIntroFragment(String summary) {
        this.summary = summary;
        Bundle args = new Bundle();
        args.putString("summary", summary);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_depot_intro;
    }

    @Override
    protected void initView() {
        FragmentDepotIntroBinding binding = (FragmentDepotIntroBinding) parents;
        // If there is no summary argument, setText receives null, which TextView shows as empty
        // text.
        if (getArguments() != null) summary = getArguments().getString("summary");
        binding.tvIntro.setText(summary);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
