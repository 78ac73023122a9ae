/*
 * Turns a failed request into user feedback: it always closes the loading dialog first, then sorts
 * the throwable into network errors, server-reported ApiException codes and everything else.
 * isNetworkError decides the first branch, so its rule decides which failures stay silent.
 */
package com.midavia.kzlyds;

import android.content.Context;
import android.util.Log;

import com.midavia.kzlyds.api.ApiException;
import com.midavia.kzlyds.ui.widget.LoadingDialog;
import com.midavia.kzlyds.util.Toaster;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import timber.log.Timber;

/**
 * 异常处理
 */

public class ErrorHandler {
    /**
     * Network errors end once the dialog closes, with no toast. An ApiException shows its server
     * message unless the code is DATA_EMPTY, which is only logged. Any other throwable shows a
     * fixed toast and logs its message together with apiName.
     */
    public static void handlerError(Context context, Throwable throwable, String apiName) {
        LoadingDialog.closeDialog();
        if (isNetworkError(throwable)) {
            if (throwable instanceof SocketTimeoutException) {
            }
        } else if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            Log.i("zxc", apiException.getCode() + "-------------------------" + apiException.getMessage());
            switch (apiException.getCode()) {
                default:
                    if (apiException.getCode() != ApiException.DATA_EMPTY) {
                        Toaster.show(apiException.getMessage());
                    } else {
                        Log.i("retrofitBack = ", "resultData为null");
                    }
                    break;
            }
        } else {
            Toaster.show("连接超时");
            Log.e("ErrorHandler", "handlerError: " + throwable.getMessage());
            Log.e("ErrorHandler", "handlerErrorApiName: " + apiName);
            Timber.tag("ErrorHandler").d(throwable);
        }
    }

    public static boolean isNetworkError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return ((ApiException) throwable).getCode() == ApiException.NETWORK_NOT_CONNECTED;
        } else return throwable instanceof UnknownHostException;
    }
}
