package app.draw;

import android.graphics.Canvas;
import android.graphics.Rect;

import section.SectionInfo;

/**
 * Description: title 的绘制 和 格式化
 */
public interface TitleDecorator extends TitleFormatter {

    /**
     * draw canvas
     *
     * @param canvas  canvas
     * @param top     top
     * @param parent  rv
     * @param section entry
     */
    void drawTitle(Canvas canvas, int top, Rect parent, SectionInfo section);


}
