/*
 * Holds the company's own position list: a code and desc for the reply and one InfoBean per
 * position. Several rows pair a label with its id: education with educationId, workExperience with
 * col1, salaryStandard with col2. This lets an edit screen show the text and preselect the choice
 * by id. Every field, the id included, is a String, so nothing is converted here and a missing key
 * reads as null rather than 0.
 */
package com.bravivik.worksend.Enterprise.bean;

import java.util.List;

/**
 * The company's own positions (positionManagement/selectAllByPositionManagement.do). The keys are
 * those publishJob.do takes, so the edit screen gets back what was sent.
 */
public class SendSingleBean {

    private String code;
    private String desc;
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
     * A static nested row type, one instance per position, needing no enclosing SendSingleBean.
     */
    public static class InfoBean {

        /**
         * 岗位id. A String: the screens read it with getStringExtra.
         */
        private String id;
        private String recruitmentPosition;
        /**
         * 岗位地址
         */
        private String area;
        /**
         * 工作性质
         */
        private String workNature;
        /**
         * Sex and workExperience hold display text; the work-experience id is kept separately in
         * col1.
         */
        private String sex;
        private String workExperience;
        private String education;
        /**
         * Pairs with education, which holds the label; the two must be set together so that text
         * and id name the same choice.
         */
        private String educationId;
        /**
         * 薪资范围
         */
        private String salaryStandard;
        /**
         * 面试奖励
         */
        private String trialPostSalary;
        /**
         * 岗位描述
         */
        private String jobDescription;
        /**
         * 工作经验的id
         */
        private String col1;
        /**
         * 薪资范围的id
         */
        private String col2;
        /**
         * 福利标签, comma separated
         */
        private String col5;
        /**
         * 职位id
         */
        private String col8;

        /**
         * A String here, unlike the int id of PositionDetailBean.InfoBean, so it is passed on
         * without any number conversion.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getWorkNature() {
            return workNature;
        }

        public void setWorkNature(String workNature) {
            this.workNature = workNature;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getWorkExperience() {
            return workExperience;
        }

        public void setWorkExperience(String workExperience) {
            this.workExperience = workExperience;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getEducationId() {
            return educationId;
        }

        public void setEducationId(String educationId) {
            this.educationId = educationId;
        }

        /**
         * Holds the label; the matching id is in col2, and both should describe the same range.
         */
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

        public String getJobDescription() {
            return jobDescription;
        }

        public void setJobDescription(String jobDescription) {
            this.jobDescription = jobDescription;
        }

        public String getCol1() {
            return col1;
        }

        public void setCol1(String col1) {
            this.col1 = col1;
        }

        public String getCol2() {
            return col2;
        }

        public void setCol2(String col2) {
            this.col2 = col2;
        }

        /**
         * One comma-separated string rather than a list: "a,b".split(",") gives two tags, while
         * "".split(",") gives one empty element, not zero.
         */
        public String getCol5() {
            return col5;
        }

        public void setCol5(String col5) {
            this.col5 = col5;
        }

        public String getCol8() {
            return col8;
        }

        public void setCol8(String col8) {
            this.col8 = col8;
        }
    }
}
