package com.bravivik.worksend.Http.inter.impl;

import com.bravivik.worksend.AliOkhttp.machine.OkMachine;
import com.bravivik.worksend.AliOkhttp.resonance.OkCallOut;
import com.bravivik.worksend.Http.IRequestListener;
import com.bravivik.worksend.Http.ServiceConfig;
import com.bravivik.worksend.Http.inter.HomeRelatedModelEnter;
import com.bravivik.worksend.Http.process.ParamsDispose;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HomeRelatedModelEnterPImp implements HomeRelatedModelEnter{
    @Override
    public void reqSelectInterView(final IRequestListener iRequestListener, String beginDate, String endDate, String sex, String degree,
                                   String age, String serviceType, String category, String cardType, String loginId) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/vitaeDetails/selectCurriculum.do", null,
                ParamsDispose.getSelectInterVie(beginDate, endDate, sex, degree, age, serviceType, category, cardType, loginId), true, new TypeToken<String>() {
                }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/vitaeDetails/selectCurriculum.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/vitaeDetails/selectCurriculum.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/vitaeDetails/selectCurriculum.do");
                    }
                });

    }

    @Override
    public void reqInterViewDetails(final IRequestListener iRequestListener, String loginId) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/vitaeDetails/getResumeDetail.do", null,
                  ParamsDispose.getSelectInterVie(loginId), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/vitaeDetails/getResumeDetail.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/vitaeDetails/getResumeDetail.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/vitaeDetails/getResumeDetail.do");
                    }
                });
    }

    @Override
    public void reqInterViewDetailsNew(final IRequestListener iRequestListener, String loginId) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/curriculumVitaeDetailsUser/selByloginid.do", null,
                ParamsDispose.getSelectInterViewNew(loginId), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/curriculumVitaeDetailsUser/selByloginid.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/curriculumVitaeDetailsUser/selByloginid.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/curriculumVitaeDetailsUser/selByloginid.do");
                    }
                });
    }

    @Override
    public void reqVideoInterView(final IRequestListener iRequestListener, String docid) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/videoResume/selVideoResumeAll.do", null,
                ParamsDispose.getInterView(docid), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/videoResume/selVideoResumeAll.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/videoResume/selVideoResumeAll.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/videoResume/selVideoResumeAll.do");
                    }
                });
    }

    @Override
    public void reqSendSingle(final IRequestListener iRequestListener, String resumeId) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/vitaeDetails/dispatchJobOne.do", null,
                ParamsDispose.getSendSingle(resumeId), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/vitaeDetails/dispatchJobOne.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/vitaeDetails/dispatchJobOne.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/vitaeDetails/dispatchJobOne.do");
                    }
                });
    }

    @Override
    public void reqOpenPosition(final IRequestListener iRequestListener, String enterpriseId, String publisher, String publisherPhone, String workType, String serviceType, String sex, String age, String workTimeType, String payStr, String benefits, String address, String jobDesc, String work_location, String workBeginTime, String workEndTime, String startDate) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/leafletsDetai/publishJob.do", null,
                ParamsDispose.getOpenPosition(enterpriseId, publisher, publisherPhone, workType, serviceType, sex, age, workTimeType, payStr, benefits, address, jobDesc, work_location, workBeginTime, workEndTime, startDate), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/leafletsDetai/publishJob.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/leafletsDetai/publishJob.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/leafletsDetai/publishJob.do");
                    }
                });
    }

    @Override
    public void reqUpdateCompanyDetails(final IRequestListener iRequestListener, String iconPath, String conpanyName, String abbreviation, String businessInformation, String entLocation, String contactPerson, String contactPhone, String entDesc, String entExplain) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/positionManagement/updateEnterpriseInformation.do", null,
                ParamsDispose.getUpdateCompanyDetails(iconPath, conpanyName, abbreviation, businessInformation, entLocation, contactPerson, contactPhone, entDesc, entExplain), true,
                new TypeToken<String>() {
                }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/positionManagement/updateEnterpriseInformation.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/positionManagement/updateEnterpriseInformation.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/positionManagement/updateEnterpriseInformation.do");
                    }
                });

    }

    @Override
    public void reqSelectCompanyDetails(final IRequestListener iRequestListener) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/positionManagement/selectEnterpriseInformation.do", null,
                "", true,
                new TypeToken<String>() {
                }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/positionManagement/selectEnterpriseInformation.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/positionManagement/selectEnterpriseInformation.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/positionManagement/selectEnterpriseInformation.do");
                    }
                });
    }

    @Override
    public void reqSelectIsCertification(final IRequestListener iRequestListener) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/positionManagement/selAuthentication.do", null,
                "", true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/positionManagement/selAuthentication.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/positionManagement/selAuthentication.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/positionManagement/selAuthentication.do");
                    }
                });
    }

    @Override
    public void reqCompanyCertification(final IRequestListener iRequestListener, String idPhotoReverse, String permitPhoto) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/positionManagement/updateAuthentication.do", null,
                ParamsDispose.getCertification(idPhotoReverse, permitPhoto), true,
                new TypeToken<String>() {
                }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/positionManagement/updateAuthentication.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/positionManagement/updateAuthentication.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/positionManagement/updateAuthentication.do");
                    }
                });
    }

    @Override
    public void reqSelectSendSingle(final IRequestListener iRequestListener, String state) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/positionManagement/selectAllByPositionManagement.do", null,
                ParamsDispose.getSelectSendSingle(state), true,
                new TypeToken<String>() {
                }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/positionManagement/selectAllByPositionManagement.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/positionManagement/selectAllByPositionManagement.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/positionManagement/selectAllByPositionManagement.do");
                    }
                });
    }

    @Override
    public void reqDeletePosition(final IRequestListener iRequestListener, String enterpriseId) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/positionManagement/deleteByPositionManagement.do", null,
                ParamsDispose.getSendSingle(enterpriseId), true,
                new TypeToken<String>() {
                }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/positionManagement/deleteByPositionManagement.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/positionManagement/deleteByPositionManagement.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/positionManagement/deleteByPositionManagement.do");
                    }
                });
    }

    @Override
    public void reqSendSingleDialog(final IRequestListener iRequestListener, String loginId, String whether, String identity, String msgType, List<String> msg) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/paidan.do", null,
                ParamsDispose.getSendSingleDialog(loginId, whether, identity, msgType, msg), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/tblMessage/paidan.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/paidan.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/paidan.do");
                    }
                });


    }

    @Override
    public void reqMessageOrder(final IRequestListener iRequestListener) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/selectnumber.do", null,
                "", true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/tblMessage/selectnumber.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/selectnumber.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/selectnumber.do");
                    }
                });
    }

    @Override
    public void reqMessageOrderDetails(final IRequestListener iRequestListener, String page, String type) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/entMessageByType.do", null,
                ParamsDispose.getMessageOrderDetails(page, type), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/tblMessage/entMessageByType.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/entMessageByType.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/entMessageByType.do");
                    }
                });
    }

    @Override
    public void reqMessagePersonal(final IRequestListener iRequestListener, String page, String type) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/userMessageByType.do", null,
                ParamsDispose.getMessagePersonal(page, type), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/tblMessage/userMessageByType.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/userMessageByType.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/userMessageByType.do");
                    }
                });
    }
    @Override
    public void reqSendInterviewInvitation(final IRequestListener iRequestListener, String receiverId, String status, String positionId) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/entForInvitationNotice.do", null,
                ParamsDispose.getSendInterViewInvitation(receiverId, status, positionId), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/tblMessage/entForInvitationNotice.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/entForInvitationNotice.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/entForInvitationNotice.do");
                    }
                });

    }

    @Override
    public void reqSendInterviewNotice(final IRequestListener iRequestListener, String receiverId, String invitationtime, String interviewaddress, String contactPerson, String phone) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/entForInvitationNotice.do", null,
                ParamsDispose.getSendInterViewNotice(receiverId, invitationtime, interviewaddress, contactPerson, phone), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/tblMessage/entForInvitationNotice.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/entForInvitationNotice.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/entForInvitationNotice.do");
                    }
                });
    }

    @Override
    public void reqFeedBack(final IRequestListener iRequestListener, String content, String imgUrl, String categoryId, String email) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/company/feedbacks.do", null,
                ParamsDispose.getFeedBack(content, imgUrl, categoryId, email), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/company/feedbacks.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/company/feedbacks.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/company/feedbacks.do");
                    }
                });
    }

    @Override
    public void reqMessageDelete(final IRequestListener iRequestListener, String isAll, String messageId) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/delmessage.do", null,
                ParamsDispose.getMessageDelete(isAll, messageId), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/tblMessage/delmessage.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/delmessage.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/delmessage.do");
                    }
                });
    }

    @Override
    public void reqGrabSingle(final IRequestListener iRequestListener, String userId, String messageId) {

        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/messageAgreed.do", null,
                ParamsDispose.getGrabSingle(userId, messageId), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/tblMessage/messageAgreed.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/messageAgreed.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/messageAgreed.do");
                    }
                });
    }

    @Override
    public void reqSendPosition(final IRequestListener iRequestListener, String enterId) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/userResumes.do", null,
                ParamsDispose.getSendPosition(enterId), true, new TypeToken<String>() {
        }.getType(), new OkCallOut<String>() {
                    @Override
                    public void outputSuccess(String s) {
                        iRequestListener.onSuccess(s, "api/tblMessage/userResumes.do");
                    }

                    @Override
                    public void outputError(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/userResumes.do");
                    }

                    @Override
                    public void resFailure(String s) {
                        iRequestListener.onFail(s, "api/tblMessage/userResumes.do");
                    }
                });
    }
}
