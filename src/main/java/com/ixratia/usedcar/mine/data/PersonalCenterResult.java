/*
 * Groups account summary values as public fields with no accessors. Two nested Serializable types
 * hold a list of entries and one detail record.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.List;

/**
 * 个人中心 数据返回类
 */
public class PersonalCenterResult implements Serializable {
    /**
     * Counts and amounts such as these are strings, so they must be parsed before arithmetic;
     * unset ones are null.
     */
    public String unpaidCarCount;
    public String waitDeliverCount;
    public String waitTransferCount;
    public String rebateTotalAmount;
    public String rebateFrozenAmount;
    public String rebateAvailableAmount;
    /**
     * Int status and level fields read 0 when unset.
     */
    public int authStatus;
    public int certificationStatus;
    public String updatePickerCount;
    public String mobile;
    public String helpCenterUrl;
    public int auditStatus;//提交认证后审核的状态
    public String auditStatusDesc;//提交认证后审核的状态文案
    public String name;
    public int availableCouponNum;//可用优惠券张数
    public String certificationStatusTips;//未认证的提示
    public boolean noBankAccount;
    public int customerType;//客户类型
    public String auctionDepositAmount;//竞拍保证金
    public String headImageUrl;
    public String entName;
    public String customerServiceMobile;
    public String customerRightTips;
    public String customerRightH5Url;
    public String waitSignCount;//待签约数
    public String earnestWaitDeliverCount;//待定金车辆数量
    public String partnerCustomerLevelUrl;
    public String partnerCustomerLevelIconUrl;
    /**
     * partnerCustomerLevel is an int, and showPartnerCustomerLevel is a separate boolean, so the
     * level and its visibility flag are set independently.
     */
    public int partnerCustomerLevel;
    public boolean showPartnerCustomerLevel;
    public List<RightListDTO> rightList;
    public String customerLevelDesc;
    public String auditDate;
    public int customerLevel;

    public String shareUrl;//口令码生成参数
    public String mobileMask;//手机号码
    public String nickName;//昵称
    public boolean showSwitch;//切换身份卡片
    public String address;//地址
    public AuthDetailDTO authDetail;

    /**
     * Each entry holds icon, title and desc strings; rightList starts as null.
     */
    public static class RightListDTO implements Serializable {
        public String icon;
        public String title;
        public String desc;
    }

    /**
     * A single nested record referenced by authDetail, which is null until assigned.
     */
    public static class AuthDetailDTO implements Serializable {
        public String authID;
        public String authName;
        public String authValid;
    }
}
