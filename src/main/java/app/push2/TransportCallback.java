/*
 * Callback that receives a transport object or a failure from the push layer.
 */
package app.push2;

import com.lorvalix.push.vo.TransportVO;

public interface TransportCallback {
    void onTransport(TransportVO transportVO);

    void onError(Throwable throwable);
}
