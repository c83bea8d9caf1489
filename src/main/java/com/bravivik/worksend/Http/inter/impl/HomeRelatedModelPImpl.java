/*
 * Sends each home-screen request as a POST through the OkMachine singleton and passes the outcome
 * to the caller's IRequestListener. Every method joins ServiceConfig.DOMAIN_NAME with an endpoint
 * path and builds the body with a ParamsDispose helper; the carousel call passes an empty string
 * instead. Each asks for the response as a String and wraps the listener in an OkCallOut. Success
 * goes to onSuccess, and both error callbacks go to onFail. Each callback carries the same
 * endpoint path used in the URL, so one listener can serve several requests and tell the replies
 * apart by that key. The class holds no fields, so it imposes no order between calls.
 */
package com.bravivik.worksend.Http.inter.impl;

import com.bravivik.worksend.AliOkhttp.machine.OkMachine;
import com.bravivik.worksend.AliOkhttp.resonance.OkCallOut;
import com.bravivik.worksend.Http.IRequestListener;
import com.bravivik.worksend.Http.ServiceConfig;
import com.bravivik.worksend.Http.inter.HomeRelatedModelP;
import com.bravivik.worksend.Http.process.ParamsDispose;
import com.google.gson.reflect.TypeToken;

/**
 * Describe：主页所有请求数据的P层，定义并实现M层功能
 */

public class HomeRelatedModelPImpl implements HomeRelatedModelP{

    /**
     * Requests the carousel endpoint with no parameters, giving an empty string as the body
     * argument. The method returns nothing, so the result reaches the caller only through the
     * listener.
     */
    @Override
    public void reqShuffling(final IRequestListener iRequestListener) {
        // The TypeToken gives the reflective Type of String, matching OkCallOut<String>. This is
        // why outputSuccess receives the response as a String, and any parsing is left to the
        // listener.
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblHpageCarousel/selHpageCarousel.do", null, "", true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
            // The second onSuccess argument must stay identical to the path in the URL above. A
            // listener that branches on it would otherwise miss this reply.
            @Override
            public void outputSuccess(String data) {
                iRequestListener.onSuccess(data,"api/tblHpageCarousel/selHpageCarousel.do");
            }
            // outputError and resFailure both map to onFail with the same tag. The listener can
            // only tell the two kinds of failure apart by the message text.
            @Override
            public void outputError(String outputError) {
                iRequestListener.onFail(outputError,"api/tblHpageCarousel/selHpageCarousel.do");
            }

            @Override
            public void resFailure(String failure) {
                iRequestListener.onFail(failure,"api/tblHpageCarousel/selHpageCarousel.do");
            }
        });
    }

    /**
     * Page is an int here, while the other list requests take page as a String.
     * ParamsDispose.getInformation turns it into the request body, and this method does no range
     * check, so zero or negative pages are sent as given.
     */
    @Override
    public void reqInformation(final IRequestListener iRequestListener, int page) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/infoNews/selQueryArticle.do", null, ParamsDispose.getInformation(page), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String data) {
                iRequestListener.onSuccess(data,"api/infoNews/selQueryArticle.do");
            }
            @Override
            public void outputError(String outputError) {
                iRequestListener.onFail(outputError,"api/infoNews/selQueryArticle.do");
            }

            @Override
            public void resFailure(String failure) {
                iRequestListener.onFail(failure,"api/infoNews/selQueryArticle.do");
            }
        });
    }

    /**
     * Loads the home job list. Page, selected and city are passed unchanged to
     * ParamsDispose.getHomeListData, and this method does no null or empty check of its own.
     */
    @Override
    public void reqHomeList(final IRequestListener iRequestListener, String page, String selected, String city) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/distributeLeaflets/searchForPositionInitialization.do", null,
                ParamsDispose.getHomeListData(page,selected,city), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/distributeLeaflets/searchForPositionInitialization.do");
                    }

                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/distributeLeaflets/searchForPositionInitialization.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/distributeLeaflets/searchForPositionInitialization.do");
                    }
                });
    }

    /**
     * Uses the same endpoint and the same ParamsDispose.getSelectPosition body as
     * reqSelectPosition, so both report the same reply tag. A listener shared by the two cannot
     * tell their results apart.
     */
    @Override//全职兼职，用于数据填充
    public void reqFullPartTime(final IRequestListener iRequestListener, String type, String city, String page, String salary,
                                String workNature, String key) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/leafletsDetai/selectAll.do", null,
                ParamsDispose.getSelectPosition(type,city,page,salary,workNature,key), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/leafletsDetai/selectAll.do");
                    }

                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/leafletsDetai/selectAll.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/leafletsDetai/selectAll.do");
                    }
                });
    }
    //筛选，公司
    @Override
    public void reqSelectCompany(final IRequestListener iRequestListener, String selectText, String page) {
        // Searches companies by selectText with paging, and replies carry the searchCompanyOne
        // path as their tag.
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/distributeLeaflets/searchCompanyOne.do", null,
                ParamsDispose.getSelectCompany(selectText,page), true,
                    new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/distributeLeaflets/searchCompanyOne.do");
                    }
                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/distributeLeaflets/searchCompanyOne.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/distributeLeaflets/searchCompanyOne.do");
                    }
                });
    }
    //筛选，公司
    @Override
    public void reqCompanyDetails(final IRequestListener iRequestListener, String enterpriseId) {
        // Fetches one company by enterpriseId from searchCompanyTwo. That company's positions come
        // separately from reqCompanyDetailsList, which pages through positionOfCompany for the
        // same id.
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/distributeLeaflets/searchCompanyTwo.do", null,
                ParamsDispose.getCompanyDetails(enterpriseId), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/distributeLeaflets/searchCompanyTwo.do");
                    }
                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/distributeLeaflets/searchCompanyTwo.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/distributeLeaflets/searchCompanyTwo.do");
                    }
                });
    }

    /**
     * The listener parameter is not declared final but is never reassigned. The anonymous callback
     * can still capture it under Java's effectively-final rule.
     */
    @Override//筛选，公司
    public void reqCompanyDetailsList(IRequestListener iRequestListener, String enterpriseId, String page) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/leafletsDetai/positionOfCompany.do", null,
                ParamsDispose.getCompanyDetailsList(enterpriseId,page), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/leafletsDetai/positionOfCompany.do");
                    }
                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/leafletsDetai/positionOfCompany.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/leafletsDetai/positionOfCompany.do");
                    }
                });
    }

    //筛选，根据职业，时间等等
    @Override
    public void reqSelectPosition(final IRequestListener iRequestListener, String type, String city,
          String page,String salary, String workNature, String key) {
        // All six filter arguments are Strings, so their order must match getSelectPosition's
        // parameters. A swap here would compile without error.
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/leafletsDetai/selectAll.do", null,
                ParamsDispose.getSelectPosition(type, city,page,salary,workNature,key), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/leafletsDetai/selectAll.do");
                    }

                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/leafletsDetai/selectAll.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/leafletsDetai/selectAll.do");
                    }
                });
    }

    //点击跳转职位详情获取详情用到
    @Override
    public void reqPositionDetails(final IRequestListener iRequestListener, String positId) {
        // Fetches one position by positId from selectById. reqPositionDetailsNew below sends
        // positId together with messageId to a different endpoint and tags its replies with that
        // path, so a listener can tell the two apart.
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/leafletsDetai/selectById.do", null,
                ParamsDispose.getPositionDetails(positId), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/leafletsDetai/selectById.do");
                    }

                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/leafletsDetai/selectById.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/leafletsDetai/selectById.do");
                    }
                });
    }

    @Override//点击跳转职位详情获取详情用到
    public void reqPositionDetailsNew(final IRequestListener iRequestListener, String positId,String messageId) {
        // messageId goes only into the body built by getPositionDetailsNew; the URL itself has no
        // query part.
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/leafletsDetai/selectByIdmessage.do", null,
                ParamsDispose.getPositionDetailsNew(positId,messageId), true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String data) {
                        iRequestListener.onSuccess(data,"api/leafletsDetai/selectByIdmessage.do");
                    }

                    @Override
                    public void outputError(String outputError) {
                        iRequestListener.onFail(outputError,"api/leafletsDetai/selectByIdmessage.do");
                    }

                    @Override
                    public void resFailure(String failure) {
                        iRequestListener.onFail(failure,"api/leafletsDetai/selectByIdmessage.do");
                    }
                });
    }
}
