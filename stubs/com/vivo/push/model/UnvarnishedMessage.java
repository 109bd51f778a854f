// Stand-in for vivo's com.vivo.push.model.UnvarnishedMessage (vivo push SDK, not served by any registry):
// a pass-through message.
package com.vivo.push.model;

public class UnvarnishedMessage {
    private final String message;

    public UnvarnishedMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "UnvarnishedMessage{" + message + "}";
    }
}
