// Stand-in for the phone maker's push statistics call (OPPO/HeyTap push SDK, not served by any registry):
// sendStats hands message statistics to the phone's push service. There is no such service on this
// machine, so nothing is delivered and it answers false.
package pushstat;

import android.content.Context;

import com.heytap.msp.push.mode.MessageStat;

import java.util.List;

public class PushStatSender {
    private PushStatSender() {
    }

    public static boolean sendStats(Context context, List<MessageStat> messageStats) {
        return false;
    }
}
