// Stand-in for the QuickBlox SDK (not served): the page of history to fetch.
package com.quickblox.chat.request;

public class QBMessageGetBuilder {
    private int limit = 100;
    private int skip;
    private String sortDesc;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    /** The field to sort newest first by; null keeps the oldest first. */
    public String getSortDesc() {
        return sortDesc;
    }

    public void sortDesc(String field) {
        this.sortDesc = field;
    }
}
