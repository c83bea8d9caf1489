package com.bravivik.worksend.Http.inter;

import com.bravivik.worksend.Http.IRequestListener;

public interface HomeRelatedModelP {

    /**
     *  查询轮播图
     */
    void reqShuffling(IRequestListener iRequestListener);

    /**
     *  查询全职兼职
     */
    void reqHomeList(IRequestListener iRequestListener, String type, String city, String key);

    /**
     *  查询公司
     */
    void reqSelectCompany(IRequestListener iRequestListener, String keyword, String type);

    /**
     * 查询职位
     */
    void reqSelectPosition(IRequestListener iRequestListener, String keyword, String type, String city, String cityid, String wage, String page);

    /**
     *  查询全职兼职
     */
    void reqFullPartTime(IRequestListener iRequestListener, String payModel, String leafletsCategory, String leafletsType
            , String requiresSeniorSchool, String leafletsTimes, String city);

    /**
     *  职位详情
     */
    void reqPositionDetails(IRequestListener iRequestListener, String leafletsId);

    /**
     *  职位详情新
     */
    void reqPositionDetailsNew(IRequestListener iRequestListener, String leafletsId, String userId);

    /**
     *  公司详情
     */
    void reqCompanyDetails(IRequestListener iRequestListener, String leafletsCompanyId);

    /**
     *  公司职位列表详情
     */
    void reqCompanyDetailsList(IRequestListener iRequestListener, String leafletsIds, String entId);

    /**
     *  获取资讯
     */
    void reqInformation(IRequestListener iRequestListener, int leafletsCategory);

}
