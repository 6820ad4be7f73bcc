/*
 * Plain holder for one float amount, filled in by its constructor.
 */
package com.quasanex.app.huov8.event;

public class SelectVipPayEvent {

    /**
     * 金额
     */
    public float value;

    public SelectVipPayEvent(float value) {
        this.value = value;
    }
}
