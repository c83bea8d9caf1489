/*
 * Plain data holder: a code and desc envelope wrapping one InfoBean, which holds a ResumeBean and
 * three lists of nested beans. Getters return the stored references and setters replace them, with
 * no copies, defaults or checks.
 */
package com.bravivik.worksend.Enterprise.bean;

import java.util.List;

/**
 * One resume in full (vitaeDetails/getResumeDetail.do): the resume and its three lists, whose
 * entries have the keys intCVDU.do takes in ee, pe and es. The lists must be present, if empty: the
 * screen calls size() on each.
 */
public class InterViewDetailsBean {

    /**
     * Stored as Strings, as set; this class gives them no meaning.
     */
    private String code;
    private String desc;
    /**
     * Null until set; every read of the resume or the lists goes through it.
     */
    private InfoBean info;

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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * A single object, not a list, and null until set.
         */
        private ResumeBean resume;
        /**
         * None of the three lists gets a default, so each one stays null unless it is set.
         */
        private List<EducationBean> education;
        private List<ProjectExperienceBean> projectExperience;
        private List<WorkExperienceBean> workExperience;

        /**
         * Returns the same object held here; edits through it change this bean.
         */
        public ResumeBean getResume() {
            return resume;
        }

        public void setResume(ResumeBean resume) {
            this.resume = resume;
        }

        /**
         * Returns the list itself, not a copy, so adding or removing entries through it changes
         * this bean.
         */
        public List<EducationBean> getEducation() {
            return education;
        }

        public void setEducation(List<EducationBean> education) {
            this.education = education;
        }

        public List<ProjectExperienceBean> getProjectExperience() {
            return projectExperience;
        }

        public void setProjectExperience(List<ProjectExperienceBean> projectExperience) {
            this.projectExperience = projectExperience;
        }

        public List<WorkExperienceBean> getWorkExperience() {
            return workExperience;
        }

        public void setWorkExperience(List<WorkExperienceBean> workExperience) {
            this.workExperience = workExperience;
        }

        /**
         * Every field is a String and starts null, including values that look numeric such as
         * userAge and workingLife.
         */
        public static class ResumeBean {

            /**
             * 求职者的登录id
             */
            private String logId;
            private String userName;
            private String sex;
            private String userAge;
            /**
             * Kept as the String that was set; no format is enforced here.
             */
            private String userPhone;
            /**
             * 现居住地
             */
            private String presentaddress;
            /**
             * 工作类型
             */
            private String col2;
            /**
             * 头像
             */
            private String col3;
            /**
             * 视频封面
             */
            private String col4;
            /**
             * 视频简历
             */
            private String visualscreen;
            /**
             * The expectation and status fields below are plain Strings with no fixed set of
             * values checked in this class.
             */
            private String workingLife;
            private String positionstatus;
            private String expectCity;
            private String expectedcareer;
            private String salaryexpectation;
            private String education;
            /**
             * 专业技能
             */
            private String masteryOfSkillsOne;
            /**
             * 获奖情况
             */
            private String otherAwardsone;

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

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public String getPresentaddress() {
                return presentaddress;
            }

            public void setPresentaddress(String presentaddress) {
                this.presentaddress = presentaddress;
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

            public String getVisualscreen() {
                return visualscreen;
            }

            public void setVisualscreen(String visualscreen) {
                this.visualscreen = visualscreen;
            }

            public String getWorkingLife() {
                return workingLife;
            }

            public void setWorkingLife(String workingLife) {
                this.workingLife = workingLife;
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

            public String getExpectedcareer() {
                return expectedcareer;
            }

            public void setExpectedcareer(String expectedcareer) {
                this.expectedcareer = expectedcareer;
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

            public String getMasteryOfSkillsOne() {
                return masteryOfSkillsOne;
            }

            public void setMasteryOfSkillsOne(String masteryOfSkillsOne) {
                this.masteryOfSkillsOne = masteryOfSkillsOne;
            }

            public String getOtherAwardsone() {
                return otherAwardsone;
            }

            public void setOtherAwardsone(String otherAwardsone) {
                this.otherAwardsone = otherAwardsone;
            }
        }

        /**
         * One entry of the education list. All fields are Strings and start null.
         */
        public static class EducationBean {

            /**
             * A String: EducationBgPActivity reads it with getStringExtra.
             */
            private String id;
            /**
             * Start and end times are separate Strings; their order is not checked here.
             */
            private String universityname;
            private String major;
            private String schoolsystem;
            private String enrolmenttime;
            private String graduationtime;
            private String sschoolGrade;
            private String associationActivity;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUniversityname() {
                return universityname;
            }

            public void setUniversityname(String universityname) {
                this.universityname = universityname;
            }

            public String getMajor() {
                return major;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public String getSchoolsystem() {
                return schoolsystem;
            }

            public void setSchoolsystem(String schoolsystem) {
                this.schoolsystem = schoolsystem;
            }

            public String getEnrolmenttime() {
                return enrolmenttime;
            }

            public void setEnrolmenttime(String enrolmenttime) {
                this.enrolmenttime = enrolmenttime;
            }

            public String getGraduationtime() {
                return graduationtime;
            }

            public void setGraduationtime(String graduationtime) {
                this.graduationtime = graduationtime;
            }

            public String getSschoolGrade() {
                return sschoolGrade;
            }

            public void setSschoolGrade(String sschoolGrade) {
                this.sschoolGrade = sschoolGrade;
            }

            public String getAssociationActivity() {
                return associationActivity;
            }

            public void setAssociationActivity(String associationActivity) {
                this.associationActivity = associationActivity;
            }
        }

        /**
         * One entry of the project list. Every field is a String, and nothing ties starttime to
         * endtime.
         */
        public static class ProjectExperienceBean {

            private String entryname;
            private String position;
            private String starttime;
            private String endtime;
            private String responsibilities;

            public String getEntryname() {
                return entryname;
            }

            public void setEntryname(String entryname) {
                this.entryname = entryname;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getResponsibilities() {
                return responsibilities;
            }

            public void setResponsibilities(String responsibilities) {
                this.responsibilities = responsibilities;
            }
        }

        /**
         * One entry of the work list, with the same String-only layout as the project entry but
         * jobcontent in place of responsibilities.
         */
        public static class WorkExperienceBean {

            /**
             * Null until set; none of these fields has a default value.
             */
            private String corporatename;
            private String position;
            private String starttime;
            private String endtime;
            private String jobcontent;

            public String getCorporatename() {
                return corporatename;
            }

            public void setCorporatename(String corporatename) {
                this.corporatename = corporatename;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getJobcontent() {
                return jobcontent;
            }

            public void setJobcontent(String jobcontent) {
                this.jobcontent = jobcontent;
            }
        }
    }
}
