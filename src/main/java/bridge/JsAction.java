package bridge;

import android.content.Context;

/**
 * 网页通过 JS 桥调用的一个原生动作：页面按 getName() 的名字调用，handle 处理参数并经 callback 回复页面
 */
public interface JsAction {

    /**
     * @param context  承载网页的页面
     * @param dataJson 页面传来的参数（JSON 文本，可能为空）
     * @param callback 回复页面的结果
     */
    void handle(Context context, String dataJson, JsCallback callback);

    /**
     * 页面调用时使用的动作名
     */
    String getName();
}
