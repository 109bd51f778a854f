package bridge;

/**
 * 网页按名字调用的原生处理器（在 BridgeWebView.registerHandler 中注册）
 */
public interface JsHandler {

    /**
     * @param params   页面传来的参数文本
     * @param callback 回复页面；可以稍后再回复
     */
    void handle(String params, JsCallback callback);
}
