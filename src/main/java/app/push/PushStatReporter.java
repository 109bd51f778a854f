/*
 * Sends one push-message statistic, in a single-element list, through PushStatSender and returns
 * its boolean result. Without a DataMessage only the app's package name and the given task id are
 * recorded. With one, its type, global id, own task id and extras are added.
 */
package app.push;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

import pushstat.PushStatSender;

public class PushStatReporter {
    public static boolean reportStat(Context context, String taskID, DataMessage dataMessage) {
        List<MessageStat> messageStatList = new ArrayList<>();
        String appchannel = context.getPackageName();
        MessageStat messageStat;
        if (dataMessage == null) {
            messageStat = new MessageStat(appchannel, taskID);
        } else {
            // The message's own task id and the caller's taskID are both recorded, in that order.
            messageStat = new MessageStat(dataMessage.getMessageType(), appchannel, dataMessage.getGlobalId(), dataMessage.getTaskID(), taskID, null, dataMessage.getStatisticsExtra(), dataMessage.getDataExtra());
        }
        messageStatList.add(messageStat);

        return PushStatSender.sendStats(context, messageStatList);
    }
}
