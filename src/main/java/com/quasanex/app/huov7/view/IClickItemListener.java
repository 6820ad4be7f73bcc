/*
 * A single-method callback that a list calls with the index of the tapped row.
 */
package com.quasanex.app.huov7.view;

/**
 * Receives the position of a clicked row.
 */
public interface IClickItemListener {
    void onItemClick(int position);
}
