/*
 * Links a version-check screen and its presenter: the presenter fetches a Version, which the view
 * receives through getVersion.
 */
package com.midavia.kzlyds.mvp.version;

import com.midavia.kzlyds.model.Version;
import com.midavia.kzlyds.mvp.MvpPresenter;
import com.midavia.kzlyds.mvp.MvpView;

public interface VersionContract {

    interface View extends MvpView {

        void getVersion(Version version);

    }

    interface Presenter extends MvpPresenter<View> {

        void getVersion();

    }

}
