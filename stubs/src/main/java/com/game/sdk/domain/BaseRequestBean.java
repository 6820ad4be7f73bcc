package com.game.sdk.domain;

import com.game.sdk.SdkConstant;

/**
 * Stand-in for the game SDK's BaseRequestBean (SDK not served): the fields every request body carries.
 */
public class BaseRequestBean {
    private String appid = SdkConstant.HS_APPID;
}
