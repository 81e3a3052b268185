package com.lormelin.moneytree.entity;

/**
 * A resolved BVN: sendBvnCodeState "1" means a code goes to the BVN's mobile.
 */
public class BVNResolveEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as a String, so compare it with "1" as text. mobile is the number the code goes to.
         */
        public String sendBvnCodeState;
        public String mobile;

        public String getSendBvnCodeState() {
            return sendBvnCodeState;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
