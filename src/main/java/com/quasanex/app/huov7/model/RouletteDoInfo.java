/*
 * Read-only result of one draw, holding r and v plus type, is_grand, log_id, an image and its own
 * message.
 */
package com.quasanex.app.huov7.model;

/**
 * The roulette/do data: the sector won (r), whether anything was won (v) and the prize.
 */
public class RouletteDoInfo {
    private int r;
    private int v;
    private int type;
    private int is_grand;
    private String log_id;
    private String original_img;
    /**
     * Separate from BaseModel's msg, because this class doesn't extend BaseModel.
     */
    private String msg;

    public int getR() {
        return r;
    }

    public int getV() {
        return v;
    }

    public int getType() {
        return type;
    }

    public int getIs_grand() {
        return is_grand;
    }

    public String getLog_id() {
        return log_id;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public String getMsg() {
        return msg;
    }
}
