/*
 * Request type whose only customisation is the URL action for the package goods list.
 */
package com.ixratia.usedcar.vehicleSource.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * 打包资源
 */
public class PackageSourceRequest extends BaseRequest {

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/goods/package/list";
    }
}
