/*
 * Abstract base that resolves three views of the settings screen by id at construction: the back
 * control, the loginOut control and the versionText TextView. Only versionText is typed for text;
 * the two controls are plain View, which is enough for click handling.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;

/** Views of setting_layout_moneytree.xml that the code reads. */
public abstract class SettingLayoutMoneytreeBinding extends ViewDataBinding {
    public final View backLayoutMoneytree;
    public final View loginOutMoneytree;
    public final TextView versionText;

    protected SettingLayoutMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        backLayoutMoneytree = root.findViewById(R.id.back_layout_moneytree);
        loginOutMoneytree = root.findViewById(R.id.login_out_moneytree);
        versionText = root.findViewById(R.id.version_text);
    }
}
