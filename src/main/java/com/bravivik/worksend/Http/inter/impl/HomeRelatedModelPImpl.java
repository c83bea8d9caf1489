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

    @Override
    public void reqShuffling(final IRequestListener iRequestListener) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblHpageCarousel/selHpageCarousel.do", null, "", true,
                new TypeToken<String>(){}.getType(), new OkCallOut<String>() {
            @Override
            public void outputSuccess(String data) {
                iRequestListener.onSuccess(data,"api/tblHpageCarousel/selHpageCarousel.do");
            }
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

    @Override
    public void reqInformation(final IRequestListener iRequestListener, int p) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/infoNews/selQueryArticle.do", null, ParamsDispose.getInformation(p), true,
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

    @Override
    public void reqHomeList(final IRequestListener iRequestListener, String longitude, String latitude, String number) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/distributeLeaflets/searchForPositionInitialization.do", null,
                ParamsDispose.getHomeListData(longitude,latitude,number), true,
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

    @Override//全职兼职，用于数据填充
    public void reqFullPartTime(final IRequestListener iRequestListener, String empType, String toduId, String sellerId, String louOrStall,
                                String longitude, String latitude) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/leafletsDetai/selectAll.do", null,
                ParamsDispose.getSelectPosition(empType,toduId,sellerId,louOrStall,longitude,latitude), true,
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
    public void reqSelectCompany(final IRequestListener iRequestListener, String longitude, String latitude) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/distributeLeaflets/searchCompanyOne.do", null,
                ParamsDispose.getSelectCompany(longitude,latitude), true,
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
    public void reqCompanyDetails(final IRequestListener iRequestListener, String companyId_c) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/distributeLeaflets/searchCompanyTwo.do", null,
                ParamsDispose.getCompanyDetails(companyId_c), true,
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

    @Override//筛选，公司
    public void reqCompanyDetailsList(IRequestListener iRequestListener, String companyId_c, String sellerId_c) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/leafletsDetai/positionOfCompany.do", null,
                ParamsDispose.getCompanyDetailsList(companyId_c,sellerId_c), true,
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
    public void reqSelectPosition(final IRequestListener iRequestListener, String longitude, String latitude,
          String positionType,String positionTypeB, String releaseTime, String type) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/leafletsDetai/selectAll.do", null,
                ParamsDispose.getSelectPosition(longitude, latitude,positionType,positionTypeB,releaseTime,type), true,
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
    public void reqPositionDetailsNew(final IRequestListener iRequestListener, String positId,String bannerMessage_id) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/leafletsDetai/selectByIdmessage.do", null,
                ParamsDispose.getPositionDetailsNew(positId,bannerMessage_id), true,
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
