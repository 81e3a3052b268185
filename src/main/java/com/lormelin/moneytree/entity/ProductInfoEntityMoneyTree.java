/*
 * Holds the parsed loan-detail answer: the outer object wraps one data bean that inherits the
 * merchant, product-name and contact fields from ProductInfoInfoMoneyTree.DataBean and adds the
 * product's intro, rates, fees and repayment wording, all kept as strings.
 */
package com.lormelin.moneytree.entity;

/**
 * A product's terms and its lender's contacts (loan detail screen).
 */
public class ProductInfoEntityMoneyTree {

    /**
     * Stays null until filled, and getData returns it as is, so callers check for null before
     * reading any term.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /** Adds the terms to the lender contacts that {@link ProductInfoInfoMoneyTree} reads. */
    public static class DataBean extends ProductInfoInfoMoneyTree.DataBean {
        public String productIntro;
        public String dayRate;
        public String serviceFeeType;
        public String serviceFeeAmount;
        public String prepaymentStr;
        public String partialRepaymentStr;
        public String penaltyDayRate;
        public String repaymentMethod;

        /**
         * The only getter for the inherited productName, because the parent bean exposes the other
         * inherited fields but not this one.
         */
        public String getProductName() {
            return productName;
        }

        public String getProductIntro() {
            return productIntro;
        }

        public String getDayRate() {
            return dayRate;
        }

        public String getServiceFeeType() {
            return serviceFeeType;
        }

        public String getServiceFeeAmount() {
            return serviceFeeAmount;
        }

        public String getPrepaymentStr() {
            return prepaymentStr;
        }

        public String getPartialRepaymentStr() {
            return partialRepaymentStr;
        }

        public String getPenaltyDayRate() {
            return penaltyDayRate;
        }

        public String getRepaymentMethod() {
            return repaymentMethod;
        }
    }
}
