/*
 * Wraps data with two Strings, readTime and content. Both are null until assigned, and readTime is
 * text, not a parsed time.
 */
package com.lormelin.moneytree.entity;

/**
 * One message, with the time it was read.
 */
public class MessageDetailEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String readTime;
        public String content;

        public String getReadTime() {
            return readTime;
        }

        public String getContent() {
            return content;
        }
    }
}
