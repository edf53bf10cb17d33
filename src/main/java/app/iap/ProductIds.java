/*
 * Maps a product id to its billing period by exact, case-sensitive comparison; null or unknown ids
 * make every check return false.
 */
package app.iap;

public class ProductIds {

    public static boolean isForever(String skuId) {
        return "forever_9.99".equals(skuId);
    }

    public static boolean isWeekly(String skuId) {
        return "weekly_pro".equals(skuId);
    }

    public static boolean isMonthly(String skuId) {
        return "monthly_pro".equals(skuId) || "monthly_pro_1.99".equals(skuId);
    }

    public static boolean isYearly(String skuId) {
        return "yearly_pro".equals(skuId) || "yearly_pro_9.99".equals(skuId) || "yearly_pro_8.99".equals(skuId);
    }
}
