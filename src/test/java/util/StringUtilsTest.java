/*
 * Checks the StringUtils predicates under Robolectric: null and empty against whitespace, the text
 * "null" as no value, digits-only numbers, null-aware equality, a first-character test and URL
 * checks.
 */
package util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The text checks the screens branch on (empty, blank, numeric input, equality, URLs). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringUtilsTest {

    @Test
    public void emptyBlankAndValidAreDistinct() {
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        // A space is not empty; only isBlank counts whitespace as nothing, and isValid rejects it
        // too.
        assertFalse(StringUtils.isEmpty(" "));
        assertTrue(StringUtils.isBlank(" \t"));
        assertTrue(StringUtils.isNotEmpty("a"));
        assertFalse(StringUtils.isValid("null"));
        assertFalse(StringUtils.isValid("  "));
        assertTrue(StringUtils.isValid("1200"));
    }

    @Test
    public void numericMeansDigitsOnly() {
        // Leading zeros pass; an empty string, a decimal point, a sign or a letter fails.
        assertTrue(StringUtils.isNumeric("0123"));
        assertFalse(StringUtils.isNumeric(""));
        assertFalse(StringUtils.isNumeric("12.5"));
        assertFalse(StringUtils.isNumeric("-1"));
        assertFalse(StringUtils.isNumeric("12a"));
    }

    @Test
    public void equalityTreatsTwoNullsAsEqual() {
        // Two nulls count as equal, while one null against a value does not.
        assertTrue(StringUtils.isEqual(null, null));
        assertTrue(StringUtils.equals("北京", "北京"));
        assertFalse(StringUtils.isEqual("北京", null));
        assertFalse(StringUtils.isEqual("北京", "上海"));
    }

    @Test
    public void colourPrefixAndUrls() {
        assertTrue(StringUtils.startsWith("#FF0000", '#'));
        // Null and empty input give false rather than throwing.
        assertFalse(StringUtils.startsWith("", '#'));
        assertFalse(StringUtils.startsWith(null, '#'));
        assertTrue(StringUtils.isValidUrl("https://img.example.com/logo.png"));
        assertFalse(StringUtils.isValidUrl("not a url"));
    }
}
