package com.lormelin.moneytree.entity;

/**
 * Answer to a data sync; nothing of it is read yet.
 */
public class SyncEntityMoneyTree {

    /**
     * Empty, so whatever the sync reply carries in data is not kept.
     */
    public static class DataBean {
    }
}
