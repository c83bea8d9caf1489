/*
 * Holds one parsed reply of the job-seeker search: a code and desc pair for the whole answer and a
 * list of InfoBean rows, one per job seeker. Each field name is the key it is read from, so
 * renaming a field breaks the mapping. A field whose key is absent keeps its Java default: null
 * for the Strings and the list, 0 for the id.
 */
package com.bravivik.worksend.Enterprise.bean;

import java.util.List;

/**
 * Job seekers found by the company home page search (vitaeDetails/selectCurriculum.do), with the
 * keys of ManagementBean.InfoBean.
 */
public class InterViewEnterBean {

    /**
     * Kept as raw text; nothing here checks or converts code or desc, so callers compare them as
     * strings.
     */
    private String code;
    private String desc;
    /**
     * Stays null until setInfo runs or the reply supplies the key, so readers need a null check as
     * well as an empty-list check before iterating.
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
     * A static nested class, so a row can be created without an enclosing InterViewEnterBean, one
     * instance per job seeker in the list.
     */
    public static class InfoBean {

        /**
         * 简历id. An int: EnterpriseResumeDetailsActivity reads it with getIntExtra.
         */
        private int id;
        private String userName;
        /**
         * 头像
         */
        private String col3;
        /**
         * These status, career, city, salary, education and working-life values are free text held
         * as received; no formatting or unit handling happens here.
         */
        private String positionstatus;
        private String expectedcareer;
        private String expectCity;
        private String salaryexpectation;
        private String education;
        private String workingLife;

        /**
         * A primitive int, so a row whose reply lacks the key reads as 0, which cannot be told
         * apart from a real id of 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCol3() {
            return col3;
        }

        public void setCol3(String col3) {
            this.col3 = col3;
        }

        public String getPositionstatus() {
            return positionstatus;
        }

        public void setPositionstatus(String positionstatus) {
            this.positionstatus = positionstatus;
        }

        public String getExpectedcareer() {
            return expectedcareer;
        }

        public void setExpectedcareer(String expectedcareer) {
            this.expectedcareer = expectedcareer;
        }

        public String getExpectCity() {
            return expectCity;
        }

        public void setExpectCity(String expectCity) {
            this.expectCity = expectCity;
        }

        public String getSalaryexpectation() {
            return salaryexpectation;
        }

        public void setSalaryexpectation(String salaryexpectation) {
            this.salaryexpectation = salaryexpectation;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getWorkingLife() {
            return workingLife;
        }

        public void setWorkingLife(String workingLife) {
            this.workingLife = workingLife;
        }
    }
}
