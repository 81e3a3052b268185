/*
 * Drives a personal-information form: it fills option pickers and saved answers from the view
 * callbacks, checks the form before it is sent, and captures face and ID card photos with the
 * system camera. A capture runs as permission request, then a dialog or a direct launch, then
 * openCamera, which stores the output Uri (and below Android Q a file path) in fields that
 * onActivityResult later reads to show, compress, encode and upload the image. Uploads go through
 * the presenter, and the returned server paths come back through onFaceUploaded and
 * onIdCardUploaded into faceUrl and idCardUrl, which validateForm requires. onUserInfoLoaded
 * matches saved values against the option lists, so those lists need onElementsLoaded to have
 * filled them first.
 */
package com.lormelin.moneytree.ui.activity.personinfo;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityPersonanInfoMoneytreeBinding;
import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.entity.PersonalInfoElementEntityMoneyTree;
import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.PersonalInfoPresenterMoneyTree;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.BackArrowClickListener;
import unnamed.BirthdayClickListener;
import unnamed.ChildrenNumberClickListener;
import unnamed.ClearAvatarClickListener;
import unnamed.CommonUtil;
import unnamed.EducationClickListener;
import unnamed.ZClickListener;
import unnamed.GenderClickListener;
import unnamed.IdCardClickListener;
import unnamed.LivenessTipsClickListener;
import unnamed.LivenessClickListener;
import unnamed.LoadingHelper;
import unnamed.PermissionCallback;
import unnamed.LogUtil;
import unnamed.MaritalStatusClickListener;
import unnamed.NextClickListener;
import unnamed.PermissionHelper;
import unnamed.PersonalInfoFormView;
import unnamed.PhotoCaptureClickListener;
import unnamed.PersonalInfoSubmitListener;
import unnamed.TakePhotoDialogOkListener;
import unnamed.ToastUtil;

/**
 * As PersonalInfoFormView it receives load and upload results, and as PermissionCallback it
 * receives camera permission outcomes; all view work goes through infoBinding, so it assumes
 * setupBinding has run.
 */
public class PersonalInfoActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<PersonalInfoPresenterMoneyTree, ViewDataBinding> implements PersonalInfoFormView, PermissionCallback {
    /**
     * Typed binding for the layout, null until setupBinding runs.
     */
    public ActivityPersonanInfoMoneytreeBinding infoBinding;
    /**
     * Where the camera writes the current capture; set by openCamera, kept across recreation, and
     * read in onActivityResult on Android Q and later.
     */
    public Uri photoUri;
    /**
     * File path of the capture below Android Q, which onActivityResult decodes from; openCamera
     * does not update it on Q and later.
     */
    public String photoPath;
    /**
     * Fixed when the activity is constructed; selects a MediaStore Uri (Q and later) or a file in
     * app storage (earlier) as camera output.
     */
    public boolean isAndroidQOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Numeric key of the chosen gender option, parsed from the option's string key in
     * onUserInfoLoaded; 0 until set.
     */
    public int gender;
    /**
     * Picker options built in onElementsLoaded from server data, each pairing a string key with a
     * display name; onUserInfoLoaded looks saved values up by key in these lists.
     */
    public List<OptionEntityMoneyTree> maritalStatusOptions = new ArrayList<>();
    public List<OptionEntityMoneyTree> genderOptions = new ArrayList<>();
    public List<OptionEntityMoneyTree> childrenNumberOptions = new ArrayList<>();
    public List<OptionEntityMoneyTree> educationOptions = new ArrayList<>();
    /**
     * Raw liveness-check state from user info; values 1 and 2 select the liveness flow.
     */
    public int livingState;
    public HashMap<String, Object> params;
    public int maritalStatus;
    public int childrenNumber;
    public int educationLevel;
    /**
     * Server path of the face photo, from saved user info or onFaceUploaded; validateForm refuses
     * the form while it is empty.
     */
    public String faceUrl;
    /**
     * Server path of the ID card photo; validateForm needs it only when the with-ID-card option is
     * checked.
     */
    public String idCardUrl;
    /**
     * Downsampled preview decoded below Android Q; replaced on each capture and recycled in
     * onDestroy.
     */
    public Bitmap sampleBitmap;
    public Bitmap faceBitmap;
    public Bitmap idcardBitmap;
    public String productId;
    /**
     * True when the liveness section is shown; decides which dialog follows a granted camera
     * permission.
     */
    public boolean liveness;
    /**
     * Verification state from the launching intent, -1 when absent; the value 3 locks the form in
     * onElementsLoaded.
     */
    public int verifyStatus;
    /**
     * Created lazily on the first permission request and reused after that.
     */
    public PermissionHelper permissionHelper = null;
    /**
     * Decides what a granted permission leads to outside the liveness flow: 1 shows the take-photo
     * dialog, 2 opens the camera for the ID card, and 0, the default, does neither; openCamera
     * also maps it to the facing extra.
     */
    public int cameraFacing = 0;

    /**
     * These static accessors let code holding only an activity reference read and write its fields
     * directly, with no checks.
     */
    public static ActivityPersonanInfoMoneytreeBinding getBinding(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        return activity.infoBinding;
    }

    public static Bitmap getFaceBitmap(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        return activity.faceBitmap;
    }

    public static void setFaceBitmap(PersonalInfoActivityMoneyTreeMoneyTree activity, Bitmap faceBitmap) {
        activity.faceBitmap = faceBitmap;
    }

    public static void setFaceUrl(PersonalInfoActivityMoneyTreeMoneyTree activity, String faceUrl) {
        activity.faceUrl = faceUrl;
    }

    public static int getVerifyStatus(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        return activity.verifyStatus;
    }

    public static void setCameraFacing(PersonalInfoActivityMoneyTreeMoneyTree activity, int cameraFacing) {
        activity.cameraFacing = cameraFacing;
    }

    public static String getProductId(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        return activity.productId;
    }

    public static void setGender(PersonalInfoActivityMoneyTreeMoneyTree activity, int gender) {
        activity.gender = gender;
    }

    public static void setChildrenNumber(PersonalInfoActivityMoneyTreeMoneyTree activity, int childrenNumber) {
        activity.childrenNumber = childrenNumber;
    }

    /**
     * Below Q the camera writes a file, which also needs the storage permission.
     */
    public static boolean needsStoragePermission(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        return !activity.isAndroidQOrLater;
    }

    /**
     * Starts a capture under request code 1000, which onActivityResult routes to the face preview
     * and upload.
     */
    public static void openCameraWithStorage(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        activity.openCamera(1000);
    }

    /**
     * Delegates to the instance method; the given context hosts the dialog.
     */
    public static void showTakePhotoDialog(PersonalInfoActivityMoneyTreeMoneyTree activity, Context context, String titleStr) {
        activity.showTakePhotoDialog(context, titleStr);
    }

    public void requestCameraPermissions() {
        requestCameraPermission();
    }


    @Nullable
    @Override
    public PersonalInfoPresenterMoneyTree createPresenter() {
        return new PersonalInfoPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personan_info_moneytree;
    }

    /**
     * Inflates the layout through data binding so infoBinding holds the typed views; the
     * superclass step then runs with the content view already set.
     */
    @Override
    public void setupBinding() {
        infoBinding = DataBindingUtil.setContentView(this, R.layout.activity_personan_info_moneytree);
        super.setupBinding();
    }

    /**
     * productId and verifyStatus are read from the intent before the presenter is asked for
     * options, so both are in place for onElementsLoaded, which uses them.
     */
    @Override
    public void initData() {
        super.initData();
        productId = getIntent().getStringExtra("productId");
        verifyStatus = getIntent().getIntExtra("verifyStatus", -1);
        presenter.loadPersonalInfoOptions(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The picker-backed fields get no keyboard; their values come from the pickers wired in
        // onElementsLoaded, which are attached to the surrounding layouts rather than to these
        // fields.
        infoBinding.etBirthday.setInputType(InputType.TYPE_NULL);
        infoBinding.etGender.setInputType(InputType.TYPE_NULL);
        infoBinding.etMaritalStatus.setInputType(InputType.TYPE_NULL);
        infoBinding.etChildrenNumber.setInputType(InputType.TYPE_NULL);
        infoBinding.etEducation.setInputType(InputType.TYPE_NULL);
        infoBinding.ivBack.setOnClickListener(new BackArrowClickListener(this));
        infoBinding.btnNext.setOnClickListener(new NextClickListener(this));
        infoBinding.entryView.setOnClickListener(new ZClickListener(this));
        infoBinding.ivIdCard.setOnClickListener(new IdCardClickListener(this));
        // The take-photo icon and the face preview get the same listener type, so tapping either
        // starts the same action.
        infoBinding.ivTakeFace.setOnClickListener(new LivenessClickListener(this));
        infoBinding.ivFace.setOnClickListener(new LivenessClickListener(this));
        infoBinding.photoCaptureView.setOnClickListener(new PhotoCaptureClickListener(this));
        infoBinding.ivTakeLiveness.setOnClickListener(new LivenessTipsClickListener(this));
        infoBinding.ivDeleteFace.setOnClickListener(new ClearAvatarClickListener(this));
        infoBinding.btnSubmit.setOnClickListener(new PersonalInfoSubmitListener(this));
    }

    public final void noOp() {
    }

    /**
     * Checks fields in page order and stops at the first gap, marking that field and showing a
     * toast, so each call reports one problem; returns true only when every required field and
     * photo path is present, and the middle name is not checked.
     */
    public final boolean validateForm() {
        // Neither ID card option is chosen: the hint is shown, the page scrolls to the top and the
        // hint takes focus.
        if (!infoBinding.rbWithIdCard.isChecked() && !infoBinding.rbWithoutIdCard.isChecked()) {
            infoBinding.tvIdCardHint.setVisibility(View.VISIBLE);
            infoBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
            infoBinding.tvIdCardHint.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(infoBinding.etFirstName.getText().toString().trim())) {
            infoBinding.layoutFirstName.showError("", false);
            ToastUtil.show(getResources().getString(R.string.t_user_msg_no_first_name_moneytree));
            return false;
        }
        if (TextUtils.isEmpty(infoBinding.etLastName.getText().toString().trim())) {
            infoBinding.layoutLastName.showError("", false);
            ToastUtil.show(getResources().getString(R.string.t_user_msg_no_last_name_moneytree));
            return false;
        }
        if (TextUtils.isEmpty(infoBinding.etBirthday.getText().toString().trim())) {
            infoBinding.layoutBirthday.showError("", false);
            ToastUtil.show(getResources().getString(R.string.t_user_msg_no_birth_moneytree));
            return false;
        }
        if (TextUtils.isEmpty(infoBinding.etGender.getText().toString().trim())) {
            infoBinding.layoutGender.showError("", false);
            ToastUtil.show(getResources().getString(R.string.t_user_msg_no_gender_moneytree));
            return false;
        }
        if (TextUtils.isEmpty(infoBinding.etMaritalStatus.getText().toString())) {
            infoBinding.layoutMaritalStatus.showError("", false);
            ToastUtil.show(getResources().getString(R.string.t_user_msg_no_marital_moneytree));
            return false;
        }
        if (TextUtils.isEmpty(infoBinding.etChildrenNumber.getText().toString())) {
            infoBinding.layoutChildrenNumber.showError("", false);
            ToastUtil.show(getResources().getString(R.string.t_user_msg_no_child_num_moneytree));
            return false;
        }
        if (TextUtils.isEmpty(infoBinding.etEducation.getText().toString())) {
            infoBinding.layoutEducation.showError("", false);
            ToastUtil.show(getResources().getString(R.string.t_user_msg_no_education_moneytree));
            return false;
        }

        // An ID card path is needed only for the with-ID-card choice; with the other choice it may
        // stay empty.
        if (infoBinding.rbWithIdCard.isChecked() && TextUtils.isEmpty(idCardUrl)) {
            ToastUtil.show(getResources().getString(R.string.t_user_msg_no_idcard_moneytree));
            return false;
        }

        // faceUrl comes from saved data or a finished upload, so a new photo counts only once
        // onFaceUploaded has stored its path.
        if (TextUtils.isEmpty(faceUrl)) {
            ToastUtil.show(getResources().getString(R.string.t_user_msg_no_face_moneytree));
            return false;
        }

        return true;
    }

    /**
     * The camera's target is kept across a recreation while the camera app is open, as
     * onActivityResult reads it back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
        outState.putString("photoPath", photoPath);
    }

    /**
     * The framework calls this only when there is saved state, so the Bundle is non-null here.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoUri = savedInstanceState.getParcelable("photoUri");
        photoPath = savedInstanceState.getString("photoPath");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // On Q and later the full image is shown from its MediaStore Uri.
                if (isAndroidQOrLater) {
                    infoBinding.ivTakeFace.setVisibility(View.GONE);
                    infoBinding.ivFace.setVisibility(View.VISIBLE);
                    infoBinding.ivFace.setImageURI(photoUri);
                } else {
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    // Below Q the file is decoded at 1/16 of each side, so a 4032x3024 photo
                    // becomes 252x189, which keeps the preview small in memory.
                    opt.inSampleSize = 16;
                    sampleBitmap = BitmapFactory.decodeFile(photoPath, opt);
                    infoBinding.ivTakeFace.setVisibility(View.GONE);
                    infoBinding.ivFace.setVisibility(View.VISIBLE);
                    infoBinding.ivFace.setImageBitmap(sampleBitmap);
                }
                infoBinding.ivDeleteFace.setVisibility(View.VISIBLE);
                // The bitmap is taken from the ImageView's drawable, so the image must be set
                // first; below Q the downsampled copy is what gets uploaded, and the cast expects
                // the view to hold a BitmapDrawable.
                faceBitmap = CommonUtil.compress(((BitmapDrawable) (infoBinding.ivFace.getDrawable())).getBitmap(), 100);
                uploadFaceImage(faceBitmap);
            }
        } else if (requestCode == 1123 && resultCode == RESULT_OK) {

        } else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                if (isAndroidQOrLater) {
                    // Same display step as the face path, but the ID card view has no placeholder
                    // to swap.
                    infoBinding.ivIdCard.setImageURI(photoUri);
                } else {
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inSampleSize = 16;
                    sampleBitmap = BitmapFactory.decodeFile(photoPath, opt);
                    infoBinding.ivIdCard.setImageBitmap(sampleBitmap);
                }
                idcardBitmap = CommonUtil.compress(((BitmapDrawable) (infoBinding.ivIdCard.getDrawable())).getBitmap(), 100);
                uploadIdCardImage(idcardBitmap);
            }
        }
    }

    /**
     * Encodes the bitmap into the "file" entry and hands it to the presenter; the submit button
     * stays disabled and greyed until onFaceUploaded restores it, and a null bitmap does nothing.
     */
    public final void uploadFaceImage(Bitmap faceBitmap) {
        if (faceBitmap != null) {
            HashMap<String, Object> params = new HashMap<>();
            String string = CommonUtil.encode(faceBitmap);
            params.put("file", string);
            infoBinding.btnSubmit.setEnabled(false);
            infoBinding.btnSubmit.setBackgroundResource(R.drawable.bg_bcbcbc_10_moneytree);
            presenter.submitContactInfo(this, params);
        }
    }

    /**
     * Same encoding for the ID card, sent through the presenter's savePersonalInfo; the submit
     * button is left alone and onIdCardUploaded stores the returned path.
     */
    public final void uploadIdCardImage(Bitmap idcardBitmap) {
        if (idcardBitmap != null) {
            HashMap<String, Object> params = new HashMap<>();
            String string = CommonUtil.encode(idcardBitmap);
            params.put("file", string);
            presenter.savePersonalInfo(this, params);
        }
    }

    /**
     * Picks an output target for the camera and starts it with the given request code; if no
     * camera app resolves the intent, or no target can be made, nothing starts.
     */
    public void openCamera(int requestCode) {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            Uri photoUri = null;
            File photoFile = null;

            // On Q and later the output is a new MediaStore row; earlier versions use a file in
            // app storage and keep its path for decoding later.
            if (isAndroidQOrLater) {
                photoUri = createImageUri();
            } else {
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    LogUtil.log("openCamera", ex.toString());
                }
                if (photoFile != null) {
                    photoPath = photoFile.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri = FileProvider.getUriForFile(this,
                                getPackageName() + ".fileprovider", photoFile);
                    } else {
                        photoUri = Uri.fromFile(photoFile);
                    }
                }
            }

            // The field is written even when no target was made, so the previous capture's Uri no
            // longer stands for the next result.
            this.photoUri = photoUri;

            if (photoUri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // The grant lets the camera app write to the content Uri.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // cameraFacing 2 is sent as extra value 0 and 1 as 1; any other value adds no
                // facing extra.
                if (cameraFacing == 2) {
                    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                } else if (cameraFacing == 1) {
                    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                }
                startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }

    @Override
    public void onShowLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void onHideLoading() {
        LoadingHelper.hide(this);
    }

    /**
     * Inserts an empty image row into MediaStore and returns its Uri for the camera to fill; if
     * the insert returns null, openCamera starts nothing.
     */
    public final Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡，优先使用SD卡存储，当没有SD卡时使用手机存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * 创建保存图片的文件
     */
    public final File createImageFile() throws IOException {
        // The name is the current time to the second, so two captures within one second get the
        // same name; only a path is built here and the camera app writes the file.
        String imageName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File file;
        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Null when external storage is unavailable; no file can be made then.
        if (storageDir == null) {
            return null;
        }
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        file = new File(storageDir, imageName + ".jpg");
        // Returns null unless the storage holding the file is mounted.
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(file))) {
            return null;
        }
        return file;
    }

    /**
     * Shows a cancelable dialog titled with titleStr; its OK button gets a listener holding both
     * this activity and the dialog.
     */
    public final void showTakePhotoDialog(Context context, String titleStr) {

        Dialog dialog = new Dialog(context, R.style.mydialogstyle);
        View view = View.inflate(context, R.layout.dialog_take_photo_moneytree, null);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        final TextView mTitle = view.findViewById(R.id.tv_title_moneytree);
        mTitle.setText(titleStr);
        view.findViewById(R.id.btn_ok_moneytree).setOnClickListener(new TakePhotoDialogOkListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onElementsLoaded(PersonalInfoElementEntityMoneyTree.DataBean data) {
        if (data != null) {
            List<PersonalInfoElementEntityMoneyTree.DataBean.ChildrenNumberBean> childrenNumber = data.getChildrenNumber();
            Iterator<PersonalInfoElementEntityMoneyTree.DataBean.ChildrenNumberBean> iterator = childrenNumber.iterator();
            while (iterator.hasNext()) {
                PersonalInfoElementEntityMoneyTree.DataBean.ChildrenNumberBean next = iterator.next();

                childrenNumberOptions.add(new OptionEntityMoneyTree(next.getValue(), next.getEn_name()));
            }
            List<PersonalInfoElementEntityMoneyTree.DataBean.MaritalStatusBean> maritalStatus = data.getMaritalStatusMoneytree();
            Iterator<PersonalInfoElementEntityMoneyTree.DataBean.MaritalStatusBean> maritalStatusIterator = maritalStatus.iterator();
            while (maritalStatusIterator.hasNext()) {
                PersonalInfoElementEntityMoneyTree.DataBean.MaritalStatusBean next = maritalStatusIterator.next();
                maritalStatusOptions.add(new OptionEntityMoneyTree(next.getValue(), next.getEn_name()));
            }
            List<PersonalInfoElementEntityMoneyTree.DataBean.EducationLevelBean> educationLevel = data.getEducationLevel();
            Iterator<PersonalInfoElementEntityMoneyTree.DataBean.EducationLevelBean> educationIterator = educationLevel.iterator();
            while (educationIterator.hasNext()) {
                PersonalInfoElementEntityMoneyTree.DataBean.EducationLevelBean next = educationIterator.next();
                educationOptions.add(new OptionEntityMoneyTree(next.getValue(), next.getEn_name()));
            }
            List<PersonalInfoElementEntityMoneyTree.DataBean.GenderBean> gender = data.getGenderMoneytree();
            Iterator<PersonalInfoElementEntityMoneyTree.DataBean.GenderBean> genderIterator = gender.iterator();
            while (genderIterator.hasNext()) {
                PersonalInfoElementEntityMoneyTree.DataBean.GenderBean next = genderIterator.next();
                genderOptions.add(new OptionEntityMoneyTree(next.getValue(), next.getEn_name()));
            }
            // Set here rather than in initListeners, after the option lists are filled.
            infoBinding.layoutGender.setOnClickListener(new GenderClickListener(this));
            infoBinding.layoutBirthday.setOnClickListener(new BirthdayClickListener(this));
            infoBinding.layoutMaritalStatus.setOnClickListener(new MaritalStatusClickListener(this));
            infoBinding.layoutChildrenNumber.setOnClickListener(new ChildrenNumberClickListener(this));
            infoBinding.layoutEducation.setOnClickListener(new EducationClickListener(this));
        }

        // State 3 makes the form read-only: every field and the face capture are disabled, the
        // delete icon is hidden and submit is greyed out.
        if (verifyStatus == 3) {
            infoBinding.layoutFirstName.setEnabled(false);
            infoBinding.etFirstName.setEnabled(false);
            infoBinding.layoutMiddleName.setEnabled(false);
            infoBinding.etMiddleName.setEnabled(false);
            infoBinding.etLastName.setEnabled(false);
            infoBinding.layoutLastName.setEnabled(false);
            infoBinding.layoutBirthday.setEnabled(false);
            infoBinding.etBirthday.setEnabled(false);
            infoBinding.layoutGender.setEnabled(false);
            infoBinding.etGender.setEnabled(false);
            infoBinding.layoutMaritalStatus.setEnabled(false);
            infoBinding.etMaritalStatus.setEnabled(false);
            infoBinding.layoutChildrenNumber.setEnabled(false);
            infoBinding.etChildrenNumber.setEnabled(false);
            infoBinding.layoutEducation.setEnabled(false);
            infoBinding.etEducation.setEnabled(false);
            infoBinding.ivTakeFace.setEnabled(false);
            infoBinding.ivFace.setEnabled(false);
            infoBinding.ivDeleteFace.setVisibility(View.GONE);
            infoBinding.btnSubmit.setBackground(getResources().getDrawable(R.drawable.bg_bcbcbc_12_moneytree));
            infoBinding.btnSubmit.setEnabled(false);
        }
        // Product details are requested only after the options and lock state are in place.
        presenter.fetchProductDetail(this, productId);
    }

    @Override
    public void onUserInfoLoaded(UserInfoEntityMoneyTree.DataBean data) {

        if (data != null) {
            livingState = data.getCheckLivingState();
            // States 1 and 2 show the liveness section and hide photo selection; any other state
            // does the reverse.
            if (data.getCheckLivingState() == 1 || data.getCheckLivingState() == 2) {
                liveness = true;
                infoBinding.layoutLiveness.setVisibility(View.VISIBLE);
                infoBinding.layoutSelectPhoto.setVisibility(View.GONE);
                infoBinding.tvFaceTips.setText(getString(R.string.liveness_tips_moneytree));
                // A saved face is reused only when a first name is also saved; faceUrl then
                // satisfies validateForm without a new upload, and the image loads from a fixed
                // base address plus the stored path.
                if (!TextUtils.isEmpty(data.getFaceImg()) && !TextUtils.isEmpty(data.getFirstName())) {
                    faceUrl = data.getFaceImg();
                    infoBinding.ivTakeLiveness.setVisibility(View.GONE);
                    infoBinding.ivLivenessFace.setVisibility(View.VISIBLE);
                    Glide.with(this).load("https://files.lender.example" + data.getFaceImg()).into(infoBinding.ivLivenessFace);
                }
            } else {
                liveness = false;
                infoBinding.layoutSelectPhoto.setVisibility(View.VISIBLE);
                infoBinding.layoutLiveness.setVisibility(View.GONE);
                infoBinding.tvFaceTips.setText(getString(R.string.select_photo_moneytree));
                if (!TextUtils.isEmpty(data.getFaceImg()) && !TextUtils.isEmpty(data.getFirstName())) {
                    faceUrl = data.getFaceImg();
                    infoBinding.ivTakeFace.setVisibility(View.GONE);
                    infoBinding.ivFace.setVisibility(View.VISIBLE);
                    Glide.with(this).load("https://files.lender.example" + data.getFaceImg()).into(infoBinding.ivFace);
                }
            }

            if (!TextUtils.isEmpty(data.getBirthday())) {
                // Keeps the first 11 characters of the saved birthday.
                String birdayStr = data.getBirthday().substring(0, 11);
                infoBinding.etBirthday.setText(birdayStr);
            }

            // A saved ID card image checks the with-ID-card option; no image but a saved first
            // name checks the other, and with neither no option is checked, so validateForm shows
            // the hint.
            if (!TextUtils.isEmpty(data.getIdCardImg())) {
                idCardUrl = data.getIdCardImg();
                infoBinding.rbWithIdCard.setChecked(true);
                infoBinding.ivIdCard.setVisibility(View.VISIBLE);
                Glide.with(this).load("https://files.lender.example" + data.getIdCardImg()).into(infoBinding.ivIdCard);
            }

            if (TextUtils.isEmpty(data.getIdCardImg()) && !TextUtils.isEmpty(data.getFirstName())) {
                infoBinding.rbWithoutIdCard.setChecked(true);
            }

            infoBinding.etFirstName.setText(data.getFirstName());
            infoBinding.etMiddleName.setText(data.getMiddleName());
            infoBinding.etLastName.setText(data.getLastName());

            // Each loop finds the option whose key equals the saved value, shows its display name
            // and parses the key into the matching int; e.g. saved gender "2" with options keyed
            // "1" and "2" shows the second name and sets gender to 2, and with no match the field
            // stays empty and the int keeps its value.
            for (OptionEntityMoneyTree optionEntity : genderOptions) {
                if (optionEntity.getKey().equals(data.getGender())) {
                    infoBinding.etGender.setText(optionEntity.getValue());
                    gender = Integer.parseInt(optionEntity.getKey());
                }
            }
            for (OptionEntityMoneyTree optionEntity : maritalStatusOptions) {
                if (optionEntity.getKey().equals(data.getMaritalStatus())) {
                    infoBinding.etMaritalStatus.setText(optionEntity.getValue());
                    maritalStatus = Integer.parseInt(optionEntity.getKey());
                }
            }

            for (OptionEntityMoneyTree optionEntity : childrenNumberOptions) {
                if (optionEntity.getKey().equals(data.getChildrenNumber())) {
                    infoBinding.etChildrenNumber.setText(optionEntity.getValue());
                    childrenNumber = Integer.parseInt(optionEntity.getKey());
                }
            }

            for (OptionEntityMoneyTree optionEntity : educationOptions) {
                if (optionEntity.getKey().equals(data.getEducationLevel())) {
                    infoBinding.etEducation.setText(optionEntity.getValue());
                    educationLevel = Integer.parseInt(optionEntity.getKey());
                }
            }
        }
    }

    @Override
    public void onFaceUploaded(String faceUrl) {
        this.faceUrl = faceUrl;
        infoBinding.btnSubmit.setEnabled(true);
        infoBinding.btnSubmit.setBackgroundResource(R.drawable.bg_f27502_10_moneytree);
    }

    @Override
    public void onIdCardUploaded(String idcardUrl) {
        this.idCardUrl = idcardUrl;
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Frees the preview and face bitmaps once the activity is gone; the isRecycled checks keep
        // a bitmap from being recycled twice.
        super.onDestroy();
        if (sampleBitmap != null) {
            if (!sampleBitmap.isRecycled()) {
                sampleBitmap.recycle();
                sampleBitmap = null;
            }
        }
        if (faceBitmap != null) {
            if (!faceBitmap.isRecycled()) {
                faceBitmap.recycle();
                faceBitmap = null;
            }
        }
    }

    /**
     * Builds the helper once, then asks for camera and storage access under code 159, which
     * onPermissionResult matches; a request already in progress is left to finish rather than
     * started again.
     */
    public void requestCameraPermission() {
        String permissionTishiMoneytree = getString(R.string.permission_tishi_moneytree);
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper<>(this, this, this, true, permissionTishiMoneytree);
        }

        if (permissionHelper.isRequesting()) {
            return;
        }

        permissionHelper.request(159,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onPermissionResult(int requestCode, String permission, int result) {
        if (requestCode == 159) {
            // 1 = granted, 2 = denied
            if (result == 1) {
                if (permissionHelper != null) {
                    permissionHelper.release();
                    if (liveness) {
                        showTakePhotoDialog(this, getString(R.string.liveness_tips_moneytree));
                    } else {
                        if (cameraFacing == 1) {
                            showTakePhotoDialog(this, getString(R.string.take_photo_moneytree));
                        } else if (cameraFacing == 2) {
                            openCamera(1001);
                        }
                    }
                }
            }
            if (result == 2) {
                requestCameraPermission();
            }
        }
    }

}
