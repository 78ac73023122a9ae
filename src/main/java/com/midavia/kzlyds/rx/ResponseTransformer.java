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

        // Code 0 with no data, whatever the message, emits true, since a stream cannot emit null.
        if (t.data == null) {
            return (T) Boolean.TRUE;
        }
        return t.data;
    }
}
