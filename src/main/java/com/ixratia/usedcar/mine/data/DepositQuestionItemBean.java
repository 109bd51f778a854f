package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 保证金页常见问题的一项；条目布局不绑定其内容，故只作列表的元素类型
 */
public class DepositQuestionItemBean implements Serializable {
}
