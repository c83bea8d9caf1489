/*
 * Holds the membership offer reply, whose info is a single object rather than a list. That object
 * holds two lists, the plans in price and the promotions in act. A promotion names its plan
 * through tEntPriceId, which is compared with a plan's tId, both ints, to find the plan a
 * promotion sells.
 */
package com.bravivik.worksend.Enterprise.bean;

import java.util.List;

/**
 * Membership offers (tblEntMem/selectByPage.do): info.price holds the plans, info.act the
 * promotions.
 */
public class VipActionBean {

    private String code;
    private String desc;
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

    /**
     * Each list stays null on its own if its key is missing, so price and act need separate null
     * checks.
     */
    public static class InfoBean {

        private List<PriceBean> price;
        private List<ActBean> act;

        public List<PriceBean> getPrice() {
            return price;
        }

        public void setPrice(List<PriceBean> price) {
            this.price = price;
        }

        public List<ActBean> getAct() {
            return act;
        }

        public void setAct(List<ActBean> act) {
            this.act = act;
        }

        /**
         * One plan, with its id, name and price.
         */
        public static class PriceBean {

            /**
             * 套餐id
             */
            private int tId;
            private String tName;
            /**
             * 价格 in yuan, a number: the screen multiplies it by 100.
             */
            private double tPrise;

            /**
             * The accessors use a capital T, as in getTId, so bean introspection names the
             * property TId, not tId.
             */
            public int getTId() {
                return tId;
            }

            public void setTId(int tId) {
                this.tId = tId;
            }

            public String getTName() {
                return tName;
            }

            public void setTName(String tName) {
                this.tName = tName;
            }

            /**
             * A double, so a price such as 0.29 is not exact: 0.29 * 100 gives 28.999999999999996,
             * which a plain int cast truncates to 28.
             */
            public double getTPrise() {
                return tPrise;
            }

            public void setTPrise(double tPrise) {
                this.tPrise = tPrise;
            }
        }

        /**
         * One promotion, with its own title, name and price kept apart from those of the plan it
         * sells.
         */
        public static class ActBean {

            /**
             * The id of the plan the promotion sells.
             */
            private int tEntPriceId;
            private String tTitle;
            private String tName;
            /**
             * 价格 in yuan, a number: the screen multiplies it by 100.
             */
            private double tPrise;

            /**
             * Matches the tId of a PriceBean in the same reply; being an int, a missing key reads
             * as 0.
             */
            public int getTEntPriceId() {
                return tEntPriceId;
            }

            public void setTEntPriceId(int tEntPriceId) {
                this.tEntPriceId = tEntPriceId;
            }

            public String getTTitle() {
                return tTitle;
            }

            public void setTTitle(String tTitle) {
                this.tTitle = tTitle;
            }

            public String getTName() {
                return tName;
            }

            public void setTName(String tName) {
                this.tName = tName;
            }

            public double getTPrise() {
                return tPrise;
            }

            public void setTPrise(double tPrise) {
                this.tPrise = tPrise;
            }
        }
    }
}
