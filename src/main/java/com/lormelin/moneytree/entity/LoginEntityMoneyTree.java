package com.lormelin.moneytree.entity;

/**
 * Result of a code sign-in: the token, and loginFlag "REGISTER" for a new user.
 */
public class LoginEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String token;
        /**
         * Compare with "REGISTER" by content; a missing flag or token leaves null.
         */
        public String loginFlag;

        public String getToken() {
            return token;
        }

        public String getLoginFlag() {
            return loginFlag;
        }
    }
}
