/*
 * Checks that PriceFormatter keeps the currency symbol of the store text and divides the
 * micro-unit amount by a month count or by a discount factor.
 */
package app.iap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PriceFormatterTest {

    @Test
    public void perMonthAndDiscountPrices() {
        // 59_990_000 micros is 59.99; divided by 12 it is 4.999…, and it shows as $4.99, so the
        // digits are cut, not rounded.
        assertEquals("$4.99", PriceFormatter.formatPriceByCount("$59.99", 59_990_000L, 12));
        assertEquals("$16.65", PriceFormatter.formatPriceByDiscount("$9.99", 9_990_000L, 0.6));
        // Above 1000 whole units there are no decimals, and the amount keeps its own zeros.
        assertEquals("₩10000", PriceFormatter.formatPriceByCount("₩120,000", 120_000_000_000L, 12));
        assertEquals("₩20000", PriceFormatter.formatPriceByDiscount("₩12,000", 12_000_000_000L, 0.6));
    }
}
