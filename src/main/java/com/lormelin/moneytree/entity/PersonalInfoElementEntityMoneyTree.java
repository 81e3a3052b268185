/*
 * Groups four lists of form choices under data, each built from ElementBean with a value and an
 * en_name. The four empty subclasses add no fields; they only give each list its own element type.
 */
package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * The choices of the personal-information form; each choice has a numeric value and an en_name.
 */
public class PersonalInfoElementEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ChildrenNumberBean> childrenNumber;
        public List<MaritalStatusBean> maritalStatus;
        public List<EducationLevelBean> educationLevel;
        public List<GenderBean> gender;

        public List<ChildrenNumberBean> getChildrenNumber() {
            return childrenNumber;
        }

        /**
         * The getters for maritalStatus and gender end in Moneytree while their fields do not, so
         * search for these names when tracing callers.
         */
        public List<MaritalStatusBean> getMaritalStatusMoneytree() {
            return maritalStatus;
        }

        public List<EducationLevelBean> getEducationLevel() {
            return educationLevel;
        }

        public List<GenderBean> getGenderMoneytree() {
            return gender;
        }

        public static class ElementBean {
            /**
             * value is a String, so a numeric choice arrives as text and must be parsed if it is
             * used as a number.
             */
            public String value;
            public String en_name;

            public String getValue() {
                return value;
            }

            public String getEn_name() {
                return en_name;
            }
        }

        public static class ChildrenNumberBean extends ElementBean {
        }

        public static class MaritalStatusBean extends ElementBean {
        }

        public static class EducationLevelBean extends ElementBean {
        }

        public static class GenderBean extends ElementBean {
        }
    }
}
