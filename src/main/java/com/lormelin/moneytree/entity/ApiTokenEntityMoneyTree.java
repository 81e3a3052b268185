package com.lormelin.moneytree.entity;

/**
 * A notice text for the signing screen.
 */
public class ApiTokenEntityMoneyTree {

    public String data;

    public String getData() {
        return data;
    }
}
