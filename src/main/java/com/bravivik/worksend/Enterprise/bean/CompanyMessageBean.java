/*
 * Plain data holder: a code and desc envelope wrapping one InfoBean, which wraps one
 * TblEnterpriseInfoBean. Each getter returns the stored reference and each setter overwrites it,
 * with no checks or copies.
 */
package com.bravivik.worksend.Enterprise.bean;

/**
 * The company's own profile (positionManagement/selectEnterpriseInformation.do). info is an object
 * holding tblEnterpriseInfo, whose keys are those updateEnterpriseInformation.do takes.
 */
public class CompanyMessageBean {

    /**
     * Both are kept as Strings exactly as set; nothing in this class reads or interprets them.
     */
    private String code;
    private String desc;
    /**
     * Null until set, so a caller reading getInfo().getTblEnterpriseInfo() must check both levels
     * for null.
     */
    private InfoBean info;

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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * Null until set; when it is absent, the profile fields below cannot be reached.
         */
        private TblEnterpriseInfoBean tblEnterpriseInfo;

        public TblEnterpriseInfoBean getTblEnterpriseInfo() {
            return tblEnterpriseInfo;
        }

        public void setTblEnterpriseInfo(TblEnterpriseInfoBean tblEnterpriseInfo) {
            this.tblEnterpriseInfo = tblEnterpriseInfo;
        }

        /**
         * Every field is a String and starts null. Nothing here validates length or content, so
         * empty and null values pass through unchanged.
         */
        public static class TblEnterpriseInfoBean {

            /**
             * Like the fields below, it has no default, so a profile missing the name yields null,
             * not an empty string.
             */
            private String enterpriseName;
            /**
             * 企业logo
             */
            private String enterpriseLogo;
            /**
             * 公司性质
             */
            private String companyNature;
            /**
             * 公司规模
             */
            private String companyScale;
            /**
             * 行业
             */
            private String industry;
            /**
             * 企业地址
             */
            private String enterprisePosition;
            /**
             * 企业介绍
             */
            private String companyIntroduce;
            /**
             * 企业视频
             */
            private String enterpriseVideo;
            /**
             * 视频封面
             */
            private String col2;

            /**
             * Each accessor below pairs with one field, stores and returns the reference as is,
             * and has no side effects.
             */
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

            public String getCompanyNature() {
                return companyNature;
            }

            public void setCompanyNature(String companyNature) {
                this.companyNature = companyNature;
            }

            public String getCompanyScale() {
                return companyScale;
            }

            public void setCompanyScale(String companyScale) {
                this.companyScale = companyScale;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public String getEnterprisePosition() {
                return enterprisePosition;
            }

            public void setEnterprisePosition(String enterprisePosition) {
                this.enterprisePosition = enterprisePosition;
            }

            public String getCompanyIntroduce() {
                return companyIntroduce;
            }

            public void setCompanyIntroduce(String companyIntroduce) {
                this.companyIntroduce = companyIntroduce;
            }

            public String getEnterpriseVideo() {
                return enterpriseVideo;
            }

            public void setEnterpriseVideo(String enterpriseVideo) {
                this.enterpriseVideo = enterpriseVideo;
            }

            public String getCol2() {
                return col2;
            }

            public void setCol2(String col2) {
                this.col2 = col2;
            }
        }
    }
}
