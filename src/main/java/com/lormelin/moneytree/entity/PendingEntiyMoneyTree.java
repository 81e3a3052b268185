/*
 * Holds a response with code, message, status and an untyped pc value, plus data carrying two
 * amounts kept as strings.
 */
package com.lormelin.moneytree.entity;

public class PendingEntiyMoneyTree {

    public String code;
    public String message;
    public boolean status;
    public DataBean data;
    public Object pc;

    public static class DataBean {
        public String loanSum;
        public String remainRepaymentAmount;
    }
}
