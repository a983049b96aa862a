package com.garromex.worker.mine;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.mine.activity.ModifyAvatarActivity;
import com.garromex.worker.mine.activity.ProfileActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DbgH13Test extends MineTestBase {
    @Test
    public void dbg() throws Exception {
        long t0 = System.currentTimeMillis();
        HomeActivity home = verifiedHome(newPhone());
        System.out.println("T home " + (System.currentTimeMillis() - t0));
        tap(home, R.id.ll_info);
        ProfileActivity profile = follow(home, ProfileActivity.class);
        System.out.println("T profile " + (System.currentTimeMillis() - t0));
        tap(profile, R.id.iv_header);
        ModifyAvatarActivity avatar = follow(profile, ModifyAvatarActivity.class);
        tap(avatar, R.id.rl_header);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        later(1000);
        chooseMenu(avatar, "相册");
        later(1000);
        System.out.println("T menu " + (System.currentTimeMillis() - t0) + " toast=" + toast());
        System.out.println("NEXT " + shadowOf(avatar).getNextStartedActivity() + " / " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
