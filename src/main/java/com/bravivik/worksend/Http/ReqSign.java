/*
 * Holds string constants for the backend: one plain message, NO_LOGIN, and relative endpoint paths
 * for login, registration, job and company search, resumes, messaging, VIP purchase, payment,
 * withdrawal and file upload credentials. As interface fields they are implicitly public, static
 * and final, so callers read them directly, for example ReqSign.HOME_LIST. The paths have no
 * leading slash, which fits the trailing slash of ServiceConfig.DOMAIN_NAME in the same package.
 * Some keys hold the same path: SELECT_SEARCH and FULL_PART_TIME are equal, and so are
 * RESUME_DETAILS and SELECT_INTERVIEW, so editing one key leaves the other unchanged. WX_PAY ends
 * with a query parameter that has an empty value, so the amount has to be appended right after it.
 */
package com.bravivik.worksend.Http;

/**
 * NO_LOGIN holds message text rather than a path, and WX_CALL_BACK is a complete absolute URL.
 * Every other constant is a path relative to a base address, so it is useless on its own without
 * that prefix.
 */
public interface ReqSign {


    //当token过期时，需要登录的时候
    String NO_LOGIN = "Plase Login!!!";
    //bodyJ接口：个人注册验证码
    String VER_CODE_PERSONAL = "api/userLogin/verificationCode.do";
    //bodyJ接口：个人注册
    String REGISTER_PERSONAL = "api/userLogin/judgementVerifyingCode.do";
    //body接口：个人微信登录
    String LOGIN_PERSONAL = "api/userLogin/userWeChatLogin.do";
    //body接口：公司密码登录
    String LOGIN_ENTERPRISE = "api/enterpriseLog/loginToUser.do";
    //body接口:个人忘记密码
    String FORGET_PAS_PERSONAL = "api/userLogin/judgementVerifyingCodeas.do";
    //body接口:公司忘记密码
    String FORGET_PAS_ENTERPRISE = "api/enterpriseLog/judgementVerifyingCodeaa.do";
    //body接口：公司注册验证码
    String VER_CODE_ENTERPRISE = "api/enterpriseLog/verificationCodeAcquisition.do";
    //bodyJ接口：公司注册
    String REGISTER_ENTERPRISE = "api/enterpriseLog/judgementVerifyingCode.do";


    /************************ 个 人   模 块 ************************/

    //bodyJ接口：轮播图
    String SHUFFLING_PHOTO = "api/tblHpageCarousel/selHpageCarousel.do";
    //body接口：搜索全职兼职
    String HOME_LIST = "api/distributeLeaflets/searchForPositionInitialization.do";
    //body接口：搜索企业
    String SELECT_COMPANY = "api/distributeLeaflets/searchCompanyOne.do";
    //body接口：搜索职位
    String SELECT_SEARCH = "api/leafletsDetai/selectAll.do";
    //bodyJ接口：搜索全职兼职
    String FULL_PART_TIME = "api/leafletsDetai/selectAll.do";
    //body接口：职位详情
    String POSITION_DETAILS = "api/leafletsDetai/selectById.do";
    //body接口：职位详情最新
    String POSITION_DETAILS_NEW = "api/leafletsDetai/selectByIdmessage.do";
    //body接口：公司详情
    String COMPANY_DETAILS = "api/distributeLeaflets/searchCompanyTwo.do";
    //bodyJ接口：公司详情职位列表
    String COMPANY_DETAILS_LIST = "api/leafletsDetai/positionOfCompany.do";
    //bodyJ接口：获取资讯
    String INFORMATION = "api/infoNews/selQueryArticle.do";
    //body接口：个人信息
    String USER_DETAILS = "api/userInformationTable/selUITS.do";
    //bodyJ接口：修改个人信息
    String UPDATE_DETAILS = "api/userInformationTable/insUserInformationTable.do";
    //bodyJ接口：查询余额（余额+收入+提现）
    String SELECT_MONEY = "api/userInformationTable/checkTheBalance.do";
    //bodyJ接口：获取简历
    String RESUME_DETAILS = "api/curriculumVitaeDetailsUser/detailsUser.do";
    //bodyJ接口：微信支付
    String WX_PAY = "api/wxpay/requestPay.do?totalMoney=";
    //bodyJ接口：微信提现
    String WX_WITHDRAWAL = "api/withdrawCash/saveWithdrawCash.do";
    //bodyJ接口：面试邀请管理
    String INTERVIEW_MANAGEMENT = "api/trialPost/userAndEntTrialPost.do";
    //bodyJ接口：余额当前视图
    String SELECT_MONEY_ENTER = "api/positionManagement/selectEnterpriseBalance.do";
    //bodyJ接口：已购VIP详情
    String IS_VIP = "api/tblEntMem/selectByEntMem.do";
    //bodyJ接口：职位管理查询公司信息
    String SELECT_COMPANY_MESSAGE = "api/positionManagement/selectEnterpriseInformation.do";
    //bodyJ接口：认证
    String COMPANY_CERTIFICATION = "api/positionManagement/updateAuthentication.do";
    //bodyJ接口：修改公司信息
    String UPDATE_COMPANY_DETAILS = "api/positionManagement/updateEnterpriseInformation.do";
    //bodyJ接口：获取VIP详情
    String VIP_DETAILS = "api/tblEntMem/selectByPage.do";
    //bodyJ接口：VIP购买
    String VIP_BECOME = "api/tblEntMem/toDealByMembers.do";
    //bodyJ接口：职位管理查看全部
    String SELECT_SEND_SINGLE = "api/positionManagement/selectAllByPositionManagement.do";
    //bodyJ接口：查询是否认证
    String SELECT_IS_CERTIFICATION = "api/positionManagement/selAuthentication.do";
    //bodyJ接口：抢单
    String GRAB_A_SINGLE = "api/tblMessage/messageAgreed.do";
    //bodyJ接口：删除消息
    String MESSAGE_DELETE = "api/tblMessage/delmessage.do";
    //bodyJ接口：企业消息详情
    String MESSAGE_ORDER_DETAILS = "api/tblMessage/entMessageByType.do";
    //bodyJ接口：查看消息列表
    String MESSAGE_ORDER = "api/tblMessage/selectnumber.do";
    //bodyJ接口：个人消息详情
    String MESSAGE_PERSONAL = "api/tblMessage/userMessageByType.do";
    //bodyJ接口：一键外呼
    String SELECT_SEND_DIALOG = "api/tblMessage/paidan.do";
    //bodyJ接口：发送简历
    String SEND_POSITION = "api/tblMessage/userResumes.do";
    //bodyJ接口：面试邀请管理页面的邀请
    String SEND_INTERVIEW_INVITATION = "api/tblMessage/entForInvitationNotice.do";
    //bodyJ接口：欢迎面试通知
    String ENTERPRISE_YES_INTERVIEW = "api/trialPost/inInterview.do";
    //bodyJ接口：拒绝面试通知
    String ENTERPRISE_NO_INTERVIEW = "api/trialPost/notInInterview.do";
    //bodyJ接口：完善简历
    String EDITOR_INTERVIEW = "api/curriculumVitaeDetailsUser/intCVDU.do";
    //bodyJ接口：OSS
    String POST_UPDATE = "api/file/getSTS.do";
    //bodyJ接口：查询全部面试简历
    String SELECT_INTERVIEW = "api/curriculumVitaeDetailsUser/detailsUser.do";
    //bodyJ接口：职位管理删除
    String DELETE_POSITION = "api/positionManagement/deleteByPositionManagement.do";
    //bodyJ接口：用户绑定微信
    String WX_BIND = "api/userLogin/userBindingWeChat.do";
    //bodyJ接口：显示投递简历
    String ENTER_SELECT_INTERVIEW = "api/vitaeDetails/selectCurriculum.do";
    //bodyJ接口：发布职位
    String OPEN_POSITION = "api/leafletsDetai/publishJob.do";
    //bodyJ接口：全能简历升级版的简历
    String SELECT_RESUME_NEW = "api/curriculumVitaeDetailsUser/selByloginid.do";
    //bodyJ接口：依据简历id查询简历详情
    String INTERVIEW_DETAILS = "api/vitaeDetails/getResumeDetail.do";
    //bodyJ接口：用户反馈
    String FEED_BACK = "api/company/feedbacks.do";
    //bodyJ接口：派单
    String SEND_SINGLE_ONE = "api/vitaeDetails/dispatchJobOne.do";
    //bodyJ接口：查询视频简历
    String VIDEO_INTERVIEW = "api/videoResume/selVideoResumeAll.do";

    /**
     * Complete WeChat OAuth2 authorize URL using scope snsapi_base, with a redirect_uri that is
     * already percent-encoded and points at the server's wxBind endpoint. It ends with an empty
     * state parameter, so a caller appends its state value straight onto the string. Unlike the
     * other entries it is absolute and must not be prefixed with a base address.
     */
    String WX_CALL_BACK = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http%3a%2f%2fappapi.jobsite.example%2fwsapi%2fwxBind%2fwxBindUser.do&response_type=code&scope=snsapi_base&state=";
}
