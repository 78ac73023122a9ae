/*
 * Adds the session id kept in AccountPreference as a header on each outgoing request. It uses the
 * same header name that ResponseInterceptor reads back, so the stored id travels with every call.
 */
package com.midavia.kzlyds.api;

import android.text.TextUtils;

import com.midavia.kzlyds.app.AccountPreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored session id with every request, so the server knows who calls.
 */
public class RequestInterceptor implements Interceptor {
    public static final String SESSION_HEADER = "sessionId";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String sessionId = AccountPreference.getSessionId();
        // An empty or absent id leaves the request untouched rather than sending a blank header.
        if (!TextUtils.isEmpty(sessionId)) {
            request = request.newBuilder().header(SESSION_HEADER, sessionId).build();
        }
        return chain.proceed(request);
    }
}
