package io.bidmachine.rendering;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int bm_bottom_sheet_slide_in = 0x7f010011;
        public static final int bm_bottom_sheet_slide_out = 0x7f010012;

        private anim() {
        }
    }

    public static final class color {
        public static final int bm_privacy_button_bg_color = 0x7f06006d;
        public static final int bm_privacy_button_icon_color = 0x7f06006e;
        public static final int bm_privacy_button_ripple_color = 0x7f06006f;
        public static final int bm_privacy_button_text_color = 0x7f060070;
        public static final int bm_privacy_footer_text_color = 0x7f060071;
        public static final int bm_privacy_footer_title_color = 0x7f060072;
        public static final int bm_privacy_icon_ripple_color = 0x7f060073;
        public static final int bm_privacy_sheet_bg_color = 0x7f060074;
        public static final int bm_privacy_subtitle_color = 0x7f060075;
        public static final int bm_privacy_title_color = 0x7f060076;

        private color() {
        }
    }

    public static final class dimen {
        public static final int bm_bottom_sheet_round_radius = 0x7f07006d;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bm_bg_privacy_button = 0x7f080181;
        public static final int bm_bg_privacy_divider = 0x7f080182;
        public static final int bm_bg_privacy_divider_small = 0x7f080183;
        public static final int bm_bg_privacy_sheet = 0x7f080184;
        public static final int bm_bg_ripple_circle = 0x7f080185;
        public static final int bm_ic_close = 0x7f080186;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bmPrivacySheetActionButtonsContainer = 0x7f0a014c;
        public static final int bmPrivacySheetClose = 0x7f0a014d;
        public static final int bmPrivacySheetFooterContainer = 0x7f0a014e;
        public static final int bmPrivacySheetFooterText = 0x7f0a014f;
        public static final int bmPrivacySheetFooterTitle = 0x7f0a0150;
        public static final int bmPrivacySheetSubtitle = 0x7f0a0151;
        public static final int bmPrivacySheetTitle = 0x7f0a0152;

        private id() {
        }
    }

    public static final class integer {
        public static final int bm_bottom_sheet_slide_duration = 0x7f0b0003;

        private integer() {
        }
    }

    public static final class layout {
        public static final int bm_privacy_sheet = 0x7f0d00fd;

        private layout() {
        }
    }

    public static final class style {
        public static final int Bm_Animation_BottomSheetDialog = 0x7f14015c;
        public static final int Bm_BottomSheetDialog = 0x7f14015d;

        private style() {
        }
    }
}
