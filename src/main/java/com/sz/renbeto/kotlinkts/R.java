package com.sz.renbeto.kotlinkts;

public final class  R {
    private R() {
    }

    public static final class id {

        public static final int tag_is_added_margin_bottom = 2131363335;

        public static final int tag_is_added_margin_top = 2131363336;

        public static final int tag_is_added_padding_top = 2131363337;

        public static final int tag_last_click_time = 2131363338;

        public static final int tag_root_window_insets = 2131363343;

        public static final int tag_window_insets_controller = 2131363351;

        private id() {
        }
    }
}
