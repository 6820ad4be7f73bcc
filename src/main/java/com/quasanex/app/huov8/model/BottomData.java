/*
 * Wraps a list of BottomIcon entries; the constructor and setter store the given list reference as
 * is, without copying it.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

public class BottomData {
    private List<BottomIcon> data;

    public BottomData(List<BottomIcon> data) {
        this.data = data;
    }

    public List<BottomIcon> getData() {
        return data;
    }

    public void setData(List<BottomIcon> data) {
        this.data = data;
    }
}
