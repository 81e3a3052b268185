package com.lormelin.moneytree.entity;

/**
 * Answer to a send-code call; on "100407"/"100408" (picture code needed/wrong) data is a String.
 */
public class VerifyCodeEntityMoneyTree {

    public String code;
    /**
     * Declared as Object because its type depends on code. Cast it to String only for "100407" and
     * "100408".
     */
    public Object data;

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
