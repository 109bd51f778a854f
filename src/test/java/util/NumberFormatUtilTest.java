/*
 * Pins down NumberFormatUtil as the screens use it: bad or missing text parses to zero without
 * throwing, and cent amounts show as whole units by long division. One-decimal output rounds
 * half-up only when asked, and coordinates compare exactly and pad to six decimals.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Number parsing and formatting as the screens use it (amounts, stay times, coordinates). */
public class NumberFormatUtilTest {

    @Test
    public void parsingNeverThrowsAndFallsBackToZero() {
        assertEquals(0, NumberFormatUtil.toInt("abc"));
        assertEquals(0, NumberFormatUtil.parseInt(null));
        assertEquals(0L, NumberFormatUtil.toLong(""));
        // A comma is not read as a decimal point, so "12,5" gives 0, not 12.5.
        assertEquals(0d, NumberFormatUtil.parseDouble("12,5"), 0d);
        assertEquals(0L, NumberFormatUtil.parseNumber("x"));
        assertEquals(42, NumberFormatUtil.toInt(" 42 "));
        assertEquals(1700000000123L, NumberFormatUtil.toLong("1700000000123"));
        assertEquals(12.5d, NumberFormatUtil.parseDouble("12.5"), 0d);
    }

    @Test
    public void amountInCentsDividesToWholeUnits() {
        // RebateInputViewModel shows "" + parseNumber(amount) / 100: 1250 cents shows as 12
        assertEquals("12", "" + NumberFormatUtil.parseNumber("1250") / 100);
        assertEquals("12", "" + NumberFormatUtil.parseNumber("1250.9") / 100);
    }

    @Test
    public void stayTimeKeepsOneDecimalRoundingHalfUp() {
        assertEquals("12.3", NumberFormatUtil.format(12.345, 1, true));
        // The boolean switches half-up rounding on or off: 0.35 gives 0.4 with it and 0.3 without
        // it.
        assertEquals("0.4", NumberFormatUtil.format(0.35, 1, true));
        assertEquals("0.3", NumberFormatUtil.format(0.35, 1, false));
        assertEquals("3.0", NumberFormatUtil.format(3, 1, true));
    }

    @Test
    public void coordinatesAreExactlyComparedAndFormatted() {
        // LocationController treats Double.MIN_VALUE as "no fix"; 0.0 is a real coordinate
        assertTrue(NumberFormatUtil.isEqual(Double.MIN_VALUE, Double.MIN_VALUE));
        // Double.MIN_VALUE is the smallest positive double, not zero, so 0.0 must not match it.
        assertFalse(NumberFormatUtil.isEqual(0.0, Double.MIN_VALUE));
        assertEquals("22.543100", NumberFormatUtil.formatCoordinate("22.5431"));
        assertEquals("n/a", NumberFormatUtil.formatCoordinate("n/a"));
    }
}
