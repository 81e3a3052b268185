/*
 * Pairs data, a list of product rows, with pc, whose total and maxPages are public fields without
 * getters.
 */
package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * One page of the product list; pc holds the row total and the page count.
 */
public class ProductEntityMoneyTree {

    public PcBean pc;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class PcBean {
        public int total;
        public int maxPages;
    }

    /**
     * Each row has fourteen public fields, and only five have getters: id, productSn, productType,
     * applyState and applyH5Url. productType is the sole int, so when unassigned it reads as 0
     * rather than null.
     */
    public static class DataBean {
        public String id;
        public String productSn;
        public int productType;
        public String productName;
        public String productLogo;
        public String productLabel;
        /**
         * loanLimit, loanTerm and dayRate are Strings here, unlike the int limits of the
         * loan-limit entity, so they are shown or parsed as text.
         */
        public String loanLimit;
        public String loanTerm;
        public String dayRate;
        public String expireDate;
        public String dueDate;
        public String stateText;
        public String applyState;
        public String applyH5Url;

        public String getId() {
            return id;
        }

        public String getProductSn() {
            return productSn;
        }

        public int getProductType() {
            return productType;
        }

        public String getApplyState() {
            return applyState;
        }

        public String getApplyH5Url() {
            return applyH5Url;
        }
    }
}
