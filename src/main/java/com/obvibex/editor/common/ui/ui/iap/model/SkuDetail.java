/*
 * Carries the details of one purchasable product: price strings and amounts, currency,
 * description, discount, trial and introductory offer data, a goods type and a JSON content
 * element. The id goes to the Res superclass through the constructor. All other fields start at
 * null or zero and are filled through setters. Two methods derive values from freeTrialPeriod:
 * getFreeTrialDays parses it and isShowFreeTrial tests whether it has content.
 */
package com.obvibex.editor.common.ui.ui.iap.model;

import android.text.TextUtils;

import com.google.gson.JsonElement;

import app.media.util.DialogHelper;

public class SkuDetail extends Res {
    /**
     * Values a caller can store in goodsType; nothing in this class checks that goodsType holds
     * one of them.
     */
    public static final int TYPE_COIN = 1;
    public static final int TYPE_MODEL = 2;
    public static final int TYPE_VIP = 3;

    private String subscriptionPeriod;
    private String freeTrialPeriod;
    private int goodsType;
    /**
     * Set through setItemTypeForGoogle but read back through getItemType, so the setter and getter
     * names differ.
     */
    private String itemTypeForGoogle;
    private String introPrice;
    private long introPriceAmountMicros;
    private String introPricePeriod;
    private long priceAmountCount;

    private JsonElement content;
    private double discount;
    private String currencyCode;
    private String description;
    private String price;

    private String previousPrice;

    /**
     * Delegates the parsing of freeTrialPeriod to DialogHelper.parseDays, so that method decides
     * the result for a null or unparsable period.
     */
    public int getFreeTrialDays() {
        return DialogHelper.parseDays(freeTrialPeriod);
    }

    public JsonElement getContent() {
        return content;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscount() {
        return discount;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getIntroPrice() {
        return introPrice;
    }

    public long getIntroPriceAmountMicros() {
        return introPriceAmountMicros;
    }

    public String getIntroPricePeriod() {
        return introPricePeriod;
    }

    public String getItemType() {
        return itemTypeForGoogle;
    }

    public String getPreviousPrice() {
        return previousPrice;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountCount() {
        return priceAmountCount;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    //是否显示Free trial
    public boolean isShowFreeTrial() {
        // TextUtils.isEmpty treats null and the empty string alike, so this is true only when a
        // trial period string with at least one character has been set.
        return !TextUtils.isEmpty(freeTrialPeriod);
    }

    public void setContent(JsonElement content) {
        this.content = content;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setFreeTrialPeriod(String freeTrialPeriod) {
        this.freeTrialPeriod = freeTrialPeriod;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setIntroPrice(String introPrice) {
        this.introPrice = introPrice;
    }

    public void setIntroPriceAmountMicros(long introPriceAmountMicros) {
        this.introPriceAmountMicros = introPriceAmountMicros;
    }

    public void setIntroPricePeriod(String introPricePeriod) {
        this.introPricePeriod = introPricePeriod;
    }

    public void setItemTypeForGoogle(String itemTypeForGoogle) {
        this.itemTypeForGoogle = itemTypeForGoogle;
    }

    public void setPreviousPrice(String previousPrice) {
        this.previousPrice = previousPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceAmountCount(long priceAmountCount) {
        this.priceAmountCount = priceAmountCount;
    }

    public void setSubscriptionPeriod(String subscriptionPeriod) {
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public SkuDetail(String skuId) {
        // The product id is handed to Res; SkuDetail keeps no copy of it.
        super(skuId);
    }
}
