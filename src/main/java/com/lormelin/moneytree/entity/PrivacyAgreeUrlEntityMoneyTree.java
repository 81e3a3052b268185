/*
 * Reads the address from data.url; data or url stays null until assigned, so both need checking.
 */
package com.lormelin.moneytree.entity;

/**
 * The privacy policy page address.
 */
public class PrivacyAgreeUrlEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String url;

        public String getUrl() {
            return url;
        }
    }
}
