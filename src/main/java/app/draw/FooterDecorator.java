/*
 * Declares how a section footer is drawn on a canvas within the parent bounds, how far it is
 * offset vertically from the items, and how tall it is.
 */
package app.draw;

import android.graphics.Canvas;
import android.graphics.Rect;

import section.SectionInfo;
import sectionadapter.SectionAdapter;

/**
 * Description: footer的绘制
 */
public interface FooterDecorator {


    void drawSection(Canvas canvas, SectionAdapter adapter, Rect parent, SectionInfo sectionInfo);

    /**
     * @return 距离 item 的垂直方向的偏移量
     */
    int getSectionOffset(SectionAdapter adapter, SectionInfo sectionInfo);

    /**
     * 获取 footerView 高度
     */
    int getSectionHeight(SectionInfo sectionInfo);
}
