/*
 * One shared instance owns a single connectivity receiver. register attaches it to a context for
 * connectivity broadcasts, and unregister detaches it, so the two calls must pair on the same
 * context. On every broadcast the receiver asks for the active network and passes the 网络连接已断开 text
 * to T.show when none is connected.
 */
package com.quasanex.app.huov7.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.liang530.log.T;

/**
 * Registers the screen's connectivity receiver, which tells the user when the network is lost.
 */
public class ReceiverManager {

    private static final ReceiverManager instance = new ReceiverManager();

    /**
     * Because the manager is a singleton, every caller registers this same receiver object.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // A null result means there is no default network, and a network that exists but is
            // not connected counts as lost too; reconnecting produces no message.
            if (networkInfo == null || !networkInfo.isConnected()) {
                T.show(context, "网络连接已断开，请检查网络设置");
            }
        }
    };

    private ReceiverManager() {
    }

    public static ReceiverManager getInstance() {
        return instance;
    }

    public void register(Context context) {
        context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregister(Context context) {
        // Android throws IllegalArgumentException when the receiver is not registered on this
        // context.
        context.unregisterReceiver(networkReceiver);
    }
}
