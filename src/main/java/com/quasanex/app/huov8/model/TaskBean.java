/*
 * Read-only task entry. finishflag is a string, so a done check compares it with "2", while
 * integral is a double.
 */
package com.quasanex.app.huov8.model;

/**
 * One coin task; finishflag "2": done.
 */
public class TaskBean {
    private String actcode;
    private String actname;
    private String icon;
    private String finishflag;
    private double integral;

    public String getActcode() {
        return actcode;
    }

    public String getActname() {
        return actname;
    }

    public String getIcon() {
        return icon;
    }

    public String getFinishflag() {
        return finishflag;
    }

    public double getIntegral() {
        return integral;
    }
}
