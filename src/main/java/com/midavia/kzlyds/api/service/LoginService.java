/*
 * Declares the account endpoints as Retrofit calls: each method POSTs a map of parameters as the
 * request body to a fixed path and yields a Single that emits one ApiResponse envelope. The
 * envelope is typed by the payload the server returns, such as LoginModel for the login and
 * register variants or Boolean for checks. Callers unwrap code, data and message themselves.
 */
package com.midavia.kzlyds.api.service;

import com.midavia.kzlyds.api.ApiResponse;
import com.midavia.kzlyds.model.LoginModel;
import com.midavia.kzlyds.model.MainUrl;
import com.midavia.kzlyds.model.SecretQuModel;
import com.midavia.kzlyds.model.Version;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths begin with a slash, so Retrofit resolves them from the host root of the base URL and drops
 * any path segment the base URL has. visitorLogin and registerTourist hit the same
 * /registerTourist path and differ only in how resultData is typed: LoginModel for the first,
 * Object for the second. verifyQa and identification return a String payload. No call runs until
 * the returned Single is subscribed, and each subscription sends a new request.
 */
public interface LoginService {

    /**
     * 三方登录
     */
    @POST("/thirdPartyLogin")
    Single<ApiResponse<LoginModel>> thirdPartyLogin(@Body Map<String, Object> params);

    /*  用户登录*/
    @POST("/login")
    Single<ApiResponse<LoginModel>> login(@Body Map<String, Object> param);

    /**
     * 游客登录
     */
    @POST("/registerTourist")
    Single<ApiResponse<LoginModel>> visitorLogin(@Body Map<String, Object> params);

    /*  游客注册*/
    @POST("/registerTourist")
    Single<ApiResponse<Object>> registerTourist(@Body Map<String, Object> param);

    /**
     * 账号注册
     */
    @POST("/register")
    Single<ApiResponse<LoginModel>> register(@Body Map<String, Object> param);

    /**
     * 获取校验码
     */
    @POST("/verificationCode")
    Single<ApiResponse<Boolean>> verificationCode(@Body Map<String, Object> param);
    /**
     * 发送验证码注册用户
     */
    @POST("/smsVerificationCodeRegister")
    Single<ApiResponse<LoginModel>> smsVerificationCodeRegister(@Body Map<String, Object> param);

    /**
     * 发送注册短信
     */
    @POST("/smsRegister")
    Single<ApiResponse<Object>> smsRegister(@Body Map<String, Object> param);

    /**
     * 邮箱注册
     */
    @POST("/emailRegister")
    Single<ApiResponse<LoginModel>> emailRegister(@Body Map<String, Object> param);


    /**
     * 检查角色是否已经被使用
     */
    @POST("/chinesebridge/common/verifyPlayerRole")
    Single<ApiResponse<Boolean>> verifyPlayerRole(@Body Map<String, Object> param);

    /**
     * 获取H5的地址
     */
    @POST("/mobile/getMobileH5Url")
    Single<ApiResponse<MainUrl>> getMainUrl(@Body Map<String, Object> param);


    /**
     * 获取密保问题列表
     */
    @POST("/mobile/user/getSecretQuList")
    Single<ApiResponse<List<SecretQuModel>>> getSecretQuList(@Body Map<String, Object> param);

    /**
     * 获取版本信息
     */
    @POST("/mobile/user/getVersion")
    Single<ApiResponse<Version>> getVersion(@Body Map<String, Object> param);

    /**
     * 更新用户密码
     */
    @POST("/mobileUser/clientUpdateUserPassword")
    Single<ApiResponse<Boolean>> clientUpdateUserPassword(@Body Map<String, Object> param);


    /**
     * 校验密保问题答案
     */
    @POST("/mobile/user/verificationUserSecretAnswer")
    Single<ApiResponse<String>> verifyQa(@Body Map<String, Object> param);


    /**
     * 验证用户是否存在
     */
    @POST("/mobileUser/getUserExists")
    Single<ApiResponse<Boolean>> UserExists(@Body Map<String, Object> param);

    /**
     * 获取验证码
     */
    @POST("/mobileUser/identification")
    Single<ApiResponse<String>> identification(@Body Map<String, Object> param);

    /**
     * 验证验证码
     */
    @POST("/mobileUser/userVerification")
    Single<ApiResponse<Object>> userVerification(@Body Map<String, Object> param);

    /**
     * 发送邮箱找回密码邮件
     */
    @POST("/mobileUser/sendToMailbox")
    Single<ApiResponse<Object>> sendToMailbox(@Body Map<String, Object> param);

    /**
     * 重置密码
     */
    @POST("/mobileUser/resetPassword")
    Single<ApiResponse<Object>> resetPassword(@Body Map<String, Object> param);

    /**
     * 使用密保修改密码
     */
    @POST("/mobile/user/userSecretQuSuccessUpdatePassword")
    Single<ApiResponse<Object>> resetPasswordByUserId(@Body Map<String, Object> param);

    /**
     * 发送修改密码短信
     */
    @POST("/smsModifyPassword")
    Single<ApiResponse<Boolean>> smsModifyPassword(@Body Map<String, Object> param);


}
