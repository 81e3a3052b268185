/*
 * Holds the parsed contact answer for a product: one data bean of merchant, product and
 * support-channel strings, which ProductInfoEntityMoneyTree.DataBean extends with loan terms.
 */
package com.lormelin.moneytree.entity;

/**
 * A product's lender contacts (customer-service dialog).
 */
public class ProductInfoInfoMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String merchantName;
        /**
         * Has no getter in this class; the subclass in ProductInfoEntityMoneyTree adds
         * getProductName.
         */
        public String productName;
        public String customerServiceTel;
        public String workTime;
        public String email;
        public String whatsApp;

        public String getMerchantName() {
            return merchantName;
        }

        public String getCustomerServiceTel() {
            return customerServiceTel;
        }

        public String getWorkTime() {
            return workTime;
        }

        public String getEmail() {
            return email;
        }

        public String getWhatsApp() {
            return whatsApp;
        }
    }
}
