/*
 * Public fields set directly: positions {2, 1} picks page 2 of the activity, then page 1 inside
 * that page.
 */
package com.quasanex.app.huov7.model;

/**
 * Asks the named activity to switch its pages: positions[0] for the activity, positions[1] for
 * the fragment in it, and so on.
 */
public class SwitchFragmentEvent {
    public String activityClassName;
    public int[] positions;
}
