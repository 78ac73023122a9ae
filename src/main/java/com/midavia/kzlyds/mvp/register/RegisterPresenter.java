/*
 * Turns view requests into LoginRepository calls, each composed with SchedulerHelper.ioMain and
 * registered through addDisposable; results go to the matching view callback, and failures go to
 * showError with a tag naming the request.
 */
package com.midavia.kzlyds.mvp.register;

import com.midavia.kzlyds.app.AccountPreference;
import com.midavia.kzlyds.mvp.BasePresenter;
import com.midavia.kzlyds.repository.LoginRepository;
import com.midavia.kzlyds.rx.SchedulerHelper;

public class RegisterPresenter extends BasePresenter<RegisterContract.View>
        implements RegisterContract.Presenter {

    private LoginRepository repository;

    public RegisterPresenter(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public void register(String username, String password) {
        addDisposable(repository.register(username, password)
                .compose(SchedulerHelper.ioMain())
                .subscribe(model -> {
                    // updateAccount runs first, so the view callback comes only after the account
                    // store has been given the new model.
                    AccountPreference.updateAccount(model);
                    getView().register(model);
                }, e -> getView().showError(e, false, "register")));
    }

    @Override
    public void getMainUrl() {
        addDisposable(repository.getMainUrl()
                .compose(SchedulerHelper.ioMain())
                .subscribe(mainUrl -> getView().getMainUrl(mainUrl),
                        e -> getView().showError(e, false, "getMainUrl")));
    }


}
