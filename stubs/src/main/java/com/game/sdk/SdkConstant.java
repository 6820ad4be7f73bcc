package com.game.sdk;

/**
 * Stand-in for the game SDK's SdkConstant (SDK not served): the app's id on the platform.
 */
public class SdkConstant {
    public static String HS_APPID = "1";
}
