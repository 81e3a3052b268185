/*
 * Models a two-level list: each top-level DataBean has a String id, a title and a children list of
 * ChildrenBean entries, which carry only an id and a title and no further level. An unset children
 * list is null, not empty.
 */
package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * States with their cities.
 */
public class AddressEntityMoneyTree {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String id;
        public String title;
        public List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            public String id;
            public String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
