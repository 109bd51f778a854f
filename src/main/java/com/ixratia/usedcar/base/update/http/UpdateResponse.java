/*
 * Serializable result of the update check; the fields are public and read directly, and only
 * newVersion also has a getter.
 */
package com.ixratia.usedcar.base.update.http;

import java.io.Serializable;

/**
 * 版本更新检查结果：是否有新版本、是否强制更新、新版本号、更新说明和安装包地址
 */
public class UpdateResponse implements Serializable {
    public boolean needUpdate;
    public boolean needForceUpdate;
    public String newVersion;
    public String updateInfo;
    public String url;

    public String getNewVersion() {
        return newVersion;
    }
}
