// Stand-in for Xiaomi's com.xiaomi.mipush.sdk.MiPushMessage (Xiaomi push SDK, not served by any registry):
// one pushed message.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String title;
    private String content;

    public MiPushMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
