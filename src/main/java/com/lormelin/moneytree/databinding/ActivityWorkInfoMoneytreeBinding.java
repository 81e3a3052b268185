/*
 * Resolves seventeen views of activity_work_info_moneytree once at construction and keeps them in
 * final public fields. Five FormRowLayoutMoneyTree fields are each paired by name with an EditText
 * field, and plain Views cover the back, help, focus and submit views plus three whose names start
 * with employedOnly. Because the fields are final, the constructor must assign every one, so
 * adding a view means one new field and one matching lookup.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.myview.FormRowLayoutMoneyTree;

/** The views of activity_work_info_moneytree that the code reads. */
public abstract class ActivityWorkInfoMoneytreeBinding extends ViewDataBinding {
    public final View backButton;
    public final View helpButton;
    /**
     * Kept as a plain View, so only View methods are available on it without a cast.
     */
    public final View focusTarget;
    public final FormRowLayoutMoneyTree employmentStatusLayout;
    /**
     * EditText rather than View, so its text can be read and set directly.
     */
    public final EditText etEmploymentStatus;
    public final View employedOnlyFirst;
    public final FormRowLayoutMoneyTree employerNameLayout;
    public final EditText etEmployerName;
    public final View employedOnlySecond;
    public final FormRowLayoutMoneyTree employmentPeriodLayout;
    public final EditText etEmploymentPeriod;
    public final View employedOnlyThird;
    public final FormRowLayoutMoneyTree monthlySalaryLayout;
    public final EditText etMonthlySalary;
    public final FormRowLayoutMoneyTree paydayLayout;
    public final EditText etPayday;
    public final View submitButton;

    protected ActivityWorkInfoMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 0 means this binding tracks no observable data fields.
        super(bindingComponent, root, 0);
        backButton = root.findViewById(R.id.back_button);
        helpButton = root.findViewById(R.id.help_button);
        focusTarget = root.findViewById(R.id.focus_target);
        employmentStatusLayout = root.findViewById(R.id.employment_status_layout);
        etEmploymentStatus = root.findViewById(R.id.et_employment_status);
        employedOnlyFirst = root.findViewById(R.id.employed_only_first);
        employerNameLayout = root.findViewById(R.id.employer_name_layout);
        etEmployerName = root.findViewById(R.id.et_employer_name);
        employedOnlySecond = root.findViewById(R.id.employed_only_second);
        employmentPeriodLayout = root.findViewById(R.id.employment_period_layout);
        etEmploymentPeriod = root.findViewById(R.id.et_employment_period);
        employedOnlyThird = root.findViewById(R.id.employed_only_third);
        monthlySalaryLayout = root.findViewById(R.id.monthly_salary_layout);
        etMonthlySalary = root.findViewById(R.id.et_monthly_salary);
        paydayLayout = root.findViewById(R.id.payday_layout);
        etPayday = root.findViewById(R.id.et_payday);
        // Every final field must be assigned in this constructor, so a new field needs its lookup
        // here too.
        submitButton = root.findViewById(R.id.submit_button);
    }
}
