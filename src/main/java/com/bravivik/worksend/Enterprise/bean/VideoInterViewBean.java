/*
 * Holds the video resume list reply: a code and desc plus one InfoBean per video. Each row gives a
 * resume id in col1, the user's name, the video address and a cover image in col2, all as Strings.
 */
package com.bravivik.worksend.Enterprise.bean;

import java.util.List;

/**
 * Video resumes (videoResume/selVideoResumeAll.do).
 */
public class VideoInterViewBean {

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
     * A static nested row type; every field is a String, so nothing is validated when a row is
     * filled.
     */
    public static class InfoBean {

        /**
         * 简历id. The row parses it with Integer.parseInt, so it must be digits.
         */
        private String col1;
        private String userName;
        /**
         * 视频地址
         */
        private String videoUrl;
        /**
         * 视频封面
         */
        private String col2;

        /**
         * Returns the raw text: "12" parses to 12, but Integer.parseInt throws
         * NumberFormatException for null or for text such as "12a".
         */
        public String getCol1() {
            return col1;
        }

        public void setCol1(String col1) {
            this.col1 = col1;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getCol2() {
            return col2;
        }

        public void setCol2(String col2) {
            this.col2 = col2;
        }
    }
}
