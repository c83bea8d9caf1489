package com.bravivik.worksend.Personal.bean;

import java.io.Serializable;

/**
 * Answer of api/wxpay/requestPay.do. It travels whole to WXPayEntryActivity as the "wxData" extra,
 * so it is Serializable down to info.
 */
public class WXPayBuilder implements Serializable {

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

    public static class InfoBean implements Serializable {

        /**
         * The pay parameters as a JSON string, not an object: appid, partnerid, prepayid, package,
         * noncestr, timestamp, sign.
         */
        private String desc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
