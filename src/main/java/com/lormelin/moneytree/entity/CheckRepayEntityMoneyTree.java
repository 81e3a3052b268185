package com.lormelin.moneytree.entity;

/**
 * Answer to a repayment check: "" means pay in the app, otherwise data is the page to open.
 */
public class CheckRepayEntityMoneyTree {

    /**
     * Test for "" with isEmpty or equals, not ==. A missing field leaves this null.
     */
    public String data;

    public String getData() {
        return data;
    }
}
