package com.lormelin.moneytree.entity;

/**
 * The fees of a loan before signing.
 */
public class CalculateEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every value, amounts and dueDate included, is a string; parse them before doing
         * arithmetic.
         */
        public String loanAmount, loanTerm, serviceFee, interest, receivedAmount, repaymentAmount, dueDate;
    }
}
