package com.sz.ucar.commonsdk.share.bean;

/**
 * Immutable holder; all three values are fixed at construction and have no setters.
 */
public class ShareInfo2 {

    private int id;
    private int type;
    private String name;

    public ShareInfo2(int id, int type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
