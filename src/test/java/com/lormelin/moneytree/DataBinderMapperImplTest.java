/*
 * Checks the generated data-binding mapper under Robolectric. Every layout it registers must
 * inflate into a non-null binding, and the root's tag must map back to the same layout id.
 * setContentView must likewise bind the settings layout's views.
 */
package com.lormelin.moneytree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.databinding.SettingLayoutMoneytreeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            // The message is the layout's resource name, so a failure says which layout did not
            // bind.
            assertNotNull(activity.getResources().getResourceEntryName(layoutId), binding);
            // Binding layouts tag their root with a key string, and getLayoutId reverses that
            // lookup. This checks that both directions of the mapper agree for each layout.
            assertEquals(layoutId, new DataBinderMapperImpl().getLayoutId((String) binding.getRoot().getTag()));
        }
    }

    @Test
    public void setContentViewBindsTheViewsOfTheLayout() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingLayoutMoneytreeBinding binding = DataBindingUtil.setContentView(activity, R.layout.setting_layout_moneytree);
        assertNotNull(binding.versionText);
    }
}
