/*
 * Serializable value pairing a key id with a collected flag; plain accessors with no checks, so
 * the id starts null and the flag false until set.
 */
package com.ixratia.usedcar.base.eventbus;

import java.io.Serializable;

public class EventKeyConstant$CollectedResult implements Serializable {
    private boolean collected;
    private String keyId;

    public String getKeyId() {
        return keyId;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }
}
