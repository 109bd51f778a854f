package app.draw;

/**
 * Description: 粘性绘制
 */
public interface StickyDecorator extends SectionDrawer {
    /**
     * @return 获取粘性项目的高度，即吸顶高度
     */
    int getStickyHeight();

    /**
     * @return 获取显示item
     */
    int getStickyPosition();

    /**
     * @param position 刷新position
     */
    void setStickyPosition(int position);

}
