/*
 * Holds the company-side position search reply: a code and desc for the whole answer and a list of
 * positions. Each position row carries an id, a title, the dispatch salary and a logo address,
 * which list screens read through the InfoBean getters.
 */
package com.bravivik.worksend.Enterprise.bean;

import java.util.List;

/**
 * Positions found by the company-side position search (leafletsDetai/selectAll.do, the answer
 * HomeListBean also reads).
 */
public class PositionDetailBean {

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
     * A static nested row type, one instance per position, needing no enclosing
     * PositionDetailBean.
     */
    public static class InfoBean {

        /**
         * 岗位id. HomeListBean keeps the same key as a String; Gson reads a JSON number into either.
         */
        private int id;
        private String recruitmentPosition;
        /**
         * 派单工资
         */
        private String distributeSalary;
        /**
         * 企业logo
         */
        private String enterpriseLogo;

        /**
         * A primitive int, so an id missing from the reply reads as 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRecruitmentPosition() {
            return recruitmentPosition;
        }

        public void setRecruitmentPosition(String recruitmentPosition) {
            this.recruitmentPosition = recruitmentPosition;
        }

        /**
         * Held as text and returned unchanged, so whatever form the server gives the salary is
         * what the caller gets.
         */
        public String getDistributeSalary() {
            return distributeSalary;
        }

        public void setDistributeSalary(String distributeSalary) {
            this.distributeSalary = distributeSalary;
        }

        public String getEnterpriseLogo() {
            return enterpriseLogo;
        }

        public void setEnterpriseLogo(String enterpriseLogo) {
            this.enterpriseLogo = enterpriseLogo;
        }
    }
}
