/*
 * Wraps LoginService in a LoginRepository and UploadService in an UploadRepository. Both are
 * singleton-scoped, so presenters built from them share one instance per component.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.api.service.LoginService;
import com.midavia.kzlyds.api.service.UploadService;
import com.midavia.kzlyds.repository.LoginRepository;
import com.midavia.kzlyds.repository.UploadRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module responsible for providing repository components.
 */

@Module
public class RepositoryModule {
    @Singleton
    @Provides
    public static LoginRepository provideLoginRepository(LoginService loginService) {
        return new LoginRepository(loginService);
    }

    @Singleton
    @Provides
    public static UploadRepository provideUploadRepository(UploadService uploadService) {
        return new UploadRepository(uploadService);
    }

}
