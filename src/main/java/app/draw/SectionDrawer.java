package app.draw;

import android.graphics.Canvas;
import android.graphics.Rect;

import section.SectionInfo;

/**
 * Supplies item offsets and draws section content for a list decoration.
 */
public interface SectionDrawer {

    /**
     * @param outRect     space
     * @param parent      rv
     * @param sectionInfo entry
     */
    void getOffsets(Rect outRect, Rect parent, SectionInfo sectionInfo);

    void drawSection(Canvas canvas, Rect parent, Object type, SectionInfo info);
}
