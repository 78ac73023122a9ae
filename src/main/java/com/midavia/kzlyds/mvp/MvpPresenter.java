package com.midavia.kzlyds.mvp;

/**
 * A presenter reports its results to the view attached to it.
 */
public interface MvpPresenter<V extends MvpView> {
    void attachView(V view);
}
