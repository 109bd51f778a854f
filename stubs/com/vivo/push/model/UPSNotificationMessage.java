// Stand-in for vivo's com.vivo.push.model.UPSNotificationMessage (vivo push SDK, not served by any
// registry): a notification shown by the system.
package com.vivo.push.model;

public class UPSNotificationMessage {
    private final String title;
    private final String content;

    public UPSNotificationMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{title=" + title + ", content=" + content + "}";
    }
}
