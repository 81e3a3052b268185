/*
 * Caches the views of the personal information form and its identity-photo steps. A ScrollView
 * holds eight input rows, each a FormRowLayoutMoneyTree wrapper paired with an EditText. Two
 * CompoundButton choices follow for having an ID card or not, then sections and image views for
 * the ID card, face photo and liveness capture, and the next and submit buttons. Every field is
 * final and is filled in the constructor by one findViewById on the root. Typed fields take their
 * type from the generic lookup, so a widget of a different class under the same id throws
 * ClassCastException when the binding is built.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.myview.FormRowLayoutMoneyTree;

/** The views of activity_personan_info_moneytree that the code reads. */
public abstract class ActivityPersonanInfoMoneytreeBinding extends ViewDataBinding {
    public final View ivBack;
    public final ScrollView scrollView;
    /**
     * Eight row pairs follow: first, middle and last name, birthday, gender, marital status,
     * number of children and education; each wrapper id has a matching EditText id.
     */
    public final FormRowLayoutMoneyTree layoutFirstName;
    public final EditText etFirstName;
    public final FormRowLayoutMoneyTree layoutMiddleName;
    public final EditText etMiddleName;
    public final FormRowLayoutMoneyTree layoutLastName;
    public final EditText etLastName;
    public final FormRowLayoutMoneyTree layoutBirthday;
    public final EditText etBirthday;
    public final FormRowLayoutMoneyTree layoutGender;
    public final EditText etGender;
    public final FormRowLayoutMoneyTree layoutMaritalStatus;
    public final EditText etMaritalStatus;
    public final FormRowLayoutMoneyTree layoutChildrenNumber;
    public final EditText etChildrenNumber;
    public final FormRowLayoutMoneyTree layoutEducation;
    public final EditText etEducation;
    /**
     * Typed as CompoundButton, the common parent of CheckBox, RadioButton, Switch and
     * ToggleButton, so checked state is readable whichever of these the layout uses.
     */
    public final CompoundButton rbWithIdCard;
    public final CompoundButton rbWithoutIdCard;
    public final View tvIdCardHint;
    public final View detailSection;
    public final ImageView ivIdCard;
    public final View extraDetailSection;
    public final TextView tvFaceTips;
    public final View layoutSelectPhoto;
    public final View ivTakeFace;
    /**
     * Of the face-photo views only ivFace is an ImageView; ivTakeFace and ivDeleteFace are plain
     * View, so they allow click and visibility handling but not image setting without a cast.
     */
    public final ImageView ivFace;
    public final View ivDeleteFace;
    public final View photoCaptureView;
    public final View layoutLiveness;
    public final View ivTakeLiveness;
    public final ImageView ivLivenessFace;
    public final View entryView;
    public final View btnNext;
    public final View btnSubmit;

    /**
     * Each lookup searches the whole root tree independently, so reordering these assignments
     * changes nothing; if two views share an id, the first match found in the hierarchy is the one
     * cached.
     */
    protected ActivityPersonanInfoMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        scrollView = root.findViewById(R.id.scroll_view);
        layoutFirstName = root.findViewById(R.id.layout_first_name);
        etFirstName = root.findViewById(R.id.et_first_name);
        layoutMiddleName = root.findViewById(R.id.layout_middle_name);
        etMiddleName = root.findViewById(R.id.et_middle_name);
        layoutLastName = root.findViewById(R.id.layout_last_name);
        etLastName = root.findViewById(R.id.et_last_name);
        layoutBirthday = root.findViewById(R.id.layout_birthday);
        etBirthday = root.findViewById(R.id.et_birthday);
        layoutGender = root.findViewById(R.id.layout_gender);
        etGender = root.findViewById(R.id.et_gender);
        layoutMaritalStatus = root.findViewById(R.id.layout_marital_status);
        etMaritalStatus = root.findViewById(R.id.et_marital_status);
        layoutChildrenNumber = root.findViewById(R.id.layout_children_number);
        etChildrenNumber = root.findViewById(R.id.et_children_number);
        layoutEducation = root.findViewById(R.id.layout_education);
        etEducation = root.findViewById(R.id.et_education);
        rbWithIdCard = root.findViewById(R.id.rb_with_id_card);
        rbWithoutIdCard = root.findViewById(R.id.rb_without_id_card);
        tvIdCardHint = root.findViewById(R.id.tv_id_card_hint);
        detailSection = root.findViewById(R.id.detail_section);
        ivIdCard = root.findViewById(R.id.iv_id_card);
        extraDetailSection = root.findViewById(R.id.extra_detail_section);
        tvFaceTips = root.findViewById(R.id.tv_face_tips);
        layoutSelectPhoto = root.findViewById(R.id.layout_select_photo);
        ivTakeFace = root.findViewById(R.id.iv_take_face);
        ivFace = root.findViewById(R.id.iv_face);
        ivDeleteFace = root.findViewById(R.id.iv_delete_face);
        photoCaptureView = root.findViewById(R.id.photo_capture_view);
        layoutLiveness = root.findViewById(R.id.layout_liveness);
        ivTakeLiveness = root.findViewById(R.id.iv_take_liveness);
        ivLivenessFace = root.findViewById(R.id.iv_liveness_face);
        entryView = root.findViewById(R.id.entry_view);
        btnNext = root.findViewById(R.id.btn_next);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }
}
