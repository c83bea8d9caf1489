/*
 * Holds a code string, a desc string and a list of InfoBean records, each with an int tId and six
 * Strings. All of them are set and read through plain accessors that store and return values
 * unchanged.
 */
package com.bravivik.worksend.Personal.bean;

import java.util.List;

public class ShufflingBean {

    private String code;
    private String desc;
    /**
     * Kept by reference, and null until setInfo is called.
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

    public static class InfoBean {

        /**
         * Here tId is an int that reads 0 when unset, whereas the records in
         * InterViewManagementBean and InterViewYesBean keep tId as a String.
         */
        private int tId;
        private String tTitle;
        private String tPicture;
        private String tStatus;
        private String tPers;
        private String tComp;
        /**
         * tUrl and tPicture are stored as given; no format check is made on either.
         */
        private String tUrl;

        public int getTId() {
            return tId;
        }

        public void setTId(int tId) {
            this.tId = tId;
        }

        public String getTTitle() {
            return tTitle;
        }

        public void setTTitle(String tTitle) {
            this.tTitle = tTitle;
        }

        public String getTPicture() {
            return tPicture;
        }

        public void setTPicture(String tPicture) {
            this.tPicture = tPicture;
        }

        public String getTStatus() {
            return tStatus;
        }

        public void setTStatus(String tStatus) {
            this.tStatus = tStatus;
        }

        public String getTPers() {
            return tPers;
        }

        public void setTPers(String tPers) {
            this.tPers = tPers;
        }

        public String getTComp() {
            return tComp;
        }

        public void setTComp(String tComp) {
            this.tComp = tComp;
        }

        public String getTUrl() {
            return tUrl;
        }

        /**
         * Accepts null or empty text without complaint.
         */
        public void setTUrl(String tUrl) {
            this.tUrl = tUrl;
        }
    }
}
