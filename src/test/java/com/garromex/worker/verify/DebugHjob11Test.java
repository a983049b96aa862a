package com.garromex.worker.verify;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.garromex.worker.R;
import com.garromex.worker.depot.ScreenTest;
import com.garromex.worker.home.activity.AuthVerifyActivity;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.home.fragment.UploadCardFragment;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class DebugHjob11Test extends ScreenTest {
    @Test
    public void debug() throws Exception {
        worker(false);
        HomeActivity home = home(false);
        tap(home, R.id.tv_auth);
        AuthVerifyActivity auth = follow(home, AuthVerifyActivity.class);
        layout(auth.findViewById(R.id.vp_verify));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        UploadCardFragment upload = shown(auth.getSupportFragmentManager(), UploadCardFragment.class);
        tap(upload.requireView().findViewById(R.id.rl_front));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (BaseDialog d : BaseDialog.getRunningDialogList()) {
            System.out.println("DBG dialog " + d + " show=" + d.isShow());
            if (d instanceof BottomMenu) {
                BottomMenu m = (BottomMenu) d;
                java.lang.reflect.Field f = BottomMenu.class.getDeclaredField("bkgEnterAimY");
                f.setAccessible(true);
                System.out.println("DBG aimY=" + f.get(m) + " y=" + m.getDialogImpl().bkg.getY() + " h=" + m.getDialogImpl().bkg.getHeight());
            }
        }
        pickMenu(auth, "相册");
        System.out.println("DBG started=" + shadowOf(auth).getNextStartedActivity() + " toast=" + toast());
        for (BaseDialog d : BaseDialog.getRunningDialogList()) System.out.println("DBG after dialog " + d);
    }
}
