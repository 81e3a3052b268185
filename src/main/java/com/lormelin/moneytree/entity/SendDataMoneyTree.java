/*
 * Holds three strings, key, sign and data, each writable both as a public field and through its
 * setter, which set the same value.
 */
package com.lormelin.moneytree.entity;

/**
 * The encrypted envelope {key, sign, data} that Encryptor builds.
 */
public class SendDataMoneyTree {

    public String key;
    public String sign;
    public String data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
