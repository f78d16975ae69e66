package com.brivezo;

/**
 * The resources of RateImeDialog, each pointing at its R field.
 */
public final class R2 {
    public static final class layout {
        public static final int dialog_rate_ime = R.layout.dialog_rate_ime;
    }

    public static final class drawable {
        public static final int star_filled = R.drawable.star_filled;
        public static final int star_empty = R.drawable.star_empty;
    }

    public static final class anim {
        public static final int star_enter = R.anim.star_enter;
        public static final int star_overlay_exit = R.anim.star_overlay_exit;
        public static final int last_star_highlight = R.anim.last_star_highlight;
    }

    public static final class string {
        public static final int rate_header_text = R.string.rate_header_text;
        public static final int rate_description_text = R.string.rate_description_text;
        public static final int rate_title_1 = R.string.rate_title_1;
        public static final int rate_title_2 = R.string.rate_title_2;
        public static final int rate_title_3 = R.string.rate_title_3;
        public static final int rate_title_4 = R.string.rate_title_4;
        public static final int rate_title_5 = R.string.rate_title_5;
    }

    public static final class id {
        public static final int rate_panel = R.id.rate_panel;
        public static final int description_text = R.id.description_text;
        public static final int title_text = R.id.title_text;
        public static final int stars_container = R.id.stars_container;
        public static final int star_slot_1 = R.id.star_slot_1;
        public static final int star_slot_2 = R.id.star_slot_2;
        public static final int star_slot_3 = R.id.star_slot_3;
        public static final int star_slot_4 = R.id.star_slot_4;
        public static final int star_slot_5 = R.id.star_slot_5;
        public static final int star_image_1 = R.id.star_image_1;
        public static final int star_image_2 = R.id.star_image_2;
        public static final int star_image_3 = R.id.star_image_3;
        public static final int star_image_4 = R.id.star_image_4;
        public static final int star_image_5 = R.id.star_image_5;
        public static final int buttons_layout = R.id.buttons_layout;
        public static final int rate_now_button = R.id.rate_now_button;
        public static final int submit_button = R.id.submit_button;
        public static final int feedback_panel = R.id.feedback_panel;
        public static final int later_button = R.id.later_button;
        public static final int never_button = R.id.never_button;
        public static final int close_button = R.id.close_button;
        public static final int header_text = R.id.header_text;
        public static final int star_overlay_1 = R.id.star_overlay_1;
        public static final int star_overlay_2 = R.id.star_overlay_2;
        public static final int star_overlay_3 = R.id.star_overlay_3;
        public static final int star_overlay_4 = R.id.star_overlay_4;
        public static final int star_overlay_5 = R.id.star_overlay_5;
        public static final int highlight_image_1 = R.id.highlight_image_1;
        public static final int highlight_image_2 = R.id.highlight_image_2;
    }
}
