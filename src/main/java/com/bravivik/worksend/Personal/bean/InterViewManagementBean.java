/*
 * Carries a code string, a desc string and a list of InfoBean records, where each record is a flat
 * set of text fields plus two int fields. Nothing here computes, checks or converts: every setter
 * stores exactly the value passed in and every getter hands back the stored value. Fields
 * therefore stay null, or 0 for the ints, until set. The outer object and its records are linked
 * only through the list reference in info, and no call order is required.
 */
package com.bravivik.worksend.Personal.bean;

import java.util.List;

/**
 * Because code is text, a caller testing it must compare strings with equals, and a null code
 * means setCode was never called or was passed null.
 */
public class InterViewManagementBean {

    private String code;
    private String desc;
    /**
     * This is the caller's own list, not a copy: adding to or clearing that list after setInfo
     * changes what getInfo returns, and getInfo returns null until a list is set.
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

    /**
     * Accepts null or an empty list without complaint, so callers that loop over getInfo need to
     * handle both.
     */
    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Static nested type, so records can be built without an outer instance. The other beans in
     * this package also name their nested type InfoBean, so code touching two of them must qualify
     * the name, as InterViewManagementBean.InfoBean.
     */
    public static class InfoBean {

        /**
         * The col fields are passed through untouched; nothing in this class reads or fills them.
         */
        private String col1;
        private String col2;
        private String col3;
        private String col4;
        private String col5;
        /**
         * Fields start with a lowercase t but accessors capitalise it, as in getTCity. By
         * JavaBeans naming that property is spelled TCity, so a tool matching on field names and
         * one matching on accessor names see different keys.
         */
        private String tCity;
        /**
         * Times are kept as raw text with no parsing, so sorting them sorts characters: "10:00"
         * orders before "9:00".
         */
        private String tCreatetime;
        private String tEducation;
        private String tEntContent;
        /**
         * A primitive int reads 0 until set and cannot be null, so a missing value and a real 0
         * cannot be told apart; tId, by contrast, is a String.
         */
        private int tEntLoginId;
        private String tEntStatus;
        private String tEntSubmit;
        private String tEntType;
        private String tEnterpriseName;
        private String tFounder;
        /**
         * A String id keeps leading zeros and spaces as part of the value and must be compared
         * with equals.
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
         * Same int behaviour as tEntLoginId: it reads 0 when unset.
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

        /**
         * Stores any int, including 0 and negatives; no range is enforced.
         */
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
         * As with every setter in this record, null and empty text are stored as given, so later
         * readers must check for them.
         */
        public void setTWorkExperience(String tWorkExperience) {
            this.tWorkExperience = tWorkExperience;
        }
    }
}
