/*
 * Uploads one file part plus a type part as multipart form data to /upload; the reply parses
 * straight into FileResp, not an ApiResponse envelope.
 */
package com.midavia.kzlyds.api.service;

import com.midavia.kzlyds.model.FileResp;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadService {
    @Multipart
    @POST("/upload")
    Single<FileResp> upload(@Part MultipartBody.Part matter, @Part MultipartBody.Part type);

}
