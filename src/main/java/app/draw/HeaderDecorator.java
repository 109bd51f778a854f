package app.draw;

import android.graphics.Canvas;
import android.graphics.Rect;

import sectionadapter.HeaderHolder;
import sectionadapter.SectionAdapter;

/**
 * Description:header绘制
 */
public interface HeaderDecorator {

    /**
     * @param canvas canvas
     * @param parent rv
     * @param header holder
     */
    void drawHeader(Canvas canvas, Rect parent, HeaderHolder header);

    /**
     * @param header   header
     * @param position position
     * @return offset
     */
    int getHeaderHeight(SectionAdapter header, int position);

    /**
     * @param header   footer
     * @param position position
     * @return offset
     */
    int getFooterHeight(SectionAdapter header, int position);


}
