/*
 * Holds a list of city records under RECORDS, one CityListBean per city, with plain getters and
 * setters and no logic. SortAdapter shows each entry's dis_name and groups rows by the first
 * character of its letters value.
 */
package com.bravivik.worksend.Personal.bean;

import java.util.List;

public class CityBean {

    /**
     * Null until setRECORDS is called; nothing here creates an empty list.
     */
    private List<CityListBean> RECORDS;

    public List<CityListBean> getRECORDS() {
        return RECORDS;
    }

    public void setRECORDS(List<CityListBean> RECORDS) {
        this.RECORDS = RECORDS;
    }

    public static class CityListBean {

        /**
         * The only int field in the record; every other field is a string.
         */
        private int dis_code;
        private String dis_name;
        private String dis_rank_code;
        private String dis_rank_name;
        private String dis_city_code;
        private String dis_city_name;
        /**
         * SortAdapter reads the first character of this value for grouping, so every entry shown
         * there needs a non-empty value.
         */
        private String letters;

        public int getDis_code() {
            return dis_code;
        }

        public void setDis_code(int dis_code) {
            this.dis_code = dis_code;
        }

        public String getDis_name() {
            return dis_name;
        }

        public void setDis_name(String dis_name) {
            this.dis_name = dis_name;
        }

        public String getDis_rank_code() {
            return dis_rank_code;
        }

        public void setDis_rank_code(String dis_rank_code) {
            this.dis_rank_code = dis_rank_code;
        }

        public String getDis_rank_name() {
            return dis_rank_name;
        }

        public void setDis_rank_name(String dis_rank_name) {
            this.dis_rank_name = dis_rank_name;
        }

        public String getDis_city_code() {
            return dis_city_code;
        }

        public void setDis_city_code(String dis_city_code) {
            this.dis_city_code = dis_city_code;
        }

        public String getDis_city_name() {
            return dis_city_name;
        }

        public void setDis_city_name(String dis_city_name) {
            this.dis_city_name = dis_city_name;
        }

        public String getLetters() {
            return letters;
        }

        public void setLetters(String letters) {
            this.letters = letters;
        }
    }
}
