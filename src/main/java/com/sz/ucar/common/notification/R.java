package com.sz.ucar.common.notification;

/**
 * Resource id accessor
 */
public final class R {

    private R() {
    }

    public final static class string {

        private string() {
        }

        public static final int app_name = 0x7f11004d;
    }
}
