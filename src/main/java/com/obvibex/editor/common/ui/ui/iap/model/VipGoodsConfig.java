/*
 * Describes one VIP product as read from JSON by Gson, with per-language texts in a nested list.
 * @SerializedName maps JSON keys onto fields with other names, such as commodityName onto goodsId
 * and title onto the int titleType, so renaming an annotated field does not change the key it
 * reads. extend, status and most TextInfo fields use their own names as keys. @Keep stops
 * shrinking from renaming these classes.
 */
package com.obvibex.editor.common.ui.ui.iap.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class VipGoodsConfig {
    @SerializedName("commodityName")
    public String goodsId;
    @SerializedName("displayPriceType")
    public int displayPriceType;
    @SerializedName("title")
    public int titleType;
    @SerializedName("commodityType")
    public int descriptionType;
    @SerializedName("offerLabel")
    public int labelType;
    @SerializedName("btnText")
    public int btnTextType;
    @SerializedName("subBtnText")
    public int subBtnText;
    @SerializedName("isFree")
    public boolean freeTrial;
    @SerializedName("isDisplayPrice")
    public boolean showPrice;
    @SerializedName("vipStatus")
    public int vipStatus;
    @SerializedName("sort")
    public int order;
    @SerializedName("systemDate")
    public long systemDate;
    @SerializedName("vipStatusEndDate")
    public long vipStatusEndDate;
    public String extend;
    public int status;
    /**
     * Starts at -1, which stays when the JSON has no discount key, because Gson fills an object
     * built by the implicit no-argument constructor.
     */
    @SerializedName("discount")
    public double discount = -1;
    @SerializedName("langText")
    public List<TextInfo> textInfoList;

    @Keep
    public static class TextInfo {
        @SerializedName("textName")
        public String lang;
        public String title;
        public String description;
        public String offerLabel;
        public String btnText;
        public int userType;
    }
}
