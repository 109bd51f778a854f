/*
 * Carries the user's profile as the server returns it: contact details, real-name and deposit
 * audit status codes, rebate and deposit amounts, customer and partner levels, and display hints
 * such as tips, URLs and flags. Some fields are public and read directly, and the rest are private
 * behind getters and setters, all on one serializable object. The int status fields are compared
 * against the constant codes declared next to them, and money amounts are held as strings.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 用户个人资料
 */
public class UserInfoResult implements Serializable {
    /**
     * 用户个人资料
     */
    public String mobile;
    public String name;
    public String nickName;
    public String address;

    /**
     * 实名认证状态：0：未认证，1：无效，2：无人脸，3：通过
     */
    public int authStatus;
    /**
     * These are the codes for authStatus. A freshly built object reads 0, the same as
     * AUTH_STATUS_NO, until a value is assigned.
     */
    public static final int AUTH_STATUS_NO = 0;
    public static final int AUTH_STATUS_INVALID = 1;
    public static final int AUTH_STATUS_NO_FACE = 2;
    public static final int AUTH_STATUS_PASS = 3;
    /**
     * 保证金审核状态[1-审核中；2-已审核；3-未通过]
     */
    public int auditStatus;
    /**
     * The codes for auditStatus start at 1, so an unset auditStatus stays 0 and matches none of
     * these three.
     */
    public static final int AUDIT_AUDITING = 1;
    public static final int AUDIT_HAS_AUDIT = 2;
    public static final int AUDIT_NOT_AUDIT = 3;
    /**
     * Text form of the audit status, kept apart from the numeric auditStatus code.
     */
    public String auditStatusDesc;
    /**
     * Authentication details as string pairs. It stays null unless assigned.
     */
    public HashMap<String, String> authDetail;

    public String auditDate;

    /**
     * The rebate amounts are strings, so callers must parse them before doing any arithmetic.
     */
    public String rebateAvailableAmount;
    public String rebateFrozenAmount;
    public String rebateTotalAmount;

    /**
     * 客户等级
     */
    public Integer customerLevel;
    /**
     * Text for customerLevel. customerLevel itself is a boxed Integer and can be null, so it needs
     * a null check before unboxing.
     */
    public String customerLevelDesc;
    public String auctionDepositAmount;
    public String shareUrl;

    /**
     * From here down the fields are private and are reached through the getters and setters below,
     * unlike the public fields above.
     */
    private String headImageUrl;

    /**
     * 0：未点拍取车权限，1：有点拍取车权限
     */
    private int customerType;

    /** 当前可用的卡券数量 */
    private String availableCouponNum;

    /** 认证状态提示语 */
    private String certificationStatusTips;

    /** 客户权益提示语*/
    private String customerRightTips;

    /**客户权益H5*/
    private String customerRightH5Url;

    /**客服电话*/
    private String customerServiceMobile;

    /** 掩盖过的手机号 */
    private String mobileMask;

    /** 默认企业名称 */
    private String entName;

    /** 是否显示用户资产切换按钮 */
    private boolean showSwitch ;

    /** 是否显示合作伙伴客户等级 */
    private boolean showPartnerCustomerLevel;

    /** 合作方客户等级 */
    private int partnerCustomerLevel;

    /** 合作方客户等级图标*/
    private String partnerCustomerLevelIconUrl;

    /** 合作方客户等级说明*/
    private String partnerCustomerLevelUrl;

    public String getAvailableCouponNum() {
        return availableCouponNum;
    }

    public String getCertificationStatusTips() {
        return certificationStatusTips;
    }

    public String getCustomerRightH5Url() {
        return customerRightH5Url;
    }

    public String getCustomerRightTips() {
        return customerRightTips;
    }

    public String getCustomerServiceMobile() {
        return customerServiceMobile;
    }

    public int getCustomerType() {
        return customerType;
    }

    public String getEntName() {
        return entName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    /**
     * Returns the masked phone number, which is stored separately from the public mobile field.
     */
    public String getMobileMask() {
        return mobileMask;
    }

    /**
     * Returns 0 when the level was never set.
     */
    public int getPartnerCustomerLevel() {
        return partnerCustomerLevel;
    }

    public String getPartnerCustomerLevelIconUrl() {
        return partnerCustomerLevelIconUrl;
    }

    public String getPartnerCustomerLevelUrl() {
        return partnerCustomerLevelUrl;
    }

    public boolean isShowPartnerCustomerLevel() {
        return showPartnerCustomerLevel;
    }

    public boolean isShowSwitch() {
        return showSwitch;
    }

    public void setAvailableCouponNum(String availableCouponNum) {
        this.availableCouponNum = availableCouponNum;
    }

    public void setCertificationStatusTips(String certificationStatusTips) {
        this.certificationStatusTips = certificationStatusTips;
    }

    public void setCustomerRightH5Url(String customerRightH5Url) {
        this.customerRightH5Url = customerRightH5Url;
    }

    public void setCustomerRightTips(String customerRightTips) {
        this.customerRightTips = customerRightTips;
    }

    public void setCustomerServiceMobile(String customerServiceMobile) {
        this.customerServiceMobile = customerServiceMobile;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public void setMobileMask(String mobileMask) {
        this.mobileMask = mobileMask;
    }

    public void setPartnerCustomerLevel(int partnerCustomerLevel) {
        this.partnerCustomerLevel = partnerCustomerLevel;
    }

    public void setPartnerCustomerLevelIconUrl(String partnerCustomerLevelIconUrl) {
        this.partnerCustomerLevelIconUrl = partnerCustomerLevelIconUrl;
    }

    public void setPartnerCustomerLevelUrl(String partnerCustomerLevelUrl) {
        this.partnerCustomerLevelUrl = partnerCustomerLevelUrl;
    }

    public void setShowPartnerCustomerLevel(boolean showPartnerCustomerLevel) {
        this.showPartnerCustomerLevel = showPartnerCustomerLevel;
    }

    public void setShowSwitch(boolean showSwitch) {
        this.showSwitch = showSwitch;
    }
}
