package com.lormelin.moneytree.entity;

/**
 * Answer to the BVN phone code check.
 */
public class BVNMobileVerifyCodeEntityMoneyTree {

    /**
     * code and message sit at the top level of the reply, not inside data.
     */
    public String code;
    public String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
