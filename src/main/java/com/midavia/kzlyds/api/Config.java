package com.midavia.kzlyds.api;

/**
 * accountRegex lookaheads reject all digits, all underscores or all letters: "abc123" passes,
 * "abcdef" fails.
 */
public class Config {

    /* 接口服务地址: the system property kzlyds.api.url, https://portal.example by default */
    public static String apiBaseUrl() {
        return System.getProperty("kzlyds.api.url", "https://portal.example");
    }

    /* 登录服务地址 */
    public static final String LOGIN_BASE_URL = "https://login.example";

    /* 基础资源文件地址 */
   public static final String  FILE_BASE_URL = "http://192.168.6.173:8082/spath/";

    /*密码验证六到二十位字母数字组合*/
    public static final String passwordRegex = "^[a-zA-Z0-9]{6,20}+$";

    /*指定模式的字符串
     *（1）最少六个字符，最多二十个字符，只能包含英文字母、数字0-9、下划线；
     *（2）不能全为数字、全为下划线或全为英文字母。
     */
    public static final String accountRegex = "^(?![0-9]+$)(?![_]+$)(?![a-zA-Z]+$)[A-Za-z_0-9]{6,20}$";
}
