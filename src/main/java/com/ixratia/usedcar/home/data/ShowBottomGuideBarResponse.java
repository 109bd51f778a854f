/*
 * Holds the flags and links that decide what the bottom guide bar shows: whether to show the
 * certified-dealer entry and the partner upgrade entry, plus the partner upgrade and help center
 * URLs. On an instance that was never given values, both flags read false, which hides both
 * entries, and both URLs read null.
 */
package com.ixratia.usedcar.home.data;

import java.io.Serializable;

public class ShowBottomGuideBarResponse implements Serializable {
    /**
     * 是否展示认证车商入口
     */
    private boolean showCertification;
    /**
     * 是否展示合伙人升级
     */
    private boolean showPartnerUpgrade;
    /**
     * 合伙人升级url
     */
    private String partnerUpgradeUrl;
    /**
     * 帮助中心url
     */
    private String helpCenterUrl;

    public String getHelpCenterUrl() {
        return helpCenterUrl;
    }

    public String getPartnerUpgradeUrl() {
        return partnerUpgradeUrl;
    }

    public boolean isShowCertification() {
        return showCertification;
    }

    public boolean isShowPartnerUpgrade() {
        return showPartnerUpgrade;
    }

    public void setHelpCenterUrl(String helpCenterUrl) {
        this.helpCenterUrl = helpCenterUrl;
    }

    public void setPartnerUpgradeUrl(String partnerUpgradeUrl) {
        this.partnerUpgradeUrl = partnerUpgradeUrl;
    }

    public void setShowCertification(boolean showCertification) {
        this.showCertification = showCertification;
    }

    public void setShowPartnerUpgrade(boolean showPartnerUpgrade) {
        this.showPartnerUpgrade = showPartnerUpgrade;
    }
}
