package com.midavia.kzlyds.mvp.forget;

import com.midavia.kzlyds.mvp.MvpPresenter;
import com.midavia.kzlyds.mvp.MvpView;

/**
 * Contract of the e-mail reset screen: a code is mailed, then e-mail and code give the user id.
 */
public interface ForgetByEmailContract {

    interface View extends MvpView {
        void getVerifyCode();

        void identification(String userId);
    }

    interface Presenter extends MvpPresenter<View> {
        void getVerifyCode(String email);

        void identification(String email, String verificationCode);
    }

}
