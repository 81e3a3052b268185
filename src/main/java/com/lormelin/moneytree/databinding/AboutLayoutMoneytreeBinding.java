/*
 * Holds direct references to the about screen's views, each looked up once by id in the
 * constructor so callers read a field instead of searching the view tree each time. The abstract
 * class fixes which views exist and their types, and AboutLayoutMoneytreeBindingImpl is the
 * concrete form that gets built. Every field is final and set before the constructor returns, so a
 * field is null only when its id is absent from the inflated root.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;

/** The views of about_layout_moneytree that the code reads. */
public abstract class AboutLayoutMoneytreeBinding extends ViewDataBinding {
    public final View backBtnMoneytree;
    public final TextView tvVersionMoneytree;
    public final View checkAppUpdatesMoneytree;
    public final TextView faceBookMoneytree;
    public final TextView webSiteMoneytree;
    public final TextView emailMoneytree;
    public final TextView hotLineMoneytree;
    public final View rlWhatsappMoneytree;
    public final TextView tvWhatsappMoneytree;

    protected AboutLayoutMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        // Passing zero local fields means this binding tracks no observable values; it serves only
        // as a cache of view references.
        super(bindingComponent, root, 0);
        backBtnMoneytree = root.findViewById(R.id.back_btn_moneytree);
        tvVersionMoneytree = root.findViewById(R.id.tv_version_moneytree);
        checkAppUpdatesMoneytree = root.findViewById(R.id.check_app_updates_moneytree);
        faceBookMoneytree = root.findViewById(R.id.face_book_moneytree);
        webSiteMoneytree = root.findViewById(R.id.web_site_moneytree);
        emailMoneytree = root.findViewById(R.id.email_moneytree);
        hotLineMoneytree = root.findViewById(R.id.hot_line_moneytree);
        rlWhatsappMoneytree = root.findViewById(R.id.rl_whatsapp_moneytree);
        tvWhatsappMoneytree = root.findViewById(R.id.tv_whatsapp_moneytree);
    }
}
