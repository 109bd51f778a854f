/*
 * Checks the quality of an ID card frame. The given card region is widened by a tenth on each
 * side, clamped to the frame and snapped to even edges. The frame and region then go to the
 * detector, and the returned string is parsed by QualityResultParser into an IDCardQualityResult.
 * initModel, release and getVersion pass straight through to the detector.
 */
package app.idcard;

import android.content.Context;
import android.graphics.Rect;

import com.megvii.idcardquality.IDCardQualityResult;
import com.megvii.idcardquality.bean.IDCardAttr;
import com.megvii.idcardquality.impl.DetectorImpl;

import idcardparser.QualityResultParser;

public class IdCardQualityDetector {
    private DetectorImpl detector = new DetectorImpl();

    public IDCardQualityResult checkQuality(byte[] data, int width, int height, IDCardAttr.IDCardSide side,
                                            Rect idcardRect) {
        // A null region means the whole frame, from (0,0) to (width-1, height-1) with inclusive
        // edges.
        if (idcardRect == null) {
            idcardRect = new Rect(0, 0, width - 1, height - 1);
        } else {
            // Example: a region spanning 100..300 is 200 wide, so 20 pixels are added on each
            // side, giving 80..320. The result is then clamped to 0 and width-1.
            Rect expanded = new Rect(idcardRect);
            expanded.left = Math.max(0, idcardRect.left - idcardRect.width() / 10);
            expanded.top = Math.max(0, idcardRect.top - idcardRect.height() / 10);
            expanded.right = Math.min(width - 1, idcardRect.right + idcardRect.width() / 10);
            expanded.bottom = Math.min(height - 1, idcardRect.bottom + idcardRect.height() / 10);
            idcardRect = expanded;
        }

        // 区域坐标边界须对齐到偶数
        if (idcardRect.left % 2 == 1) {
            // Left and top move up by one and right and bottom move down by one, so snapping only
            // shrinks the region. For example, 81..319 becomes 82..318.
            idcardRect.left += 1;
        }
        if (idcardRect.right % 2 == 1) {
            idcardRect.right -= 1;
        }
        if (idcardRect.top % 2 == 1) {
            idcardRect.top += 1;
        }
        if (idcardRect.bottom % 2 == 1) {
            idcardRect.bottom -= 1;
        }

        String output = detector.a(data, width, height, idcardRect.left, idcardRect.top, idcardRect.right, idcardRect.bottom);
        // A null string from the detector gives a null result rather than an empty one, so callers
        // must check for null.
        if (output == null) {
            return null;
        } else {
            IDCardQualityResult cardResult = new IDCardQualityResult(data, width, height);

            cardResult.d = QualityResultParser.parse(output);
            cardResult.e = QualityResultParser.convert(cardResult.d, width, height, side, idcardRect);

            return cardResult;

        }
    }

    public static String getVersion() {
        return DetectorImpl.d();
    }

    public boolean initModel(Context context, byte[] pv_model) {
        return detector.c(context, pv_model);
    }

    public void release() {
        detector.b();
    }

}
