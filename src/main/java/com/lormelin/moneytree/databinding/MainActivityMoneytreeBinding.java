/*
 * Resolves eighteen views of main_activity_moneytree once at construction: a DrawerLayout, a
 * drawer content View, five Views whose names start with id, an ImageView, two TextViews, a
 * SmartRefreshLayout, a product RecyclerView, an empty-state View and several plain button Views.
 * Fields are final and public, so callers read them but cannot replace them.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of main_activity_moneytree.xml that the code reads. */
public abstract class MainActivityMoneytreeBinding extends ViewDataBinding {
    /**
     * Fields and their lookups are kept in alphabetical order by name, which makes a missing
     * assignment easy to spot.
     */
    public final View allBtnMoneytree;
    public final ImageView bellMoneytree;
    public final View drawerContent;
    /**
     * Typed DrawerLayout so callers can open and close its drawers without casting.
     */
    public final DrawerLayout drawerLayout;
    public final View emptyLayout;
    public final View idAboutUsLayMoneytree;
    public final View idAllappLayMoneytree;
    public final View idHelpcenterLayMoneytree;
    public final View idRepaymentLayMoneytree;
    public final View idSettingLayMoneytree;
    public final View leftLayoutImgMoneytree;
    public final TextView noticeText;
    public final View pendingBtnMoneytree;
    public final TextView phoneText;
    /**
     * productList is the RecyclerView and needs an adapter and layout manager before it shows
     * rows.
     */
    public final RecyclerView productList;
    public final View recomBtnMoneytree;
    public final SmartRefreshLayout refreshLayout;
    public final View usedBtnMoneytree;

    protected MainActivityMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        // Every one of the eighteen final fields must be assigned below, or the class will not
        // compile.
        super(bindingComponent, root, 0);
        allBtnMoneytree = root.findViewById(R.id.all_btn_moneytree);
        bellMoneytree = root.findViewById(R.id.bell_moneytree);
        drawerContent = root.findViewById(R.id.drawer_content);
        drawerLayout = root.findViewById(R.id.drawer_layout);
        emptyLayout = root.findViewById(R.id.empty_layout);
        idAboutUsLayMoneytree = root.findViewById(R.id.id_about_us_lay_moneytree);
        idAllappLayMoneytree = root.findViewById(R.id.id_allapp_lay_moneytree);
        idHelpcenterLayMoneytree = root.findViewById(R.id.id_helpcenter_lay_moneytree);
        idRepaymentLayMoneytree = root.findViewById(R.id.id_repayment_lay_moneytree);
        idSettingLayMoneytree = root.findViewById(R.id.id_setting_lay_moneytree);
        leftLayoutImgMoneytree = root.findViewById(R.id.left_layout_img_moneytree);
        noticeText = root.findViewById(R.id.notice_text);
        pendingBtnMoneytree = root.findViewById(R.id.pending_btn_moneytree);
        phoneText = root.findViewById(R.id.phone_text);
        productList = root.findViewById(R.id.product_list);
        recomBtnMoneytree = root.findViewById(R.id.recom_btn_moneytree);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        usedBtnMoneytree = root.findViewById(R.id.used_btn_moneytree);
    }
}
