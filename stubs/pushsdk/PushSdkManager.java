// Stand-in for the push SDK's pushsdk.PushSdkManager (phone-maker push aggregation SDK, not served by any
// registry): init asks the app's factory for the phone maker's delegate and registers it; a token the
// delegate reports goes to the token listener. Notification clicks would go to the click listener; with
// no push service on this machine none arrive.
package pushsdk;

import android.app.Application;
import android.content.Intent;

import push.PushDelegate;

public class PushSdkManager {
    private static PushSdkManager instance;

    private PushDelegate delegate;
    private TokenListener tokenListener;
    private ClickIntentListener clickIntentListener;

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
