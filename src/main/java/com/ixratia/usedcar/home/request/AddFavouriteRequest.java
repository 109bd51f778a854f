/*
 * Request to add a favourite, sending the related id and type to the member addFavourite action.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class AddFavouriteRequest extends BaseRequest {
    public String relatedId;
    public int type;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/addFavourite";
    }
}
