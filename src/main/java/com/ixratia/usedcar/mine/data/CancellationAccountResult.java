/*
 * Account deletion result with public fields. Only phone has accessors, so code and msgList are
 * read and written directly.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.List;

/**
 * 注销账号的结果：code 为 1 时注销成功（phone 为注销的手机号），否则 msgList 为不能注销的原因
 */
public class CancellationAccountResult implements Serializable {
    public int code;
    public String phone;
    public List<String> msgList;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
