/*
 * Holds the update-check answer: one data bean of strings giving the newest version, its
 * description, two download addresses and a forced-update setting.
 */
package com.lormelin.moneytree.entity;

/**
 * Latest app version; appVersions is a version code written as a number string.
 */
public class UpDateAppEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Parse it before comparing with the installed version; comparing the strings directly
         * ranks "9" above "10".
         */
        public String appVersions;
        public String appUpdateDescribe;
        public String appDownloadUrl;
        public String versionAppUrl;
        public String appUpdateForcedSupport;

        public String getAppVersions() {
            return appVersions;
        }

        public String getAppUpdateDescribe() {
            return appUpdateDescribe;
        }

        public String getAppDownloadUrl() {
            return appDownloadUrl;
        }

        public String getVersionAppUrl() {
            return versionAppUrl;
        }

        public String getAppUpdateForcedSupport() {
            return appUpdateForcedSupport;
        }
    }
}
