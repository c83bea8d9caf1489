/*
 * Declares verification-code, registration, login and password-reset requests, each in a personal
 * and an enterprise form with identical parameters, all reporting through the IRequestListener
 * passed first.
 */
package com.bravivik.worksend.Http.inter;

import com.bravivik.worksend.Http.IRequestListener;

/**
 * Registration and password reset both take phone, code and password, so the code they need is the
 * one obtained beforehand through the matching reqVerCode method.
 */
public interface LoginRelatedModel {

    //发送短信验证码个人
    void reqVerCodePersonal(IRequestListener iRequestListener, String phone);

    //发送短信验证码公司
    void reqVerCodeEnterprise(IRequestListener iRequestListener, String phone);

    //个人注册
    void reqRegisterPersonal(IRequestListener iRequestListener, String phone, String code, String password);

    //公司注册
    void reqRegisterEnterprise(IRequestListener iRequestListener, String phone, String code, String password);

    //个人登陆
    void reqLoginPersonal(IRequestListener iRequestListener, String phone, String password);

    //公司登陆
    void reqLoginEnterprise(IRequestListener iRequestListener, String phone, String password);

    //个人忘记密码
    void reqForgetPasPersonal(IRequestListener iRequestListener, String phone, String code,
                              String password);

    //公司忘记密码
    void reqForgetPasEnterprise(IRequestListener iRequestListener, String phone, String code,
                                String password);

}
