/*
 * Holds a response with code, message and status, plus a data part whose only content is a list of
 * loan state entries; it contains no logic.
 */
package com.lormelin.moneytree.entity;

import java.util.List;

public class AllApplicationEntityMoneyTree {

    public String code;
    public DataBean data;
    public String message;
    public boolean status;

    public static class DataBean {
        public List<LoanStateBean> loanState;

        public static class LoanStateBean {
            public String code;
            public String en_name;
            /**
             * builtin is an int, so it reads as 0 when never assigned.
             */
            public int builtin;
            public String name;
            public String mo_name;
            public String value;
        }
    }
}
