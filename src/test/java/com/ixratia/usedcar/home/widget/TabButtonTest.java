/*
 * Builds a TabButton from an attribute set carrying tabText and redTip, then checks the inflated
 * label text, the tip getter, the label colour in each selected state and what an empty tip reads
 * back as. The helper and the test share nothing but the application context Robolectric supplies.
 */
package com.ixratia.usedcar.home.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixratia.usedcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bottom tab button reads its attributes and layout from the app's resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabButtonTest {

    /**
     * Both attributes go in as strings through Robolectric's attribute-set builder, and the
     * TabButton constructor is given them directly with no layout file around it.
     */
    private TabButton inflate(String text, String tip) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tabText, text)
                .addAttribute(R.attr.redTip, tip)
                .build();
        return new TabButton(RuntimeEnvironment.getApplication(), attrs);
    }

    @Test
    public void showsLabelAndTipFromItsAttributesAndColoursTheSelectedLabel() {
        TabButton button = inflate("拍卖", "3");
        TextView label = button.findViewById(R.id.tv_text);
        assertEquals("拍卖", label.getText().toString());
        assertEquals("3", button.getRedTip());

        button.setSelected(true);
        // The colours are compared as ARGB ints, and the two expected values differ only in the
        // alpha byte, with the RGB part zero in both.
        assertEquals(0xF0000000, label.getCurrentTextColor());
        button.setSelected(false);
        assertEquals(0xD1000000, label.getCurrentTextColor());

        // An empty tip does not read back as an empty string; the getter returns null afterwards.
        button.setRedTip("");
        assertNull(button.getRedTip());
    }
}
