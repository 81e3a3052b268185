package com.lormelin.moneytree.entity;

/**
 * State of a card binding: 0 pending (ask again after interval seconds).
 */
public class BindCardStateEntityMoneyTree {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int defaults to 0, so a reply without state reads as pending. interval is a string
         * and must be parsed before it can be used as seconds.
         */
        public int state;
        public String interval;

        public int getState() {
            return state;
        }

        public String getInterval() {
            return interval;
        }
    }
}
