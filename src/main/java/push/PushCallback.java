/*
 * Single entry point that receives vendor push events as Intents.
 */
package push;

import android.content.Intent;

/**
 * 厂商推送消息的回调：收到、点击或透传的消息以 Intent 交给注册者（action 区分三种事件）。
 */
public interface PushCallback {
    void handleIntent(Intent intent);
}
