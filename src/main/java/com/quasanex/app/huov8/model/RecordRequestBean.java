/*
 * Carries the page, page size and record type on top of the base request. Only setters exist, so
 * it is filled before it is sent.
 */
package com.quasanex.app.huov8.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * A paged record request; type 1: score records, 2: exchange records.
 */
public class RecordRequestBean extends BaseRequestBean {
    private int page;
    private int offset;
    private int type;

    public void setPage(int page) {
        this.page = page;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setType(int type) {
        this.type = type;
    }
}
