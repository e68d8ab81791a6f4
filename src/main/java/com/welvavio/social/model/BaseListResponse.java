package com.welvavio.social.model;

/**
 * The envelope of a paged list: subclasses add the page's rows (or a data payload); total is the
 * number of rows on the server.
 */
public class BaseListResponse extends BaseResponse {

    public int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
