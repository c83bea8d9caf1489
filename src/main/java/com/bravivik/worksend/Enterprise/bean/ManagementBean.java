/*
 * Holds a response made of a code, a desc text and a list of InfoBean records; each record is a
 * flat set of profile and resume values with plain getters and setters. No method checks or
 * converts anything: each getter returns exactly the reference last stored. Every field stays null
 * until set, except id, which stays 0. Values such as ages, salaries and times are kept as
 * strings, so callers must parse them before doing arithmetic or ordering.
 */
package com.bravivik.worksend.Enterprise.bean;

import java.util.List;

public class ManagementBean {

    /**
     * Kept as a String, so any check against it must compare strings, not numbers.
     */
    private String code;
    private String desc;
    /**
     * Null until setInfo is called, so a caller of getInfo must handle null as well as an empty
     * list.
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
     * Static nested class, so records can be built and used without any outer ManagementBean
     * instance.
     */
    public static class InfoBean {

        /**
         * col2, col3 and col4 are stored and returned unchanged; nothing in this class gives them
         * a meaning.
         */
        private String col2;
        private String col3;
        private String col4;
        /**
         * Raw text with no format enforced, so any date handling happens in the caller.
         */
        private String creationtime;
        private String education;
        private String educationalexperience;
        private String expectCity;
        private String expectedCareerid;
        private String expectedcareer;
        /**
         * id is the only numeric field. Every other record value, including logId,
         * userinformationid and workexperienceid, is a String.
         */
        private int id;
        private String logId;
        private String masteryOfSkillsOne;
        private String masteryOfSkillsThree;
        private String masteryOfSkillsTwo;
        private String otherAwardsone;
        private String otherAwardsthree;
        private String otherMasterySkills;
        /**
         * The field name pageiew is repeated in getPageiew and setPageiew, so renaming it means
         * changing all three together.
         */
        private String pageiew;
        private String positionstatus;
        private String presentaddress;
        /**
         * Held as text, so no numeric range is checked here and the value may not parse as a
         * number.
         */
        private String salaryexpectation;
        private String sex;
        /**
         * Age is text too, so sorting or comparing ages needs parsing first; a plain string
         * compare puts "9" after "10".
         */
        private String userAge;
        private String userName;
        private String userPhone;
        private String userinformationid;
        private String visualscreen;
        private String workexperienceid;
        private String workingLife;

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

        public String getCreationtime() {
            return creationtime;
        }

        public void setCreationtime(String creationtime) {
            this.creationtime = creationtime;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getEducationalexperience() {
            return educationalexperience;
        }

        public void setEducationalexperience(String educationalexperience) {
            this.educationalexperience = educationalexperience;
        }

        public String getExpectCity() {
            return expectCity;
        }

        public void setExpectCity(String expectCity) {
            this.expectCity = expectCity;
        }

        public String getExpectedCareerid() {
            return expectedCareerid;
        }

        public void setExpectedCareerid(String expectedCareerid) {
            this.expectedCareerid = expectedCareerid;
        }

        public String getExpectedcareer() {
            return expectedcareer;
        }

        public void setExpectedcareer(String expectedcareer) {
            this.expectedcareer = expectedcareer;
        }

        /**
         * Returns 0 when id was never set, since an int cannot be null. A caller cannot tell a
         * real 0 from a missing value.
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

        public String getMasteryOfSkillsOne() {
            return masteryOfSkillsOne;
        }

        public void setMasteryOfSkillsOne(String masteryOfSkillsOne) {
            this.masteryOfSkillsOne = masteryOfSkillsOne;
        }

        public String getMasteryOfSkillsThree() {
            return masteryOfSkillsThree;
        }

        public void setMasteryOfSkillsThree(String masteryOfSkillsThree) {
            this.masteryOfSkillsThree = masteryOfSkillsThree;
        }

        public String getMasteryOfSkillsTwo() {
            return masteryOfSkillsTwo;
        }

        public void setMasteryOfSkillsTwo(String masteryOfSkillsTwo) {
            this.masteryOfSkillsTwo = masteryOfSkillsTwo;
        }

        public String getOtherAwardsone() {
            return otherAwardsone;
        }

        public void setOtherAwardsone(String otherAwardsone) {
            this.otherAwardsone = otherAwardsone;
        }

        public String getOtherMasterySkills() {
            return otherMasterySkills;
        }

        public void setOtherMasterySkills(String otherMasterySkills) {
            this.otherMasterySkills = otherMasterySkills;
        }

        public String getPageiew() {
            return pageiew;
        }

        public void setPageiew(String pageiew) {
            this.pageiew = pageiew;
        }

        public String getPositionstatus() {
            return positionstatus;
        }

        public void setPositionstatus(String positionstatus) {
            this.positionstatus = positionstatus;
        }

        public String getPresentaddress() {
            return presentaddress;
        }

        public void setPresentaddress(String presentaddress) {
            this.presentaddress = presentaddress;
        }

        public String getSalaryexpectation() {
            return salaryexpectation;
        }

        public void setSalaryexpectation(String salaryexpectation) {
            this.salaryexpectation = salaryexpectation;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUserAge() {
            return userAge;
        }

        public void setUserAge(String userAge) {
            this.userAge = userAge;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserinformationid() {
            return userinformationid;
        }

        public void setUserinformationid(String userinformationid) {
            this.userinformationid = userinformationid;
        }

        public String getVisualscreen() {
            return visualscreen;
        }

        public void setVisualscreen(String visualscreen) {
            this.visualscreen = visualscreen;
        }

        public String getWorkexperienceid() {
            return workexperienceid;
        }

        public void setWorkexperienceid(String workexperienceid) {
            this.workexperienceid = workexperienceid;
        }

        public String getWorkingLife() {
            return workingLife;
        }

        public void setWorkingLife(String workingLife) {
            this.workingLife = workingLife;
        }

        /**
         * The accessors for otherAwardsthree sit at the end of the class but behave the same as
         * every other pair: store and return the reference unchanged.
         */
        public String getOtherAwardsthree() {
            return otherAwardsthree;
        }

        public void setOtherAwardsthree(String otherAwardsthree) {
            this.otherAwardsthree = otherAwardsthree;
        }
    }
}
