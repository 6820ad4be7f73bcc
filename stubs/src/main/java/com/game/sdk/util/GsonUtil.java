package com.game.sdk.util;

import com.google.gson.Gson;

/**
 * Stand-in for the game SDK's GsonUtil (SDK not served): one shared Gson.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
