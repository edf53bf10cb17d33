/*
 * Pairs a fixed product id with price, discount and total fields that stay null until assigned.
 */
package com.obvibex.editor.common.ui.ui.iap.model;

public class ProHomeSkuEntity {

    public final String skuId;
    public CharSequence price;
    public CharSequence discount;
    public String total;

    public ProHomeSkuEntity(String skuId) {
        this.skuId = skuId;
    }
}
