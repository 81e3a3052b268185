/*
 * Holds the limits for a partial repayment in one data bean.
 */
package com.lormelin.moneytree.entity;

/**
 * The range and step of a partial repayment.
 */
public class RepayPartEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public double minRepaymentAmount;
        public double maxRepaymentAmount;
        /**
         * The two bounds arrive as doubles but the step is a string, so it must be parsed before
         * any arithmetic with them.
         */
        public String amountStep;

        public double getMinRepaymentAmount() {
            return minRepaymentAmount;
        }

        public double getMaxRepaymentAmount() {
            return maxRepaymentAmount;
        }

        public String getAmountStep() {
            return amountStep;
        }
    }
}
