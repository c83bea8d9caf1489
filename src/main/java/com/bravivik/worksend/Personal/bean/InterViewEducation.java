/*
 * Serializable holder for one education record made of nine string fields, each with a getter and
 * setter and no checks. It has every field of InterViewBean.InfoBean.EeBean plus
 * professionalcategory. No shown code copies values between the two.
 */
package com.bravivik.worksend.Personal.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written with Java serialization, which works here
 * because every field is a String.
 */
public class InterViewEducation implements Serializable {
    private String id;
    private String universityname;
    private String major;
    private String schoolsystem;
    private String enrolmenttime;
    private String graduationtime;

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

    public String getProfessionalcategory() {
        return professionalcategory;
    }

    public void setProfessionalcategory(String professionalcategory) {
        this.professionalcategory = professionalcategory;
    }

    public String getAssociationActivity() {
        return associationActivity;
    }

    public void setAssociationActivity(String associationActivity) {
        this.associationActivity = associationActivity;
    }

    public String getSschoolGrade() {
        return sschoolGrade;
    }

    public void setSschoolGrade(String sschoolGrade) {
        this.sschoolGrade = sschoolGrade;
    }

    /**
     * These are ordinary fields even though they are declared after the accessors; their place in
     * the class body changes nothing, and all start null.
     */
    private String professionalcategory;
    private String associationActivity;
    private String sschoolGrade;
}
