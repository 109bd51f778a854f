/*
 * A section-heading entry: a KeyValue holding the title and an empty value.
 */
package com.ixratia.devkit.kit.sysinfo;

import app.devkit.KeyValue;

class SysInfoTitle extends KeyValue {
    public SysInfoTitle(String title) {
        super(title, "");
    }
}
