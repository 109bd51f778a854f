/*
 * Serializable holder for the deposit detail screen. It combines account amounts, entry tips and
 * the rule page link with the refund button, bank cards, rights and FAQ lists. Amounts are kept as
 * display strings, so no arithmetic or formatting happens in this class. None of the fields has an
 * initializer, so each object and list is null until its setter runs.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.List;

/**
 * 保证金详情：保证金账户、可用与冻结金额、可退金额与退款按钮、退款银行卡、权益与常见问题、规则页地址
 */
public class DepositDetailResponse implements Serializable {

    /**
     * 保证金账户 id，查收支记录用
     */
    private long walletId;
    /**
     * 可用金额
     */
    private String availableAmount;
    /**
     * 冻结金额
     */
    private String frozenAmount;
    /**
     * 可退金额
     */
    private String availableRefundAmount;
    /**
     * 进入页面时的提示，空则不提示
     */
    private String payTips;
    /**
     * 规则页地址
     */
    private String explainUrl;
    /**
     * Refund button description; it is null when not set, so a reader checks for null before using
     * it.
     */
    private RefundButtonInfo buttonInfo;
    /**
     * Bank cards for refunds, held as BankListItem entries; the getter returns this list itself,
     * not a copy.
     */
    private List<BankListItem> bankList;
    /**
     * Each entry carries only an icon URL and a name.
     */
    private List<DepositRightItemBean> depositRightList;
    /**
     * DepositQuestionItemBean declares no fields, so this list tells only how many FAQ entries
     * there are.
     */
    private List<DepositQuestionItemBean> depositQuestionList;

    /**
     * This long id is the value that DepositRecordListRequest.setWalletId takes, so the records
     * for this account can be fetched only after the detail response has arrived.
     */
    public long getWalletId() {
        return walletId;
    }

    public void setWalletId(long walletId) {
        this.walletId = walletId;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public String getAvailableRefundAmount() {
        return availableRefundAmount;
    }

    public void setAvailableRefundAmount(String availableRefundAmount) {
        this.availableRefundAmount = availableRefundAmount;
    }

    public String getPayTips() {
        return payTips;
    }

    public void setPayTips(String payTips) {
        this.payTips = payTips;
    }

    public String getExplainUrl() {
        return explainUrl;
    }

    public void setExplainUrl(String explainUrl) {
        this.explainUrl = explainUrl;
    }

    /**
     * Returns the shared RefundButtonInfo object, so any change made to it shows up in this
     * response too.
     */
    public RefundButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public void setButtonInfo(RefundButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public List<BankListItem> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankListItem> bankList) {
        this.bankList = bankList;
    }

    public List<DepositRightItemBean> getDepositRightList() {
        return depositRightList;
    }

    public void setDepositRightList(List<DepositRightItemBean> depositRightList) {
        this.depositRightList = depositRightList;
    }

    public List<DepositQuestionItemBean> getDepositQuestionList() {
        return depositQuestionList;
    }

    public void setDepositQuestionList(List<DepositQuestionItemBean> depositQuestionList) {
        this.depositQuestionList = depositQuestionList;
    }
}
