/*
 * Gives one shared access point to the account and session values stored in shared preferences.
 * These include the personal and company login flags, the request token, profile data, upload
 * credentials and stored message counts. Every getter reads the stored value on each call instead
 * of caching it, so a value written elsewhere is seen at once. A missing key reads as false or as
 * the empty default.
 */
package com.bravivik.worksend.Model;

import com.bravivik.worksend.Utils.SharedPreferenceUtil;

/**
 * Description: 账户信息, 读取登录和上传时存下的值
 */
public class AccountControl {

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private AccountControl() {
    }

    public static AccountControl getInstance() {
        return VariableHolder.instance;
    }

    /**
     * The JVM initializes VariableHolder on the first getInstance call, and class initialization
     * guarantees instance is created once, even across threads.
     */
    private static class VariableHolder {
        private static final AccountControl instance = new AccountControl();
    }

    public boolean getIS_LOGIN_Per() {
        return SharedPreferenceUtil.getBoolean("isLoginPer", false);
    }

    public boolean getIS_LOGIN_Ent() {
        return SharedPreferenceUtil.getBoolean("isLoginEnt", false);
    }

    /** 未登录时为"", 请求头里的token不能为null */
    public String getAccountToken() {
        return SharedPreferenceUtil.getString("getAccountToken", "");
    }

    /**
     * The uid, picture and nickname getters read values that accountLogOut removes, so after
     * logout they return the empty default.
     */
    public String getuId() {
        return SharedPreferenceUtil.getString("uid", "");
    }

    public String getPictureURL() {
        return SharedPreferenceUtil.getString("profilePic", "");
    }

    public String getNickName() {
        return SharedPreferenceUtil.getString("nick_name", "");
    }

    public String getOpenId() {
        return SharedPreferenceUtil.getString("openId", "");
    }

    /*  OSS上传凭证  */
    public String getAccessKeyId() {
        return SharedPreferenceUtil.getString("accessKeyId", "");
    }

    public String getAccessKeySecret() {
        return SharedPreferenceUtil.getString("accessKeySecret", "");
    }

    public String getEndPoint() {
        return SharedPreferenceUtil.getString("endPoint", "");
    }

    public String getBucketName() {
        return SharedPreferenceUtil.getString("bucketName", "");
    }

    public String getSecurityToken() {
        return SharedPreferenceUtil.getString("securityToken", "");
    }

    public String getUrlName() {
        return SharedPreferenceUtil.getString("urlName", "");
    }

    /*  列表日期标题: 上一条记录的日期  */
    public String getInterviewData() {
        return SharedPreferenceUtil.getString("interviewData", "");
    }

    public String getEnterSendYaoqing() {
        return SharedPreferenceUtil.getString("enterSendYaoqing", "");
    }

    public String getMessageSystem() {
        return SharedPreferenceUtil.getString("messageSystem", "");
    }

    /*  消息条数, 与服务器的条数不同时提示新消息  */
    public String getEnterYaoqing() {
        return SharedPreferenceUtil.getString("enterYaoqing", "");
    }

    public String getEnterPaidan() {
        return SharedPreferenceUtil.getString("enterPaidan", "");
    }

    public String getEnterToudi() {
        return SharedPreferenceUtil.getString("enterToudi", "");
    }

    public void accountLogOut() {
        // Only these six keys are removed; openId, the upload credentials, the dates and the
        // counts stay stored through a logout.
        SharedPreferenceUtil.remove("isLoginPer", "isLoginEnt", "getAccountToken", "uid", "profilePic", "nick_name");
    }
}
