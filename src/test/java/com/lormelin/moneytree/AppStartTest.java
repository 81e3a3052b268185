package com.lormelin.moneytree;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppInitializer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsWithItsContextAndFont() {
        AppMoneyTree app = (AppMoneyTree) RuntimeEnvironment.getApplication();
        assertSame(app, AppMoneyTree.instance);
        assertSame(app, AppInitializer.context);
        assertNotNull(app.getString(R.string.app_name));
        assertNotNull(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
