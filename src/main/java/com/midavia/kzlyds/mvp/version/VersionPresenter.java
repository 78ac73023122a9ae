/*
 * Fetches the Version from LoginRepository, composed with SchedulerHelper.ioMain and tracked
 * through addDisposable, then delivers it to the view; failures go to showError with false and the
 * tag getVersion.
 */
package com.midavia.kzlyds.mvp.version;

import com.midavia.kzlyds.mvp.BasePresenter;
import com.midavia.kzlyds.repository.LoginRepository;
import com.midavia.kzlyds.rx.SchedulerHelper;

public class VersionPresenter  extends BasePresenter<VersionContract.View>
        implements VersionContract.Presenter {

    private LoginRepository repository;

    public VersionPresenter(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public void getVersion() {
        addDisposable(repository.getVersion()
                .compose(SchedulerHelper.ioMain())
                .subscribe(model -> getView().getVersion(model),
                        e -> getView().showError(e, false, "getVersion")));
    }
}
