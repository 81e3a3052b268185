package com.lormelin.moneytree.entity;

/**
 * A started card binding: the page to open and the reference to poll.
 */
public class AddBindCardEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String authorizationUrl;
        /**
         * The value used when asking for the binding state, as in BindCardStateEntityMoneyTree.
         */
        public String reference;

        public String getAuthorizationUrl() {
            return authorizationUrl;
        }

        public String getReference() {
            return reference;
        }
    }
}
