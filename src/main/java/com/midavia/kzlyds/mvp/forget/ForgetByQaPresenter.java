/*
 * Loads the security questions for the view, then sends a login name with one question id and its
 * answer; the user id the repository returns goes to the view's verifyQa.
 */
package com.midavia.kzlyds.mvp.forget;

import com.midavia.kzlyds.mvp.BasePresenter;
import com.midavia.kzlyds.repository.LoginRepository;
import com.midavia.kzlyds.rx.SchedulerHelper;

public class ForgetByQaPresenter extends BasePresenter<ForgetByQaContract.View>
        implements ForgetByQaContract.Presenter {

    private LoginRepository repository;

    public ForgetByQaPresenter(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public void getSecretQuList() {
        // The list reaches the view as returned, with no filtering or sorting here.
        addDisposable(repository.getSecretQuList()
                .compose(SchedulerHelper.ioMain())
                .subscribe(list -> getView().getSecretQuList(list),
                        e -> getView().showError(e, false, "getSecretQuList")));
    }

    @Override
    public void verifyQa(String loginName, String contentId, String answer) {
        // Only one question and its answer are checked per call.
        addDisposable(repository.verifyQa(loginName, contentId, answer)
                .compose(SchedulerHelper.ioMain())
                .subscribe(userId -> getView().verifyQa(userId),
                        e -> getView().showError(e, false, "verifyQa")));
    }
}
