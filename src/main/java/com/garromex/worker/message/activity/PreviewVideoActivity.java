/*
 * Plays one video from the "url" intent extra in the Jzvd player, and the back button closes the
 * screen. The lifecycle overrides pass pause, resume and destroy on to Jzvd. Playback therefore
 * follows the activity and is released when it ends.
 */
package com.garromex.worker.message.activity;

import android.text.TextUtils;

import cn.jzvd.Jzvd;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityPreviewVideoBinding;
import com.gyf.immersionbar.ImmersionBar;

public class PreviewVideoActivity extends BaseActivity {


    private ActivityPreviewVideoBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_video;
    }

    @Override
    protected void initView() {
        binding = (ActivityPreviewVideoBinding) parents;
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        String url = getIntent().getStringExtra("url");
        // With no extra or an empty one, the player is never set up and nothing plays.
        if (url != null && !TextUtils.isEmpty(url)) {
            binding.player.setUp(url, "", Jzvd.SCREEN_NORMAL);
            binding.player.startVideo();
        }
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        // Continues the video that gogoOnPlayOnPause held when the screen went to the background.
        Jzvd.goOnPlayOnResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        Jzvd.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }
}
