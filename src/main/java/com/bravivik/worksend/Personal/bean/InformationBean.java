/*
 * Carries a response made of a code, a description and a list of entries. Each entry has an int
 * tId and five string fields, including a title, picture, update time and url. Values are only
 * stored and returned through getters and setters, with no checks.
 */
package com.bravivik.worksend.Personal.bean;

import java.util.List;

public class InformationBean {

    /**
     * code is a string, so comparing it to a status needs equals rather than ==.
     */
    private String code;
    private String desc;
    /**
     * Null until setInfo is called. The list is stored by reference.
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
         * Accessor names capitalize the leading t, so tDes is read through getTDes and written
         * through setTDes.
         */
        private String tDes;
        /**
         * Stays 0 when never set, since an int field cannot be null.
         */
        private int tId;
        private String tPicture;
        private String tTitle;
        private String tUpdatetime;
        private String tUrl;

        public String getTDes() {
            return tDes;
        }

        public void setTDes(String tDes) {
            this.tDes = tDes;
        }

        public int getTId() {
            return tId;
        }

        public void setTId(int tId) {
            this.tId = tId;
        }

        public String getTPicture() {
            return tPicture;
        }

        public void setTPicture(String tPicture) {
            this.tPicture = tPicture;
        }

        public String getTTitle() {
            return tTitle;
        }

        public void setTTitle(String tTitle) {
            this.tTitle = tTitle;
        }

        public String getTUpdatetime() {
            return tUpdatetime;
        }

        public void setTUpdatetime(String tUpdatetime) {
            this.tUpdatetime = tUpdatetime;
        }

        public String getTUrl() {
            return tUrl;
        }

        public void setTUrl(String tUrl) {
            this.tUrl = tUrl;
        }
    }
}
