/*
 * Gives fragments the MvpView calls, with empty handlers for loading, the empty view, content and
 * finishing. Only showError acts: it passes the host activity, the error and the call name to
 * ErrorHandler.handlerError.
 */
package com.midavia.kzlyds.ui.base;

import android.content.Context;

import com.midavia.kzlyds.ErrorHandler;
import com.midavia.kzlyds.mvp.MvpView;

import dagger.android.support.AndroidSupportInjection;

/**
 * Fragment counterpart of LceNormalActivity: injected when attached, errors go to ErrorHandler.
 */
public class LceNormalFragment extends BaseFragment implements MvpView {

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach leaves injected fields set before any later lifecycle
        // step reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh, String msg) {
        ErrorHandler.handlerError(getActivity(), e, msg);
    }

    @Override
    public void showContentView() {

    }

    @Override
    public void finshActivity() {

    }
}
