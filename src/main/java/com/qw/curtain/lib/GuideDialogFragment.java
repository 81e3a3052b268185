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
 * Hosts a GuideView in a transparent dialog. d() must run before the fragment is shown, because
 * onCreateDialog returns the dialog built there.
 */
public class GuideDialogFragment extends DialogFragment implements GuideHost{


    public GuideView f;
    public FrameLayout a;

    public ExposureHelper.GuideListener d;

    /**
     * 进出动画
     */
    public int b = StyleResourceIds.dialogWindowAnim;


    public int e = 0;



    public Dialog c;


    public GuideDialogFragment() {

    }

    public void b(int style){
        this.b = style;
    }



    public void a(ExposureHelper.GuideListener callback) {
        this.d = callback;
    }


    public void c(int res){
        this.e = res;
    }


    public void a(GuideView guideView){
        this.f = guideView;
    }


    /**
     * Puts the guide view back into the existing container and inflates layout e on top. The
     * container from d() must already exist.
     */
    public void e(){

        a.removeAllViews();
        a.addView(f);

        f();

    }



    public void d(){

        FragmentActivity activity = ((FragmentActivity) f.getContext());

        // fixed id given to the guide view
        f.setId(3);


        a = new FrameLayout(activity);
        a.addView(f);


        // Zero means no overlay layout is inflated over the guide view.
        if(e!=0){
            f();
        }


        // The dialog is built before show() so that onCreateDialog can return it.
        c = new AlertDialog.Builder(activity,StyleResourceIds.TransparentDialog).setView(a).create();

        a(c);

        show(activity.getSupportFragmentManager(), GuideDialogFragment.class.getSimpleName());
    }


    /**
     * If the normal show throws, the fragment is added with a commit that tolerates state loss.
     */
    @Override
    public void show(FragmentManager fm, String tag) {
        try{
            super.show(fm,tag);
        }catch (Exception e){
            fm.beginTransaction().add(this,tag).commitAllowingStateLoss();
        }
    }


    /**
     * Returns null until d() has created the container.
     */
    @Override
    public <T extends View> T a(int id){
        return a==null? null:a.findViewById(id);
    }


    @Override
    public void c(){
        dismissAllowingStateLoss();
    }


    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Returns the dialog built in d(). This field is cleared in onDestroyView.
        return c;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {


        // If the superclass call throws, onShow is never delivered for this showing.
        try{
            super.onActivityCreated(savedInstanceState);

        }catch (Exception e){
            return ;
        }


        if (d!=null){

            d.onShow(this);

        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if(d!=null){
            d.onDismiss(this);
        }


    }




    @Override
    public void onDestroyView() {


        super.onDestroyView();

        if (this.c != null) {
            c = null;
        }
    }


    /**
     * dialog 进入动画
     *
     * @param dialog
     */
    public final void a(Dialog dialog) {

        // Zero keeps the theme's default window animations.
        if (this.b != 0 && dialog != null && dialog.getWindow()!=null) {
            dialog.getWindow().setWindowAnimations(this.b);
        }
    }
    


    /**
     * The container keeps the guide view at index 0 and at most one inflated overlay at index 1.
     * The old overlay is removed first so overlays never stack.
     */
    public final void f(){

        if(a.getChildCount()==2){
            a.removeViewAt(1);
        }

        LayoutInflater.from(a.getContext()).inflate(e,a,true);
    }










}
