/*
 * Resolves nine views of fragment_profile_new_moneytree once at construction: an ImageView, two
 * plain Views named unLoginMoneytree and userInfoMoneytree, two TextViews, and four plain entry
 * Views. All nine are final public fields.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;

/** The views of fragment_profile_new_moneytree that the code reads. */
public abstract class FragmentProfileNewMoneytreeBinding extends ViewDataBinding {
    public final ImageView bellMoneytree;
    public final View unLoginMoneytree;
    public final View userInfoMoneytree;
    /**
     * Typed TextView so callers can set text on this and createdDateMoneytree without a cast.
     */
    public final TextView userMobileMoneytree;
    public final TextView createdDateMoneytree;
    public final View entryApplicationMoneytree;
    public final View entryHelpMoneytree;
    public final View entryAboutMoneytree;
    public final View entrySettingMoneytree;

    protected FragmentProfileNewMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bellMoneytree = root.findViewById(R.id.bell_moneytree);
        // R.id names are case-sensitive, so unLogin_moneytree must match the layout id exactly as
        // written.
        unLoginMoneytree = root.findViewById(R.id.unLogin_moneytree);
        userInfoMoneytree = root.findViewById(R.id.user_info_moneytree);
        userMobileMoneytree = root.findViewById(R.id.user_mobile_moneytree);
        createdDateMoneytree = root.findViewById(R.id.created_date_moneytree);
        entryApplicationMoneytree = root.findViewById(R.id.entry_application_moneytree);
        entryHelpMoneytree = root.findViewById(R.id.entry_help_moneytree);
        entryAboutMoneytree = root.findViewById(R.id.entry_about_moneytree);
        entrySettingMoneytree = root.findViewById(R.id.entry_setting_moneytree);
    }
}
