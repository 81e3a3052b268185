package com.lormelin.moneytree.entity;

/**
 * The announcement, parsed from the data object of the reply.
 */
public class AnnouncementEntityMoneyTree {

    /**
     * Read directly with no data wrapper, because this class is filled from the reply's data
     * object.
     */
    public String content;

    public String getContent() {
        return content;
    }
}
