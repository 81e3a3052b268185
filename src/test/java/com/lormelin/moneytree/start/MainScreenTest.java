package com.lormelin.moneytree.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.Borrower;
import com.lormelin.moneytree.ServerTestBase;
import com.lormelin.moneytree.ui.activity.LoginActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.VerifyListActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.CommonUtil;
import unnamed.SpUtil;

/**
 * Checks the main screen signed out and signed in, against the test server. tapFirstProduct clears
 * the click time and taps the button on the first product row. Signed out, the products load and a
 * newer version published on the server is offered in a dialog. Both a product tap and the bell
 * open login. Signed in, the stored phone shows and the bell switches to its news icon. A guide
 * dialog appears after a delay and is marked as shown, and a product tap leads to the verify list.
 */
public class MainScreenTest extends ServerTestBase {
    static void tapFirstProduct(MainActivityMoneyTree main) {
        // Without this reset a tap right after an earlier one in the same test may not count.
        CommonUtil.lastClickTime = 0;
        main.binding.productList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_btn_moneytree).performClick();
    }

    @Test
    public void signedOutProductsLoadTapsGoToLoginAndANewVersionIsOffered() {
        server.publishVersion(2, "Faster sign-in", false);
        MainActivityMoneyTree main = Robolectric.buildActivity(MainActivityMoneyTree.class).setup().get();
        // Both the products and the update dialog must be in before anything is checked.
        waitFor(() -> main.productAdapter.getItemCount() > 0 && ShadowDialog.getLatestDialog() != null);
        assertTwoRowsShow(main.binding.productList);
        assertEquals("Faster sign-in", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.id_text_moneytree)).getText().toString());
        // No phone shows while signed out.
        assertEquals("", main.binding.phoneText.getText().toString());
        tapFirstProduct(main);
        assertEquals(LoginActivityMoneyTreeMoneyTree.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        CommonUtil.lastClickTime = 0;
        main.binding.bellMoneytree.performClick();
        assertEquals(LoginActivityMoneyTreeMoneyTree.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInProductTapChecksTheUserAndTheGuideShowsOnce() throws Exception {
        // This borrower is what makes the screen built next start signed in with this phone.
        new Borrower(server, "8012345678");
        ActivityController<MainActivityMoneyTree> controller = Robolectric.buildActivity(MainActivityMoneyTree.class).setup();
        MainActivityMoneyTree main = controller.get();
        waitFor(() -> main.productAdapter.getItemCount() > 0);
        assertEquals("8012345678", main.binding.phoneText.getText().toString());
        waitFor(() -> main.binding.bellMoneytree.getDrawable() != null
                && shadowOf(main.binding.bellMoneytree.getDrawable()).getCreatedFromResId() == R.mipmap._bell_news_moneytree);
        // Moves the main looper's clock two seconds on, so the delayed guide dialog is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("GuideDialogFragment"));
        // The flag is cleared once the guide has shown, so it does not show again.
        assertFalse(SpUtil.isShowGuide(main));

        tapFirstProduct(main);
        // The verify list opens only after a background call answers.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(VerifyListActivityMoneyTreeMoneyTree.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
