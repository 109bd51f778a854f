/*
 * Callback contract for Flutter channel events: dispatchEvent carries a callback ID and feedback
 * pool for replies, while dispatchSimple does not.
 */
package app.flutter.callback;

import androidx.annotation.NonNull;

import java.util.HashMap;

public interface ChannelCallback {
	void dispatchEvent(HashMap eventDataReceive, @NonNull String feature, @NonNull HashMap paramsMap, long callbackID,
			@NonNull HashMap feedbackPool);

	void dispatchSimple(HashMap eventDataReceive, @NonNull String feature, @NonNull HashMap paramsMap);
}
