package com.lormelin.moneytree.entity;

import java.util.List;

/**
 * Home banners; img is a path on the file host.
 */
public class BannerEntityMoneyTree {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is a path, not a full address; prefix the file host before loading it.
         */
        public String img;

        public String getImg() {
            return img;
        }
    }
}
