/*
 * Derives per-unit and pre-discount prices from a store price in micros and writes the result into
 * the localized price text by replacing its numeric part.
 */
package app.iap;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class PriceFormatter {

    /**
     * 根据数量 获得单个价格
     * priceAmountMicros 价格(微单位)  count 数量
     * */
    public static String formatPriceByCount(String priceText, long priceAmountMicros, int count) {
        String result;
        if (count <= 0) {
            result = "";
        } else if (TextUtils.isEmpty(priceText)) {
            result = null;
        } else {
            // Prices above 1000 whole units drop decimals; smaller ones keep two places.
            int scale = priceAmountMicros / 1000000 > 1000 ? 0 : 2;
            // Example: 11990000 micros over 12 gives 999166.66, then 0.99 after dividing by one
            // million, both rounded down.
            String amount = trimPriceZeros(BigDecimal.valueOf(priceAmountMicros).divide(BigDecimal.valueOf(count), 2, RoundingMode.DOWN).divide(BigDecimal.valueOf(1000000), scale, RoundingMode.DOWN).toString());
            if (TextUtils.isEmpty(amount)) {
                result = null;
            } else {
                // Replaces each number in the text, so "$11.99" becomes "$0.99".
                result = priceText.replaceAll("\\d+([,.\u066b]*\\d*)*", amount);
            }
        }
        return result;
    }

    /**
     * 根据折扣百分比 获得价格
     * */
    public static String formatPriceByDiscount(String priceText, long priceAmountMicros, double discount) {
        String result;
        // A zero or negative discount leaves the text unchanged; a discount of 1 or more, or empty
        // text, gives an empty string.
        if (discount <= 0.0d) {
            result = priceText;
        } else if (discount >= 1.0d) {
            result = "";
        } else if (TextUtils.isEmpty(priceText)) {
            result = "";
        } else {
            int scale = priceAmountMicros / 1000000 > 1000 ? 0 : 2;
            // Dividing by the discount recovers the larger price: 4990000 micros over 0.50 gives
            // 9980000.00, then 9.98, rounded half up.
            String amount = trimPriceZeros(BigDecimal.valueOf(priceAmountMicros).divide(BigDecimal.valueOf(discount).setScale(2, RoundingMode.HALF_UP), 2, RoundingMode.HALF_UP).divide(BigDecimal.valueOf(1000000), scale, RoundingMode.HALF_UP).toString());
            if (TextUtils.isEmpty(amount)) {
                result = "";
            } else {
                result = priceText.replaceAll("\\d+([,.\u066b]*\\d*)*", amount);
            }
        }
        return result;
    }

    public static String trimPriceZeros(String price) {
        String trimmed;
        if (TextUtils.isEmpty(price)) {
            trimmed = null;
        } else {
            // Strips trailing zeros, then a dangling dot, only when the value has a decimal point:
            // "5.50" becomes "5.5", "5.00" becomes "5" and "10000" stays.
            trimmed = price.indexOf('.') >= 0 ? price.replaceAll("0+?$", "").replaceAll("[.]$", "").trim() : price.trim();
        }
        return trimmed;
    }
}
