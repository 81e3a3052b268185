/*
 * Shows a guide view inside a transparent AlertDialog owned by a DialogFragment. show() takes the
 * activity from the guide view's context and wraps the guide view in a new FrameLayout. It can
 * inflate a top layer over the guide view, then builds the dialog with the window animation and
 * commits the fragment. onCreateDialog hands back that prebuilt dialog. The listener hears onShow
 * after onActivityCreated succeeds and onDismiss when the dialog closes. The container keeps the
 * guide view at index 0 and at most one top layer at index 1, which updateTopView relies on.
 */
package com.qw.curtain.lib;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import unnamed.ExposureHelper;
import unnamed.GuideHost;
import unnamed.StyleResourceIds;

/**
 * Hosts a GuideView in a transparent dialog. show() must run before the fragment is shown, because
 * onCreateDialog returns the dialog built there.
 */
public class GuideDialogFragment extends DialogFragment implements GuideHost{


    /**
     * Must be set before show(), which casts its context to FragmentActivity and sets its id.
     */
    public GuideView guideView;
    /**
     * Created anew by each show(); child 0 is the guide view, child 1 the optional inflated top
     * layer.
     */
    public FrameLayout contentView;

    /**
     * Receives this fragment in onShow and onDismiss; a null listener is skipped.
     */
    public ExposureHelper.GuideListener listener;

    /**
     * 进出动画
     */
    public int animationStyle = StyleResourceIds.dialogWindowAnim;


    /**
     * Layout resource for the top layer; show() skips the top layer while it is 0.
     */
    public int topLayoutRes = 0;



    /**
     * Built in show() and handed to the framework by onCreateDialog; cleared in onDestroyView, so
     * onCreateDialog returns null until show() runs again.
     */
    public Dialog dialog;


    public GuideDialogFragment() {

    }

    public void setAnimationStyle(int style){
        this.animationStyle = style;
    }



    public void setListener(ExposureHelper.GuideListener callback) {
        this.listener = callback;
    }


    public void setTopViewRes(int res){
        this.topLayoutRes = res;
    }


    public void setGuideView(GuideView guideView){
        this.guideView = guideView;
    }


    /**
     * Puts the guide view back into the existing container and inflates layout topLayoutRes on top.
     * The container from show() must already exist.
     */
    public void updateContent(){

        // removeAllViews also drops the old top layer, so after re-adding the guide view the
        // container has one child and updateTopView only inflates.
        contentView.removeAllViews();
        contentView.addView(guideView);

        updateTopView();

    }



    public void show(){

        // Throws ClassCastException if the guide view was created with a context that is not a
        // FragmentActivity.
        FragmentActivity activity = ((FragmentActivity) guideView.getContext());

        // fixed id given to the guide view
        guideView.setId(3);


        contentView = new FrameLayout(activity);
        contentView.addView(guideView);


        if(topLayoutRes!=0){
            updateTopView();
        }


        // The container is the whole dialog content, themed with the transparent dialog style.
        dialog = new AlertDialog.Builder(activity,StyleResourceIds.TransparentDialog).setView(contentView).create();

        setAnimation(dialog);

        // The tag is the simple class name.
        show(activity.getSupportFragmentManager(), GuideDialogFragment.class.getSimpleName());
    }


    @Override
    public void show(FragmentManager fm, String tag) {
        // If the normal commit throws, for example after the activity saved its state, the
        // fragment is added again with commitAllowingStateLoss.
        try{
            super.show(fm,tag);
        }catch (Exception e){
            fm.beginTransaction().add(this,tag).commitAllowingStateLoss();
        }
    }


    /**
     * Returns null until show() has created the container.
     */
    @Override
    public <T extends View> T findViewByIdInTopView(int id){
        return contentView==null? null:contentView.findViewById(id);
    }


    @Override
    public void dismissGuide(){
        // Allowing state loss keeps dismissal from throwing after the activity has saved its
        // state.
        dismissAllowingStateLoss();
    }


    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Returns the dialog built in show(). This field is cleared in onDestroyView.
        return dialog;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {


        // If the superclass call throws, the method returns early and the listener never gets
        // onShow.
        try{
            super.onActivityCreated(savedInstanceState);

        }catch (Exception e){
            return ;
        }


        if (listener!=null){

            listener.onShow(this);

        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass finishes its dismissal before the listener is told.
        super.onDismiss(dialog);

        if(listener!=null){
            listener.onDismiss(this);
        }


    }




    @Override
    public void onDestroyView() {


        super.onDestroyView();

        if (this.dialog != null) {
            dialog = null;
        }
    }


    /**
     * dialog 进入动画
     *
     * @param dialog
     */
    public final void setAnimation(Dialog dialog) {

        // A style of 0 keeps the dialog's default animations; a null dialog or window is ignored.
        if (this.animationStyle != 0 && dialog != null && dialog.getWindow()!=null) {
            dialog.getWindow().setWindowAnimations(this.animationStyle);
        }
    }
    


    /**
     * Requires contentView from show() and a nonzero topLayoutRes, since inflating resource 0
     * fails.
     */
    public final void updateTopView(){

        // Two children means a previous top layer sits at index 1; removing it keeps only one
        // layer.
        if(contentView.getChildCount()==2){
            contentView.removeViewAt(1);
        }

        // attachToRoot true appends the inflated root after the guide view, so it draws on top.
        LayoutInflater.from(contentView.getContext()).inflate(topLayoutRes,contentView,true);
    }










}
