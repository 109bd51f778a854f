/*
 * Holds one process-wide flag behind a lazily created shared instance. The flag starts false, and
 * nothing in this class sets it to true.
 */
package com.sz.ucar.library.photofactory.photo;

class PhotoFeatureFlags {

    private static PhotoFeatureFlags instance;

    public static PhotoFeatureFlags getInstance() {
        if (null == instance) {
            synchronized (PhotoFeatureFlags.class) {
                instance = new PhotoFeatureFlags();
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private boolean enabled = false;


    private PhotoFeatureFlags() {

    }
}
