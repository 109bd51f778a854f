/*
 * Describes one share target for display: an id that tells channels apart, a drawable resource for
 * its icon, and a label. It has getters only.
 */
package com.sz.ucar.commonsdk.share.bean;

/**
 * Immutable holder; all three values are fixed at construction and have no setters.
 */
public class ShareChannel {

    private int id;
    private int iconResId;
    private String name;

    public ShareChannel(int id, int iconResId, String name) {
        this.id = id;
        this.iconResId = iconResId;
        this.name = name;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
