/*
 * Holds a product's verification checklist: one data bean with a list of steps, each giving a
 * title, a description and an int state.
 */
package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * The verification steps of a product; authState 1 locked, 2 to do, 3 done, 4 done and editable.
 */
public class VerifyItemInfoMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * DataBean has no getter for this list, so callers read the public field, which is null
         * when the answer carries none.
         */
        public List<AuthInfoBean> authInfo;

        public static class AuthInfoBean {
            public String title;
            public String describe;
            /**
             * An int, so a step missing its state reads as 0, outside the states 1 to 4.
             */
            public int authState;

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public int getAuthState() {
                return authState;
            }
        }
    }
}
