/*
 * Dagger module whose abstract methods each name one activity that needs member injection:
 * register, login, main and the three password-reset screens. Companion
 * ActivityBuildersModule_Contribute classes in this package, such as those for register and
 * password reset, declare the subcomponent and map binding per activity.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.ui.login.LoginActivity;
import com.midavia.kzlyds.ui.main.MainActivity;
import com.midavia.kzlyds.ui.register.RegisterActivity;
import com.midavia.kzlyds.ui.resetPassword.ResetPwActivity;
import com.midavia.kzlyds.ui.resetPassword.ResetPwByEmailActivity;
import com.midavia.kzlyds.ui.resetPassword.ResetPwByQaActivity;

@dagger.Module
public abstract class ActivityBuildersModule {

    abstract RegisterActivity  contributeRegisterActivityy();

    abstract LoginActivity contributeLoginActivity();


    abstract MainActivity contributeMainActivity();

    abstract ResetPwActivity contributeResetPwActivity();

    abstract ResetPwByEmailActivity contributeResetPwByEmailActivity();

    abstract ResetPwByQaActivity contributeResetPwByQaActivity();
}
