/*
 * Checks which toast RegisterActivity.showError leaves for several kinds of error, and that it
 * closes the loading dialog every time. It then runs a real register request against a stopped
 * server and expects the same timeout text to arrive end to end.
 */
package com.midavia.kzlyds;

import com.midavia.kzlyds.api.ApiException;
import com.midavia.kzlyds.ui.register.RegisterActivity;
import com.midavia.kzlyds.ui.widget.LoadingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 14: what a screen's showError shows for each kind of error; the loading dialog always closes.
 */
public class ErrorHandlerTest extends AppTestCase {

    private String shown(RegisterActivity screen, Throwable error) {
        // The toast record is reset first, so a null result means this call showed no toast at
        // all.
        ShadowToast.reset();
        LoadingDialog.showLoadingDialog(screen);
        screen.showError(error, false, "register");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachKindOfErrorShowsItsOwnMessageOrNone() {
        RegisterActivity screen = launch(RegisterActivity.class);
        // An ApiException carrying a message shows that message. The empty-data code, the
        // not-connected code and an unknown host show nothing. A socket timeout and any other
        // exception both show the same timeout text.
        assertEquals("用户名已存在", shown(screen, new ApiException(ApiException.USER_EXIST, "用户名已存在")));
        assertEquals(null, shown(screen, new ApiException(ApiException.DATA_EMPTY, "empty")));
        assertEquals(null, shown(screen, new ApiException(ApiException.NETWORK_NOT_CONNECTED, "offline")));
        assertEquals(null, shown(screen, new UnknownHostException("portal.example")));
        assertEquals("连接超时", shown(screen, new SocketTimeoutException("read")));
        assertEquals("连接超时", shown(screen, new IllegalStateException("broken")));
    }

    @Test
    public void aServerThatDoesNotAnswerIsReported() throws Exception {
        // Because the server is stopped before the click, the request gets no answer, and it is
        // expected to surface as the timeout toast with the dialog closed.
        server.stop();
        RegisterActivity screen = launch(RegisterActivity.class);
        ((android.widget.TextView) screen.findViewById(R.id.et_account)).setText("new_user1");
        ((android.widget.TextView) screen.findViewById(R.id.et_password)).setText("pass123");
        ((android.widget.TextView) screen.findViewById(R.id.et_confirm)).setText("pass123");
        click(screen.findViewById(R.id.btn));
        waitForToast("连接超时");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
