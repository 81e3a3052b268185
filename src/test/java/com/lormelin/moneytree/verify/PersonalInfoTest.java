/*
 * Drives the personal info form against the test server: an empty submit is refused, and the
 * dialogs and date picker fill the fields. The face photo and ID card photo each go through a
 * camera started for a result, then upload and send. offerCamera must run before the activity is
 * built, so that the capture Intent resolves and the camera permission is already held. takePhoto
 * then answers that started activity with PNG bytes registered at the Uri the screen gave the
 * camera, and the screen uploads them. The other tests check that a saved form reads back locked,
 * and that a photo survives a screen recreation.
 */
package com.lormelin.moneytree.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityPersonanInfoMoneytreeBinding;
import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class PersonalInfoTest extends VerifyTestBase {
    @Test
    public void formWithIdCardAndFacePhotosIsSentAndEmptyFieldsAreRefused() throws Exception {
        // Without a registered camera and a granted permission, no activity would be started for a
        // result, and takePhoto would find nothing to answer.
        offerCamera();
        PersonalInfoActivityMoneyTreeMoneyTree activity = Robolectric.buildActivity(PersonalInfoActivityMoneyTreeMoneyTree.class,
                new Intent().putExtra("productId", "1").putExtra("verifyStatus", 2)).setup().get();
        ActivityPersonanInfoMoneytreeBinding form = activity.infoBinding;
        // The click listeners are set once the screen's own data has arrived, so the rows are not
        // clicked before then.
        waitFor(form.layoutGender::hasOnClickListeners);
        // The saved form comes last and overwrites the fields: let that answer land before typing.
        settle();
        // The form is submitted with every field empty, so the first check to fail is the missing
        // first name.
        form.btnNext.performClick();
        form.btnSubmit.performClick();
        assertEquals(activity.getString(R.string.t_user_msg_no_first_name_moneytree), toast());

        form.etFirstName.setText("Ada");
        form.etLastName.setText("Obi");
        form.layoutBirthday.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 shows as 05 in the birthday field.
        date.updateDate(1991, 4, 17);
        date.onClick(date, DatePickerDialog.BUTTON_POSITIVE);
        assertEquals("1991-05-17", form.etBirthday.getText().toString());
        // Each row opens a chooser dialog, and child 1 of its id_main_lay_moneytree layout is
        // picked; for gender that option reads Female.
        for (View row : new View[]{form.layoutGender, form.layoutMaritalStatus, form.layoutChildrenNumber, form.layoutEducation}) {
            row.performClick();
            ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.id_main_lay_moneytree)).getChildAt(1).performClick();
        }
        assertEquals("Female", form.etGender.getText().toString());

        form.ivTakeFace.performClick();
        // The face photo is preceded by a confirm dialog; its OK button starts the camera.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_moneytree).performClick();
        takePhoto(activity);
        // Submit becomes enabled only after the face photo has been uploaded and the server has
        // given back its /files/ path.
        waitFor(form.btnSubmit::isEnabled);
        assertTrue(activity.faceUrl.startsWith("/files/"));
        form.btnSubmit.performClick();
        // With the face photo in place, the next missing item is the ID card, and the form is not
        // sent.
        assertEquals(activity.getString(R.string.t_user_msg_no_idcard_moneytree), toast());

        form.ivIdCard.performClick();
        // The ID card photo starts the camera directly, with no confirm dialog in between.
        takePhoto(activity);
        waitFor(() -> activity.idCardUrl != null);
        form.btnSubmit.performClick();
        waitFor(activity::isFinishing);
        // Reading the product detail back shows that the server stored the typed first name
        // together with the uploaded ID card path.
        assertTrue(post("api/getProductDetail", "{}").matches(".*\"firstName\":\"Ada\".*\"idCardImg\":\"/files/.*"));
    }

    @Test
    public void aVerifiedFormReadsBackFromTheServerLocked() throws Exception {
        // The form is saved through the API before the screen opens, so the screen can only show
        // it by reading it back.
        post("api/savePersonalInfo", "{type:1,firstName:Ada,lastName:Obi,birthday:'1990-01-02',gender:2,educationLevel:3,faceImg:'/files/f.jpg'}");
        PersonalInfoActivityMoneyTreeMoneyTree activity = Robolectric.buildActivity(PersonalInfoActivityMoneyTreeMoneyTree.class,
                new Intent().putExtra("productId", "1").putExtra("verifyStatus", 3)).setup().get();
        ActivityPersonanInfoMoneytreeBinding form = activity.infoBinding;
        waitFor(() -> form.etFirstName.length() > 0);
        // trim() allows for padding around the date that the screen may add.
        assertEquals("1990-01-02", form.etBirthday.getText().toString().trim());
        // The saved gender 2 shows as Female and educationLevel 3 as Bachelor, so the screen maps
        // the codes to labels.
        assertEquals("Female", form.etGender.getText().toString());
        assertEquals("Bachelor", form.etEducation.getText().toString());
        // The saved form has no idCardImg, and the option for having no ID card comes back
        // checked.
        assertTrue(form.rbWithoutIdCard.isChecked());
        assertFalse(form.etFirstName.isEnabled() || form.btnSubmit.isEnabled());
    }

    @Test
    public void aFacePhotoTakenWhileTheScreenWasRecreatedIsUploaded() {
        offerCamera();
        ActivityController<PersonalInfoActivityMoneyTreeMoneyTree> screen = Robolectric.buildActivity(PersonalInfoActivityMoneyTreeMoneyTree.class,
                new Intent().putExtra("productId", "1").putExtra("verifyStatus", 2)).setup();
        waitFor(screen.get().infoBinding.layoutGender::hasOnClickListeners);
        settle();
        screen.get().infoBinding.ivTakeFace.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_moneytree).performClick();
        // photoUri is taken from the first instance before recreate() throws that instance away.
        Uri photo = screen.get().photoUri;
        PersonalInfoActivityMoneyTreeMoneyTree again = screen.recreate().get();
        // The bytes are registered on the new instance's resolver at the old Uri, so the upload
        // only works if the recreated screen restored that same Uri.
        shadowOf(again.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png()));
        // The result is delivered by hand with request code 1000, because the started activity
        // belongs to the destroyed instance.
        again.onActivityResult(1000, Activity.RESULT_OK, null);
        waitFor(() -> again.faceUrl != null);
        assertTrue(again.faceUrl.startsWith("/files/"));
    }

    static void offerCamera() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // The camera activity is matched to the image capture action, so a resolve check on that
        // Intent finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    static byte[] png() {
        // A 40 by 40 bitmap gives a small, valid PNG. The quality value 100 has no effect on PNG,
        // which is lossless.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** Answers the camera started for a result with a photo written to the Uri it was given. */
    static void takePhoto(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        // getNextStartedActivityForResult also takes the request off the queue, so each call
        // answers one camera launch.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity.getContentResolver()).registerInputStream(activity.photoUri, new ByteArrayInputStream(png()));
        // receiveResult answers with the request code the capture was started with, which sends
        // the result to that screen's onActivityResult.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
    }
}
