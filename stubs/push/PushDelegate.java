// Stand-in for the push SDK's push.PushDelegate (the phone-maker push aggregation SDK, not served by any
// registry): one phone maker's push channel, created by the app's factory and asked by PushSdkManager
// to register for a token.
package push;

import android.content.Context;

public interface PushDelegate {
    void register(Context context, TokenListener listener);

    interface TokenListener {
        void onToken(String token);
    }
}
