/*
 * Links an upload screen and its presenter: the presenter receives a local File and the view
 * receives the FileResp.
 */
package com.midavia.kzlyds.mvp.upload;

import com.midavia.kzlyds.model.FileResp;
import com.midavia.kzlyds.mvp.MvpPresenter;
import com.midavia.kzlyds.mvp.MvpView;

import java.io.File;

public interface UploadContract {

    interface View extends MvpView {
        void upload(FileResp resp);
    }

    interface Presenter extends MvpPresenter<View> {
        void upload(File file);
    }

}
