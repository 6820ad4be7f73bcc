/*
 * Carries a single run flag read through isRun; with no setter shown, it stays false.
 */
package com.quasanex.app.huov7.rebate.model;

/**
 * Tells MainActivity whether the status bar colour switching runs.
 */
public class SwitchStatusBarColorEvent {
    private boolean run;

    public boolean isRun() {
        return run;
    }
}
