/*
 * Stores the view that attachView receives, for getView, and collects each subscription a subclass
 * passes to addDisposable in one CompositeDisposable.
 */
package com.midavia.kzlyds.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the attached view and the presenter's running requests.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {
    private V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        // Request callbacks call getView, so this must run before any request.
        this.view = view;
    }

    public V getView() {
        return view;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
