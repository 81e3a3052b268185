/*
 * Holds the borrower profile answer: one data bean of thirty-one fields, all strings except the
 * int checkLivingState, covering the account, identity images, name, personal and work choices,
 * two contacts, home address and receiving bank details, each with a getter that returns it
 * unchanged.
 */
package com.lormelin.moneytree.entity;

/**
 * The borrower's saved details, as the verification forms and the profile read them back. Option
 * fields hold the option value as a String.
 */
public class UserInfoEntityMoneyTree {

    /**
     * Null until the answer fills it, so screens that prefill forms from it check for null first.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String mobile;
        public String createdDate;
        /**
         * The only int field, so a value missing from the answer reads as 0, which cannot be told
         * apart from a 0 that was sent.
         */
        public int checkLivingState;
        public String faceImg;
        public String idCardImg;
        public String firstName;
        public String middleName;
        public String lastName;
        public String birthday;
        public String gender;
        /**
         * To preselect a choice whose numeric value is 2, compare this text with "2"; comparing
         * with the choice's name will not match.
         */
        public String maritalStatus;
        /**
         * Text even though it is a count, so numeric use needs parsing that copes with null or
         * non-numeric values.
         */
        public String childrenNumber;
        public String educationLevel;
        public String employerName;
        /**
         * Also text; parse it before comparing amounts, since "900" sorts after "1000" as a
         * string.
         */
        public String monthlySalary;
        /**
         * These three share their names with the lists in WorkInfoElementEntityMoneyTree, and each
         * holds the picked choice's value as text.
         */
        public String employmentStatus;
        public String employmentPeriod;
        public String payday;
        /**
         * The family and other contact groups use the same name, phone and relation layout; a
         * field added to one group needs its counterpart in the other.
         */
        public String familyContactFullName;
        public String familyContactPhone;
        public String familyContactRelation;
        public String otherContactFullName;
        public String otherContactPhone;
        public String otherContactRelation;
        public String homeDetailAddr;
        /**
         * State and city are ids, not display names, so showing them needs a lookup against the
         * matching choice lists.
         */
        public String homeStateId;
        public String homeCityId;
        public String whatsapp;
        public String bvn;
        /**
         * Code and account stay strings so leading zeros survive; an int field would drop them.
         */
        public String receiveBankCode;
        public String receiveBankAccount;

        public String getMobile() {
            return mobile;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public int getCheckLivingState() {
            return checkLivingState;
        }

        public String getFaceImg() {
            return faceImg;
        }

        public String getIdCardImg() {
            return idCardImg;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public String getChildrenNumber() {
            return childrenNumber;
        }

        public String getEducationLevel() {
            return educationLevel;
        }

        public String getEmployerName() {
            return employerName;
        }

        public String getMonthlySalary() {
            return monthlySalary;
        }

        public String getEmploymentStatus() {
            return employmentStatus;
        }

        public String getEmploymentPeriod() {
            return employmentPeriod;
        }

        public String getPayday() {
            return payday;
        }

        public String getFamilyContactFullName() {
            return familyContactFullName;
        }

        public String getFamilyContactPhone() {
            return familyContactPhone;
        }

        public String getFamilyContactRelation() {
            return familyContactRelation;
        }

        public String getOtherContactFullName() {
            return otherContactFullName;
        }

        public String getOtherContactPhone() {
            return otherContactPhone;
        }

        public String getOtherContactRelation() {
            return otherContactRelation;
        }

        public String getHomeDetailAddr() {
            return homeDetailAddr;
        }

        public String getHomeStateId() {
            return homeStateId;
        }

        public String getHomeCityId() {
            return homeCityId;
        }

        public String getWhatsapp() {
            return whatsapp;
        }

        public String getBvn() {
            return bvn;
        }

        public String getReceiveBankCode() {
            return receiveBankCode;
        }

        public String getReceiveBankAccount() {
            return receiveBankAccount;
        }
    }
}
