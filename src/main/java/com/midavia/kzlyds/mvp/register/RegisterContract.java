/*
 * Pairs a registration screen with its presenter: the presenter takes credentials or a main-URL
 * request, and the view receives the resulting LoginModel or MainUrl.
 */
package com.midavia.kzlyds.mvp.register;

import com.midavia.kzlyds.model.LoginModel;
import com.midavia.kzlyds.model.MainUrl;
import com.midavia.kzlyds.mvp.MvpPresenter;
import com.midavia.kzlyds.mvp.MvpView;

public interface RegisterContract {

    interface View extends MvpView {
        void register(LoginModel model);

        void getMainUrl(MainUrl mainUrl);

    }

    interface Presenter extends MvpPresenter<View> {

        void register(String username, String password);

        void getMainUrl();

    }

}
