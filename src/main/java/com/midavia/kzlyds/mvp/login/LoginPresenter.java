/*
 * Sends account, guest and third-party logins through one private helper. Every path therefore
 * stores the account in AccountPreference before calling the view's login, and each failure
 * reaches showError under its repository call's name. getMainUrl is separate and only hands the
 * fetched address to the view.
 */
package com.midavia.kzlyds.mvp.login;

import com.midavia.kzlyds.app.AccountPreference;
import com.midavia.kzlyds.model.LoginModel;
import com.midavia.kzlyds.mvp.BasePresenter;
import com.midavia.kzlyds.repository.LoginRepository;
import com.midavia.kzlyds.repository.ThirdPartyLoginInfo;
import com.midavia.kzlyds.rx.SchedulerHelper;

import io.reactivex.Single;

public class LoginPresenter extends BasePresenter<LoginContract.View>
        implements LoginContract.Presenter {

    private LoginRepository repository;

    public LoginPresenter(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public void login(String username, String password) {
        // The repository builds the Single here; the helper then subscribes to it.
        login(repository.login(username, password), "login");
    }

    @Override
    public void visitorLogin(String uniqueId) {
        login(repository.visitorLogin(uniqueId), "visitorLogin");
    }

    @Override
    public void thirdPartyLogin(ThirdPartyLoginInfo info) {
        login(repository.thirdPartyLogin(info), "thirdPartyLogin");
    }

    /**
     * Stores the signed-in account, then tells the view.
     */
    private void login(Single<LoginModel> request, String apiName) {
        addDisposable(request
                .compose(SchedulerHelper.ioMain())
                .subscribe(model -> {
                    // Storing first means the view, once told, already finds the new account in
                    // AccountPreference.
                    AccountPreference.updateAccount(model);
                    getView().login();
                }, e -> getView().showError(e, false, apiName)));
    }

    @Override
    public void getMainUrl() {
        // The MainUrl goes to the view unchanged; nothing here stores it.
        addDisposable(repository.getMainUrl()
                .compose(SchedulerHelper.ioMain())
                .subscribe(mainUrl -> getView().getMainUrl(mainUrl),
                        e -> getView().showError(e, false, "getMainUrl")));
    }
}
