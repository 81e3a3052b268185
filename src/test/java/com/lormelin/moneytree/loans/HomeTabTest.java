/*
 * Tests the home and profile tab fragments inside a bare FragmentActivity. The home tab must list
 * four server products, show the exposure guide while the check flag is set, clear that flag when
 * the guide is dismissed, and open the hot, new and recommended lists from its buttons. The
 * profile tab must show the signed-in phone and today's joining date, and a bell that shows unread
 * news only when signed in.
 */
package com.lormelin.moneytree.loans;

import static com.lormelin.moneytree.loans.ProductListTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lormelin.moneytree.Borrower;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ServerTestBase;
import com.lormelin.moneytree.ui.activity.AllLoanActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.NewActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.RecomActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.fragment.HomeFragmentMoneyTree;
import com.lormelin.moneytree.ui.fragment.ProfileFragmentMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import unnamed.AppPreferences;
import unnamed.CommonUtil;

public class HomeTabTest extends ServerTestBase {
    /** Hosts a tab fragment hidden, then shows it, as a tab bar does. */
    static <T extends Fragment> T host(T tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        // A second commit that shows the fragment changes its hidden state, which a plain add
        // never does.
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        return tab;
    }

    @Test
    public void homeTabListsProductsShowsTheGuideAndOpensItsEntries() {
        new Borrower(server, "08031110004");
        // This activity is never set up; it only serves as a context for the preferences.
        FragmentActivity context = Robolectric.buildActivity(FragmentActivity.class).get();
        AppPreferences.setCheckExposure(context, true);
        HomeFragmentMoneyTree home = host(new HomeFragmentMoneyTree());
        waitFor(() -> home.productAdapter.product != null && home.banners != null);
        assertEquals(4, home.productAdapter.getItemCount());

        // Advances the looper clock a second, so work posted with up to that delay runs before the
        // guide is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_i_know_moneytree) != null);
        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.tv_i_know_moneytree).performClick();
        waitFor(() -> !guide.isShowing());
        assertFalse(AppPreferences.shouldCheckExposure(context));

        Class<?>[] opened = {AllLoanActivityMoneyTreeMoneyTree.class, NewActivityMoneyTreeMoneyTree.class, RecomActivityMoneyTreeMoneyTree.class};
        int[] entries = {R.id.hot_btn_moneytree, R.id.new_btn_moneytree, R.id.recom_btn_moneytree};
        for (int i = 0; i < entries.length; i++) {
            // Each click must pass the double-tap guard; without the reset, the second and third
            // clicks would come too soon after the first.
            CommonUtil.lastClickTime = 0;
            home.requireView().findViewById(entries[i]).performClick();
            assertEquals(opened[i].getName(), started(home.requireActivity()).getComponent().getClassName());
        }
    }

    @Test
    public void profileTabShowsThePhoneAndJoiningDate() {
        new Borrower(server, "08031110006");
        ProfileFragmentMoneyTree profile = host(new ProfileFragmentMoneyTree());
        waitFor(() -> profile.binding.userMobileMoneytree.getText().length() > 0);
        assertEquals("08031110006", profile.binding.userMobileMoneytree.getText().toString());
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), profile.binding.createdDateMoneytree.getText().toString());
    }

    @Test
    public void profileBellShowsUnreadNewsOnlyToASignedInUser() {
        // The unread flag is set before any sign-in, so the first tab shows that the flag alone
        // does not change the bell.
        AppPreferences.saveMessageUnread(RuntimeEnvironment.getApplication(), true);
        ProfileFragmentMoneyTree signedOut = host(new ProfileFragmentMoneyTree());
        assertEquals(R.mipmap._bell_moneytree, shadowOf(signedOut.binding.bellMoneytree.getDrawable()).getCreatedFromResId());
        // Signing in stores a token, and that is the only difference the second tab sees.
        new Borrower(server, "08031110007");
        ProfileFragmentMoneyTree signedIn = host(new ProfileFragmentMoneyTree());
        assertEquals(R.mipmap._bell_news_moneytree, shadowOf(signedIn.binding.bellMoneytree.getDrawable()).getCreatedFromResId());
    }
}
