/*
 * Sends a local file through UploadRepository as a multipart part, passing the FileResp to the
 * view or the error to showError.
 */
package com.midavia.kzlyds.mvp.upload;

import com.midavia.kzlyds.mvp.BasePresenter;
import com.midavia.kzlyds.repository.UploadRepository;
import com.midavia.kzlyds.rx.SchedulerHelper;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPresenter extends BasePresenter<UploadContract.View>
        implements UploadContract.Presenter {

    private UploadRepository repository;

    public UploadPresenter(UploadRepository repository) {
        this.repository = repository;
    }

    @Override
    public void upload(File file) {
        // The null media type leaves the part without a Content-Type; OkHttp reads the file only
        // when the body is written, so the file must still exist then.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(null, file));
        addDisposable(repository.upload(body)
                .compose(SchedulerHelper.ioMain())
                .subscribe(resp -> getView().upload(resp),
                        e -> getView().showError(e, false, "upload")));
    }

}
