/*
 * A plain data holder for an identity comparison outcome: a status code and message, whether both
 * sides are the same person, the comparison source, the confidence and the threshold. All fields
 * are set through setters.
 */
package com.lorvalix.live.vo;

/**
 * 人证比对结果：code 为 1 时 result 等字段由解密后的 content 填充
 */
public class VerifyResult {
    private int code;
    private String msg;
    /** 是否为同一人 */
    private boolean result;
    /** 比对来源 */
    private String channel;
    /** 置信度 */
    private String confidence;
    /** 阈值 */
    private String thresholds;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Defaults to false, so an unfilled object reads as "not the same person". Check code before
     * relying on it.
     */
    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getConfidence() {
        return confidence;
    }

    public void setConfidence(String confidence) {
        this.confidence = confidence;
    }

    public String getThresholds() {
        return thresholds;
    }

    public void setThresholds(String thresholds) {
        this.thresholds = thresholds;
    }
}
