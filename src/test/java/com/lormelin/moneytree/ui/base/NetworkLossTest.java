package com.lormelin.moneytree.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Checks how the base screen reacts to connectivity broadcasts, using a minimal Screen subclass
 * that counts initData calls. setNetwork installs a Wi-Fi network info in the requested state,
 * broadcasts the connectivity change and idles the main looper so receivers run. Losing the
 * network shows the no-network dialog. Getting it back hides the dialog and loads the screen
 * again, so initData runs twice in total.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLossTest {
    /**
     * The smallest concrete screen: a plain presenter, a platform list-item layout and a count of
     * initData calls.
     */
    public static class Screen extends BaseActivityMoneyTree<BasePresenterMoneyTree<Object>, ViewDataBinding> {
        /**
         * 1 after setup, plus one for each reload.
         */
        public int loads;

        @Override
        public BasePresenterMoneyTree<Object> createPresenter() {
            return new BasePresenterMoneyTree<Object>(this);
        }

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initData() {
            loads++;
        }
    }

    private void setNetwork(Context context, boolean connected) {
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network type Wi-Fi, subtype 0, available, in the chosen state.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Without idling, the broadcast would not yet be delivered when the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lostNetworkShowsTheDialogAndItsReturnReloadsTheScreen() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        setNetwork(screen, false);
        assertTrue(screen.noNetWorkDialog.dialog.isShowing());

        setNetwork(screen, true);
        assertFalse(screen.noNetWorkDialog.dialog.isShowing());
        // One load from setup and one from the network's return.
        assertEquals(2, screen.loads);
    }
}
