/*
 * Wraps the reply's data object, whose five String fields (faceBook, website, supportEmail,
 * supportHotline, whatsapp) each carry one channel. Fields are public with getters but no setters.
 * Any channel not assigned stays null, so callers must check it before showing it.
 */
package com.lormelin.moneytree.entity;

/**
 * The company's contact channels (about-us screen).
 */
public class AboutUsEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String faceBook;
        public String website;
        public String supportEmail;
        public String supportHotline;
        public String whatsapp;

        public String getFaceBook() {
            return faceBook;
        }

        public String getWebsite() {
            return website;
        }

        public String getSupportEmail() {
            return supportEmail;
        }

        public String getSupportHotline() {
            return supportHotline;
        }

        public String getWhatsapp() {
            return whatsapp;
        }
    }
}
