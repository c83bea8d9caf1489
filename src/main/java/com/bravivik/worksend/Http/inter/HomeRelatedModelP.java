/*
 * Declares the job-seeker home requests: carousel images, the home list, company and position
 * search, position and company details, and news. Each takes an IRequestListener first and returns
 * void, so results arrive only through that listener.
 */
package com.bravivik.worksend.Http.inter;

import com.bravivik.worksend.Http.IRequestListener;

/**
 * reqInformation is the only method here that takes page as an int; every other page argument is a
 * String. reqSelectPosition and reqFullPartTime have identical parameter lists.
 */
public interface HomeRelatedModelP {

    /**
     *  查询轮播图
     */
    void reqShuffling(IRequestListener iRequestListener);

    /**
     *  查询全职兼职
     */
    void reqHomeList(IRequestListener iRequestListener, String page, String selected, String city);

    /**
     *  查询公司
     */
    void reqSelectCompany(IRequestListener iRequestListener, String selectText, String page);

    /**
     * 查询职位
     */
    void reqSelectPosition(IRequestListener iRequestListener, String type, String city, String page, String salary, String workNature, String key);

    /**
     *  查询全职兼职
     */
    void reqFullPartTime(IRequestListener iRequestListener, String type, String city, String page
            , String salary, String workNature, String key);

    /**
     *  职位详情
     */
    void reqPositionDetails(IRequestListener iRequestListener, String positId);

    /**
     *  职位详情新
     */
    void reqPositionDetailsNew(IRequestListener iRequestListener, String positId, String messageId);

    /**
     *  公司详情
     */
    void reqCompanyDetails(IRequestListener iRequestListener, String enterpriseId);

    /**
     *  公司职位列表详情
     */
    void reqCompanyDetailsList(IRequestListener iRequestListener, String enterpriseId, String page);

    /**
     *  获取资讯
     */
    void reqInformation(IRequestListener iRequestListener, int page);

}
