/*
 * Fills a dialog with one text row per option, under a caller-given title, with a close icon that
 * dismisses it. A tap on a row hands that option to the registered OnClick listener and then
 * closes the dialog.
 */
package com.lormelin.moneytree.ui.myview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.OptionEntityMoneyTree;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;

public class ChoiceMessageDialogMoneyTreeMoneyTree extends MainDialogMoneyTree {
    public Context mContext;
    /**
     * Replaced by the list passed to the constructor; initView builds rows from it in list order.
     */
    public List<OptionEntityMoneyTree> list_data = new ArrayList<>();
    public OnClick onClick;
    public LinearLayout idMainLayMoneytree;
    public String titleMoneytree;
    public ImageView mClose;

    /**
     * This constructor takes a layout but sets no title, so initView passes a null title to the
     * title view.
     */
    public ChoiceMessageDialogMoneyTreeMoneyTree(Context Context, int layout, List<OptionEntityMoneyTree> l) {
        super(Context, layout);
        list_data = l;
        mContext = Context;
    }

    public ChoiceMessageDialogMoneyTreeMoneyTree(Context Context, List<OptionEntityMoneyTree> l,String title) {
        super(Context, R.layout.dialog_choice_message_moneytree);
        list_data = l;
        titleMoneytree = title;
        mContext = Context;
    }

    @Override
    public void initView(Object object) {
        // Must be found before addViews, which appends each option row to this layout.
        idMainLayMoneytree = dialog.findViewById(R.id.id_main_lay_moneytree);
        addViews(list_data);
        TextView mTitle = dialog.findViewById(R.id.tv_title_moneytree);
        mTitle.setText(titleMoneytree);

        mClose = dialog.findViewById(R.id.iv_close_moneytree);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void addViews(List<OptionEntityMoneyTree> list) {
        for (int i = 0; i < list.size(); i++) {
            idMainLayMoneytree.addView(createTextView(list.get(i)));
        }
    }

    private TextView createTextView(final OptionEntityMoneyTree bean) {
        TextView textview = new TextView(mContext);
        textview.setText(bean.getValue());
        textview.setGravity(Gravity.LEFT);
        // Vertical padding only, DensityUtil.dp2px(10) above and below; the text is left-aligned
        // at size 14.
        textview.setPadding(0, DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        textview.setTextColor(Color.parseColor("#666666"));
        textview.setTextSize(14);
        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping a row does nothing and the dialog stays open.
                if (onClick != null) {
                    onClick.itemClick(bean);
                    dismiss();
                }
            }
        });
        return textview;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void itemClick(OptionEntityMoneyTree bean);
    }
}
