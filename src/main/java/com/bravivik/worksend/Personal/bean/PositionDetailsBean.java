/*
 * Carries a code string, a desc string and a single InfoBean, not a list, that gathers position
 * and enterprise details into one flat record of Strings plus two int fields. Getters return what
 * setters stored, with no checks, defaults or copying, so unset Strings are null and the ints read
 * 0. The industry pair is the only accessor pair whose body differs in form, because its field
 * name is capitalised.
 */
package com.bravivik.worksend.Personal.bean;

/**
 * Unlike the list-based beans beside it, info holds at most one record, so getInfo returns that
 * record or null, never a collection.
 */
public class PositionDetailsBean {

    private String code;
    private InfoBean info;
    private String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Stores the given record by reference, so changes made to it afterwards through another
     * reference show up here too.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Static nested, so it can be built on its own. Because other beans in this package also
     * declare InfoBean, code using two of them must qualify the name.
     */
    public static class InfoBean {

        /**
         * The col fields, declared in the order 6, 8, 5, 4, 3, are passed through untouched;
         * nothing here reads or combines them.
         */
        private String col6;
        private String col8;
        private String col5;
        private String col4;
        private String col3;

        /**
         * 视频封面
         */
        private String videoCover;

        /**
         * 学历
         */
        private String education;

        /**
         * 行业类型
         */
        private String Industry;

        private String recruitmentPosition;

        /**
         * 企业介绍
         */
        private String companyIntroduce;

        /**
         * 企业logo
         */
        private String enterpriseLogo;

        /**
         * 是否认证
         */
        private String authenticationState;

        /**
         * 产品分类
         */
        private String product;

        /**
         * type is free text; no set of allowed values is enforced here.
         */
        private String type;

        private String enterpriseName;

        /**
         * enterprisePosition is a separate field from recruitmentPosition, each with its own
         * accessor pair, so setting one does not touch the other.
         */
        private String enterprisePosition;

        /**
         * 联系方式
         */
        private String enterprisePhone;

        /**
         * 视频
         */
        private String enterpriseVideo;

        /**
         * Salary figures here, trialPostSalary and salaryStandard, are text, so numeric comparison
         * requires the caller to parse them first.
         */
        private String trialPostSalary;

        /**
         * 岗位地址
         */
        private String area;

        /**
         * 岗位id
         */
        private String id;

        /**
         * 企业id
         */
        private int enterpriseInfoId;

        /**
         * 企业端id
         */
        private int loginId;

        /**
         * 浏览次数
         */
        private String pageView;

        /**
         * 公司规模
         */
        private String companyScale;

        /**
         * 薪资范围
         */
        private String salaryStandard;

        /**
         * 公司性质
         */
        private String companyNature;

        /**
         * sex is plain text with no restricted values.
         */
        private String sex;

        /**
         * 岗位创建时间
         */
        private String creationTime;

        /**
         * 岗位描述
         */
        private String jobDescription;

        private String workExperience;

        /**
         * 工作性质
         */
        private String workNature;

        public String getCol6() {
            return col6;
        }

        public void setCol6(String col6) {
            this.col6 = col6;
        }

        public String getCol8() {
            return col8;
        }

        public void setCol8(String col8) {
            this.col8 = col8;
        }

        public String getCol5() {
            return col5;
        }

        public void setCol5(String col5) {
            this.col5 = col5;
        }

        public String getCol4() {
            return col4;
        }

        public void setCol4(String col4) {
            this.col4 = col4;
        }

        public String getCol3() {
            return col3;
        }

        public void setCol3(String col3) {
            this.col3 = col3;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        /**
         * The field is spelled Industry with a capital I, but JavaBeans naming derives the
         * property industry from getIndustry, so field-based and accessor-based mappings use
         * different keys.
         */
        public String getIndustry() {
            return Industry;
        }

        /**
         * The parameter industry differs in case from the field Industry, so the bare assignment
         * writes the field without needing this. Renaming the parameter to Industry would make it
         * assign to itself and leave the field unchanged.
         */
        public void setIndustry(String industry) {
            Industry = industry;
        }

        public String getRecruitmentPosition() {
            return recruitmentPosition;
        }

        public void setRecruitmentPosition(String recruitmentPosition) {
            this.recruitmentPosition = recruitmentPosition;
        }

        public String getCompanyIntroduce() {
            return companyIntroduce;
        }

        public void setCompanyIntroduce(String companyIntroduce) {
            this.companyIntroduce = companyIntroduce;
        }

        public String getEnterpriseLogo() {
            return enterpriseLogo;
        }

        public void setEnterpriseLogo(String enterpriseLogo) {
            this.enterpriseLogo = enterpriseLogo;
        }

        public String getAuthenticationState() {
            return authenticationState;
        }

        public void setAuthenticationState(String authenticationState) {
            this.authenticationState = authenticationState;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getEnterprisePosition() {
            return enterprisePosition;
        }

        public void setEnterprisePosition(String enterprisePosition) {
            this.enterprisePosition = enterprisePosition;
        }

        public String getEnterprisePhone() {
            return enterprisePhone;
        }

        public void setEnterprisePhone(String enterprisePhone) {
            this.enterprisePhone = enterprisePhone;
        }

        public String getEnterpriseVideo() {
            return enterpriseVideo;
        }

        public void setEnterpriseVideo(String enterpriseVideo) {
            this.enterpriseVideo = enterpriseVideo;
        }

        public String getTrialPostSalary() {
            return trialPostSalary;
        }

        public void setTrialPostSalary(String trialPostSalary) {
            this.trialPostSalary = trialPostSalary;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * The position id is a String, while enterpriseInfoId and loginId are ints, so compare
         * this one with equals.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns 0 when never set, so an absent enterprise id and a real 0 look the same.
         */
        public int getEnterpriseInfoId() {
            return enterpriseInfoId;
        }

        public void setEnterpriseInfoId(int enterpriseInfoId) {
            this.enterpriseInfoId = enterpriseInfoId;
        }

        public int getLoginId() {
            return loginId;
        }

        /**
         * Accepts any int, including 0 and negatives; no range is checked.
         */
        public void setLoginId(int loginId) {
            this.loginId = loginId;
        }

        /**
         * The view count is stored as text, so incrementing it means parsing, adding and storing a
         * new String.
         */
        public String getPageView() {
            return pageView;
        }

        public void setPageView(String pageView) {
            this.pageView = pageView;
        }

        public String getCompanyScale() {
            return companyScale;
        }

        public void setCompanyScale(String companyScale) {
            this.companyScale = companyScale;
        }

        public String getSalaryStandard() {
            return salaryStandard;
        }

        public void setSalaryStandard(String salaryStandard) {
            this.salaryStandard = salaryStandard;
        }

        public String getCompanyNature() {
            return companyNature;
        }

        public void setCompanyNature(String companyNature) {
            this.companyNature = companyNature;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * Creation time is raw text, so comparing two values compares characters, and "10:00"
         * sorts before "9:00".
         */
        public String getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public String getJobDescription() {
            return jobDescription;
        }

        public void setJobDescription(String jobDescription) {
            this.jobDescription = jobDescription;
        }

        public String getWorkExperience() {
            return workExperience;
        }

        public void setWorkExperience(String workExperience) {
            this.workExperience = workExperience;
        }

        public String getWorkNature() {
            return workNature;
        }

        /**
         * Like the other setters, stores null or empty text as given.
         */
        public void setWorkNature(String workNature) {
            this.workNature = workNature;
        }
    }
}
