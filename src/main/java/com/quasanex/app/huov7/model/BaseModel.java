/*
 * Holds the status code and message; each subclass adds its own data field beside them.
 */
package com.quasanex.app.huov7.model;

/**
 * The envelope every reply carries: {"code":200,"msg":"..."}; subclasses add their data.
 */
public class BaseModel {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
