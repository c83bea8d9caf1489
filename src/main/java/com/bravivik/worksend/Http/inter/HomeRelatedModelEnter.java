package com.bravivik.worksend.Http.inter;

import com.bravivik.worksend.Http.IRequestListener;

import java.util.List;

public interface HomeRelatedModelEnter {

    //查询是否认证
    void reqSelectIsCertification(IRequestListener iRequestListener);

    //职位管理查询公司信息
    void reqSelectCompanyDetails(IRequestListener iRequestListener);

    //认证
    void reqCompanyCertification(IRequestListener iRequestListener, String companyName,
                                 String codeType);

    //修改公司信息
    void reqUpdateCompanyDetails(IRequestListener iRequestListener, String companyName,
                                 String title, String codeAddress, String companySite,
                                 String category, String companyDetail, String companyLogo,
                                 String contactsName, String contactsPhone);

    //职位管理查看全部简历
    void reqSelectSendSingle(IRequestListener iRequestListener, String userId);

    //删除职位
    void reqDeletePosition(IRequestListener iRequestListener, String positionManagementId);

    //面试官和简历的匹配详情
    void reqInterViewDetailsNew(IRequestListener iRequestListener, String positionManagementId);

    //查看全部简历
    void reqInterViewDetails(IRequestListener iRequestListener, String positionManagementId);

    //发布职位
    void reqOpenPosition(IRequestListener iRequestListener, String company, String entId,
                         String workTime, String workCity, String position, String salaryHigh,
                         String salaryLow, String number, String startStop, String payMode,
                         String applyPerson, String region, String linkName, String linkPhone,
                         String type, String remark);

    //搜索面试官
    void reqSelectInterView(IRequestListener iRequestListener, String education, String workYears,
                            String expectPosition, String expectCity, String expectSalary,
                            String skillAge, String cityName, String wantedPosition,
                            String userName);

    //视频简历
    void reqVideoInterView(IRequestListener iRequestListener, String cityName);

    //派单
    void reqSendSingle(IRequestListener iRequestListener, String positionManagementId);

    //发送简历
    void reqSendPosition(IRequestListener iRequestListener, String positionManagementId);

    //一键邀约
    void reqSendInterviewInvitation(IRequestListener iRequestListener, String userId,
                                    String loginId, String positionManagementId);

    //一键外呼
    void reqSendSingleDialog(IRequestListener iRequestListener, String type, String positionManagementId, String userToken,String userType, List<String> postId);

    //一键抢单
    void reqGrabSingle(IRequestListener iRequestListener, String userToken, String userType);

    //查看消息列表
    void reqMessageOrder(IRequestListener iRequestListener);

    //查看消息详情
    void reqMessageOrderDetails(IRequestListener iRequestListener, String userId, String type);

    //查看消息详情
    void reqMessagePersonal(IRequestListener iRequestListener, String userId, String type);

    //删除消息详情
    void reqMessageDelete(IRequestListener iRequestListener, String userId, String token);

    //发送邀请
    void reqSendInterviewNotice(IRequestListener iRequestListener, String userId,
                                String positionId, String username, String time, String position);

    void reqFeedBack(IRequestListener iRequestListener, String feedContent, String userPhone,
                     String userNick, String email);
}
