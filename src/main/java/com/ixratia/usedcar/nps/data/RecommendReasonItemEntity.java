/*
 * A reason that can be ticked. desc is public as well as wrapped by accessors, so both paths read
 * the same field. select holds the ticked state.
 */
package com.ixratia.usedcar.nps.data;

import java.io.Serializable;

/**
 * 一个可勾选的原因；提交时按 desc 记录
 */
public class RecommendReasonItemEntity implements Serializable {
    public String desc;
    private boolean select;

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
