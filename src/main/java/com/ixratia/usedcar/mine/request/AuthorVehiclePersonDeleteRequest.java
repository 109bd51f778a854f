/*
 * Carries the pickPersonId of one pick-up person for the deletePick action path. The id is a
 * String and stays null until setPickPersonId is called.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * Des:授权提车人删除
 */

public class AuthorVehiclePersonDeleteRequest extends BaseRequest {

    private String pickPersonId;

    public String getPickPersonId() {
        return pickPersonId;
    }

    public void setPickPersonId(String pickPersonId) {
        this.pickPersonId = pickPersonId;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/pick/deletePick";
    }
}
