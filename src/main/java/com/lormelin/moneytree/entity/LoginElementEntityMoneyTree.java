/*
 * Nests a list of LoginElementBean under data.loginElement, and each entry carries only an en_name
 * string. Reading the first entry needs data and the list to be present and the list to be
 * non-empty.
 */
package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * Texts for the sign-in screen; the first element's en_name is shown.
 */
public class LoginElementEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<LoginElementBean> loginElement;

        public List<LoginElementBean> getLoginElement() {
            return loginElement;
        }

        public static class LoginElementBean {
            public String en_name;

            public String getEn_name() {
                return en_name;
            }
        }
    }
}
