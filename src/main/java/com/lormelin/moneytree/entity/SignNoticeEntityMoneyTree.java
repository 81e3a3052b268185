package com.lormelin.moneytree.entity;

/**
 * A notice text for the signing screen.
 */
public class SignNoticeEntityMoneyTree {

    /**
     * data is the notice text itself, not a nested object.
     */
    public String data;

    public String getData() {
        return data;
    }
}
