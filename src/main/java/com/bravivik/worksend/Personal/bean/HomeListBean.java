/*
 * Holds one list answer: a code and desc pair plus a list of position rows, each row carrying the
 * texts that one position card shows. It is a plain field holder. A reflective JSON parser such as
 * Gson fills it by matching keys to field names, so renaming a field without a @SerializedName
 * leaves it null.
 */
package com.bravivik.worksend.Personal.bean;

import java.util.List;

/**
 * Position list of the personal home page, the position search (leafletsDetai/selectAll.do) and a
 * company's positions. The keys are those of PositionDetailsBean.InfoBean.
 */
public class HomeListBean {

    /**
     * The status is kept as text, so compare it with String.equals against a string value.
     */
    private String code;
    private String desc;
    /**
     * Gson leaves this null when the key is missing, so check it before iterating.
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
     * Static so a parser can create rows without an enclosing HomeListBean.
     */
    public static class InfoBean {

        /**
         * 岗位id. A String: it goes out as the "id" extra, read with getStringExtra.
         */
        private String id;
        /**
         * 企业logo
         */
        private String enterpriseLogo;
        private String enterpriseName;
        /**
         * Like the other texts here, this is stored as received, with no parsing or trimming.
         */
        private String recruitmentPosition;
        /**
         * 岗位地址
         */
        private String area;
        /**
         * 学历
         */
        private String education;
        /**
         * Stored as received; no field of the row is turned into a number here, including the
         * salary range and reward.
         */
        private String workExperience;
        /**
         * 薪资范围
         */
        private String salaryStandard;
        /**
         * 面试奖励
         */
        private String trialPostSalary;
        /**
         * 福利标签, comma separated. Some rows split it without a null check, so an empty value comes
         * as "".
         */
        private String col5;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEnterpriseLogo() {
            return enterpriseLogo;
        }

        public void setEnterpriseLogo(String enterpriseLogo) {
            this.enterpriseLogo = enterpriseLogo;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getRecruitmentPosition() {
            return recruitmentPosition;
        }

        public void setRecruitmentPosition(String recruitmentPosition) {
            this.recruitmentPosition = recruitmentPosition;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getWorkExperience() {
            return workExperience;
        }

        public void setWorkExperience(String workExperience) {
            this.workExperience = workExperience;
        }

        public String getSalaryStandard() {
            return salaryStandard;
        }

        public void setSalaryStandard(String salaryStandard) {
            this.salaryStandard = salaryStandard;
        }

        public String getTrialPostSalary() {
            return trialPostSalary;
        }

        public void setTrialPostSalary(String trialPostSalary) {
            this.trialPostSalary = trialPostSalary;
        }

        public String getCol5() {
            return col5;
        }

        public void setCol5(String col5) {
            this.col5 = col5;
        }
    }
}
