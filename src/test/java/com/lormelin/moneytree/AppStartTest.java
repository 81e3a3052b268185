/*
 * Runs under Robolectric with native graphics, so text widths are really measured. It checks that
 * the started application registered itself as both AppMoneyTree.instance and
 * AppInitializer.context, and that screens draw text in the bundled Avenir asset font. The font is
 * proven by width: a sample is measured with a paint that copies the view's and swaps in the asset
 * typeface, and the result must match the view's own paint within 0.01.
 */
package com.lormelin.moneytree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import com.lormelin.moneytree.ui.activity.LoginActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppInitializer;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends ServerTestBase {
    @Test
    public void applicationStartsWithItsContextAndFont() {
        AppMoneyTree app = (AppMoneyTree) RuntimeEnvironment.getApplication();
        assertSame(app, AppMoneyTree.instance);
        assertSame(app, AppInitializer.context);
        assertNotNull(app.getString(R.string.app_name));
        // The main screen's text measures with the asset font, not the system's sans-serif.
        TextView text = Robolectric.buildActivity(MainActivityMoneyTree.class).setup().get().binding.phoneText;
        // Copying the view's paint keeps its size and flags, so only the typeface can make the two
        // widths differ.
        Paint asset = new Paint(text.getPaint());
        asset.setTypeface(Typeface.createFromAsset(app.getAssets(), "font/avenir_medium.ttf"));
        String sample = "Quick Cash 15,000";
        assertEquals(asset.measureText(sample), text.getPaint().measureText(sample), 0.01);
        // So does a Button's, whose text appearance asks for sans-serif-medium.
        TextView button = (TextView) Robolectric.buildActivity(LoginActivityMoneyTreeMoneyTree.class).setup().get().loginBinding.btnNext;
        assertEquals(asset.measureText(sample), button.getPaint().measureText(sample), 0.01);
    }
}
