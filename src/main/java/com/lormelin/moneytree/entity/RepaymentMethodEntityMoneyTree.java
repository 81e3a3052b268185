/*
 * Lists the repayment options of a loan: the data bean holds one entry per method, each with an
 * int method code, a title and transfer-account strings, plus for USSD a list of bank options
 * whose checked flag can be changed in place.
 */
package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * The ways a loan can be repaid: 1 wallet/card, 2 USSD (with its bank codes), 3 bank transfer.
 */
public class RepaymentMethodEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<RepaymentMethodArrayBean> repaymentMethodArray;

        public List<RepaymentMethodArrayBean> getRepaymentMethodArray() {
            return repaymentMethodArray;
        }

        public static class RepaymentMethodArrayBean {
            /**
             * Read here as an int, while UssdActivityMoneyTreeMoneyTree sends method 2 as the
             * string "2", so comparisons must convert between the two forms.
             */
            public int repaymentMethod;
            public String repaymentMethodTitle;
            public String accountNumber;
            public String bankNameMoneytree;
            public String accountName;
            /**
             * Null when an entry's answer has no list, which is to be expected for entries other
             * than USSD; check before iterating.
             */
            public List<UssdListBean> ussdList;

            public int getRepaymentMethod() {
                return repaymentMethod;
            }

            public String getRepaymentMethodTitle() {
                return repaymentMethodTitle;
            }

            public String getAccountNumber() {
                return accountNumber;
            }

            public String getBankNameMoneytree() {
                return bankNameMoneytree;
            }

            public String getAccountName() {
                return accountName;
            }

            public List<UssdListBean> getUssdList() {
                return ussdList;
            }

            public static class UssdListBean {
                public String img;
                public String bank;
                /**
                 * Kept as a string like typeDesc, so compare it with equals and not with ==.
                 */
                public String type;
                public String typeDesc;
                /**
                 * An int flag, so an option missing it reads as 0; setChecked changes the bean
                 * that getUssdList's list also holds.
                 */
                public int checked;

                public String getImg() {
                    return img;
                }

                public String getBank() {
                    return bank;
                }

                public String getType() {
                    return type;
                }

                public String getTypeDesc() {
                    return typeDesc;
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
}
