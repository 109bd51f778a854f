/*
 * Request to remove favourites, sent to the delete path in getURLAction. Type and source type are
 * boxed Integers so they stay null when CollectModel leaves them unset; relatedId names the entry
 * and clearAllExpire asks for every expired entry to be removed.
 */
package com.ixratia.usedcar.collection.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class DeleteCollectRequest extends BaseRequest {
    private String relatedId;
    private Integer type;
    private boolean clearAllExpire;
    private Integer sourceType;

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public boolean isClearAllExpire() {
        return clearAllExpire;
    }

    public void setClearAllExpire(boolean clearAllExpire) {
        this.clearAllExpire = clearAllExpire;
    }

    public Integer getType() {
        return type;
    }

    public String getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/delFavourite";
    }
}
