/*
 * One keyword in the search history. It cannot change after construction because it has no setter.
 */
package com.ixratia.usedcar.search.data;

import java.io.Serializable;

/**
 * 搜索历史中的一个关键字
 */
public class SearchKeyItem implements Serializable {
    private String keyName;

    public SearchKeyItem(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyName() {
        return keyName;
    }
}
