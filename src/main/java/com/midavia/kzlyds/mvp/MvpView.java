package com.midavia.kzlyds.mvp;

/**
 * What every screen can show while a presenter works for it.
 */
public interface MvpView {
    void showLoading();

    void showEmptyView();

    void showError(Throwable e, boolean pullToRefresh, String msg);

    void showContentView();

    void finshActivity();
}
