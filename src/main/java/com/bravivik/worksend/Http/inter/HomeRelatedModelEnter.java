/*
 * Declares the request operations for the enterprise side: certification, company profile edits,
 * posting and deleting positions, searching and viewing resumes, dispatching and inviting
 * candidates, message lists and feedback. Every method returns void and takes an IRequestListener
 * as its first argument, so results reach the caller only through onSuccess or onFail on that
 * listener. Ids, filters and page numbers are all passed as strings, so callers convert numbers
 * before calling. The one collection parameter, resumeIds in reqSendSingleDialog, carries several
 * resumes in a single call.
 */
package com.bravivik.worksend.Http.inter;

import com.bravivik.worksend.Http.IRequestListener;

import java.util.List;

/**
 * Several methods, such as reqSelectIsCertification, reqSelectCompanyDetails and reqMessageOrder,
 * take nothing but the listener. No argument chooses the account they act on, so identity has to
 * come from somewhere other than their parameters.
 */
public interface HomeRelatedModelEnter {

    //查询是否认证
    void reqSelectIsCertification(IRequestListener iRequestListener);

    //职位管理查询公司信息
    void reqSelectCompanyDetails(IRequestListener iRequestListener);

    //认证
    void reqCompanyCertification(IRequestListener iRequestListener, String id,
                                 String businessLicense);

    //修改公司信息
    void reqUpdateCompanyDetails(IRequestListener iRequestListener, String companyName,
                                 String cover, String introduce, String nature,
                                 String scale, String logo, String address,
                                 String video, String industry);

    //职位管理查看全部简历
    void reqSelectSendSingle(IRequestListener iRequestListener, String page);

    //删除职位
    void reqDeletePosition(IRequestListener iRequestListener, String positionManagementId);

    //面试官和简历的匹配详情
    void reqInterViewDetailsNew(IRequestListener iRequestListener, String loginId);

    //查看全部简历
    void reqInterViewDetails(IRequestListener iRequestListener, String resumeId);

    //发布职位
    void reqOpenPosition(IRequestListener iRequestListener, String id, String city,
                         String experienceId, String salaryId, String distributeSalary, String workNature,
                         String position, String sex, String experience, String education,
                         String salary, String reward, String description, String positionId,
                         String label, String educationId);

    //搜索面试官
    void reqSelectInterView(IRequestListener iRequestListener, String expectCity, String sex,
                            String positionStatus, String workingLife, String education,
                            String username, String position, String positionid,
                            String page);

    //视频简历
    void reqVideoInterView(IRequestListener iRequestListener, String page);

    //派单
    void reqSendSingle(IRequestListener iRequestListener, String resumeId);

    //发送简历
    void reqSendPosition(IRequestListener iRequestListener, String positionId);

    //一键邀约
    void reqSendInterviewInvitation(IRequestListener iRequestListener, String id,
                                    String userMessageType, String tblCurriculumVitaeDetailsId);

    //一键外呼
    void reqSendSingleDialog(IRequestListener iRequestListener, String time, String salary, String userNum,String positionId, List<String> resumeIds);

    //一键抢单
    void reqGrabSingle(IRequestListener iRequestListener, String messageId, String entType);

    //查看消息列表
    void reqMessageOrder(IRequestListener iRequestListener);

    //查看消息详情
    void reqMessageOrderDetails(IRequestListener iRequestListener, String type, String page);

    //查看消息详情
    void reqMessagePersonal(IRequestListener iRequestListener, String type, String page);

    //删除消息详情
    void reqMessageDelete(IRequestListener iRequestListener, String type, String messageId);

    //发送邀请
    void reqSendInterviewNotice(IRequestListener iRequestListener, String id,
                                String userMessageType, String tblCurriculumVitaeDetailsId, String time, String salary);

    /**
     * Submits feedback made of a type, an id, free text content and a contact email. As with the
     * other methods, the outcome arrives through the listener, not through a return value.
     */
    void reqFeedBack(IRequestListener iRequestListener, String type, String id,
                     String content, String email);
}
