/*
 * The presenter's resetPw takes a user id and two password strings; the view's resetPw takes
 * nothing and only signals success.
 */
package com.midavia.kzlyds.mvp.forget;

import com.midavia.kzlyds.mvp.MvpPresenter;
import com.midavia.kzlyds.mvp.MvpView;

/**
 * Contract of the new password screen.
 */
public interface ResetPwContract {

    interface View extends MvpView {
        void resetPw();
    }

    interface Presenter extends MvpPresenter<View> {
        void resetPw(String userId, String password, String modifierPassword);
    }

}
