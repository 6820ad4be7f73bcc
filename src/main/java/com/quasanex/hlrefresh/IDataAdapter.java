/*
 * Implemented by adapters to which BaseRefreshLayout hands each page's list, together with whether
 * it is page 1.
 */
package com.quasanex.hlrefresh;

/**
 * An adapter that keeps its own rows: a refresh replaces them, any other page is appended.
 */
public interface IDataAdapter<D> {
    void notifyDataChanged(D data, boolean isRefresh);

    D getData();

    boolean isEmpty();
}
