package com.lormelin.moneytree.entity;

/**
 * Answer to the loan signing.
 */
public class PushEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Loan number that the sign screen passes on to open this loan's repayment screen.
         */
        public String loanSn;
    }
}
