/*
 * Uses reflection over the public static String fields of PageConstants and ShareEvents, requiring
 * each to be non-null and to start with its prefix. It then pins a few upper-case names to fixed
 * values or to their lower-case twins.
 */
package app.tracking2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

/**
 * Every page and event name, under both spellings, is built (no field read before it was set)
 * and carries the tracking prefix.
 */
public class TrackingConstantsTest {

    private static void assertAllPrefixed(Class<?> type, String prefix) throws Exception {
        // getFields includes inherited public fields, so constants a class gets from its parent
        // are checked too.
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                String value = (String) field.get(null);
                // The field name is the failure message, so a failing run names the constant.
                assertNotNull(field.getName(), value);
                assertTrue(field.getName() + "=" + value, value.startsWith(prefix));
            }
        }
    }

    @Test
    public void everyNameIsSetAndPrefixed() throws Exception {
        assertAllPrefixed(PageConstants.class, "PAGE_ToBSale_");
        assertAllPrefixed(ShareEvents.class, "XQ_ToBSale_");
    }

    @Test
    public void upperCaseNamesMatchTheExistingPages() {
        assertEquals("PAGE_ToBSale_My_BidWin", PageConstants.MY_WIN_BID);
        // Compared by value, so the two spellings must hold equal strings.
        assertEquals(PageConstants.payCenter, PageConstants.PAY_CENTER);
        assertEquals("XQ_ToBSale_Message_Tab_Click", ShareEvents.MESSAGE_TAB);
        assertEquals(ShareEvents.mineOrderList, ShareEvents.MINE_ORDER_LIST);
    }
}
