// Stand-in for the push SDK's pushsdk.PushSdkManager (phone-maker push aggregation SDK, not served by any
// registry): init asks the app's factory for the phone maker's delegate and registers it; a token the
// delegate reports goes to the token listener. init also joins the Xiaomi receiver once: what it hands on
// (a notification click among them) goes to the click listener.
package pushsdk;

import android.app.Application;
import android.content.Intent;

import com.sz.ucar.firmpush.xiaomi.XiaoMiMessageReceiver;

import push.PushDelegate;

public class PushSdkManager {
    private static PushSdkManager instance;

    private PushDelegate delegate;
    private TokenListener tokenListener;
    private ClickIntentListener clickIntentListener;
    private boolean receiverJoined;

    public interface DelegateFactory {
        PushDelegate create(Application app);
    }

    public interface TokenListener {
        void onToken(String token);
    }

    public interface ClickIntentListener {
        void onClickIntent(Intent intent);
    }

    public static synchronized PushSdkManager getInstance() {
        if (instance == null) {
            instance = new PushSdkManager();
        }
        return instance;
    }

    private PushSdkManager() {
    }

    public void init(Application app, DelegateFactory factory) {
        // the receiver keeps every callback given to it, so it is given one only once
        if (!receiverJoined) {
            receiverJoined = true;
            XiaoMiMessageReceiver.registerPushCallback(intent -> {
                if (clickIntentListener != null) {
                    clickIntentListener.onClickIntent(intent);
                }
            });
        }
        delegate = factory.create(app);
        if (delegate != null) {
            delegate.register(app, token -> {
                if (tokenListener != null) {
                    tokenListener.onToken(token);
                }
            });
        }
    }

    public void setTokenListener(TokenListener listener) {
        this.tokenListener = listener;
    }

    public void setClickIntentListener(ClickIntentListener listener) {
        this.clickIntentListener = listener;
    }
}
