// Stand-in for the push SDK's push.DefaultPushDelegate (phone-maker push aggregation SDK, not served by
// any registry): the channel for phones of no supported maker. There is no push service on this machine,
// so registering hands out no token.
package push;

import android.content.Context;

public class DefaultPushDelegate implements PushDelegate {
    @Override
    public void register(Context context, TokenListener listener) {
    }
}
