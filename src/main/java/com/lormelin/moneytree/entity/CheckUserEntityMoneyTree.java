package com.lormelin.moneytree.entity;

/**
 * Answer to an apply/check-user call: data tells whether the user may go on to the verification
 * list; message is shown otherwise.
 */
public class CheckUserEntityMoneyTree {

    /**
     * A missing field leaves false, which reads as not allowed to go on.
     */
    public boolean data;
    public String message;

    public boolean isData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
