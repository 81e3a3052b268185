package com.lormelin.moneytree.entity;

/**
 * One choice of a picker: key is the value sent to the server, value the label shown.
 */
public class OptionEntityMoneyTree {

    public String key;
    public String value;

    /**
     * The key comes first, then the value. Swapping the arguments would send the label to the
     * server.
     */
    public OptionEntityMoneyTree(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
