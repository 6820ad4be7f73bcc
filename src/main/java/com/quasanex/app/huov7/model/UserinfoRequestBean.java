/*
 * Collects optional user-info values through write-only setters on top of whatever BaseRequestBean
 * carries. One instance is filled with just the values one call needs, and every field left unset
 * stays null. The same object serves several different requests, so no field depends on another.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request to bind QQ / WeChat, verify the real name or set the pay password; only the fields set
 * are sent.
 */
public class UserinfoRequestBean extends BaseRequestBean {
    /**
     * No setter checks its value, so empty or null strings pass through exactly as given, and
     * setting a field twice keeps only the last value.
     */
    private String qq;
    private String wx;
    private String name;
    private String id_code;
    private String password;
    private String new_password;
    private String old_password;
    private String account;

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId_code(String id_code) {
        this.id_code = id_code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
