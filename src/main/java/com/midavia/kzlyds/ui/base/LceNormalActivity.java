/*
 * Activity base that gets Dagger injection before the normal BaseActivity setup and implements
 * MvpView with empty state methods, sending only errors to ErrorHandler.
 */
package com.midavia.kzlyds.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.midavia.kzlyds.ErrorHandler;
import com.midavia.kzlyds.mvp.MvpView;

import dagger.android.AndroidInjection;

public class LceNormalActivity extends BaseActivity implements MvpView {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so injected fields are set before initView runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh, String msg) {
        ErrorHandler.handlerError(this, e, msg);
    }

    @Override
    public void showContentView() {

    }

    @Override
    public void finshActivity() {

    }

}
