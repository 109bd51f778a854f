package com.sz.ucar.library;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {}

        public static final int emui_color_gray_1 = 2131100177;
        public static final int emui_color_gray_10 = 2131100178;
        public static final int emui_color_gray_7 = 2131100179;
    }

    public static final class id {
        private id() {}

        public static final int enable_service_text = 2131362372;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_endisable_service = 2131558452;
        public static final int hwpush_trans_activity = 2131558646;
    }

    public static final class string {
        private string() {}

        public static final int hms_apk_not_installed_hints = 2131821013;
        public static final int hms_bindfaildlg_message = 2131821014;
        public static final int hms_bindfaildlg_title = 2131821015;
        public static final int hms_confirm = 2131821016;
        public static final int hms_is_spoof = 2131821017;
        public static final int hms_push_channel = 2131821018;
        public static final int hms_spoof_hints = 2131821019;
        public static final int push_cat_body = 2131821538;
        public static final int push_cat_head = 2131821539;
        public static final int system_default_channel = 2131821715;
    }

    public static final class style {
        private style() {}

        public static final int Base_Translucent = 2131886317;
    }
}
