/*
 * Plain data holder for a list of delivery rows under a code and desc envelope. Getters return the
 * stored references and setters replace them without copying or checking.
 */
package com.bravivik.worksend.Enterprise.bean;

import java.util.List;

/**
 * Resumes delivered to the company (tblMessage/entMessageByType.do, tEntType "030"). Each entry is
 * a resume row with the keys of ManagementBean.InfoBean.
 */
public class DeliveryBean {

    /**
     * Kept as plain Strings, with no parsing done here.
     */
    private String code;
    private String desc;
    /**
     * Null until set. getInfo returns the same list object, so changes made through it are seen by
     * every holder of this bean.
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
     * One row of the list. Every field but id is a String and starts null.
     */
    public static class InfoBean {

        /**
         * 简历id. An int: EnterpriseResumeDetailsActivity reads it with getIntExtra.
         */
        private int id;
        /**
         * 求职者的登录id, the receiver of the interview notice.
         */
        private String logId;
        /**
         * userAge and workingLife are Strings, not numbers, so any arithmetic on them needs
         * parsing first.
         */
        private String userName;
        private String userAge;
        private String education;
        private String workingLife;
        private String expectedcareer;
        /**
         * 投递时间
         */
        private String masteryOfSkillsOne;
        /**
         * The id (tdldId) of the position delivered to.
         */
        private String masteryOfSkillsTwo;
        /**
         * That position's interview reward.
         */
        private String masteryOfSkillsThree;

        /**
         * Returns 0 when id was never set, because an int field cannot be null.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getUserAge() {
            return userAge;
        }

        public void setUserAge(String userAge) {
            this.userAge = userAge;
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

        public String getExpectedcareer() {
            return expectedcareer;
        }

        public void setExpectedcareer(String expectedcareer) {
            this.expectedcareer = expectedcareer;
        }

        /**
         * The three masteryOfSkills fields are plain Strings; no format is checked here.
         */
        public String getMasteryOfSkillsOne() {
            return masteryOfSkillsOne;
        }

        public void setMasteryOfSkillsOne(String masteryOfSkillsOne) {
            this.masteryOfSkillsOne = masteryOfSkillsOne;
        }

        public String getMasteryOfSkillsTwo() {
            return masteryOfSkillsTwo;
        }

        public void setMasteryOfSkillsTwo(String masteryOfSkillsTwo) {
            this.masteryOfSkillsTwo = masteryOfSkillsTwo;
        }

        public String getMasteryOfSkillsThree() {
            return masteryOfSkillsThree;
        }

        public void setMasteryOfSkillsThree(String masteryOfSkillsThree) {
            this.masteryOfSkillsThree = masteryOfSkillsThree;
        }
    }
}
