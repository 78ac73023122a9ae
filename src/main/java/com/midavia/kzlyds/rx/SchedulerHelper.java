/*
 * Supplies a reusable SingleTransformer, applied with compose, that runs a Single's subscription
 * work on the io pool and delivers its result on the Android main thread.
 */
package com.midavia.kzlyds.rx;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerHelper {

    /**
     * 将网络请求的线程切换至子线程, 请求的结果回调切换至主线程
     *
     * @param <T> 需要处理的请求类型
     * @return 处理好线程的 SingleTransformer
     */
    public static <T> SingleTransformer<T, T> ioMain() {
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                // subscribeOn picks where the upstream work runs, and observeOn moves only the
                // emissions after it.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
