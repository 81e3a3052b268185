package com.lormelin.moneytree.entity;

/**
 * An order to repay: the card payment page, the account to transfer to, or the USSD code to dial.
 */
public class RepaymentEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String cardRepayUrl;
        public String bankNameMoneytree;
        public String accountNumber;
        public String accountName;
        /**
         * The USSD screen reads only this field of the order and shows it as the code to dial.
         */
        public String ussdCode;

        public String getCardRepayUrl() {
            return cardRepayUrl;
        }

        public String getBankNameMoneytree() {
            return bankNameMoneytree;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getUssdCode() {
            return ussdCode;
        }
    }
}
