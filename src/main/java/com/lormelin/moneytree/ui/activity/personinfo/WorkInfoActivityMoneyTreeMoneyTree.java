/*
 * Shows and edits a user's work details (employment status, employer name, employment period,
 * monthly salary and payday) and passes them to WorkInfoPresenterMoneyTree. The base onCreate
 * calls setupBinding, initData and initListeners in that order. initData reads productId and
 * verifyStatus from the intent and asks the presenter for the selectable options. Those options
 * arrive in showWorkInfoElements and fill the three option lists, and showInfo then matches the
 * saved values against the lists to set field text and integer keys. The public fields and static
 * accessors let other classes read and change this shared state, and validateInput decides whether
 * the form may be submitted.
 */
package com.lormelin.moneytree.ui.activity.personinfo;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityWorkInfoMoneytreeBinding;
import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;
import com.lormelin.moneytree.entity.WorkInfoElementEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.WorkInfoPresenterMoneyTree;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackArrowClickListener;
import unnamed.EmploymentPeriodClickListener;
import unnamed.EmploymentStatusClickListener;
import unnamed.CommonUtil;
import unnamed.WorkInfoConnectClickListener;
import unnamed.LoadingHelper;
import unnamed.PaydayChoiceClickListener;
import unnamed.WorkInfoView;
import unnamed.SalaryTextWatcher;
import unnamed.WorkInfoSubmitListener;
import unnamed.ToastUtil;

public class WorkInfoActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<WorkInfoPresenterMoneyTree, ViewDataBinding> implements WorkInfoView {
    /**
     * Typed binding, assigned in setupBinding; the base class's own binding field uses the untyped
     * ViewDataBinding, so every view here is reached through this field.
     */
    public ActivityWorkInfoMoneytreeBinding workInfoBinding;

    /**
     * Option lists for the three pickers; showWorkInfoElements appends to them and showInfo
     * searches them by key.
     */
    public List<OptionEntityMoneyTree> employmentStatusOptions = new ArrayList<>();
    public List<OptionEntityMoneyTree> employmentPeriodOptions = new ArrayList<>();
    public List<OptionEntityMoneyTree> paydayOptions = new ArrayList<>();
    public String productId;
    /**
     * Integer forms of the chosen option keys, parsed with Integer.parseInt; they stay 0 until
     * showInfo or a setter assigns them.
     */
    public int employmentStatusKey;
    public int employmentPeriodKey;
    public int paydayKey;
    /**
     * Display text of the chosen status. It starts empty, so validateInput runs the full check
     * until a status is chosen; comparisons with the two labels below are exact and
     * case-sensitive.
     */
    public String selectedEmploymentStatus = "";
    public final String studentsLabel = "Students";
    public final String noIncomeLabel = "No income";
    /**
     * Taken from the intent extra of the same name, or -1 when the extra is absent; showInfo locks
     * the form only when it equals 3.
     */
    public int verifyStatus;

    /**
     * These static getters and setters work directly on the activity's fields, and the list
     * getters return the lists themselves, so any change is seen at once by showInfo and
     * validateInput.
     */
    public static ActivityWorkInfoMoneytreeBinding getBinding(WorkInfoActivityMoneyTreeMoneyTree activity) {
        return activity.workInfoBinding;
    }

    public static WorkInfoPresenterMoneyTree getPresenter(WorkInfoActivityMoneyTreeMoneyTree activity) {
        return activity.presenter;
    }

    public static String getProductId(WorkInfoActivityMoneyTreeMoneyTree activity) {
        return activity.productId;
    }

    public static List<OptionEntityMoneyTree> getEmploymentStatusOptions(WorkInfoActivityMoneyTreeMoneyTree activity) {
        return activity.employmentStatusOptions;
    }

    public static List<OptionEntityMoneyTree> getEmploymentPeriodOptions(WorkInfoActivityMoneyTreeMoneyTree activity) {
        return activity.employmentPeriodOptions;
    }

    public static List<OptionEntityMoneyTree> getPaydayOptions(WorkInfoActivityMoneyTreeMoneyTree activity) {
        return activity.paydayOptions;
    }

    public static String getSelectedEmploymentStatus(WorkInfoActivityMoneyTreeMoneyTree activity) {
        return activity.selectedEmploymentStatus;
    }

    public static void setSelectedEmploymentStatus(WorkInfoActivityMoneyTreeMoneyTree activity, String selectedEmploymentStatus) {
        activity.selectedEmploymentStatus = selectedEmploymentStatus;
    }

    public static int getEmploymentStatusKey(WorkInfoActivityMoneyTreeMoneyTree activity) {
        return activity.employmentStatusKey;
    }

    public static void setEmploymentStatusKey(WorkInfoActivityMoneyTreeMoneyTree activity, int employmentStatusKey) {
        activity.employmentStatusKey = employmentStatusKey;
    }

    public static int getEmploymentPeriodKey(WorkInfoActivityMoneyTreeMoneyTree activity) {
        return activity.employmentPeriodKey;
    }

    public static void setEmploymentPeriodKey(WorkInfoActivityMoneyTreeMoneyTree activity, int employmentPeriodKey) {
        activity.employmentPeriodKey = employmentPeriodKey;
    }

    public static int getPaydayKey(WorkInfoActivityMoneyTreeMoneyTree activity) {
        return activity.paydayKey;
    }

    /**
     * Runs validateInput with its toast and error-state side effects and returns its result.
     */
    public static boolean isInputValid(WorkInfoActivityMoneyTreeMoneyTree activity) {
        return activity.validateInput();
    }

    @Nullable
    @Override
    public WorkInfoPresenterMoneyTree createPresenter() {
        // The base onCreate registers this presenter as a lifecycle observer before any of the
        // hooks run.
        return new WorkInfoPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        // Used by the base onCreate for its first setContentView.
        return R.layout.activity_work_info_moneytree;
    }

    /**
     * The base onCreate has already set a content view; this sets the same layout again so
     * workInfoBinding has the typed binding. It must be assigned here, because initListeners runs later
     * and uses workInfoBinding.
     */
    @Override
    public void setupBinding() {
        workInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_info_moneytree);
        super.setupBinding();
    }

    @Override
    public void initData() {
        super.initData();
        // productId is null when the extra is missing; it is later passed to
        // presenter.submitWorkInfo.
        productId = getIntent().getStringExtra("productId");
        verifyStatus = getIntent().getIntExtra("verifyStatus",-1);
        // The result comes back through showWorkInfoElements; the option lists are still empty at
        // this point.
        presenter.fetchWorkInfoFields(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // TYPE_NULL keeps the soft keyboard from editing these three fields, so their text is set
        // from code rather than typed.
        workInfoBinding.etEmploymentStatus.setInputType(InputType.TYPE_NULL);
        workInfoBinding.etEmploymentPeriod.setInputType(InputType.TYPE_NULL);
        workInfoBinding.etPayday.setInputType(InputType.TYPE_NULL);
        // The three picker layouts get their click listeners later, in showWorkInfoElements, once
        // options exist.
        workInfoBinding.helpButton.setOnClickListener(new WorkInfoConnectClickListener(this));
        workInfoBinding.etMonthlySalary.addTextChangedListener(new SalaryTextWatcher(this));
        workInfoBinding.submitButton.setOnClickListener(new WorkInfoSubmitListener(this));
        workInfoBinding.backButton.setOnClickListener(new BackArrowClickListener(this));
    }

    @Override
    public void showInfo(UserInfoEntityMoneyTree.DataBean personalInfoEntity) {
        // A null entity leaves every field as it is but still reaches the verifyStatus lock below.
        if (personalInfoEntity != null) {
            workInfoBinding.etEmployerName.setText(personalInfoEntity.getEmployerName());
            if (personalInfoEntity.getMonthlySalary() != null) {
                // A null salary leaves the field unchanged; otherwise CommonUtil.format is given
                // the value and the EditText.
                workInfoBinding.etMonthlySalary.setText(CommonUtil.format(personalInfoEntity.getMonthlySalary(), workInfoBinding.etMonthlySalary));
            }
            // Every option whose key equals the saved status is applied, so if several keys match,
            // the last one sets the text and the key.
            for (OptionEntityMoneyTree option : employmentStatusOptions) {
                if (option.getKey().equals(personalInfoEntity.getEmploymentStatus())) {
                    workInfoBinding.etEmploymentStatus.setText(option.getValue());
                    selectedEmploymentStatus = option.getValue();
                    //如果学生或者无收入 选择后，其他选项隐藏掉
                    if (option.getValue().equals(studentsLabel) || selectedEmploymentStatus.equals(noIncomeLabel)) {
                        // Hides the employer, period, salary and payday rows plus the three
                        // employedOnly views; showInfo only hides them and never sets them back to
                        // VISIBLE.
                        workInfoBinding.employerNameLayout.setVisibility(View.GONE);
                        workInfoBinding.employmentPeriodLayout.setVisibility(View.GONE);
                        workInfoBinding.monthlySalaryLayout.setVisibility(View.GONE);
                        workInfoBinding.paydayLayout.setVisibility(View.GONE);
                        workInfoBinding.employedOnlyThird.setVisibility(View.GONE);
                        workInfoBinding.employedOnlyFirst.setVisibility(View.GONE);
                        workInfoBinding.employedOnlySecond.setVisibility(View.GONE);
                    }
                    // Integer.parseInt throws NumberFormatException for a key that is not a
                    // decimal integer; a key of "2" gives employmentStatusKey 2.
                    employmentStatusKey = Integer.parseInt(option.getKey());
                }
            }
            for (OptionEntityMoneyTree option : employmentPeriodOptions) {
                if (option.getKey().equals(personalInfoEntity.getEmploymentPeriod())) {
                    workInfoBinding.etEmploymentPeriod.setText(option.getValue());
                    employmentPeriodKey = Integer.parseInt(option.getKey());
                }
            }
            for (OptionEntityMoneyTree option : paydayOptions) {
                if (option.getKey().equals(personalInfoEntity.getPayday())) {
                    workInfoBinding.etPayday.setText(option.getValue());
                    paydayKey = Integer.parseInt(option.getKey());
                }
            }
        }
        // Checked outside the null test, so the lock applies even when no saved info came back.
        if (verifyStatus == 3) {
            workInfoBinding.employmentStatusLayout.setEnabled(false);
            workInfoBinding.etEmploymentStatus.setEnabled(false);
            workInfoBinding.employerNameLayout.setEnabled(false);
            workInfoBinding.etEmployerName.setEnabled(false);
            workInfoBinding.employmentPeriodLayout.setEnabled(false);
            workInfoBinding.etEmploymentPeriod.setEnabled(false);
            workInfoBinding.monthlySalaryLayout.setEnabled(false);
            workInfoBinding.etMonthlySalary.setEnabled(false);
            workInfoBinding.paydayLayout.setEnabled(false);
            workInfoBinding.etPayday.setEnabled(false);
            // The submit button gets the drawable bg_bcbcbc_12_moneytree and is disabled, so taps
            // no longer reach WorkInfoSubmitListener.
            workInfoBinding.submitButton.setBackground(getResources().getDrawable(R.drawable.bg_bcbcbc_12_moneytree));
            workInfoBinding.submitButton.setEnabled(false);
        }

    }

    @Override
    public void showWorkInfoElements(WorkInfoElementEntityMoneyTree.DataBean elementsEntity) {
        if (elementsEntity != null) {
            // submitWorkInfo is called before the three lists below are filled.
            presenter.submitWorkInfo(this,productId);
            List<WorkInfoElementEntityMoneyTree.DataBean.EmploymentStatusBean> employmentStatusList
                    = elementsEntity.getEmploymentStatusMoneytree();
            for (WorkInfoElementEntityMoneyTree.DataBean.EmploymentStatusBean bean : employmentStatusList) {
                // Options are appended without clearing the lists first, so a second call would
                // add each option again.
                employmentStatusOptions.add(new OptionEntityMoneyTree(bean.getValue(), bean.getEn_name()));
            }

            List<WorkInfoElementEntityMoneyTree.DataBean.EmploymentPeriodBean> employmentPeriodList = elementsEntity
                    .getEmploymentPeriodMoneytree();
            for (WorkInfoElementEntityMoneyTree.DataBean.EmploymentPeriodBean bean : employmentPeriodList) {
                employmentPeriodOptions.add(new OptionEntityMoneyTree(bean.getValue(), bean.getEn_name()));
            }

            List<WorkInfoElementEntityMoneyTree.DataBean.PaydayBean> paydayList = elementsEntity.getPaydayMoneytree();
            for (WorkInfoElementEntityMoneyTree.DataBean.PaydayBean bean : paydayList) {
                paydayOptions.add(new OptionEntityMoneyTree(bean.getValue(), bean.getEn_name()));
            }

            // Picker listeners are attached only when elements arrived; with a null entity the
            // three layouts keep no click handlers.
            workInfoBinding.employmentStatusLayout.setOnClickListener(new EmploymentStatusClickListener(this));
            workInfoBinding.employmentPeriodLayout.setOnClickListener(new EmploymentPeriodClickListener(this));
            workInfoBinding.paydayLayout.setOnClickListener(new PaydayChoiceClickListener(this));
        }
    }

    @Override
    public void refresh() {
        // refresh closes the activity rather than reloading it.
        finish();
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
    /**
     * Checks fields in a fixed order and stops at the first empty one, marking its layout with
     * setErrorState("", false) and showing the matching toast. For example, with any other status,
     * a filled employer and an empty period, it fails at period and never checks salary or payday.
     */
    public final boolean validateInput() {
        // 1. 判断 "Employment Status" 是否为空
        // 如果选项是 "Students" 或者 "No Income", 则仅验证 "Employment Status" 字段
        if (selectedEmploymentStatus.equals(studentsLabel) || selectedEmploymentStatus.equals(noIncomeLabel)) {
            // For these two labels only the status text is checked; employer, period, salary and
            // payday may be empty.
            if (TextUtils.isEmpty(workInfoBinding.etEmploymentStatus.getText().toString().trim())) {
                workInfoBinding.employmentStatusLayout.setErrorState("", false);
                ToastUtil.show(getResources().getString(R.string.t_msg_no_employmentstatus_moneytree));
                return false;
            }
        } else {
            // 2. 判断 "Employment Status" 是否为空
            if (TextUtils.isEmpty(workInfoBinding.etEmploymentStatus.getText().toString().trim())) {
                workInfoBinding.employmentStatusLayout.setErrorState("", false);
                ToastUtil.show(getResources().getString(R.string.t_msg_no_employmentstatus_moneytree));
                return false;
            }
            // 3. 判断 "Employer Name" 是否为空
            if (TextUtils.isEmpty(workInfoBinding.etEmployerName.getText().toString().trim())) {
                workInfoBinding.employerNameLayout.setErrorState("", false);
                ToastUtil.show(getResources().getString(R.string.t_msg_no_employname_moneytree));
                return false;
            }
            // 4. 判断 "Employment Period" 是否为空
            if (TextUtils.isEmpty(workInfoBinding.etEmploymentPeriod.getText().toString().trim())) {
                workInfoBinding.employmentPeriodLayout.setErrorState("", false);
                ToastUtil.show(getResources().getString(R.string.t_msg_no_employperiod_moneytree));
                return false;
            }
            // 5. 判断 "Monthly Salary" 是否为空
            if (TextUtils.isEmpty(workInfoBinding.etMonthlySalary.getText().toString().trim())) {
                workInfoBinding.monthlySalaryLayout.setErrorState("", false);
                ToastUtil.show(getResources().getString(R.string.t_msg_no_employsalary_moneytree));
                return false;
            }
            // 6. 判断 "Payday Choice" 是否为空
            if (TextUtils.isEmpty(workInfoBinding.etPayday.getText().toString())) {
                // Unlike the earlier checks, the payday text is not trimmed, so a value of only
                // spaces counts as filled.
                workInfoBinding.paydayLayout.setErrorState("", false);
                ToastUtil.show(getResources().getString(R.string.t_msg_no_payday_moneytree));
                return false;
            }
        }
        // Reached only when every check for the current branch passed.
        return true;
    }
}
