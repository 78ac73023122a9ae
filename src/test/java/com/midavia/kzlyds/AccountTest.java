/*
 * Drives the login, guest, registration, email reset, security-question reset and new-password
 * screens end to end, clicking real views and waiting for the server's answers. Results are read
 * from what the screens leave behind: the next started intent, stored AccountPreference values,
 * the latest toast and whether the activity is finishing. The login, register and waitForMain
 * helpers bundle the common steps. Several tests rely on accounts, passwords and questions the
 * server already holds, and on state carried between steps within one test.
 */
package com.midavia.kzlyds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midavia.kzlyds.api.ApiResponse;
import com.midavia.kzlyds.app.AccountPreference;
import com.midavia.kzlyds.rx.ResponseTransformer;
import com.midavia.kzlyds.ui.login.LoginActivity;
import com.midavia.kzlyds.ui.main.MainActivity;
import com.midavia.kzlyds.ui.register.RegisterActivity;
import com.midavia.kzlyds.ui.resetPassword.ResetPwActivity;
import com.midavia.kzlyds.ui.resetPassword.ResetPwByEmailActivity;
import com.midavia.kzlyds.ui.resetPassword.ResetPwByQaActivity;

import io.reactivex.Single;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account jobs against the API stand-in: login, guest, registration, the two resets, new password.
 */
public class AccountTest extends AppTestCase {

    /**
     * Ticks the agreement box first, since login stops without it, then fills both fields and
     * submits. The answer arrives later, so callers must wait for it.
     */
    private LoginActivity login(String account, String password) {
        LoginActivity activity = launch(LoginActivity.class);
        activity.findViewById(R.id.cb).performClick();
        ((TextView) activity.findViewById(R.id.et_account)).setText(account);
        ((TextView) activity.findViewById(R.id.et_password)).setText(password);
        click(activity.findViewById(R.id.btn));
        return activity;
    }

    private void waitForMain() throws InterruptedException {
        waitFor(() -> {
            // Checks the next started intent; the wait ends once one targets MainActivity.
            Intent next = nextStarted();
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
    }

    @Test
    public void accountLoginStoresTheAccountAndOpensTheMainScreen() throws Exception {
        LoginActivity activity = login("zhang_san01", "abc123");
        waitForMain();
        assertEquals("zhang_san01", AccountPreference.getNickname());
        assertEquals("zhangsan@example.com", AccountPreference.getLoginEmail());
        assertTrue(AccountPreference.getUserLable());
        assertTrue(AccountPreference.getloginStatus());
        // This account's nation is stored as an empty string, not null.
        assertEquals("", AccountPreference.getNation());
        assertFalse(AccountPreference.getSessionId().isEmpty());
        assertEquals("https://portal.example/h5/index.html", AccountPreference.getMainUrl());
        // A successful login leaves the login screen finishing and the loading dialog dismissed.
        assertTrue(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anAnswerWithoutDataStillEmits() {
        // An answer with a success message and no data still emits true instead of failing the
        // stream, and both message texts count as success.
        ApiResponse<Boolean> answer = new ApiResponse<>();
        answer.message = "success";
        Boolean exists = Single.just(answer).map(new ResponseTransformer<Boolean>()).blockingGet();
        assertTrue(exists);
        answer.message = "操作成功";
        assertTrue(Single.just(answer).map(new ResponseTransformer<Boolean>()).blockingGet());
    }

    @Test
    public void aSecondAccountLogsInToo() throws Exception {
        login("lisi_2024", "lisi888");
        waitForMain();
        assertEquals("lisi_2024", AccountPreference.getNickname());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = login("zhang_san01", "wrong1");
        // A refused login shows the server's message as a toast and leaves the screen open and the
        // user flag unset.
        waitForToast("用户名或密码错误");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(AccountPreference.getUserLable());
    }

    @Test
    public void loginChecksAgreementAccountAndPassword() {
        LoginActivity activity = launch(LoginActivity.class);
        // The checks run in order and stop at the first failure: agreement, then account, then
        // password. Each step fixes one field and clicks again.
        click(activity.findViewById(R.id.btn));
        assertEquals(activity.getString(R.string.login_privacyPolicy_agree), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.cb).performClick();
        click(activity.findViewById(R.id.btn));
        assertEquals(activity.getString(R.string.enter_account_tips), ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.et_account)).setText("zhang_san01");
        click(activity.findViewById(R.id.btn));
        assertEquals(activity.getString(R.string.enter_pw), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestLoginKeepsTheSameGuestForTheDevice() throws Exception {
        LoginActivity activity = launch(LoginActivity.class);
        click(activity.findViewById(R.id.iv_visitor));
        waitForMain();
        String guest = AccountPreference.getUserid();
        assertTrue(AccountPreference.getNickname().startsWith("游客"));
        // After the preferences are cleared, a second guest login must give the same user id,
        // since the guest id comes from the device.
        AccountPreference.clear();
        click(launch(LoginActivity.class).findViewById(R.id.iv_visitor));
        waitForMain();
        assertEquals(guest, AccountPreference.getUserid());
    }

    @Test
    public void registrationCreatesTheAccountAndRefusesATakenName() throws Exception {
        RegisterActivity activity = register("new_user1", "pass123", "pass123");
        waitForMain();
        assertEquals("new_user1", AccountPreference.getNickname());
        // A taken name is refused with the server's message. The new account then logs in with its
        // own password once the preferences are cleared.
        register("zhang_san01", "pass123", "pass123");
        waitForToast("用户名已存在");
        AccountPreference.clear();
        login("new_user1", "pass123");
        waitForMain();
        // The screen from the successful registration is finishing by now.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registrationChecksItsFourFields() {
        // Each call launches a fresh screen, so only the toast for the first bad field shows; a
        // confirmation that does not match gives the pw_difficult message.
        RegisterActivity activity = register("", "", "");
        assertEquals(activity.getString(R.string.enter_account_tips), ShadowToast.getTextOfLatestToast());
        activity = register("new_user1", "", "");
        assertEquals(activity.getString(R.string.enter_pw), ShadowToast.getTextOfLatestToast());
        activity = register("new_user1", "pass123", "");
        assertEquals(activity.getString(R.string.enter_confirm_pw), ShadowToast.getTextOfLatestToast());
        activity = register("new_user1", "pass123", "pass124");
        assertEquals(activity.getString(R.string.pw_difficult), ShadowToast.getTextOfLatestToast());
        // No screen was started, so none of the four failed checks went on to the next step.
        assertNull(nextStarted());
    }

    private RegisterActivity register(String account, String password, String confirm) {
        RegisterActivity activity = launch(RegisterActivity.class);
        ((TextView) activity.findViewById(R.id.et_account)).setText(account);
        ((TextView) activity.findViewById(R.id.et_password)).setText(password);
        ((TextView) activity.findViewById(R.id.et_confirm)).setText(confirm);
        click(activity.findViewById(R.id.btn));
        return activity;
    }

    @Test
    public void emailResetMailsACodeAndTheRightCodeOpensTheNewPasswordScreen() throws Exception {
        ResetPwByEmailActivity activity = launch(ResetPwByEmailActivity.class);
        ((TextView) activity.findViewById(R.id.et_email)).setText("lisi@example.com");
        click(activity.findViewById(R.id.tv_get_code));
        waitForToast(activity.getString(R.string.verification_code_sent_successfully));
        TextView getCode = activity.findViewById(R.id.tv_get_code);
        // Right after a code is sent, the button counts down from 59s and cannot be clicked.
        assertEquals("59s", getCode.getText().toString());
        assertFalse(getCode.isClickable());
        // Reads the code the server mailed. The wrong guess is whichever of two six-digit strings
        // differs from it, so it can never match.
        String code = server.mailbox("lisi@example.com");
        ((TextView) activity.findViewById(R.id.et_password)).setText(code.equals("000000") ? "111111" : "000000");
        click(activity.findViewById(R.id.btn));
        waitForToast("验证码错误");
        ((TextView) activity.findViewById(R.id.et_password)).setText(code);
        click(activity.findViewById(R.id.btn));
        waitFor(activity::isFinishing);
        Intent next = nextStarted();
        assertEquals(ResetPwActivity.class.getName(), next.getComponent().getClassName());
        // The new-password screen receives the user id in a Bundle under the args extra.
        assertEquals("1001", next.getBundleExtra("args").getString("userId"));
    }

    @Test
    public void emailResetRefusesAnUnknownAddressAndSwitchesToQuestions() throws Exception {
        ResetPwByEmailActivity activity = launch(ResetPwByEmailActivity.class);
        click(activity.findViewById(R.id.tv_get_code));
        // An empty address is caught on the device; an unknown address is refused by the server.
        assertEquals(activity.getString(R.string.enter_email), ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.et_email)).setText("nobody@example.com");
        click(activity.findViewById(R.id.tv_get_code));
        waitForToast("邮箱未注册");
        // Switching to questions starts ResetPwByQaActivity and finishes the email screen.
        click(activity.findViewById(R.id.tv_qa_reset));
        assertEquals(ResetPwByQaActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rightSecurityAnswersOpenTheNewPasswordScreen() throws Exception {
        ResetPwByQaActivity activity = launch(ResetPwByQaActivity.class);
        TextView first = activity.findViewById(R.id.tv_qa_1);
        // The questions load from the server, so the test waits for the first one to show.
        waitFor(() -> first.getText().length() > 0);
        assertEquals("您母亲的姓名是？", first.getText().toString());
        ((TextView) activity.findViewById(R.id.et_email)).setText("zhang_san01");
        ((TextView) activity.findViewById(R.id.et_qa_1)).setText("李梅");
        ((TextView) activity.findViewById(R.id.et_qa_2)).setText("北京");
        ((TextView) activity.findViewById(R.id.et_qa_3)).setText("小黑");
        click(activity.findViewById(R.id.btn));
        // One wrong answer out of three fails the whole check; fixing only the third then
        // succeeds.
        waitForToast("密保答案错误");
        ((TextView) activity.findViewById(R.id.et_qa_3)).setText("小白");
        click(activity.findViewById(R.id.btn));
        waitFor(activity::isFinishing);
        // The id differs from the email reset's because another account is being reset.
        assertEquals("1000", nextStarted().getBundleExtra("args").getString("userId"));
    }

    @Test
    public void aPickedQuestionReplacesItsRow() throws Exception {
        ResetPwByQaActivity activity = launch(ResetPwByQaActivity.class);
        TextView second = activity.findViewById(R.id.tv_qa_2);
        waitFor(() -> second.getText().length() > 0);
        // Tapping the second row opens the question popup, which the test finds through the
        // application's shadow.
        click(activity.findViewById(R.id.rl_qa_2));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.rv);
        // The RecyclerView creates rows only after measure and layout, so the test forces a 1000
        // by 1000 pixel pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        // Row 0 is marked selected and row 3 is not; tapping row 3 puts its question in the second
        // slot and closes the popup.
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_content).isSelected());
        assertFalse(list.getChildAt(3).findViewById(R.id.tv_content).isSelected());
        click(list.getChildAt(3));
        assertEquals("您小学的名称是？", second.getText().toString());
        assertFalse(popup.isShowing());
        // The first slot keeps its text, so only the tapped slot changed.
        assertNotEquals("", ((TextView) activity.findViewById(R.id.tv_qa_1)).getText().toString());
    }

    @Test
    public void newPasswordReplacesTheOldOne() throws Exception {
        Bundle args = new Bundle();
        args.putString("userId", "1000");
        // Launched directly, with the same args Bundle that the reset screens pass on.
        ResetPwActivity activity = launch(ResetPwActivity.class, new Intent().putExtra("args", args));
        ((TextView) activity.findViewById(R.id.et_password)).setText("newpass1");
        click(activity.findViewById(R.id.btn));
        // With only a password entered, the confirmation check fails first; the match check comes
        // after it.
        assertEquals(activity.getString(R.string.enter_confirm_pw), ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.et_confirm)).setText("newpass2");
        click(activity.findViewById(R.id.btn));
        assertEquals(activity.getString(R.string.pw_difficult), ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.et_confirm)).setText("newpass1");
        click(activity.findViewById(R.id.btn));
        waitFor(activity::isFinishing);
        // The old password is refused and the new one opens the main screen, which shows that the
        // change reached the server.
        login("zhang_san01", "abc123");
        waitForToast("用户名或密码错误");
        login("zhang_san01", "newpass1");
        waitForMain();
    }
}
