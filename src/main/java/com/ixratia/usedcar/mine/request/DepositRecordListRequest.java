/*
 * Request for one deposit account's records, filtered by record type.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 保证金收支记录：type 为记录类型，walletId 为保证金账户
 */
public class DepositRecordListRequest extends BaseRequest {
    private int type;
    /**
     * Takes the long walletId from DepositDetailResponse, so the detail call has to come first.
     */
    private long walletId;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/deposit/recordList";
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWalletId(long walletId) {
        this.walletId = walletId;
    }
}
