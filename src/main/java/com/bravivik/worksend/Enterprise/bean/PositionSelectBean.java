/*
 * Holds the resumes offered when one position is dispatched: a code and desc for the reply and one
 * InfoBean per resume. Each row joins the server's resume data with a local select flag that the
 * phone toggles through setSelect. Since rows from a new reply are new objects, a reload starts
 * every row unticked, so ticks have to be read before the list is replaced.
 */
package com.bravivik.worksend.Enterprise.bean;

import java.util.List;

/**
 * Resumes offered for dispatching one position (vitaeDetails/dispatchJobOne.do), with the keys of
 * ManagementBean.InfoBean.
 */
public class PositionSelectBean {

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
     * A static nested row type; a freshly parsed instance always starts with select false.
     */
    public static class InfoBean {

        /**
         * 简历id. An int: EnterpriseResumeDetailsActivity reads it with getIntExtra.
         */
        private int id;
        /**
         * 求职者的登录id, sent in the dispatch idlist.
         */
        private String logId;
        private String userName;
        private String expectedcareer;
        private String positionstatus;
        private String expectCity;
        private String salaryexpectation;
        private String education;
        private String workingLife;
        /**
         * Ticked in the list. Kept on the phone only: transient, so Gson skips it.
         */
        private transient boolean select;

        /**
         * A primitive int, so a missing key reads as 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returned as stored; it is null when the reply has no logId key, and nothing here filters
         * such rows.
         */
        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getExpectedcareer() {
            return expectedcareer;
        }

        public void setExpectedcareer(String expectedcareer) {
            this.expectedcareer = expectedcareer;
        }

        public String getPositionstatus() {
            return positionstatus;
        }

        public void setPositionstatus(String positionstatus) {
            this.positionstatus = positionstatus;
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

        /**
         * Named isSelect, the boolean getter form, so bean-style code sees a property called
         * select.
         */
        public boolean isSelect() {
            return select;
        }

        /**
         * Only the phone changes this; because the field is transient, a row written back to JSON
         * carries no select key.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
