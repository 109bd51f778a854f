// Stand-in for Xiaomi's com.xiaomi.mipush.sdk.MiPushCommandMessage (Xiaomi push SDK, not served by any
// registry): the answer to a command such as registering.
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
    private final String command;
    private final long resultCode;

    public MiPushCommandMessage(String command, long resultCode) {
        this.command = command;
        this.resultCode = resultCode;
    }
}
