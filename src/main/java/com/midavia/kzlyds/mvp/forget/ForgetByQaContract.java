package com.midavia.kzlyds.mvp.forget;

import com.midavia.kzlyds.model.SecretQuModel;
import com.midavia.kzlyds.mvp.MvpPresenter;
import com.midavia.kzlyds.mvp.MvpView;

import java.util.List;

/**
 * Contract of the security question reset screen: the question list, then the answers give the
 * user id.
 */
public interface ForgetByQaContract {

    interface View extends MvpView {
        void getSecretQuList(List<SecretQuModel> list);

        void verifyQa(String userId);
    }

    interface Presenter extends MvpPresenter<View> {
        void getSecretQuList();

        void verifyQa(String loginName, String contentId, String answer);
    }

}
