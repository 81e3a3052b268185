/*
 * Holds the card-binding answer: one data bean with two state strings and a list of card beans,
 * each giving an authorisation code, account, bank name, logo and a changeable checked flag.
 */
package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * The borrower's bound repayment cards; bindState "1" shows them.
 */
public class RepaymentBankInfoEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String bindState;
        public String requiredState;
        /**
         * Can be null when the answer carries no list, and getCardList returns this list itself,
         * so changes made through it change the bean.
         */
        public List<CardListBean> cardList;

        public String getBindState() {
            return bindState;
        }

        public String getRequiredState() {
            return requiredState;
        }

        public List<CardListBean> getCardList() {
            return cardList;
        }

        public static class CardListBean {
            public String authCode;
            public String bankAccount;
            public String bankNameMoneytree;
            public String bankLogo;
            /**
             * The only field with a setter, so a card list can mark the picked card by changing
             * the bean in place; an absent value reads as 0.
             */
            public int checked;

            public String getAuthCode() {
                return authCode;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public String getBankNameMoneytree() {
                return bankNameMoneytree;
            }

            public String getBankLogo() {
                return bankLogo;
            }

            public int getChecked() {
                return checked;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }
        }
    }
}
