// Stand-in for Megvii's idcardparser.QualityResultParser (part of the ID-card quality SDK, not served
// by any registry): it turns the detector's output into the result's attributes (parse) and those
// into frame-relative ones (convert). The stand-in DetectorImpl never gives an output, so nothing
// here is reached; the attributes stay the detector's text as given.
package idcardparser;

import android.graphics.Rect;

import com.megvii.idcardquality.bean.IDCardAttr;

public final class QualityResultParser {

    private QualityResultParser() {
    }

    public static Object parse(String output) {
        return output;
    }

    public static Object convert(Object attrs, int width, int height, IDCardAttr.IDCardSide side, Rect region) {
        return attrs;
    }
}
