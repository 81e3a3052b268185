package com.lormelin.moneytree.entity;

/**
 * Do-not-disturb state of a number: 1 send the code by voice, 0 or 10 by SMS.
 */
public class DNDEntityMoneyTree {

    /**
     * A missing field leaves 0, which reads as send by SMS.
     */
    public int data;

    public int getData() {
        return data;
    }
}
