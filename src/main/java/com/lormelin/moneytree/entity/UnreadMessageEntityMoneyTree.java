package com.lormelin.moneytree.entity;

/**
 * Unread flag: data 1 means there are unread messages.
 */
public class UnreadMessageEntityMoneyTree {

    /**
     * An int field cannot be null; when unset it is 0, which reads as nothing unread.
     */
    public int data;

    public int getData() {
        return data;
    }
}
