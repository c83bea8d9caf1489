/*
 * Turns each request into a single HTTP POST through the OkMachine singleton, with the body built
 * by a ParamsDispose helper and the URL formed by appending an endpoint path to
 * ServiceConfig.DOMAIN_NAME. Every method passes the same fixed null and true arguments and a Gson
 * TypeToken for String, so the reply reaches the code as raw text rather than a parsed object.
 * Each call wraps the caller's IRequestListener in an anonymous OkCallOut that forwards success to
 * onSuccess and both error callbacks to onFail, tagging every result with the endpoint path. The
 * class holds no fields, so no state is kept here between calls.
 */
package com.bravivik.worksend.Http.inter.impl;

import com.bravivik.worksend.AliOkhttp.machine.OkMachine;
import com.bravivik.worksend.AliOkhttp.resonance.OkCallOut;
import com.bravivik.worksend.Http.IRequestListener;
import com.bravivik.worksend.Http.ServiceConfig;
import com.bravivik.worksend.Http.inter.HomeRelatedModelEnter;
import com.bravivik.worksend.Http.process.ParamsDispose;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stateless implementation of HomeRelatedModelEnter whose methods all return void, so results
 * reach the caller only through the listener and follow-up work belongs in its callbacks. The path
 * string both builds the URL and serves as the tag handed to the listener, so a caller using one
 * listener for several requests tells the replies apart by comparing that tag.
 */
public class HomeRelatedModelEnterPImp implements HomeRelatedModelEnter{
    /**
     * Searches resumes filtered by nine strings, passed in the same order to
     * ParamsDispose.getSelectInterVie. All are String, so swapping two arguments here would send
     * values under the wrong keys without any compile error. page selects which slice of results
     * is requested.
     */
    @Override
    public void reqSelectInterView(final IRequestListener iRequestListener, String expectCity, String sex, String positionStatus, String workingLife,
                                   String education, String username, String position, String positionid, String page) {
        // The path literal appears four times in each method: once in the URL and once in each
        // callback. When renaming an endpoint change all four, otherwise the listener receives a
        // tag that no longer matches the URL it asked for and tag-based dispatch in the caller
        // stops matching.
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/vitaeDetails/selectCurriculum.do", null,
                ParamsDispose.getSelectInterVie(expectCity, sex, positionStatus, workingLife, education, username, position, positionid, page), true, new TypeToken<String>() {
                }.getType(), new OkCallOut<String>() {
                    // The anonymous TypeToken subclass is how Gson captures a generic type at
                    // runtime. Asking for String means these callbacks get the response as text,
                    // and parsing is left to the listener. iRequestListener is final in the
                    // signature because this anonymous class captures it.
                    @Override
                    public void outputSuccess(String s) {
                        // The listener is never handed to OkMachine, only captured here, so a null
                        // listener would surface as a NullPointerException only when a callback
                        // runs, not when the request is made.
                        iRequestListener.onSuccess(s, "api/vitaeDetails/selectCurriculum.do");
                    }

                    // outputError and resFailure both map to onFail with the same tag, so the
                    // listener cannot tell one error path from the other; only the message string
                    // s differs. Code that needs to separate them has to do so in this class.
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

    /**
     * Loads one resume's details by id. It reaches getSelectInterVie through a one-argument
     * overload, so the parameters sent differ from the nine-argument search above even though the
     * builder name is the same.
     */
    @Override
    public void reqInterViewDetails(final IRequestListener iRequestListener, String resumeId) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/vitaeDetails/getResumeDetail.do", null,
                  ParamsDispose.getSelectInterVie(resumeId), true, new TypeToken<String>() {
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

    /**
     * Fetches resume details keyed by loginId rather than by resume id, using a different endpoint
     * and builder (getSelectInterViewNew) from reqInterViewDetails. Pick the method that matches
     * the identifier you hold.
     */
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

    /**
     * Pages through video resumes. page is the only parameter passed to getInterView, so no filter
     * values are sent from here.
     */
    @Override
    public void reqVideoInterView(final IRequestListener iRequestListener, String page) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/videoResume/selVideoResumeAll.do", null,
                ParamsDispose.getInterView(page), true, new TypeToken<String>() {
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

    /**
     * Posts a single resume id to the dispatch endpoint. The same getSendSingle builder is reused
     * by reqDeletePosition below, so changing what it builds affects both requests.
     */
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

    /**
     * Publishes a job with sixteen string fields passed positionally to getOpenPosition. Several
     * come in pairs such as experienceId with experience, salaryId with salary, and educationId
     * with education. Keep each pair consistent, since the builder receives both and this method
     * checks nothing.
     */
    @Override
    public void reqOpenPosition(final IRequestListener iRequestListener, String id, String city, String experienceId, String salaryId, String distributeSalary, String workNature, String position, String sex, String experience, String education, String salary, String reward, String description, String positionId, String label, String educationId) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/leafletsDetai/publishJob.do", null,
                ParamsDispose.getOpenPosition(id, city, experienceId, salaryId, distributeSalary, workNature, position, sex, experience, education, salary, reward, description, positionId, label, educationId), true, new TypeToken<String>() {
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

    /**
     * Sends nine company profile fields through getUpdateCompanyDetails. As with the other
     * builders, all are String, so the argument order here must match the builder's parameter
     * order exactly.
     */
    @Override
    public void reqUpdateCompanyDetails(final IRequestListener iRequestListener, String companyName, String cover, String introduce, String nature, String scale, String logo, String address, String video, String industry) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/positionManagement/updateEnterpriseInformation.do", null,
                ParamsDispose.getUpdateCompanyDetails(companyName, cover, introduce, nature, scale, logo, address, video, industry), true,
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

    /**
     * Takes no input and passes an empty string as the parameter argument instead of a builder
     * result; reqSelectIsCertification and reqMessageOrder do the same.
     */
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

    /**
     * Queries the certification state. The reply text is handed to the listener unparsed, so
     * reading the status value is the caller's job.
     */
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

    /**
     * Submits a certification with an id and businessLicense. This and the query above use
     * different endpoints under the same positionManagement prefix, so the tag the listener sees
     * separates the query result from the submit result.
     */
    @Override
    public void reqCompanyCertification(final IRequestListener iRequestListener, String id, String businessLicense) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/positionManagement/updateAuthentication.do", null,
                ParamsDispose.getCertification(id, businessLicense), true,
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

    /**
     * Lists posted positions one page at a time through getSelectSendSingle, a different builder
     * from getSendSingle despite the similar name.
     */
    @Override
    public void reqSelectSendSingle(final IRequestListener iRequestListener, String page) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/positionManagement/selectAllByPositionManagement.do", null,
                ParamsDispose.getSelectSendSingle(page), true,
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

    /**
     * Deletes a position by passing positionManagementId to getSendSingle, the builder used for
     * resume ids in reqSendSingle. The value goes out under whatever key that builder uses, so
     * this request depends on both endpoints accepting the same key.
     */
    @Override
    public void reqDeletePosition(final IRequestListener iRequestListener, String positionManagementId) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/positionManagement/deleteByPositionManagement.do", null,
                ParamsDispose.getSendSingle(positionManagementId), true,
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

    /**
     * Sends time, salary, userNum and positionId together with a list of resume ids. The list is
     * handed straight to getSendSingleDialog, so how an empty or null list is encoded is decided
     * there, not here.
     */
    @Override
    public void reqSendSingleDialog(final IRequestListener iRequestListener, String time, String salary, String userNum, String positionId, List<String> resumeIds) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/paidan.do", null,
                ParamsDispose.getSendSingleDialog(time, salary, userNum, positionId, resumeIds), true, new TypeToken<String>() {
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

    /**
     * Fetches message counts with an empty parameter string. Nothing is cached in this class, so
     * each call goes through OkMachine again.
     */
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

    /**
     * Enterprise-side message list filtered by type and paged by page. reqMessagePersonal below
     * has the same shape but targets the user-side endpoint with its own builder.
     */
    @Override
    public void reqMessageOrderDetails(final IRequestListener iRequestListener, String type, String page) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/entMessageByType.do", null,
                ParamsDispose.getMessageOrderDetails(type, page), true, new TypeToken<String>() {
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

    /**
     * User-side counterpart of reqMessageOrderDetails, built by getMessagePersonal and tagged with
     * the userMessageByType path.
     */
    @Override
    public void reqMessagePersonal(final IRequestListener iRequestListener, String type, String page) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/userMessageByType.do", null,
                ParamsDispose.getMessagePersonal(type, page), true, new TypeToken<String>() {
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
    /**
     * Shares its endpoint with reqSendInterviewNotice; only the builder differs, with this one
     * sending id, userMessageType and the resume id but no time or salary. Because both report the
     * same tag, a listener serving both cannot tell their replies apart by tag alone.
     */
    @Override
    public void reqSendInterviewInvitation(final IRequestListener iRequestListener, String id, String userMessageType, String tblCurriculumVitaeDetailsId) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/entForInvitationNotice.do", null,
                ParamsDispose.getSendInterViewInvitation(id, userMessageType, tblCurriculumVitaeDetailsId), true, new TypeToken<String>() {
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

    /**
     * Same endpoint as the invitation above, with time and salary added through
     * getSendInterViewNotice.
     */
    @Override
    public void reqSendInterviewNotice(final IRequestListener iRequestListener, String id, String userMessageType, String tblCurriculumVitaeDetailsId, String time, String salary) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/entForInvitationNotice.do", null,
                ParamsDispose.getSendInterViewNotice(id, userMessageType, tblCurriculumVitaeDetailsId, time, salary), true, new TypeToken<String>() {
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

    /**
     * Sends feedback made of type, id, content and email through getFeedBack. Neither content nor
     * email is checked here before sending.
     */
    @Override
    public void reqFeedBack(final IRequestListener iRequestListener, String type, String id, String content, String email) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/company/feedbacks.do", null,
                ParamsDispose.getFeedBack(type, id, content, email), true, new TypeToken<String>() {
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

    /**
     * Deletes a message identified by type and messageId through getMessageDelete.
     */
    @Override
    public void reqMessageDelete(final IRequestListener iRequestListener, String type, String messageId) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/delmessage.do", null,
                ParamsDispose.getMessageDelete(type, messageId), true, new TypeToken<String>() {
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

    /**
     * Posts messageId and entType through getGrabSingle to the messageAgreed endpoint.
     */
    @Override
    public void reqGrabSingle(final IRequestListener iRequestListener, String messageId, String entType) {

        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/messageAgreed.do", null,
                ParamsDispose.getGrabSingle(messageId, entType), true, new TypeToken<String>() {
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

    /**
     * Posts a positionId through getSendPosition to the userResumes endpoint. The reply arrives
     * through the listener tagged with that path, like the other methods in this class.
     */
    @Override
    public void reqSendPosition(final IRequestListener iRequestListener, String positionId) {
        OkMachine.getInstance().getPostContent(ServiceConfig.DOMAIN_NAME + "api/tblMessage/userResumes.do", null,
                ParamsDispose.getSendPosition(positionId), true, new TypeToken<String>() {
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
