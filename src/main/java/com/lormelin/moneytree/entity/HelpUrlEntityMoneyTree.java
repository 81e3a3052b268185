/*
 * The address sits one level down, in data.url; both data and url stay null until assigned.
 */
package com.lormelin.moneytree.entity;

/**
 * The help (FAQ) page address.
 */
public class HelpUrlEntityMoneyTree {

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
