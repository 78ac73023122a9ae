package cn.sharesdk.kakao.talk;

/**
 * Stand-in for ShareSDK's KakaoTalk platform (see cn.sharesdk.framework.ShareSDK): its name.
 */
public class KakaoTalk {
    public static final String NAME = "KakaoTalk";
}
