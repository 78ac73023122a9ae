/*
 * Implements AppComponent in three steps: the builder takes the application, the constructor wires
 * every provider once, and inject gives the application two dispatching injectors keyed by screen
 * class, one for fragments and one for activities. Each map entry yields a fresh subcomponent
 * builder, and that builder's subcomponent injects presenters into its screen. The network chain
 * runs interceptors, OkHttpClient, Retrofit.Builder, services and then repositories, each made
 * once per component and shared. Presenters are not cached, so every injection builds new ones
 * around the shared repositories.
 */
package com.midavia.kzlyds.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.midavia.kzlyds.KzlydsApplication;
import com.midavia.kzlyds.KzlydsApplication_MembersInjector;
import com.midavia.kzlyds.api.RequestInterceptor;
import com.midavia.kzlyds.api.ResponseInterceptor;
import com.midavia.kzlyds.api.service.LoginService;
import com.midavia.kzlyds.api.service.UploadService;
import com.midavia.kzlyds.mvp.forget.ForgetByEmailPresenter;
import com.midavia.kzlyds.mvp.forget.ForgetByQaPresenter;
import com.midavia.kzlyds.mvp.forget.ResetPwPresenter;
import com.midavia.kzlyds.mvp.login.LoginPresenter;
import com.midavia.kzlyds.mvp.register.RegisterPresenter;
import com.midavia.kzlyds.mvp.upload.UploadPresenter;
import com.midavia.kzlyds.mvp.version.VersionPresenter;
import com.midavia.kzlyds.repository.LoginRepository;
import com.midavia.kzlyds.repository.UploadRepository;
import com.midavia.kzlyds.ui.login.BlankFragment;
import com.midavia.kzlyds.ui.login.LoginActivity;
import com.midavia.kzlyds.ui.login.LoginActivity_MembersInjector;
import com.midavia.kzlyds.ui.main.MainActivity;
import com.midavia.kzlyds.ui.main.MainActivity_MembersInjector;
import com.midavia.kzlyds.ui.register.RegisterActivity;
import com.midavia.kzlyds.ui.register.RegisterActivity_MembersInjector;
import com.midavia.kzlyds.ui.resetPassword.ResetPwActivity;
import com.midavia.kzlyds.ui.resetPassword.ResetPwActivity_MembersInjector;
import com.midavia.kzlyds.ui.resetPassword.ResetPwByEmailActivity;
import com.midavia.kzlyds.ui.resetPassword.ResetPwByEmailActivity_MembersInjector;
import com.midavia.kzlyds.ui.resetPassword.ResetPwByQaActivity;
import com.midavia.kzlyds.ui.resetPassword.ResetPwByQaActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider per screen class, seven in all, each returning a new subcomponent builder on
   * every get. The first fills the fragment map and the other six fill the activity map.
   */
  private Provider<FragmentBuildersModule_ContributeLoginFragment.BlankFragmentSubcomponent.Builder> blankFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeRegisterActivityy.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeResetPwByEmailActivity.ResetPwByEmailActivitySubcomponent.Builder> resetPwByEmailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeResetPwByQaActivity.ResetPwByQaActivitySubcomponent.Builder> resetPwByQaActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeResetPwActivity.ResetPwActivitySubcomponent.Builder> resetPwActivitySubcomponentBuilderProvider;

  /**
   * These last providers hold the network and data chain. Each is wrapped by DoubleCheck in
   * initialize, so every screen sees one instance of each per component.
   */
  private Provider<RequestInterceptor> provideRequestInterceptorProvider;

  private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit.Builder> provideRetrofitProvider;

  private Provider<LoginService> provideLoginServiceProvider;

  private Provider<LoginRepository> provideLoginRepositoryProvider;

  private Provider<UploadService> provideUploadServiceProvider;

  private Provider<UploadRepository> provideUploadRepositoryProvider;

  /**
   * Reachable only through Builder.build, which has already checked that the application was set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps the single fragment class to its builder provider, so a fragment of any other class has
   * no entry here. The raw Provider cast lets the provider of a subcomponent builder stand in as a
   * provider of an injector factory.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(BlankFragment.class, (Provider) blankFragmentSubcomponentBuilderProvider);
  }

  /**
   * A new dispatching injector is made on each call. It reads the same field providers as every
   * other call, so all of them share the objects underneath.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Six activity classes, matching the expected size passed to newMapBuilder. Each value is the
   * field provider itself, so initialize must already have assigned the field.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(6).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(ResetPwByEmailActivity.class, (Provider) resetPwByEmailActivitySubcomponentBuilderProvider).put(ResetPwByQaActivity.class, (Provider) resetPwByQaActivitySubcomponentBuilderProvider).put(ResetPwActivity.class, (Provider) resetPwActivitySubcomponentBuilderProvider).build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Order matters here: each create call captures the current value of a field. A provider must
   * therefore be assigned before any line that passes it on. For example, moving the OkHttpClient
   * line above the two interceptor lines would wire it with null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These anonymous providers return a new builder per call, so each injected fragment or
    // activity gets its own subcomponent. Because the builders are inner classes, their
    // subcomponents can reach this component's singleton providers.
    this.blankFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLoginFragment.BlankFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuildersModule_ContributeLoginFragment.BlankFragmentSubcomponent.Builder get() {
        return new BlankFragmentSubcomponentBuilder();
      }
    };
    this.loginActivitySubcomponentBuilderProvider = new Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    this.registerActivitySubcomponentBuilderProvider = new Provider<ActivityBuildersModule_ContributeRegisterActivityy.RegisterActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildersModule_ContributeRegisterActivityy.RegisterActivitySubcomponent.Builder get() {
        return new RegisterActivitySubcomponentBuilder();
      }
    };
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.resetPwByEmailActivitySubcomponentBuilderProvider = new Provider<ActivityBuildersModule_ContributeResetPwByEmailActivity.ResetPwByEmailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildersModule_ContributeResetPwByEmailActivity.ResetPwByEmailActivitySubcomponent.Builder get() {
        return new ResetPwByEmailActivitySubcomponentBuilder();
      }
    };
    this.resetPwByQaActivitySubcomponentBuilderProvider = new Provider<ActivityBuildersModule_ContributeResetPwByQaActivity.ResetPwByQaActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildersModule_ContributeResetPwByQaActivity.ResetPwByQaActivitySubcomponent.Builder get() {
        return new ResetPwByQaActivitySubcomponentBuilder();
      }
    };
    this.resetPwActivitySubcomponentBuilderProvider = new Provider<ActivityBuildersModule_ContributeResetPwActivity.ResetPwActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildersModule_ContributeResetPwActivity.ResetPwActivitySubcomponent.Builder get() {
        return new ResetPwActivitySubcomponentBuilder();
      }
    };
    // DoubleCheck.provider wraps each factory so that the first get builds the object and every
    // later get returns that same instance, giving the singleton scope.
    this.provideRequestInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideRequestInterceptorFactory.create());
    this.provideResponseInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideResponseInterceptorFactory.create());
    // The client takes both interceptor providers, so the two lines above must run first.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(provideRequestInterceptorProvider, provideResponseInterceptorProvider));
    // One memoized Retrofit.Builder feeds both the login service and the upload service providers
    // below.
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(provideOkHttpClientProvider));
    this.provideLoginServiceProvider = DoubleCheck.provider(ApiModule_ProvideLoginServiceFactory.create(provideRetrofitProvider));
    // The login repository is the one instance used by the login, register, version and every
    // reset-password presenter.
    this.provideLoginRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLoginRepositoryFactory.create(provideLoginServiceProvider));
    this.provideUploadServiceProvider = DoubleCheck.provider(ApiModule_ProvideUploadServiceFactory.create(provideRetrofitProvider));
    // The upload repository is reached only through the main screen's upload presenter.
    this.provideUploadRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUploadRepositoryFactory.create(provideUploadServiceProvider));
  }

  /**
   * Gives the application its two injectors keyed by screen class; no other members of the
   * application are set by this component.
   */
  @Override
  public void inject(KzlydsApplication application) {
    injectKzlydsApplication(application);
  }

  /**
   * The fragment injector is set before the activity injector, and both are built fresh from the
   * maps on this call. The same application object is returned.
   */
  private KzlydsApplication injectKzlydsApplication(KzlydsApplication kzlydsApplication) {
    KzlydsApplication_MembersInjector.injectFragmentInjector(kzlydsApplication, getDispatchingAndroidInjectorOfFragment());
    KzlydsApplication_MembersInjector.injectActivityInjector(kzlydsApplication, getDispatchingAndroidInjectorOfActivity());
    return kzlydsApplication;
  }

  /**
   * Holds the fragment passed to seedInstance. build refuses to run until one has been given,
   * throwing IllegalStateException with the class name.
   */
  private final class BlankFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeLoginFragment.BlankFragmentSubcomponent.Builder {
    private BlankFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeLoginFragment.BlankFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BlankFragment.class.getCanonicalName() + " must be set");
      }
      return new BlankFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BlankFragment fragment) {
      // checkNotNull rejects a null fragment at once with NullPointerException, so the check in
      // build fires only when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class BlankFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginFragment.BlankFragmentSubcomponent {
    private BlankFragmentSubcomponentImpl(BlankFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(BlankFragment fragment) {
    }
  }

  /**
   * Follows the same seed-then-build rule as the fragment builder, here for the login screen.
   */
  private final class LoginActivitySubcomponentBuilder extends ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects the login screen's presenter, built on the shared login repository.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {

    }

    /**
     * Not cached: every call makes a new LoginPresenter, while the repository under it is the
     * single per-component instance.
     */
    private LoginPresenter getLoginPresenter() {
      return LoginModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(provideLoginRepositoryProvider.get());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Only the presenter member is set, and the same activity is returned.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  /**
   * Follows the seed-then-build rule for the register screen; a missing seed fails in build with
   * the class name in the message.
   */
  private final class RegisterActivitySubcomponentBuilder extends ActivityBuildersModule_ContributeRegisterActivityy.RegisterActivitySubcomponent.Builder {
    private RegisterActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeRegisterActivityy.RegisterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class RegisterActivitySubcomponentImpl implements ActivityBuildersModule_ContributeRegisterActivityy.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {

    }

    /**
     * The register screen also draws on the login repository, so it uses the same repository
     * instance as the login and reset screens.
     */
    private RegisterPresenter getRegisterPresenter() {
      return LoginModule_ProvideRegisterPresenterFactory.proxyProvideRegisterPresenter(provideLoginRepositoryProvider.get());
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
      return instance;
    }
  }

  /**
   * Follows the seed-then-build rule for the main screen.
   */
  private final class MainActivitySubcomponentBuilder extends ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The main screen is the only one given two presenters, and the only user of the upload
   * repository.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

    }

    private UploadPresenter getUploadPresenter() {
      // The upload presenter sits on the upload repository, whose chain reaches UploadService
      // through the shared Retrofit.Builder.
      return LoginModule_ProvideUploadPresenterrFactory.proxyProvideUploadPresenterr(provideUploadRepositoryProvider.get());
    }

    private VersionPresenter getVersionPresenter() {
      // The version presenter uses the login repository instead, so the main screen depends on
      // both repositories.
      return LoginModule_ProvideVersionPresenterFactory.proxyProvideVersionPresenter(provideLoginRepositoryProvider.get());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The upload presenter goes into the presenter member and the version presenter into its own
     * member. Each is a fresh instance per injection.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, getUploadPresenter());
      MainActivity_MembersInjector.injectVersionPresenter(instance, getVersionPresenter());
      return instance;
    }
  }

  /**
   * Follows the seed-then-build rule for the reset-by-email screen.
   */
  private final class ResetPwByEmailActivitySubcomponentBuilder extends ActivityBuildersModule_ContributeResetPwByEmailActivity.ResetPwByEmailActivitySubcomponent.Builder {
    private ResetPwByEmailActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeResetPwByEmailActivity.ResetPwByEmailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ResetPwByEmailActivity.class.getCanonicalName() + " must be set");
      }
      return new ResetPwByEmailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResetPwByEmailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ResetPwByEmailActivitySubcomponentImpl implements ActivityBuildersModule_ContributeResetPwByEmailActivity.ResetPwByEmailActivitySubcomponent {
    private ResetPwByEmailActivitySubcomponentImpl(ResetPwByEmailActivitySubcomponentBuilder builder) {

    }

    /**
     * Makes a fresh presenter per call, on the shared login repository.
     */
    private ForgetByEmailPresenter getForgetByEmailPresenter() {
      return LoginModule_ProvideForgetByEmailPresenterFactory.proxyProvideForgetByEmailPresenter(provideLoginRepositoryProvider.get());
    }

    @Override
    public void inject(ResetPwByEmailActivity activity) {
      injectResetPwByEmailActivity(activity);
    }

    /**
     * Sets only the presenter member and returns the same activity.
     */
    private ResetPwByEmailActivity injectResetPwByEmailActivity(ResetPwByEmailActivity instance) {
      ResetPwByEmailActivity_MembersInjector.injectPresenter(instance, getForgetByEmailPresenter());
      return instance;
    }
  }

  /**
   * Follows the seed-then-build rule for the reset-by-question screen.
   */
  private final class ResetPwByQaActivitySubcomponentBuilder extends ActivityBuildersModule_ContributeResetPwByQaActivity.ResetPwByQaActivitySubcomponent.Builder {
    private ResetPwByQaActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeResetPwByQaActivity.ResetPwByQaActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ResetPwByQaActivity.class.getCanonicalName() + " must be set");
      }
      return new ResetPwByQaActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResetPwByQaActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ResetPwByQaActivitySubcomponentImpl implements ActivityBuildersModule_ContributeResetPwByQaActivity.ResetPwByQaActivitySubcomponent {
    private ResetPwByQaActivitySubcomponentImpl(ResetPwByQaActivitySubcomponentBuilder builder) {

    }

    /**
     * Makes a fresh presenter per call, again on the shared login repository.
     */
    private ForgetByQaPresenter getForgetByQaPresenter() {
      return LoginModule_ProvideForgetByQaPresenterFactory.proxyProvideForgetByQaPresenter(provideLoginRepositoryProvider.get());
    }

    @Override
    public void inject(ResetPwByQaActivity activity) {
      injectResetPwByQaActivity(activity);
    }

    private ResetPwByQaActivity injectResetPwByQaActivity(ResetPwByQaActivity instance) {
      ResetPwByQaActivity_MembersInjector.injectPresenter(instance, getForgetByQaPresenter());
      return instance;
    }
  }

  /**
   * Follows the seed-then-build rule for the password reset screen.
   */
  private final class ResetPwActivitySubcomponentBuilder extends ActivityBuildersModule_ContributeResetPwActivity.ResetPwActivitySubcomponent.Builder {
    private ResetPwActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeResetPwActivity.ResetPwActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ResetPwActivity.class.getCanonicalName() + " must be set");
      }
      return new ResetPwActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResetPwActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ResetPwActivitySubcomponentImpl implements ActivityBuildersModule_ContributeResetPwActivity.ResetPwActivitySubcomponent {
    private ResetPwActivitySubcomponentImpl(ResetPwActivitySubcomponentBuilder builder) {

    }

    /**
     * Makes a fresh presenter per call on the shared login repository; this screen and both reset
     * variants share it with login and register.
     */
    private ResetPwPresenter getResetPwPresenter() {
      return LoginModule_ProvideResetPwPresenterFactory.proxyProvideResetPwPresenter(provideLoginRepositoryProvider.get());
    }

    @Override
    public void inject(ResetPwActivity activity) {
      injectResetPwActivity(activity);
    }

    private ResetPwActivity injectResetPwActivity(ResetPwActivity instance) {
      ResetPwActivity_MembersInjector.injectPresenter(instance, getResetPwPresenter());
      return instance;
    }
  }

  /**
   * Static, unlike the subcomponent builders, because it runs before any component exists. build
   * checks that the application was set.
   */
  private static final class Builder implements AppComponent.Builder {
    private KzlydsApplication application;

    @Override
    public Builder application(KzlydsApplication application) {
      // A null is rejected here with NullPointerException. build separately catches the case where
      // application was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      if (application == null) {
        throw new IllegalStateException(KzlydsApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
