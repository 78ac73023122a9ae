package com.midavia.kzlyds.mvp.login;

import com.midavia.kzlyds.model.MainUrl;
import com.midavia.kzlyds.mvp.MvpPresenter;
import com.midavia.kzlyds.mvp.MvpView;
import com.midavia.kzlyds.repository.ThirdPartyLoginInfo;

/**
 * Contract pairing the login screen with its presenter; account, guest and third-party logins all
 * end in the view's login().
 */
public interface LoginContract {

    interface View extends MvpView {
        void login();

        void getMainUrl(MainUrl mainUrl);
    }

    interface Presenter extends MvpPresenter<View> {
        void login(String username, String password);

        void visitorLogin(String uniqueId);

        void thirdPartyLogin(ThirdPartyLoginInfo info);

        void getMainUrl();
    }

}
