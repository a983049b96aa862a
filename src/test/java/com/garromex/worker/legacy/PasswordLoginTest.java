package com.garromex.worker.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.garromex.worker.AppTest;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.MainActivity;
import com.garromex.worker.base.dialog.WxServerDialog;
import com.garromex.worker.login.activity.ForgetPsdActivity;
import com.garromex.worker.login.activity.InputPhoneActivity;
import com.garromex.worker.login.activity.LoginActivity;
import com.garromex.worker.login.activity.ModifyPsdActivity;
import com.garromex.worker.login.activity.ProblemActivity;
import com.garromex.worker.login.activity.RegisterActivity;
import com.garromex.worker.login.activity.VerifyCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The old password sign-in screens, started as Android can start them. Their code step
 * (VerifyCodeActivity) now binds the phone whatever the scene, so the register and new-password
 * screens are started with the phone and the code the user got.
 */
public class PasswordLoginTest extends AppTest {

    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Asks for a code on the phone screen; the code screen opens for the phone. Returns the code sent. */
    private static String askCode(Activity screen, String phone) {
        type(screen, R.id.et_phone, phone);
        tap(screen, R.id.btn_code);
        Intent next = startedFrom(screen);
        assertEquals(VerifyCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phone"));
        return server.smsCode(phone);
    }

    private static void login(String phone, String password, String expectedToast) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_account, phone);
        type(login, R.id.et_psd, password);
        tap(login, R.id.btn_login);
        // Not yet agreed: the policy dialog asks first, and agreeing signs in.
        tap(dialogView(login, R.id.btn_login));
        assertEquals(expectedToast, toast());
        if ("登录成功".equals(expectedToast)) follow(login, MainActivity.class);
    }

    @Test
    public void registersSignsInAndResetsThePassword() {
        String phone = newPhone();
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.btn_login);
        assertEquals("请输入账号", toast());
        screenshot(login, "legacy-login");
        tap(login, R.id.btn_register);
        InputPhoneActivity input = follow(login, InputPhoneActivity.class);
        tap(input, R.id.btn_code);
        assertEquals("请输入手机号码", toast());
        String code = askCode(input, phone);

        RegisterActivity register = start(RegisterActivity.class, "phone", phone, "code", code);
        type(register, R.id.et_psd, "pass1234");
        type(register, R.id.et_name, "李四");
        tap(register, R.id.ib_select);
        screenshot(register, "legacy-register");
        tap(register, R.id.btn_create);
        assertEquals("注册成功", toast());
        follow(register, MainActivity.class);
        assertEquals("李四", server.store().userByMobile(phone).getString("name"));

        login(phone, "pass0000", "账号或密码不正确");
        login(phone, "pass1234", "登录成功");

        // Forgotten password: a code of the reset scene, then the new password.
        login = start(LoginActivity.class);
        tap(login, R.id.tv_forget);
        ForgetPsdActivity forget = follow(login, ForgetPsdActivity.class);
        code = askCode(forget, phone);
        ModifyPsdActivity modify = start(ModifyPsdActivity.class, "phone", phone, "code", code);
        type(modify, R.id.et_psd, "12345");
        tap(modify, R.id.btn_complete);
        assertEquals("密码长度为6-16位", toast());
        type(modify, R.id.et_psd, "newpass66");
        screenshot(modify, "legacy-modify-psd");
        tap(modify, R.id.btn_complete);
        assertEquals("密码修改成功", toast());
        assertTrue(modify.isFinishing());
        login(phone, "pass1234", "账号或密码不正确");
        login(phone, "newpass66", "登录成功");

        // Trouble signing in: the customer service's WeChat.
        ProblemActivity problem = start(ProblemActivity.class);
        tap(problem, R.id.tv_service);
        assertNotNull(shown(problem, WxServerDialog.class));
    }
}
