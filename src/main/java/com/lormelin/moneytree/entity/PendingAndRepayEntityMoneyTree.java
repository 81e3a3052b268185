/*
 * Holds one page of loan rows plus a PcBean with total and maxPages. PcBean has no getters, so its
 * counts are read through its public fields.
 */
package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * One page of the borrower's loans (applications, pending, outstanding, paid).
 */
public class PendingAndRepayEntityMoneyTree {

    public PcBean pc;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class PcBean {
        public int total;
        public int maxPages;
    }

    public static class DataBean {
        public String loanSn;
        public String productId;
        public String productSn;
        public String productName;
        public String productLogo;
        public String loanTitle;
        /**
         * loanState is the only int field and the only row field with a getter; loanStateStr and
         * stateText are separate String fields beside it.
         */
        public int loanState;
        public String loanStateStr;
        public String stateText;
        public String reapplyState;
        public String dueDate;
        public String settleDate;
        public String loanAmount;
        public String remainRepaymentAmount;

        public int getLoanState() {
            return loanState;
        }
    }
}
