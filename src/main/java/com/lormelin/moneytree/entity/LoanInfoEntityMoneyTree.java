/*
 * Describes one loan as a nested data holder: the outer object carries code, message, status and
 * an untyped pc value, and its data part holds the loan's amounts, dates, labels, product details
 * and a list of activity entries. Every field is public and also has a getter and setter, so
 * callers can reach a value either way and always see the same stored value. No method checks,
 * converts or derives anything. Amounts, rates and dates stay strings, and keeping related fields
 * consistent is left to whoever fills the object.
 */
package com.lormelin.moneytree.entity;

import java.util.List;

public class LoanInfoEntityMoneyTree {

    public String code;
    public String message;
    public boolean status;
    public DataBean data;
    /**
     * Typed Object, so any value can be stored here; reading it as a specific type needs a cast by
     * the caller.
     */
    public Object pc;

    /**
     * Each accessor below only returns or assigns the matching field, with no validation, so null
     * and any string pass through unchanged.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns false when status was never set, since that is the default of a boolean field.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getPc() {
        return pc;
    }

    public void setPc(Object pc) {
        this.pc = pc;
    }

    /**
     * Loan detail block; int fields default to 0 and all reference fields to null until something
     * assigns them.
     */
    public static class DataBean {
        public String loanId;
        public String loanTerm;
        public String lateFee;
        /**
         * Kept as an int, while loanStateStr beside it is a separate string; setting one never
         * updates the other, so setLoanState(3) leaves loanStateStr as it was.
         */
        public int loanState;
        public String loanStateStr;
        public String loanTitle;
        public String interest;
        public String serviceFee;
        public String serviceFeeType;
        public String interestType;
        public String productName;
        public String merchantName;
        public ProductInfoBean productInfo;
        public String receiveBankName;
        public String receiveBankAccount;
        /**
         * Monetary values here are strings, so any sum or comparison needs parsing first;
         * comparing them as text misleads, since "100" sorts before "9".
         */
        public String remainRepaymentAmount;
        public String loanAmount;
        public String receivedAmount;
        public String repaymentAmount;
        public String penalty;
        /**
         * Dates are plain strings too; nothing in this class parses them or checks settleDate
         * against dueDate.
         */
        public String settleDate;
        public String dueDate;
        public String partialRepaymentTitle;
        /**
         * Stored as a string, so any numeric use needs parsing first.
         */
        public String remainRepayDays;

        /**
         * These accessors come before the field they use; Java allows a method to refer to a field
         * declared later in the class body.
         */
        public String getPartialRepayment() {
            return partialRepayment;
        }

        public void setPartialRepayment(String partialRepayment) {
            this.partialRepayment = partialRepayment;
        }

        /**
         * Separate from ProductInfoBean.partialRepayment; the two are not linked, so a change to
         * one does not show in the other.
         */
        public  String partialRepayment;

        public String waive;
        public String loanExpireTitle;
        /**
         * reLoan reads as 0 when never assigned.
         */
        public int reLoan;
        /**
         * Null unless assigned; the list is stored and returned as the same reference, so changes
         * made through the getter's result affect this bean.
         */
        public List<ActivityListBean> activityList;

        public int getReLoan() {
            return reLoan;
        }

        public void setReLoan(int reLoan) {
            this.reLoan = reLoan;
        }

        public String getLoanStateStr() {
            return loanStateStr;
        }

        public void setLoanStateStr(String loanStateStr) {
            this.loanStateStr = loanStateStr;
        }

        public String getRemainRepaymentAmount() {
            return remainRepaymentAmount;
        }

        public void setRemainRepaymentAmount(String remainRepaymentAmount) {
            this.remainRepaymentAmount = remainRepaymentAmount;
        }


        /**
         * productName and merchantName exist both here and inside productInfo; these accessors
         * touch only this level's copy.
         */
        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        /**
         * Returns 0 both when the state was set to 0 and when it was never set, so the two cases
         * cannot be told apart here.
         */
        public int getLoanState() {
            return loanState;
        }

        public void setLoanState(int loanState) {
            this.loanState = loanState;
        }

        public String getRepaymentAmount() {
            return repaymentAmount;
        }

        public void setRepaymentAmount(String repaymentAmount) {
            this.repaymentAmount = repaymentAmount;
        }

        public String getPenalty() {
            return penalty;
        }

        public void setPenalty(String penalty) {
            this.penalty = penalty;
        }

        public String getLoanExpireTitle() {
            return loanExpireTitle;
        }

        public void setLoanExpireTitle(String loanExpireTitle) {
            this.loanExpireTitle = loanExpireTitle;
        }

        public String getSettleDate() {
            return settleDate;
        }

        public void setSettleDate(String settleDate) {
            this.settleDate = settleDate;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public String getPartialRepaymentTitle() {
            return partialRepaymentTitle;
        }

        public void setPartialRepaymentTitle(String partialRepaymentTitle) {
            this.partialRepaymentTitle = partialRepaymentTitle;
        }

        public  String getInterestType() {
            return interestType;
        }

        public void setInterestType(String interestType) {
            this.interestType = interestType;
        }

        public String getLoanTitle() {
            return loanTitle;
        }

        public void setLoanTitle(String loanTitle) {
            this.loanTitle = loanTitle;
        }

        public String getReceiveBankName() {
            return receiveBankName;
        }

        public void setReceiveBankName(String receiveBankName) {
            this.receiveBankName = receiveBankName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getInterest() {
            return interest;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getServiceFeeType() {
            return serviceFeeType;
        }

        public void setServiceFeeType(String serviceFeeType) {
            this.serviceFeeType = serviceFeeType;
        }

        public String getReceivedAmount() {
            return receivedAmount;
        }

        public void setReceivedAmount(String receivedAmount) {
            this.receivedAmount = receivedAmount;
        }

        public String getReceiveBankAccount() {
            return receiveBankAccount;
        }

        public void setReceiveBankAccount(String receiveBankAccount) {
            this.receiveBankAccount = receiveBankAccount;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        /**
         * Returns the stored ProductInfoBean itself, or null when none was assigned, so callers
         * must check before reading its fields.
         */
        public ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(ProductInfoBean productInfo) {
            this.productInfo = productInfo;
        }

        public String getLoanTerm() {
            return loanTerm;
        }

        public void setLoanTerm(String loanTerm) {
            this.loanTerm = loanTerm;
        }

        public String getWaive() {
            return waive;
        }

        public void setWaive(String waive) {
            this.waive = waive;
        }

        public String getRemainRepayDays() {
            return remainRepayDays;
        }

        public void setRemainRepayDays(String remainRepayDays) {
            this.remainRepayDays = remainRepayDays;
        }

        public String getLateFee() {
            return lateFee;
        }

        public void setLateFee(String lateFee) {
            this.lateFee = lateFee;
        }

        public String getLoanId() {
            return loanId;
        }

        public void setLoanId(String loanId) {
            this.loanId = loanId;
        }



        /**
         * Returns the stored list itself rather than a copy; callers that iterate it should allow
         * for null.
         */
        public List<ActivityListBean> getActivityList() {
            return activityList;
        }

        /**
         * Stores the caller's list reference as given, so later changes the caller makes to that
         * list are visible through this bean.
         */
        public void setActivityList(List<ActivityListBean> activityList) {
            this.activityList = activityList;
        }


        /**
         * Product details nested inside the loan data; like its parent, it holds strings only and
         * each field has a plain getter and setter.
         */
        public static class ProductInfoBean {
            public String id;
            public String merchantName;
            public String email;
            public String productName;
            public String customerServiceTel;
            /**
             * dayRate and penaltyDayRate are strings, so any rate calculation has to parse them
             * first.
             */
            public String dayRate;
            public String workTime;
            public String productLogo;
            /**
             * prepayment and partialRepayment each have a separate ...Str companion; the pairs are
             * independent fields and no method derives one from the other.
             */
            public String prepaymentStr;
            public String partialRepaymentStr;
            public String prepayment;
            public String partialRepayment;
            public String repaymentMethod;
            public String productIntro;
            public String penaltyDayRate;
            /**
             * serviceFeeAmount and serviceFeeType sit beside DataBean's own serviceFee and
             * serviceFeeType; the copies are set separately and nothing here relates them.
             */
            public String serviceFeeAmount;
            public String serviceFeeType;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getDayRate() {
                return dayRate;
            }

            public void setDayRate(String dayRate) {
                this.dayRate = dayRate;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }



            public String getProductLogo() {
                return productLogo;
            }

            public void setProductLogo(String productLogo) {
                this.productLogo = productLogo;
            }



            public String getProductIntro() {
                return productIntro;
            }

            public void setProductIntro(String productIntro) {
                this.productIntro = productIntro;
            }

            public String getServiceFeeType() {
                return serviceFeeType;
            }

            public void setServiceFeeType(String serviceFeeType) {
                this.serviceFeeType = serviceFeeType;
            }

            public String getServiceFeeAmount() {
                return serviceFeeAmount;
            }

            public void setServiceFeeAmount(String serviceFeeAmount) {
                this.serviceFeeAmount = serviceFeeAmount;
            }

            public String getPenaltyDayRate() {
                return penaltyDayRate;
            }

            public void setPenaltyDayRate(String penaltyDayRate) {
                this.penaltyDayRate = penaltyDayRate;
            }

            public String getCustomerServiceTel() {
                return customerServiceTel;
            }

            public void setCustomerServiceTel(String customerServiceTel) {
                this.customerServiceTel = customerServiceTel;
            }

            public String getWorkTime() {
                return workTime;
            }

            public void setWorkTime(String workTime) {
                this.workTime = workTime;
            }

            public String getPartialRepayment() {
                return partialRepayment;
            }

            public void setPartialRepayment(String partialRepayment) {
                this.partialRepayment = partialRepayment;
            }

            public String getPrepayment() {
                return prepayment;
            }

            public void setPrepayment(String prepayment) {
                this.prepayment = prepayment;
            }

            /**
             * repaymentMethod also appears in ActivityListBean, where each entry keeps its own
             * copy.
             */
            public String getRepaymentMethod() {
                return repaymentMethod;
            }


            public void setRepaymentMethod(String repaymentMethod) {
                this.repaymentMethod = repaymentMethod;
            }


            public String getMerchantName() {
                return merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }


            public String getPartialRepaymentStr() {
                return partialRepaymentStr;
            }

            public void setPartialRepaymentStr(String partialRepaymentStr) {
                this.partialRepaymentStr = partialRepaymentStr;
            }

            public String getPrepaymentStr() {
                return prepaymentStr;
            }

            public void setPrepaymentStr(String prepaymentStr) {
                this.prepaymentStr = prepaymentStr;
            }
        }

        /**
         * One entry of the loan's activity list; every field is a string and defaults to null.
         */
        public static class ActivityListBean {
            public String node;
            /**
             * sort is a string, so ordering entries by it compares text: "10" comes before "9",
             * unlike numeric order.
             */
            public String sort;
            public String state;
            public String date;
            public String amount;
            public String repaymentMethod;
            /**
             * Each entry's remainRepaymentAmount is its own value; nothing sums entries or checks
             * them against the parent's remainRepaymentAmount.
             */
            public String remainRepaymentAmount;
            /**
             * clearedState and state are separate strings; neither setter changes the other.
             */
            public String clearedState;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getRepaymentMethod() {
                return repaymentMethod;
            }

            public void setRepaymentMethod(String repaymentMethod) {
                this.repaymentMethod = repaymentMethod;
            }


            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getNode() {
                return node;
            }

            public void setNode(String node) {
                this.node = node;
            }



            public String getRemainRepaymentAmount() {
                return remainRepaymentAmount;
            }

            public void setRemainRepaymentAmount(String remainRepaymentAmount) {
                this.remainRepaymentAmount = remainRepaymentAmount;
            }

            public String getClearedState() {
                return clearedState;
            }

            public void setClearedState(String clearedState) {
                this.clearedState = clearedState;
            }

            /**
             * Returns the raw text, so callers sorting entries need to parse it when numeric order
             * matters.
             */
            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            /**
             * Returns null when no state was assigned, as with every getter in this class.
             */
            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
