/*
 * Adds the page number and page size to the base request's fields; only setters exist, so the bean
 * is filled before it is sent.
 */
package com.quasanex.app.huov8.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * A paged list request: page number and page size (offset).
 */
public class CommPageRequstBean extends BaseRequestBean {
    private int page;
    private int offset;

    public void setPage(int page) {
        this.page = page;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
