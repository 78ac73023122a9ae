package com.midavia.kzlyds.api;

import android.text.TextUtils;

import com.midavia.kzlyds.app.AccountPreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stores the session id that the server hands back in a response header.
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String sessionId = response.header(RequestInterceptor.SESSION_HEADER);
        if (!TextUtils.isEmpty(sessionId)) {
            AccountPreference.updateSessionId(sessionId);
        }
        return response;
    }
}
