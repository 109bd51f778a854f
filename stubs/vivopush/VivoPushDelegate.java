// Stand-in for the push SDK's vivopush.VivoPushDelegate (vivo channel of the phone-maker push
// aggregation SDK, not served by any registry). There is no vivo push service on this machine, so
// registering hands out no token.
package vivopush;

import android.content.Context;

import push.PushDelegate;

public class VivoPushDelegate implements PushDelegate {
    @Override
    public void register(Context context, TokenListener listener) {
    }
}
