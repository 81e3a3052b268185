/*
 * Turns connectivity-change broadcasts into a yes/no call on an optional listener. onReceive
 * ignores any other action and asks NetworkUtils whether the device is connected now. It passes
 * that answer to the callback given through setCallback, and drops the broadcast when no callback
 * is set.
 */
package com.lormelin.moneytree.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.NetworkUtils;

public class NetStatusReceiverMoneyTree extends BroadcastReceiver {

    /**
     * Stays null until setCallback runs; each branch of onReceive checks it before calling.
     */
    public NetStateCallback callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        if ((ConnectivityManager.CONNECTIVITY_ACTION).equals(intent.getAction())) {
            if (NetworkUtils.isConnected()) {
                if (callback != null) {
                    callback.onNetStateChanged(true);              // 有网络
                }
            } else {
                if (callback != null) {
                    callback.onNetStateChanged(false);             // 没有网络
                }
            }
        }
    }

    public void setCallback(NetStateCallback callBackNetWorkState) {
        callback = callBackNetWorkState;
    }


    public interface NetStateCallback {
        void onNetStateChanged(boolean isNet);
    }
}
