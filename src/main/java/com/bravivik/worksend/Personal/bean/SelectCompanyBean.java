/*
 * Holds a company search answer: code and desc plus a list of companies, each with a numeric id,
 * name, logo and introduction text. Like the other beans, it is filled by matching JSON keys to
 * field names.
 */
package com.bravivik.worksend.Personal.bean;

import java.util.List;

/**
 * Company search result (distributeLeaflets/searchCompanyOne.do).
 */
public class SelectCompanyBean {

    private String code;
    private String desc;
    /**
     * This is null when the answer has no info key, so check it before iterating.
     */
    private List<InfoBean> info;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Static so rows can be built without an outer SelectCompanyBean.
     */
    public static class InfoBean {

        /**
         * 企业id. An int: it goes out as the "companyId" extra, read with getIntExtra.
         */
        private int id;
        private String enterpriseName;
        /**
         * 企业logo
         */
        private String enterpriseLogo;
        /**
         * 企业介绍
         */
        private String companyIntroduce;

        /**
         * A missing id key leaves the primitive at 0, which cannot be told apart from a real id of
         * 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getEnterpriseLogo() {
            return enterpriseLogo;
        }

        public void setEnterpriseLogo(String enterpriseLogo) {
            this.enterpriseLogo = enterpriseLogo;
        }

        public String getCompanyIntroduce() {
            return companyIntroduce;
        }

        public void setCompanyIntroduce(String companyIntroduce) {
            this.companyIntroduce = companyIntroduce;
        }
    }
}
