/*
 * FrameLayout subtype that TagFlowLayout uses as its wrapper and checks with instanceof to decide
 * whether to wrap; it has only a Context constructor.
 */
package com.ixratia.usedcar.common.widget.flowlayout;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 包住一个标签的容器，TagFlowLayout 的每个子View都是它
 */
public class TagView extends FrameLayout {

    public TagView(Context context) {
        super(context);
    }
}
