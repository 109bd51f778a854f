/*
 * Request for the vehicles whose pick-up person can be changed; it carries a tab type and an
 * optional preselected person id.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 换车/预约取车的车辆列表；selectedPickPersonId 为空时不带（不预选取车人）
 */
public class ChangeVehiclePickListRequest extends BaseRequest {
    /**
     * 列表页签类型
     */
    private int tabType;
    /**
     * Stays null when no person is preselected, which is the omitted case the class note
     * describes. It is a string id, like PickPersonChangeRequest's pickPersonId.
     */
    private String selectedPickPersonId;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/pick/changePickList";
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public String getSelectedPickPersonId() {
        return selectedPickPersonId;
    }

    public void setSelectedPickPersonId(String selectedPickPersonId) {
        this.selectedPickPersonId = selectedPickPersonId;
    }
}
