/*
 * Gson-mapped envelope of a server reply; T is the resultData payload type, and absent keys leave
 * fields at defaults, with success null.
 */
package com.midavia.kzlyds.api;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName(value = "resultCode")
    public int code;
    @SerializedName(value = "resultData")
    public T data;
    @SerializedName(value = "resultMessage")
    public String message;
    @SerializedName(value = "success")
    public Boolean success;

}
