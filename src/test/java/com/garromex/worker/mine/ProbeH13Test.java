package com.garromex.worker.mine;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.AppTest;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.mine.activity.ModifyAvatarActivity;
import com.garromex.worker.mine.activity.ProfileActivity;

import org.junit.Test;

public class ProbeH13Test extends AppTest {
    @Test
    public void probe() {
        String phone = newPhone();
        JSONObject user = signedInUser(phone);
        synchronized (server.store()) { user.put("authStatus", 2); }
        HomeActivity home = follow(startApp().get(), HomeActivity.class);
        home.findViewById(R.id.ll_info).performClick();
        ProfileActivity profile = follow(home, ProfileActivity.class);
        screenshot(profile, "probe-profile");
        dump(profile.getWindow().getDecorView(), "");
        profile.findViewById(R.id.iv_header).performClick();
        ModifyAvatarActivity avatar = follow(profile, ModifyAvatarActivity.class);
        avatar.findViewById(R.id.rl_header).performClick();
        settle();
        dump(avatar.getWindow().getDecorView(), "");
    }

    static void dump(View v, String indent) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? safe(v) : "";
        System.out.println("DUMP " + indent + v.getClass().getSimpleName() + " " + id + t + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
    static String safe(View v) { try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "" + v.getId(); } }
}
