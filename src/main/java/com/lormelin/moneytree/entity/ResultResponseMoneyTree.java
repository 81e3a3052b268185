/*
 * Generic response holder whose data field takes the type argument T; code, message, pc and status
 * are fixed.
 */
package com.lormelin.moneytree.entity;

public class ResultResponseMoneyTree<T> {

    public  String code;
    public  T data;
    public  String message;
    public  String pc;
    public  boolean status;

    public ResultResponseMoneyTree() {
    }


}
