/*
 * Caches the three views of the message detail screen: a back button, a read-time label and a
 * content label. Each is found once by id on the root in the constructor and held in a final
 * field.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;

/** The views of activity_message_detail_moneytree that the code reads. */
public abstract class ActivityMessageDetailMoneytreeBinding extends ViewDataBinding {
    public final View ivBack;
    public final TextView tvReadTime;
    public final TextView tvContent;

    protected ActivityMessageDetailMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        tvReadTime = root.findViewById(R.id.tv_read_time);
        tvContent = root.findViewById(R.id.tv_content);
    }
}
