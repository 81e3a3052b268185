/*
 * Holds a list of banks, each with a bankCode and a name in bankNameMoneytree. Both are Strings,
 * and the list is null until assigned.
 */
package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * The banks a product pays out to.
 */
public class BankInfoEntityMoneyTree {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String bankCode;
        public String bankNameMoneytree;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankNameMoneytree() {
            return bankNameMoneytree;
        }
    }
}
