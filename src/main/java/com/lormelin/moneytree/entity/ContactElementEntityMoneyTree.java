package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * The relation choices of the contacts form; each choice has a numeric value and an en_name.
 */
public class ContactElementEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<FamilyContactRelationBean> familyContactRelation;
        public List<OtherContactRelationBean> otherContactRelation;

        public List<FamilyContactRelationBean> getFamilyContactRelation() {
            return familyContactRelation;
        }

        public List<OtherContactRelationBean> getOtherContactRelation() {
            return otherContactRelation;
        }

        public static class ElementBean {
            public String value;
            public String en_name;

            public String getValue() {
                return value;
            }

            public String getEn_name() {
                return en_name;
            }
        }

        public static class FamilyContactRelationBean extends ElementBean {
        }

        public static class OtherContactRelationBean extends ElementBean {
        }
    }
}
