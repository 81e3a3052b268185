/*
 * Holds a boolean status and a message text; status is false unless set.
 */
package com.lormelin.moneytree.entity;

/**
 * Answer to sign-out.
 */
public class LogOutEntityMoneyTree {

    public boolean status;
    public String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
