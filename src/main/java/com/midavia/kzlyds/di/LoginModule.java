/*
 * Supplies seven presenter types to the Dagger graph, each constructed from one repository: six
 * take LoginRepository and UploadPresenter takes UploadRepository. No method here is scoped, so
 * every injection request builds a fresh presenter. The repository passed in comes from wherever
 * the graph binds it; RepositoryModule marks both repository types @Singleton, so presenters
 * resolved from the same component can wrap the same repository instance.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.mvp.forget.ForgetByEmailPresenter;
import com.midavia.kzlyds.mvp.forget.ForgetByQaPresenter;
import com.midavia.kzlyds.mvp.forget.ResetPwPresenter;
import com.midavia.kzlyds.mvp.login.LoginPresenter;
import com.midavia.kzlyds.mvp.register.RegisterPresenter;
import com.midavia.kzlyds.mvp.upload.UploadPresenter;
import com.midavia.kzlyds.mvp.version.VersionPresenter;
import com.midavia.kzlyds.repository.LoginRepository;
import com.midavia.kzlyds.repository.UploadRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    /**
     * Unscoped: each request for LoginPresenter runs this method again and returns a new instance.
     */
    @Provides
    public static LoginPresenter provideLoginPresenter(LoginRepository repository) {
        return new LoginPresenter(repository);
    }

    @Provides
    public static RegisterPresenter provideRegisterPresenter(LoginRepository repository) {
        return new RegisterPresenter(repository);
    }

    /**
     * The only provider here that depends on UploadRepository rather than LoginRepository;
     * LoginModule_ProvideUploadPresenterrFactory calls it by this exact name, so a rename must
     * change both.
     */
    @Provides
    public static UploadPresenter provideUploadPresenterr(UploadRepository repository) {
        return new UploadPresenter(repository);
    }

    @Provides
    public static ForgetByEmailPresenter provideForgetByEmailPresenter(LoginRepository repository) {
        return new ForgetByEmailPresenter(repository);
    }

    @Provides
    public static ForgetByQaPresenter provideForgetByQaPresenter(LoginRepository repository) {
        return new ForgetByQaPresenter(repository);
    }

    @Provides
    public static ResetPwPresenter provideResetPwPresenter(LoginRepository repository) {
        return new ResetPwPresenter(repository);
    }

    @Provides
    public static VersionPresenter provideVersionPresenter(LoginRepository repository) {
        return new VersionPresenter(repository);
    }
}
