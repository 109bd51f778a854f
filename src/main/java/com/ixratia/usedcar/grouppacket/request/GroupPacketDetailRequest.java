/*
 * Request for one package's details; the package id is fixed at construction and has no setter, so
 * a new request is built for each id.
 */
package com.ixratia.usedcar.grouppacket.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 打包车源详情接口参数，应答为 GroupPacketDetailResponse
 */
public class GroupPacketDetailRequest extends BaseRequest {

    private String packageId;

    public GroupPacketDetailRequest(String packageId) {
        this.packageId = packageId;
    }

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/goods/package/detail";
    }

    public String getPackageId() {
        return packageId;
    }
}
