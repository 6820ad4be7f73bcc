/*
 * Carries the sign-in reply's status string, readable only through its getter.
 */
package com.quasanex.app.huov7.model;

/**
 * The user/sign/add data; status "2": signed in, "1": failed.
 */
public class UserSignResultBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
