/*
 * Pairs a page of DataBean rows with a PcBean that gives the total row count and maxPages, so a
 * caller can compare the page it loaded against maxPages.
 */
package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * One page of the message list; readFlag "New" marks an unread message.
 */
public class MessageEntityMoneyTree {

    public PcBean pc;
    public List<DataBean> data;

    public PcBean getPc() {
        return pc;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class PcBean {
        public int total;
        public int maxPages;

        public int getTotal() {
            return total;
        }

        public int getMaxPages() {
            return maxPages;
        }
    }

    public static class DataBean {
        public String id;
        /**
         * tradeCode has no getter, unlike the other four row fields, so it can only be read as a
         * public field.
         */
        public String tradeCode;
        public String createdDate;
        public String content;
        public String readFlag;

        public String getId() {
            return id;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getContent() {
            return content;
        }

        public String getReadFlag() {
            return readFlag;
        }
    }
}
