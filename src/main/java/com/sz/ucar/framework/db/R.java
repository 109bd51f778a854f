package com.sz.ucar.framework.db;

@SuppressWarnings("all")
public final class R {
    private R() {
    }
    
    public static final class string {
        public static final int app_name = 0x7f11004d;
        
        private string() {
        }
        
    }
}
