/*
 * Sends login, registration, verification-code and password-reset requests for two account kinds:
 * personal users under api/userLogin and enterprises under api/enterpriseLog. Each request is a
 * POST through the OkMachine singleton. Every method builds its body with a ParamsDispose helper,
 * asks for a String response and passes it to the caller's IRequestListener. Success goes to
 * onSuccess, and both error callbacks go to onFail, each tagged with the endpoint path appended to
 * ServiceConfig.DOMAIN_NAME. The class keeps no state and enforces no order between calls; for
 * example, the code given to a register method is not checked here against any earlier
 * verification-code request.
 */
package com.bravivik.worksend.Http.inter.impl;

import com.bravivik.worksend.AliOkhttp.machine.OkMachine;
import com.bravivik.worksend.AliOkhttp.resonance.OkCallOut;
import com.bravivik.worksend.Http.IRequestListener;
import com.bravivik.worksend.Http.ServiceConfig;
import com.bravivik.worksend.Http.inter.LoginRelatedModel;
import com.bravivik.worksend.Http.process.ParamsDispose;
import com.google.gson.reflect.TypeToken;

/**
 * Describe：注册和登录所有请求数据的M层，定义并实现M层功能
 */

public class LoginRelatedModelImpl implements LoginRelatedModel{

    /**
     * Personal login sends phone and password through getLoginPersonal to the userWeChatLogin
     * path. The password reaches the helper exactly as received, with no hashing or trimming in
     * this method.
     */
    @Override//登录个人
    public void reqLoginPersonal(final IRequestListener iRequestListener, String phone, String password) {
        // The reply tag repeated in each callback is the same string as the URL path. Editing one
        // copy without the others breaks any listener that routes on it.
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/userLogin/userWeChatLogin.do", null,
                ParamsDispose.getLoginPersonal(phone, password), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/userLogin/userWeChatLogin.do");
                    }

                    // Both failure callbacks reach onFail with the same tag. Callers see a single
                    // failure path whose only detail is the message string.
                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/userLogin/userWeChatLogin.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/userLogin/userWeChatLogin.do");
                    }
                });
    }

    /**
     * Enterprise login follows reqLoginPersonal but uses getLoginEnterprise and the enterpriseLog
     * path, so its replies carry a distinct tag.
     */
    @Override//登录商家
    public void reqLoginEnterprise(final IRequestListener iRequestListener, String phone, String password) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/enterpriseLog/loginToUser.do", null,
                ParamsDispose.getLoginEnterprise(phone, password), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/enterpriseLog/loginToUser.do");
                    }

                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/enterpriseLog/loginToUser.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/enterpriseLog/loginToUser.do");
                    }
                });
    }

    /**
     * Personal registration sends phone, code and password together in one request, with no
     * validation of any of them in this method.
     */
    @Override//注册个人
    public void reqRegisterPersonal(final IRequestListener iRequestListener, String phone, String code, String password) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/userLogin/judgementVerifyingCode.do", null,
                ParamsDispose.getRegisterPersonal(phone,code,password), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/userLogin/judgementVerifyingCode.do");
                    }
                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/userLogin/judgementVerifyingCode.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/userLogin/judgementVerifyingCode.do");
                    }
                });
    }

    @Override//注册商家
    public void reqRegisterEnterprise(final IRequestListener iRequestListener, String phone, String code, String password) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/enterpriseLog/judgementVerifyingCode.do", null,
                ParamsDispose.getRegisterEnterprise(phone,code,password), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/enterpriseLog/judgementVerifyingCode.do");
                    }

                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/enterpriseLog/judgementVerifyingCode.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/enterpriseLog/judgementVerifyingCode.do");
                    }
                });
    }

    /**
     * Only the phone number is sent, built by getVerCodePersonal. The enterprise variant below
     * uses its own helper and path.
     */
    @Override//手机验证码个人
    public void reqVerCodePersonal(final IRequestListener iRequestListener, String phone) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/userLogin/verificationCode.do", null,
                ParamsDispose.getVerCodePersonal(phone), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/userLogin/verificationCode.do");
                    }
                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/userLogin/verificationCode.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/userLogin/verificationCode.do");
                    }
                });
    }

    @Override//手机验证码商家
    public void reqVerCodeEnterprise(final IRequestListener iRequestListener, String phone) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/enterpriseLog/verificationCodeAcquisition.do", null,
                ParamsDispose.getVerCodeEnterprise(phone), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/enterpriseLog/verificationCodeAcquisition.do");
                    }
                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/enterpriseLog/verificationCodeAcquisition.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/enterpriseLog/verificationCodeAcquisition.do");
                    }
                });
    }

    /**
     * Password reset for a personal account reuses getRegisterPersonal for its body. It therefore
     * sends the same phone, code and password fields as registration and differs only in endpoint,
     * so changing that helper changes both requests.
     */
    @Override//忘记密码，个人
    public void reqForgetPasPersonal(final IRequestListener iRequestListener, String phone, String code, String password) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/userLogin/judgementVerifyingCodeas.do", null,
                ParamsDispose.getRegisterPersonal(phone,code,password), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/userLogin/judgementVerifyingCodeas.do");
                    }
                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/userLogin/judgementVerifyingCodeas.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/userLogin/judgementVerifyingCodeas.do");
                    }
                });
    }

    /**
     * The enterprise pair works the same way: getRegisterEnterprise builds the body for both
     * registration and reset, and only the path and reply tag tell them apart.
     */
    @Override//忘记密码，商家
    public void reqForgetPasEnterprise(final IRequestListener iRequestListener, String phone, String code, String password) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/enterpriseLog/judgementVerifyingCodeaa.do", null,
                ParamsDispose.getRegisterEnterprise(phone,code,password), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/enterpriseLog/judgementVerifyingCodeaa.do");
                    }

                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/enterpriseLog/judgementVerifyingCodeaa.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/enterpriseLog/judgementVerifyingCodeaa.do");
                    }
                });
    }
}
