package com.game.sdk.listener;

/**
 * Stand-in for the game SDK's init listener (SDK not served).
 */
public interface OnInitSdkListener {
    void initSuccess(String code, String msg);

    void initError(String code, String msg);
}
