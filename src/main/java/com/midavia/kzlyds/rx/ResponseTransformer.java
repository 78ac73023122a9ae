package com.midavia.kzlyds.rx;

import android.util.Log;

import com.midavia.kzlyds.api.ApiException;
import com.midavia.kzlyds.api.ApiResponse;

import io.reactivex.functions.Function;

public class ResponseTransformer<T> implements Function<ApiResponse<T>, T> {

    @Override
    public T apply(ApiResponse<T> t) throws Exception {

        // A nonzero code means failure: it becomes an ApiException carrying the server's code and
        // message, and the stream errors instead of emitting.
        if (t.code != 0) {
            Log.i("zxc", "---------------------" + t.code);
            throw new ApiException(t.code, t.message);
        }

        if (t.data == null && "success".equals(t.message)) {
            ApiResponse<T> response = new ApiResponse<>();
            response.data = (T) "true";
            return (T) response;
        }
        // When code is 0 and the message is not "success", data is returned as is and may be null.
        return t.data;
    }
}
