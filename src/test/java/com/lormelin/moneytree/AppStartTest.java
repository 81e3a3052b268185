package com.lormelin.moneytree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

import unnamed.AppInitializer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsWithItsContextAndFont() {
        AppMoneyTree app = (AppMoneyTree) RuntimeEnvironment.getApplication();
        assertSame(app, AppMoneyTree.instance);
        assertSame(app, AppInitializer.context);
        assertNotNull(app.getString(R.string.app_name));
        // The asset font is the default sans-serif face.
        ShadowLegacyTypeface font = Shadow.extract(Typeface.DEFAULT);
        assertEquals("font/avenir_medium.ttf", font.getFontDescription().getFamilyName());
    }
}
