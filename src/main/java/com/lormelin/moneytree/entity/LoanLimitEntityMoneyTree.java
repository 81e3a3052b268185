/*
 * Wraps a product's borrowing range: int lower and upper bounds, a step held as a String, and a
 * list of terms in days. Each term is flagged as checked and enabled by an int.
 */
package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * The amounts and terms a borrower may choose for a product.
 */
public class LoanLimitEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int minLoanAmount;
        public int maxLoanAmount;
        /**
         * Unlike the two int limits, the step is a String and must be parsed before any arithmetic
         * with them.
         */
        public String amountStep;
        public List<LoanTermBean> loanTerm;

        public int getMinLoanAmount() {
            return minLoanAmount;
        }

        public int getMaxLoanAmount() {
            return maxLoanAmount;
        }

        public String getAmountStep() {
            return amountStep;
        }

        public List<LoanTermBean> getLoanTerm() {
            return loanTerm;
        }

        public static class LoanTermBean {
            public int days;
            public int checked;
            public int enable;

            public int getDays() {
                return days;
            }

            public int getChecked() {
                return checked;
            }

            /**
             * The only setter in this file; it changes checked on this bean in place, so every
             * holder of the same list sees the change.
             */
            public void setChecked(int checked) {
                this.checked = checked;
            }

            public int getEnable() {
                return enable;
            }
        }
    }
}
