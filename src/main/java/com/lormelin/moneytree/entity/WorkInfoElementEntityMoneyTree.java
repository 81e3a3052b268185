/*
 * Holds the work-form choice lists: one data bean with three lists whose item types add nothing to
 * the shared ElementBean, so they differ only in which list they fill.
 */
package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * The choices of the work-information form; each choice has a numeric value and an en_name,
 * as the personal form's {@link PersonalInfoElementEntityMoneyTree.DataBean.ElementBean}.
 */
public class WorkInfoElementEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<EmploymentStatusBean> employmentStatus;
        public List<EmploymentPeriodBean> employmentPeriod;
        public List<PaydayBean> payday;

        /**
         * These getter names carry a Moneytree suffix that the field names lack, so a search by
         * field name does not find them.
         */
        public List<EmploymentStatusBean> getEmploymentStatusMoneytree() {
            return employmentStatus;
        }

        public List<EmploymentPeriodBean> getEmploymentPeriodMoneytree() {
            return employmentPeriod;
        }

        public List<PaydayBean> getPaydayMoneytree() {
            return payday;
        }

        /**
         * Empty subclasses: value and name come from ElementBean, so a change there changes all
         * three lists at once.
         */
        public static class EmploymentStatusBean extends PersonalInfoElementEntityMoneyTree.DataBean.ElementBean {
        }

        public static class EmploymentPeriodBean extends PersonalInfoElementEntityMoneyTree.DataBean.ElementBean {
        }

        public static class PaydayBean extends PersonalInfoElementEntityMoneyTree.DataBean.ElementBean {
        }
    }
}
