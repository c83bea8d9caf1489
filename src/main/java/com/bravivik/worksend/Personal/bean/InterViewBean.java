/*
 * Models a response with a code, a description and one InfoBean holding the data of one user. That
 * data is an int id, two free strings, a user map, an expectation map and three lists of nested
 * records. Every nested class is a plain holder with getters and setters. Nothing here validates
 * or converts, and any field that is never set stays null, or 0 for the int id. The nested record
 * types carry their own string ids plus start and end times, or enrolment and graduation times, so
 * each list can hold several entries for one user.
 */
package com.bravivik.worksend.Personal.bean;

import java.util.List;

public class InterViewBean {

    /**
     * code is a string, so comparing it to a status needs equals rather than ==.
     */
    private String code;
    private String desc;
    /**
     * A single object here, unlike the list under info in InformationBean. Null until setInfo is
     * called.
     */
    private InfoBean info;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Top-level payload. Its id is an int, while every nested class keeps its id as a string, so
     * matching ids across levels needs a conversion.
     */
    public static class InfoBean {

        /**
         * Exactly one expectation map and one user map per InfoBean, each null until set.
         */
        private ExpectMapBean expectMap;
        /**
         * Stays 0 when never set, since an int field cannot be null.
         */
        private int id;
        private String masteryOfSkillsOne;
        private String otherAwardsone;
        private UserMapBean userMap;
        /**
         * The three lists hold EeBean, PeBean and EsBean records in that order of declaration.
         * Each list is stored by reference and stays null, not empty, until its setter runs, so
         * callers must check for null before iterating.
         */
        private List<EeBean> ee;
        private List<PeBean> pe;
        private List<EsBean> es;

        public String getMasteryOfSkillsOne() {
            return masteryOfSkillsOne;
        }

        public void setMasteryOfSkillsOne(String masteryOfSkillsOne) {
            this.masteryOfSkillsOne = masteryOfSkillsOne;
        }

        public ExpectMapBean getExpectMap() {
            return expectMap;
        }

        public void setExpectMap(ExpectMapBean expectMap) {
            this.expectMap = expectMap;
        }

        public UserMapBean getUserMap() {
            return userMap;
        }

        public void setUserMap(UserMapBean userMap) {
            this.userMap = userMap;
        }

        /**
         * Returns 0 when no id was ever set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOtherAwardsone() {
            return otherAwardsone;
        }

        public void setOtherAwardsone(String otherAwardsone) {
            this.otherAwardsone = otherAwardsone;
        }

        public List<EeBean> getEe() {
            return ee;
        }

        public void setEe(List<EeBean> ee) {
            this.ee = ee;
        }

        public List<PeBean> getPe() {
            return pe;
        }

        public void setPe(List<PeBean> pe) {
            this.pe = pe;
        }

        public List<EsBean> getEs() {
            return es;
        }

        public void setEs(List<EsBean> es) {
            this.es = es;
        }

        /**
         * Holds one record with a corporate name, a position, job content and start and end times.
         * All are strings, and nothing here parses the times or checks their order.
         */
        public static class EsBean {

            private String corporatename;
            private String endtime;
            /**
             * Each record keeps its own string id inside its list.
             */
            private String id;
            private String jobcontent;
            private String position;
            private String starttime;

            public String getCorporatename() {
                return corporatename;
            }

            public void setCorporatename(String corporatename) {
                this.corporatename = corporatename;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJobcontent() {
                return jobcontent;
            }

            public void setJobcontent(String jobcontent) {
                this.jobcontent = jobcontent;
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
        }

        /**
         * Every value, including age, is kept as a string, so any numeric use needs parsing by the
         * caller.
         */
        public static class UserMapBean {

            /**
             * col4 and visualscreen are passed through unchanged; nothing here gives them a
             * format.
             */
            private String col4;
            private String id;
            private String presentaddress;
            private String sex;
            private String userAge;
            private String userName;
            private String visualscreen;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVisualscreen() {
                return visualscreen;
            }

            public void setVisualscreen(String visualscreen) {
                this.visualscreen = visualscreen;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getCol4() {
                return col4;
            }

            public void setCol4(String col4) {
                this.col4 = col4;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPresentaddress() {
                return presentaddress;
            }

            public void setPresentaddress(String presentaddress) {
                this.presentaddress = presentaddress;
            }

            /**
             * Returns the age text as received, without checking that it is numeric.
             */
            public String getUserAge() {
                return userAge;
            }

            public void setUserAge(String userAge) {
                this.userAge = userAge;
            }
        }

        /**
         * Holds the wanted city, the career and its id, salary, education, working life and
         * position status. Each is an unparsed string.
         */
        public static class ExpectMapBean {

            private String col2;
            private String education;
            private String expectCity;
            private String expectedcareer;
            /**
             * The career id is a string like every other field here, and is separate from the
             * career text in expectedcareer.
             */
            private String expectedcareerid;
            private String positionstatus;
            private String salaryexpectation;
            private String workingLife;

            public String getPositionstatus() {
                return positionstatus;
            }

            public void setPositionstatus(String positionstatus) {
                this.positionstatus = positionstatus;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            /**
             * Salary expectation is returned as raw text; no range or unit is applied.
             */
            public String getSalaryexpectation() {
                return salaryexpectation;
            }

            public void setSalaryexpectation(String salaryexpectation) {
                this.salaryexpectation = salaryexpectation;
            }

            public String getWorkingLife() {
                return workingLife;
            }

            public void setWorkingLife(String workingLife) {
                this.workingLife = workingLife;
            }

            public String getCol2() {
                return col2;
            }

            public void setCol2(String col2) {
                this.col2 = col2;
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

            public String getExpectedcareerid() {
                return expectedcareerid;
            }

            public void setExpectedcareerid(String expectedcareerid) {
                this.expectedcareerid = expectedcareerid;
            }
        }

        /**
         * Holds one education record. Its enrolment and graduation times are strings, so the
         * caller must parse them to order records. InterViewEducation carries all eight of these
         * fields plus professionalcategory.
         */
        public static class EeBean {

            private String associationActivity;
            /**
             * Kept as text exactly as received; no date format is enforced.
             */
            private String enrolmenttime;
            private String graduationtime;
            private String id;
            private String major;
            private String schoolsystem;
            private String sschoolGrade;
            private String universityname;

            public String getAssociationActivity() {
                return associationActivity;
            }

            public void setAssociationActivity(String associationActivity) {
                this.associationActivity = associationActivity;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getSschoolGrade() {
                return sschoolGrade;
            }

            public void setSschoolGrade(String sschoolGrade) {
                this.sschoolGrade = sschoolGrade;
            }

            public String getUniversityname() {
                return universityname;
            }

            public void setUniversityname(String universityname) {
                this.universityname = universityname;
            }
        }

        /**
         * Holds one record with an entry name, a position, responsibilities and start and end
         * times, all as strings with no checks.
         */
        public static class PeBean {

            private String endtime;
            private String entryname;
            private String id;
            private String position;
            /**
             * Returned as free text; any line breaks or separators are passed through as received.
             */
            private String responsibilities;
            private String starttime;

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getEntryname() {
                return entryname;
            }

            public void setEntryname(String entryname) {
                this.entryname = entryname;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getResponsibilities() {
                return responsibilities;
            }

            public void setResponsibilities(String responsibilities) {
                this.responsibilities = responsibilities;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }
        }
    }
}
