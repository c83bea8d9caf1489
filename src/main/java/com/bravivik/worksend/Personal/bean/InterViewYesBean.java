/*
 * Carries a code string, a desc string and a list of InfoBean records, with every field read and
 * written through a getter and setter that store and return values as given. Each record has the
 * same field names and types as InterViewManagementBean.InfoBean, yet the two are separate
 * classes, so moving data between them means copying field by field. No method validates, defaults
 * or copies anything; unset Strings are null and the two int fields are 0.
 */
package com.bravivik.worksend.Personal.bean;

import java.util.List;

/**
 * A null code or desc only means nothing was set; the class itself never fills them.
 */
public class InterViewYesBean {

    private String code;
    private String desc;
    /**
     * The list is held by reference, so whoever passed it to setInfo can still change the contents
     * seen through getInfo.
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

    /**
     * Returns null if setInfo was never called, and may return an empty list, so loops over it
     * should guard against both.
     */
    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Declared static, so it stands alone without an InterViewYesBean instance. When it is
     * imported beside another InfoBean of this package, one of them must be written with its outer
     * class name.
     */
    public static class InfoBean {

        /**
         * No method here reads or derives anything from the col fields.
         */
        private String col1;
        private String col2;
        private String col3;
        private String col4;
        private String col5;
        /**
         * Accessors capitalise the t prefix, so JavaBeans tools see properties such as TCity and
         * TEducation while the fields are tCity and tEducation; keep both spellings in mind when
         * mapping data onto this record.
         */
        private String tCity;
        /**
         * tCreatetime and tUpdatetime are raw text with no parsing, so comparing them compares
         * characters, and "10:00" sorts before "9:00".
         */
        private String tCreatetime;
        private String tEducation;
        private String tEntContent;
        /**
         * Primitive int, 0 until set and never null, so an absent login id cannot be told from a
         * real 0.
         */
        private int tEntLoginId;
        private String tEntStatus;
        private String tEntSubmit;
        private String tEntType;
        private String tEnterpriseName;
        private String tFounder;
        /**
         * The record id is a String here, whereas the login ids are ints, so equality checks use
         * equals for tId and == for those.
         */
        private String tId;
        private String tRecruitmentPosition;
        private String tSalaryStandard;
        private String tStatus;
        private String tSubmit;
        private String tTrialPostSalary;
        private String tTrialPostTime;
        private String tUpdatetime;
        private String tUserContent;
        /**
         * Same int rules as tEntLoginId.
         */
        private int tUserLoginId;
        private String tUserStatus;
        private String tUserSubmit;
        private String tUserType;
        private String tWelfareTreatment;
        private String tWorkExperience;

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

        public String getCol3() {
            return col3;
        }

        public void setCol3(String col3) {
            this.col3 = col3;
        }

        public String getCol4() {
            return col4;
        }

        public void setCol4(String col4) {
            this.col4 = col4;
        }

        public String getCol5() {
            return col5;
        }

        public void setCol5(String col5) {
            this.col5 = col5;
        }

        public String getTCity() {
            return tCity;
        }

        public void setTCity(String tCity) {
            this.tCity = tCity;
        }

        public String getTCreatetime() {
            return tCreatetime;
        }

        public void setTCreatetime(String tCreatetime) {
            this.tCreatetime = tCreatetime;
        }

        public String getTEducation() {
            return tEducation;
        }

        public void setTEducation(String tEducation) {
            this.tEducation = tEducation;
        }

        public String getTEntContent() {
            return tEntContent;
        }

        public void setTEntContent(String tEntContent) {
            this.tEntContent = tEntContent;
        }

        public int getTEntLoginId() {
            return tEntLoginId;
        }

        /**
         * Accepts any int, including 0 and negatives, with no range check.
         */
        public void setTEntLoginId(int tEntLoginId) {
            this.tEntLoginId = tEntLoginId;
        }

        public String getTEntStatus() {
            return tEntStatus;
        }

        public void setTEntStatus(String tEntStatus) {
            this.tEntStatus = tEntStatus;
        }

        public String getTEntSubmit() {
            return tEntSubmit;
        }

        public void setTEntSubmit(String tEntSubmit) {
            this.tEntSubmit = tEntSubmit;
        }

        public String getTEntType() {
            return tEntType;
        }

        public void setTEntType(String tEntType) {
            this.tEntType = tEntType;
        }

        public String getTEnterpriseName() {
            return tEnterpriseName;
        }

        public void setTEnterpriseName(String tEnterpriseName) {
            this.tEnterpriseName = tEnterpriseName;
        }

        public String getTFounder() {
            return tFounder;
        }

        public void setTFounder(String tFounder) {
            this.tFounder = tFounder;
        }

        public String getTId() {
            return tId;
        }

        public void setTId(String tId) {
            this.tId = tId;
        }

        public String getTRecruitmentPosition() {
            return tRecruitmentPosition;
        }

        public void setTRecruitmentPosition(String tRecruitmentPosition) {
            this.tRecruitmentPosition = tRecruitmentPosition;
        }

        public String getTSalaryStandard() {
            return tSalaryStandard;
        }

        public void setTSalaryStandard(String tSalaryStandard) {
            this.tSalaryStandard = tSalaryStandard;
        }

        /**
         * Status values are free text; this class puts no limit on which strings are allowed.
         */
        public String getTStatus() {
            return tStatus;
        }

        public void setTStatus(String tStatus) {
            this.tStatus = tStatus;
        }

        public String getTSubmit() {
            return tSubmit;
        }

        public void setTSubmit(String tSubmit) {
            this.tSubmit = tSubmit;
        }

        public String getTTrialPostSalary() {
            return tTrialPostSalary;
        }

        public void setTTrialPostSalary(String tTrialPostSalary) {
            this.tTrialPostSalary = tTrialPostSalary;
        }

        public String getTTrialPostTime() {
            return tTrialPostTime;
        }

        public void setTTrialPostTime(String tTrialPostTime) {
            this.tTrialPostTime = tTrialPostTime;
        }

        public String getTUpdatetime() {
            return tUpdatetime;
        }

        public void setTUpdatetime(String tUpdatetime) {
            this.tUpdatetime = tUpdatetime;
        }

        public String getTUserContent() {
            return tUserContent;
        }

        public void setTUserContent(String tUserContent) {
            this.tUserContent = tUserContent;
        }

        public int getTUserLoginId() {
            return tUserLoginId;
        }

        public void setTUserLoginId(int tUserLoginId) {
            this.tUserLoginId = tUserLoginId;
        }

        public String getTUserStatus() {
            return tUserStatus;
        }

        public void setTUserStatus(String tUserStatus) {
            this.tUserStatus = tUserStatus;
        }

        public String getTUserSubmit() {
            return tUserSubmit;
        }

        public void setTUserSubmit(String tUserSubmit) {
            this.tUserSubmit = tUserSubmit;
        }

        public String getTUserType() {
            return tUserType;
        }

        public void setTUserType(String tUserType) {
            this.tUserType = tUserType;
        }

        public String getTWelfareTreatment() {
            return tWelfareTreatment;
        }

        public void setTWelfareTreatment(String tWelfareTreatment) {
            this.tWelfareTreatment = tWelfareTreatment;
        }

        public String getTWorkExperience() {
            return tWorkExperience;
        }

        /**
         * Like the other setters, stores null or empty text unchanged.
         */
        public void setTWorkExperience(String tWorkExperience) {
            this.tWorkExperience = tWorkExperience;
        }
    }
}
