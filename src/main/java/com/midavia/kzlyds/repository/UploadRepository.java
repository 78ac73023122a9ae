/*
 * Sends the caller's file part together with a fixed customDir form part set to /userRepeat/audio,
 * so every upload carries the same directory value. Unlike LoginRepository, it returns the
 * service's Single without a ResponseTransformer step.
 */
package com.midavia.kzlyds.repository;

import com.midavia.kzlyds.api.service.UploadService;
import com.midavia.kzlyds.model.FileResp;

import io.reactivex.Single;

import okhttp3.MultipartBody;

public class UploadRepository {

    private UploadService uploadService;

    public UploadRepository(UploadService uploadService) {
        this.uploadService = uploadService;
    }

    public Single<FileResp> upload(MultipartBody.Part file) {
        MultipartBody.Part customDir = MultipartBody.Part.createFormData("customDir", "/userRepeat/audio");
        return uploadService.upload(customDir, file);
    }

}
