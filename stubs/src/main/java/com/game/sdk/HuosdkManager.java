package com.game.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.game.sdk.listener.OnInitSdkListener;

/**
 * Plain stand-in for the game SDK's manager (its sign-in and billing services are not rebuilt):
 * initSdk reports success on the main thread.
 */
public class HuosdkManager {
    private static final HuosdkManager INSTANCE = new HuosdkManager();

    public static HuosdkManager getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, final OnInitSdkListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.initSuccess("200", "初始化成功");
            }
        });
    }
}
