package com.welvavio.social.model;

/**
 * The envelope of a paged list: subclasses add the page's rows (or a data payload); total is the
 * number of rows on the server, in pages of the asked size.
 */
public class BaseListResponse extends BaseResponse {

    public int total;
    public int currentPage;
    public int totalPage;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
