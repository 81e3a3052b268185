/*
 * Runs a two-step bottom dialog for picking an address. It first lists every state title from
 * dataList, and a tap on one switches the same list to that state's city titles. A tap on a city
 * looks up the city's id and reports state, city and both ids through OnChoiceAddress, then closes
 * the dialog. The state field also marks the step: while it is empty, the next tap picks a state.
 * Any dismissal, whether by the close icon, by cancelling or after a finished choice, calls
 * OnChoiceAddress.onDismiss.
 */
package com.lormelin.moneytree.ui.myview;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.AddressEntityMoneyTree;

import java.util.ArrayList;
import java.util.List;

public class ChoiceStateAddressMoneyTree {
    public com.lormelin.moneytree.ui.myview.MyDialogMoneyTree dialog;
    public List<AddressEntityMoneyTree.DataBean> dataList;
    public ArrayAdapter<String> arrayadapter;
    public OnChoiceAddress onChoiceAddress;
    public Context Context;
    /**
     * Ids are found by matching titles, so they stay null until a matching state or city is
     * tapped.
     */
    public String selectStateId;
    public String selectCityId;
    public String state = "";
    public String city = "";
    /**
     * The state whose children selectCity searches; set together with selectStateId in the first
     * step.
     */
    public AddressEntityMoneyTree.DataBean selectedState;
    /**
     * Backing list for the adapter, cleared and refilled by choice_city for each step.
     */
    public List<String> choice_data = new ArrayList<>();
    public TextView idTitleMoneytree, idT1Moneytree, idT2Moneytree;
    public LinearLayout idL1Moneytree, idL2Moneytree;
    public ListView idListview;

    public ChoiceStateAddressMoneyTree(Context Context, ArrayList<AddressEntityMoneyTree.DataBean> data) {
        this.Context = Context;
        this.dataList = data;
    }

    /**
     * Creates a new dialog on each call, stretches it to full width at the bottom of the screen,
     * and fills the list with state titles.
     */
    public void show() {
        dialog = new MyDialogMoneyTree(Context, R.style.CashBusMyDialog, R.layout.dialog_choice_state_address_moneytree);
        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        idTitleMoneytree = dialog.findViewById(R.id.id_title_moneytree);
        idL1Moneytree = dialog.findViewById(R.id.id_l1_moneytree);
        idL2Moneytree = dialog.findViewById(R.id.id_l2_moneytree);
        idT1Moneytree = dialog.findViewById(R.id.id_t1_moneytree);
        idT2Moneytree = dialog.findViewById(R.id.id_t2_moneytree);

        ImageView mClose = dialog.findViewById(R.id.iv_close_moneytree);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        idListview = dialog.findViewById(R.id.id_listview_moneytree);
        idListview.setDivider(new ColorDrawable(0xFF999999));
        idListview.setDividerHeight(1);

        // Step one: list every state title.
        choice_city(1);
        idListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long arg3) {
                String result = parent.getItemAtPosition(pos).toString();
                // first pick selects the state, the next one the city
                if (state.equals("")) {
                    state = result;
                    // The loop does not break, so if several states share a title the last one
                    // wins.
                    for (AddressEntityMoneyTree.DataBean dataBean : dataList) {
                        if (dataBean.getTitle().equals(result)) {
                            selectStateId = dataBean.getId();
                            selectedState = dataBean;
                        }
                    }
                    idL1Moneytree.setVisibility(View.VISIBLE);
                    idT1Moneytree.setText(state);
                    // Step two reuses the same ListView, now filled with the chosen state's
                    // cities.
                    choice_city(2);
                }else{
                    selectCity(result,selectedState);
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onChoiceAddress.onDismiss();
            }
        });
    }

    /**
     * Matches the tapped title against the chosen state's children; for example, a tap on the
     * second city title finds the second child and takes its id. The listener is told, and the
     * dialog closed, only when one is registered.
     */
    private void selectCity(String result,AddressEntityMoneyTree.DataBean selectState) {
        city = result;
        for (AddressEntityMoneyTree.DataBean.ChildrenBean childrenBean : selectState.getChildren()){
            if (childrenBean.getTitle().equals(result)){
                selectCityId = childrenBean.getId();
                if (onChoiceAddress != null) {
                    onChoiceAddress.choice_address(state, city, selectStateId, selectCityId);
                    idL2Moneytree.setVisibility(View.VISIBLE);
                    idT2Moneytree.setText(city);
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * num 1 lists all state titles; num 2 lists the children of the first state whose title equals
     * state, and gives an empty list when none matches. Any exception is printed, and the adapter
     * is still built from the titles added so far. Example: with two states, num 1 gives two rows,
     * and num 2 after picking a state with three cities gives three rows.
     */
    public void choice_city(int num) {
        try {
            choice_data.clear();
            int t = 0;
            for (int i = 0; i < dataList.size(); i++) {
                if (num == 1) {
                    choice_data.add(dataList.get(i).getTitle());
                }
                if (num == 2 && state.equals(dataList.get(i).getTitle())) {
                    List<AddressEntityMoneyTree.DataBean.ChildrenBean> list_city = dataList.get(i).getChildren();
                    for (; t < list_city.size(); t++) {
                        choice_data.add(list_city.get(t).getTitle());
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new adapter is set on each call rather than the old one being updated.
        String[] Citys = new String[choice_data.size()];
        choice_data.toArray(Citys);
        arrayadapter = new ArrayAdapter<String>(Context, android.R.layout.simple_list_item_1, Citys);
        idListview.setAdapter(arrayadapter);
    }

    public void setOnChoiceAddress(OnChoiceAddress onChoiceAddress) {
        this.onChoiceAddress = onChoiceAddress;
    }

    public interface OnChoiceAddress {
        void choice_address(String state, String city, String stateId, String cityId);

        void onDismiss();
    }
}
