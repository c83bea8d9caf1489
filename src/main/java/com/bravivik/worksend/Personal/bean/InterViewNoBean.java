/*
 * Holds a code string, a desc string and a list of InfoBean records whose fields are nine Strings
 * and one double. Each field is reached through a plain getter and setter, with no checking or
 * copying.
 */
package com.bravivik.worksend.Personal.bean;

import java.util.List;

public class InterViewNoBean {

    private String code;
    private String desc;
    /**
     * Stores the list reference it is given, so later changes to that list show through getInfo;
     * it is null until set.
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
     * Unlike the record in InterViewManagementBean, field names here carry no t prefix, so field
     * and accessor property names match, as salaryStandard and getSalaryStandard.
     */
    public static class InfoBean {

        private String recruitmentPosition;
        /**
         * Salary is text, not a number, so any comparison or arithmetic needs parsing by the
         * caller first.
         */
        private String salaryStandard;
        private String enterpriseName;
        private String workExperience;
        private String education;
        private String trialPostTime;
        private String trialPostSalary;
        private String city;
        private String col5;
        /**
         * A primitive double: it is 0.0 until set, so an unset distance and a real zero look
         * alike, and NaN or negative values are stored without checks.
         */
        private double kilometre;

        public String getRecruitmentPosition() {
            return recruitmentPosition;
        }

        public void setRecruitmentPosition(String recruitmentPosition) {
            this.recruitmentPosition = recruitmentPosition;
        }

        public String getSalaryStandard() {
            return salaryStandard;
        }

        public void setSalaryStandard(String salaryStandard) {
            this.salaryStandard = salaryStandard;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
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

        public String getTrialPostTime() {
            return trialPostTime;
        }

        public void setTrialPostTime(String trialPostTime) {
            this.trialPostTime = trialPostTime;
        }

        public String getTrialPostSalary() {
            return trialPostSalary;
        }

        public void setTrialPostSalary(String trialPostSalary) {
            this.trialPostSalary = trialPostSalary;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCol5() {
            return col5;
        }

        public void setCol5(String col5) {
            this.col5 = col5;
        }

        public double getKilometre() {
            return kilometre;
        }

        /**
         * Stores the value as given; no rounding or unit conversion happens here.
         */
        public void setKilometre(double kilometre) {
            this.kilometre = kilometre;
        }
    }
}
