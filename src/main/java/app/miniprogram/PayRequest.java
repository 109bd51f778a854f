/*
 * Carries a pay type code, "01" by default, and its JSON parameter string to the launcher's
 * dispatcher.
 */
package app.miniprogram;

public class PayRequest {
    /**
     * message type
     * 01 - WeChat mini program pay
     * 02 - open qrcode
     * 04 - alipay mini program
     */
    public String type = "01";

    /**
     * JSON params
     */
    public String data;
}
