/*
 * Declares the requests behind account pages for both user kinds: balance, VIP status and
 * purchase, interview invitation management, personal details, resume editing and lookup, and file
 * upload credentials. It also covers company interview replies and WeChat payment, withdrawal and
 * binding. As in the sibling interfaces, each method returns void and reports through the
 * IRequestListener given first.
 */
package com.bravivik.worksend.Http.inter;

import com.bravivik.worksend.Http.IRequestListener;
import com.bravivik.worksend.Personal.bean.InterViewBean;

import java.util.List;

/**
 * reqEditorInterview sends the resume's scalar fields as strings plus three lists of nested
 * InterViewBean.InfoBean entries, so callers must match its long parameter order exactly.
 * reqWxWithdrawal is the only method here that takes a token and an author value as arguments.
 */
public interface MineRelatedModelP {
    /**
     * Takes only the listener, so no id or page argument narrows this query.
     */
    void reqSelectInterview(IRequestListener iRequestListener);

    //查询余额
    void reqSelectMoney(IRequestListener iRequestListener);

    //企业余额
    void reqSelectMoneyEnter(IRequestListener iRequestListener);

    //已购VIP详情
    void reqIsVip(IRequestListener iRequestListener);

    //面试邀请管理
    void reqInterviewManagement(IRequestListener iRequestListener, String biaoshi,
                                String entLoginId, String type, String page);
    //面试邀请管理
    void reqInterviewManagementUser(IRequestListener iRequestListener, String biaoshi,
                                    String userLoginId, String type, String page);

    /**
     * Updates personal details from an image, name, city, birthday, work time and sex, all passed
     * as strings.
     */
    void reqUpdateDetails(IRequestListener iRequestListener, String userImg, String userName,
                          String city, String birthday, String workTime, String sex);
    //查询我的个人信息
    void reqUserDetails(IRequestListener iRequestListener);

    //完善我的简历
    void reqEditorInterview(IRequestListener iRequestListener, String id, String name,
                            String userAge, String sex, String presentAddress, String videoCover,
                            String video, String workingLife, String jobType, String expectedCareer,
                            String expectedCareerId, String salaryExpectation, String education, String expectCity,
                            String positionStatus, String skills, String otherAwards,
                            List<InterViewBean.InfoBean.EsBean> exs,
                            List<InterViewBean.InfoBean.PeBean> exp1,
                            List<InterViewBean.InfoBean.EeBean> exp);

    //查询我的简历
    void reqResumeDetails(IRequestListener iRequestListener);

    //阿里获取STS
    void reqPostFile(IRequestListener iRequestListener, String id,
                     String type);

    //公司同意面试
    void reqComYesInterView(IRequestListener iRequestListener, String tId,
                            String userLoginId);


    //公司拒绝面试
    void reqComNoInterView(IRequestListener iRequestListener, String tId);

    //查询全部VIP详情
    void reqVipDetails(IRequestListener iRequestListener);

    //企业购买VIP
    void reqBecomeVip(IRequestListener iRequestListener, String entId, String memberId);

    //微信提现
    void reqWxWithdrawal(IRequestListener iRequestListener, String token, String author,
                         String userName, String bankName);

    // 微信支付充值
    void reqWxPay(IRequestListener iRequestListener, String moneyRMB);

    //此处放微信获取的信息
    void reqWxId(IRequestListener iRequestListener);

    // 微信授权openId绑定手机号
    void reqWxBind(IRequestListener iRequestListener, String openId);

}
