/*
 * Shows a swipeable full-screen gallery. The "url" extra holds a JSON array of image URLs and
 * "position" selects the first page to show. A "current/total" counter is set when the pager is
 * filled and updated on every page change. If the extra is empty, no adapter is attached and the
 * counter is never set.
 */
package com.garromex.worker.order.activity;

import android.text.TextUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityPreviewImageBinding;
import com.garromex.worker.home.adapter.PreviewImageAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class PreviewImageActivity extends BaseActivity {

    private ActivityPreviewImageBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    /**
     * Stays empty unless the "url" extra parses; setCount reads its size for the total.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void initView() {
        binding = (ActivityPreviewImageBinding) parents;
        // statusBarDarkFont(false) gives light status-bar icons on this screen.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setPreviewImage(getIntent().getStringExtra("url"), getIntent().getIntExtra("position", 0));
    }

    private void setPreviewImage(String url, int position) {
        if (!TextUtils.isEmpty(url)) {
            list = JSON.parseArray(url, String.class);
            PreviewImageAdapter adapter = new PreviewImageAdapter();
            binding.vpImage.setAdapter(adapter);
            adapter.setList(list);
            setCount(position);
            // false jumps straight to the page without a scroll animation; setCount has already
            // shown the matching index.
            binding.vpImage.setCurrentItem(position, false);
        }
    }

    private void setCount(int position) {
        // Converts the 0-based page to 1-based, so position 0 of three images reads "1/3".
        binding.tvIndex.setText((position + 1) + "/" + list.size());
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.vpImage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setCount(position);
            }
        });

    }

}
