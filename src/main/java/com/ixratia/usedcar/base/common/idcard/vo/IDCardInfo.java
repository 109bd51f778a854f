/*
 * Holds one ID-card recognition result as string fields plus a nested Birthday and a verify flag.
 * It is Serializable so the whole object can travel as an Intent extra. Birthday also implements
 * Serializable, because serializing the outer object would fail if any non-transient field were
 * not serializable.
 */
package com.ixratia.usedcar.base.common.idcard.vo;

import java.io.Serializable;

/**
 * 身份证识别结果（IdCardScanner 从服务端解密后填充），经 Intent 在实名认证页面间传递
 */
public class IDCardInfo implements Serializable {
    private String name;
    private String idCardNumber;
    private String validDate;
    private String address;
    private String gender;
    private String issuedBy;
    private String race;
    /**
     * The getters and setters keep the underscore in image1_url and image2_url.
     */
    private String image1_url;
    private String image2_url;
    /**
     * Null until a setter fills it. Its parts are strings rather than numbers.
     */
    private Birthday birthday;
    /**
     * False unless setVerifyResult(true) is called.
     */
    private boolean verifyResult;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public String getRace() {
        return race;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public String getImage1_url() {
        return image1_url;
    }

    public void setImage1_url(String image1_url) {
        this.image1_url = image1_url;
    }

    public String getImage2_url() {
        return image2_url;
    }

    public void setImage2_url(String image2_url) {
        this.image2_url = image2_url;
    }

    public Birthday getBirthday() {
        return birthday;
    }

    public void setBirthday(Birthday birthday) {
        this.birthday = birthday;
    }

    public boolean isVerifyResult() {
        return verifyResult;
    }

    public void setVerifyResult(boolean verifyResult) {
        this.verifyResult = verifyResult;
    }

    /**
     * 出生日期
     */
    public static class Birthday implements Serializable {
        private String year;
        private String month;
        private String day;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
