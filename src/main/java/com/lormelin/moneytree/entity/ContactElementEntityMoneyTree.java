package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * The relation choices of the contacts form; each choice has a numeric value and an en_name,
 * as the personal form's {@link PersonalInfoElementEntityMoneyTree.DataBean.ElementBean}.
 */
public class ContactElementEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both lists hold plain ElementBean entries. The empty subclasses only give each list its
         * own element type.
         */
        public List<FamilyContactRelationBean> familyContactRelation;
        public List<OtherContactRelationBean> otherContactRelation;

        public List<FamilyContactRelationBean> getFamilyContactRelation() {
            return familyContactRelation;
        }

        public List<OtherContactRelationBean> getOtherContactRelation() {
            return otherContactRelation;
        }

        public static class FamilyContactRelationBean extends PersonalInfoElementEntityMoneyTree.DataBean.ElementBean {
        }

        public static class OtherContactRelationBean extends PersonalInfoElementEntityMoneyTree.DataBean.ElementBean {
        }
    }
}
