/*
 * Drives the account screens end to end under Robolectric against the test server that AppTest
 * starts, checking toasts, started activities and the state AccountControl keeps. Each test takes
 * fresh phone numbers from newPhone, so its registrations do not collide with earlier ones in the
 * same process. The register screen serves both sign-up and password reset, reached through
 * different links on the login screen. fillRegisterScreen and logOut hold the steps that several
 * tests share.
 */
package com.bravivik.worksend.Base.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bravivik.worksend.AppTest;
import com.bravivik.worksend.Enterprise.EnterpriseActivity;
import com.bravivik.worksend.Enterprise.activity.SettingEActivity;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.PersonalActivity;
import com.bravivik.worksend.Personal.activity.SettingPActivity;
import com.bravivik.worksend.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs: splash, login, registration, password reset, agreement, logout. */
public class AccountTest extends AppTest {

    @Test
    public void splashSendsANewUserToLogin() {
        // With nobody logged in, the splash, once its delay passes, must start the login screen.
        splashLandsOn(LoginActivity.class);
    }

    @Test
    public void jobSeekerLogsInAndIsKept() {
        String phone = loggedIn(false);
        assertFalse(AccountControl.getInstance().getAccountToken().isEmpty());
        assertFalse(AccountControl.getInstance().getuId().isEmpty());
        // The server's default nickname is "用户" plus the last four digits of the phone. Phones are
        // 11 characters, so substring(7) gives those four, for example "13900000001" gives
        // "用户0001".
        assertEquals("用户" + phone.substring(7), AccountControl.getInstance().getNickName());
        // Starting the app again with the kept token must skip login and go to the job-seeker
        // home.
        splashLandsOn(PersonalActivity.class);
    }

    @Test
    public void employerLogsInAfterSwitchingSides() {
        loggedIn(true);
        // loggedIn(true) clicked the side switch before sending, so the enterprise flag is the one
        // set.
        assertTrue(AccountControl.getInstance().getIS_LOGIN_Ent());
        splashLandsOn(EnterpriseActivity.class);
    }

    @Test
    public void loginIsRefusedOnScreenOrByTheServer() {
        // An empty phone is refused on the screen without a request. logIn's wait still ends
        // because the toast count rises.
        LoginActivity login = logIn(false, "", "x");
        assertEquals("手机号不能为空", lastToast());
        // The same login screen is reused; click idles the looper, so the format toast is already
        // there when it is read.
        type(login, R.id.login_et_phone, "12345");
        click(login, R.id.login_btn);
        assertEquals("手机号格式不正确", lastToast());

        String phone = newPhone();
        register(false, phone, "right");
        // The account exists, but the server refuses the wrong password.
        login = logIn(false, phone, "wrong");
        assertEquals("密码错误", lastToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(AccountControl.getInstance().getIS_LOGIN_Per());
    }

    private static Class<? extends Activity> shell(boolean enterprise) {
        // The home screen that a successful login of that side starts.
        return enterprise ? EnterpriseActivity.class : PersonalActivity.class;
    }

    /** Fills the register screen opened from the login screen, with the code the stand-in sent. */
    private static void fillRegisterScreen(LoginActivity login, int link, String phone, String password) {
        click(login, link);
        // follow waits for the link's intent and launches RegisterActivity with that same intent,
        // so whatever the login screen put in it reaches the register screen.
        RegisterActivity screen = follow(login, RegisterActivity.class);
        type(screen, R.id.register_et_phone, phone);
        click(screen, R.id.tv_verification_code);
        TextView codeButton = screen.findViewById(R.id.tv_verification_code);
        // The code button is disabled as soon as it is clicked, before the server has replied.
        assertFalse(codeButton.isEnabled());
        waitFor(() -> "验证码已发送".equals(lastToast()));
        // The code is read from the server only after the sent toast shows that the request was
        // handled.
        type(screen, R.id.register_et_verification_code, server.smsCode(phone));
        type(screen, R.id.register_et_password, password);
        type(screen, R.id.register_et_password_again, password);
        click(screen, R.id.register_btn);
        // Success finishes the register screen without starting another, returning to the login
        // screen.
        waitFor(screen::isFinishing);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void registersBothSidesOnTheScreenAndLogsIn() {
        // Personal side first, then enterprise. Each pass launches its own login screen.
        for (boolean enterprise : new boolean[]{false, true}) {
            LoginActivity login = launch(LoginActivity.class);
            if (enterprise) {
                click(login, R.id.login_switch_ll);
            }
            String phone = newPhone();
            fillRegisterScreen(login, R.id.tv_register, phone, "first");
            assertEquals("注册成功", lastToast());
            // logIn returns once the reply came; follow then requires that it started the home
            // screen of that side.
            follow(logIn(enterprise, phone, "first"), shell(enterprise));
        }
    }

    @Test
    public void resetsAForgottenPasswordOnBothSides() {
        for (boolean enterprise : new boolean[]{false, true}) {
            String phone = newPhone();
            register(enterprise, phone, "old");
            LoginActivity login = launch(LoginActivity.class);
            if (enterprise) {
                click(login, R.id.login_switch_ll);
            }
            fillRegisterScreen(login, R.id.tv_forget_password, phone, "new");
            // The success toast differs by side.
            assertEquals(enterprise ? "找回密码成功" : "修改密码成功", lastToast());
            // After the reset, the old password must be refused.
            logIn(enterprise, phone, "old");
            assertEquals("密码错误", lastToast());
            follow(logIn(enterprise, phone, "new"), shell(enterprise));
        }
    }

    @Test
    public void opensTheAgreementOfTheChosenSide() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.login_switch_ll);
        click(login, R.id.tv_user_agreement);
        // The click starts the agreement screen at once, so no wait is needed before reading the
        // intent.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ServiceActivity.class.getName(), intent.getComponent().getClassName());
        // After the switch, the enterprise protocol page is the one passed and then loaded in the
        // web view.
        assertEquals("http://appapi.example/shares/enterpriseprotocal.html", intent.getStringExtra("url"));
        ServiceActivity agreement = launch(ServiceActivity.class, intent);
        assertEquals("http://appapi.example/shares/enterpriseprotocal.html",
                shadowOf((android.webkit.WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    private static void logOut(Class<? extends Activity> shell, Class<? extends Activity> settings, int button) {
        // The home screen is launched first so the test can check that logging out finishes it
        // too.
        Activity home = launch(shell);
        Activity screen = launch(settings);
        click(screen, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirms the logout in the dialog that the settings button opened.
        dialog.findViewById(R.id.dialog_affirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertTrue(home.isFinishing());
        // Neither side may still count as logged in.
        assertFalse(AccountControl.getInstance().getIS_LOGIN_Per() || AccountControl.getInstance().getIS_LOGIN_Ent());
        // With the account gone, the next start must land on login again.
        splashLandsOn(LoginActivity.class);
    }

    @Test
    public void jobSeekerLogsOutFromSettings() {
        loggedIn(false);
        // The two settings screens use different ids for their logout buttons.
        logOut(PersonalActivity.class, SettingPActivity.class, R.id.setting_rl_btn);
    }

    @Test
    public void employerLogsOutFromSettings() {
        loggedIn(true);
        logOut(EnterpriseActivity.class, SettingEActivity.class, R.id.login_out);
    }
}
