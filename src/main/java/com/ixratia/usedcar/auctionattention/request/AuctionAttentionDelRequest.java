/*
 * Request to remove followed auctions. Either `relatedId` with its `type` names one entry, or
 * `clearAllExpire` asks for every expired entry to be removed. The getters and setters are plain,
 * and the action path is fixed.
 */
package com.ixratia.usedcar.auctionattention.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * Removes followed auctions: one (relatedId with its type) or, with clearAllExpire, every expired
 * one. The path pairs with AuctionAttentionRequest's favouriteListV2 as delFavourite pairs with
 * the favourites' favouriteListV3.
 */
public class AuctionAttentionDelRequest extends BaseRequest {
    private String relatedId;
    /**
     * An `Integer`, so the type can stay null when the request uses `clearAllExpire`.
     */
    private Integer type;
    /**
     * A primitive boolean, so it is false unless it is set, and a request built only for one entry
     * never clears all expired ones.
     */
    private boolean clearAllExpire;

    public String getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public boolean isClearAllExpire() {
        return clearAllExpire;
    }

    public void setClearAllExpire(boolean clearAllExpire) {
        this.clearAllExpire = clearAllExpire;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/delFavouriteV2";
    }
}
