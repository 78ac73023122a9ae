/*
 * Passes a user id and two password strings to LoginRepository.resetPasswordByUserId. Success
 * calls the view's resetPw and discards the result; a failure reaches showError under that call's
 * name.
 */
package com.midavia.kzlyds.mvp.forget;

import com.midavia.kzlyds.mvp.BasePresenter;
import com.midavia.kzlyds.repository.LoginRepository;
import com.midavia.kzlyds.rx.SchedulerHelper;

public class ResetPwPresenter extends BasePresenter<ResetPwContract.View>
        implements ResetPwContract.Presenter {

    private LoginRepository repository;

    public ResetPwPresenter(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public void resetPw(String userId, String password, String modifierPassword) {
        // Kept through addDisposable like every request in these presenters.
        addDisposable(repository.resetPasswordByUserId(userId, password, modifierPassword)
                .compose(SchedulerHelper.ioMain())
                .subscribe(o -> getView().resetPw(),
                        e -> getView().showError(e, false, "resetPasswordByUserId")));
    }
}
