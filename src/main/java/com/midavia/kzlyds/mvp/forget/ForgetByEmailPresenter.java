/*
 * Sends an e-mail address to LoginRepository to get a reset code, then sends the e-mail and code
 * to get the user id, and reports each outcome to the attached view. Both requests are composed
 * with SchedulerHelper.ioMain() and kept through addDisposable.
 */
package com.midavia.kzlyds.mvp.forget;

import com.midavia.kzlyds.mvp.BasePresenter;
import com.midavia.kzlyds.repository.LoginRepository;
import com.midavia.kzlyds.rx.SchedulerHelper;

public class ForgetByEmailPresenter extends BasePresenter<ForgetByEmailContract.View>
        implements ForgetByEmailContract.Presenter {

    /**
     * The kind of mail asked of the server: a code to reset the password.
     */
    private static final String MAIL_MODEL = "resetPassword";

    private LoginRepository repository;

    public ForgetByEmailPresenter(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public void getVerifyCode(String email) {
        // The answer itself is dropped; success alone calls the view's getVerifyCode.
        addDisposable(repository.sendToMailbox(email, MAIL_MODEL)
                .compose(SchedulerHelper.ioMain())
                .subscribe(o -> getView().getVerifyCode(),
                        e -> getView().showError(e, false, "sendToMailbox")));
    }

    @Override
    public void identification(String email, String verificationCode) {
        // A failure passes the repository call's name as the message, with pullToRefresh false, as
        // in each presenter here.
        addDisposable(repository.identification(email, verificationCode)
                .compose(SchedulerHelper.ioMain())
                .subscribe(userId -> getView().identification(userId),
                        e -> getView().showError(e, false, "identification")));
    }
}
