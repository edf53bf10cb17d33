/*
 * Both values sit in final fields set only by the constructor, so one PayParam describes one
 * payment request and never changes afterwards.
 */
package com.obvibex.editor.common.iap.payment;

/**
 * What a payment is for: the goods' vn and whether a success should refresh the purchases.
 */
public class PayParam {
    private final String vn;
    private final boolean refresh;

    public PayParam(String vn, boolean refresh) {
        this.vn = vn;
        this.refresh = refresh;
    }

    public String getVn() {
        return vn;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
