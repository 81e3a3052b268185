package com.lormelin.moneytree.entity;

/**
 * A picture code; src is a data URI ("data:image/png;base64,...").
 */
public class CaptchaEntityMoneyTree {

    public String code;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is the whole data URI; drop everything up to and including the comma before
         * Base64-decoding.
         */
        public String src;

        public String getSrc() {
            return src;
        }
    }
}
