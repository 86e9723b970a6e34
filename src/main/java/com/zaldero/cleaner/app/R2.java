/*
 * Holds fixed int identifiers in nested static final classes, one class per kind of name (Anim,
 * Color, Id, Layout, String and so on), plus five int arrays in Styleable; it has no methods, no
 * changing state and no call order. Callers use a qualified name such as R2.Color.mbridge_white
 * wherever an int is expected. Each class with scalar fields gives them one shared upper 16-bit
 * half, and that half differs from class to class. Within a class the values rise by one per line,
 * in the ASCII order of the field names, so no two scalar constants in the table are equal.
 */
package com.zaldero.cleaner.app;

/**
 * Every scalar field below is a static final int with a literal initializer, which makes it a
 * compile-time constant. The Java compiler copies such a value into each class that reads it. A
 * class compiled against an old number keeps that number until it is recompiled, even after the
 * number here changes. Every member is static, so no instance is ever needed. Being final, R2
 * cannot be subclassed, and it still gets the default public constructor because it declares none.
 */
public final class R2 {

    /**
     * Two entries, with upper half 0x7f01 and low halves 0x0023 and 0x0024, one step apart.
     */
    public static final class Anim {
        /**
         * "open" sorts before "stay", so this name gets the lower value, 0x7f010023.
         */
        public static final int mbridge_reward_activity_open = 0x7f010023;
        public static final int mbridge_reward_activity_stay = 0x7f010024;
    }

    /**
     * Declares no members. Any qualified reference into this class fails to compile until a field
     * is added here.
     */
    public static final class Animator2 {
    }

    /**
     * Empty. Its simple name shadows nothing from java.lang, and this file has no imports that
     * could clash with it.
     */
    public static final class Array {
    }

    /**
     * Six entries with upper half 0x7f04, running from 0x7f0402f5 to 0x7f0402fa: 0x2fa − 0x2f5 =
     * 5, plus the first gives six, which matches the six lines. The Styleable arrays below hold
     * numbers with the same 0x7f04 upper half, but none of their elements is one of these six
     * values.
     */
    public static final class Attr {
        public static final int mbridge_click = 0x7f0402f5;
        /**
         * "data" follows "click" in ASCII order, so it takes the next value, 0x7f0402f6.
         */
        public static final int mbridge_data = 0x7f0402f6;
        public static final int mbridge_effect = 0x7f0402f7;
        /**
         * "effect" is a prefix of "effect_strategy", so the shorter name gets 0x7f0402f7 and this
         * one gets 0x7f0402f8.
         */
        public static final int mbridge_effect_strategy = 0x7f0402f8;
        public static final int mbridge_report = 0x7f0402f9;
        /**
         * Last entry and highest value. A name sorting after "strategy" would continue at
         * 0x7f0402fb if the one-step run is kept.
         */
        public static final int mbridge_strategy = 0x7f0402fa;
    }

    /**
     * Empty, like Animator2. The name is Bool, not a java.lang type, so it shadows nothing.
     */
    public static final class Bool {
    }

    /**
     * Sixty entries from 0x7f0602a0 to 0x7f0602db. 0x2db − 0x2a0 = 0x3b = 59, and adding the first
     * gives 60, the number of lines. That confirms the run has no gap and no repeated value. Names
     * are ordered by ASCII, so "color_999999" comes before "color_cc000000" because '9' (57) is
     * below 'c' (99).
     */
    public static final class Color {
        public static final int mbridge_black = 0x7f0602a0;
        public static final int mbridge_black_66 = 0x7f0602a1;
        public static final int mbridge_black_alpha_50 = 0x7f0602a2;
        public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f0602a3;
        public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7f0602a4;
        public static final int mbridge_color_999999 = 0x7f0602a5;
        public static final int mbridge_color_cc000000 = 0x7f0602a6;
        /**
         * "cc000000" is a prefix of "cc0000001", so the shorter name above gets 0x7f0602a6 and
         * this one 0x7f0602a7, even though both differ only by a trailing digit.
         */
        public static final int mbridge_color_cc0000001 = 0x7f0602a7;
        public static final int mbridge_common_white = 0x7f0602a8;
        /**
         * "common_white" sorts before "cpb_blue" because 'o' (111) is below 'p' (112). This is why
         * the cpb group starts here at 0x7f0602a9, after common_white.
         */
        public static final int mbridge_cpb_blue = 0x7f0602a9;
        public static final int mbridge_cpb_blue_dark = 0x7f0602aa;
        public static final int mbridge_cpb_green = 0x7f0602ab;
        public static final int mbridge_cpb_green_dark = 0x7f0602ac;
        public static final int mbridge_cpb_grey = 0x7f0602ad;
        public static final int mbridge_cpb_red = 0x7f0602ae;
        public static final int mbridge_cpb_red_dark = 0x7f0602af;
        public static final int mbridge_cpb_white = 0x7f0602b0;
        public static final int mbridge_dd_grey = 0x7f0602b1;
        public static final int mbridge_ee_grey = 0x7f0602b2;
        public static final int mbridge_interstitial_black = 0x7f0602b3;
        public static final int mbridge_interstitial_white = 0x7f0602b4;
        public static final int mbridge_more_offer_list_bg = 0x7f0602b5;
        public static final int mbridge_nativex_cta_txt_nor = 0x7f0602b6;
        public static final int mbridge_nativex_cta_txt_pre = 0x7f0602b7;
        public static final int mbridge_nativex_land_cta_bg_nor = 0x7f0602b8;
        public static final int mbridge_nativex_por_cta_bg_nor = 0x7f0602b9;
        public static final int mbridge_nativex_por_cta_bg_pre = 0x7f0602ba;
        /**
         * The same simple name also appears in Drawable2 with a different value, 0x7f0801ba. Only
         * the enclosing class in the qualified reference decides which int a caller gets.
         */
        public static final int mbridge_nativex_sound_bg = 0x7f0602bb;
        public static final int mbridge_purple_200 = 0x7f0602bc;
        public static final int mbridge_purple_500 = 0x7f0602bd;
        public static final int mbridge_purple_700 = 0x7f0602be;
        public static final int mbridge_reward_black = 0x7f0602bf;
        public static final int mbridge_reward_cta_bg = 0x7f0602c0;
        public static final int mbridge_reward_desc_textcolor = 0x7f0602c1;
        public static final int mbridge_reward_endcard_hor_bg = 0x7f0602c2;
        public static final int mbridge_reward_endcard_land_bg = 0x7f0602c3;
        public static final int mbridge_reward_endcard_line_bg = 0x7f0602c4;
        public static final int mbridge_reward_endcard_vast_bg = 0x7f0602c5;
        public static final int mbridge_reward_kiloo_background = 0x7f0602c6;
        public static final int mbridge_reward_layer_text_bg = 0x7f0602c7;
        public static final int mbridge_reward_minicard_bg = 0x7f0602c8;
        /**
         * The suffixes order as none, then "1", then "2". This name, which is a prefix of the next
         * two, takes 0x7f0602c9, and the suffixed ones take 0x7f0602ca and 0x7f0602cb.
         */
        public static final int mbridge_reward_six_black_transparent = 0x7f0602c9;
        public static final int mbridge_reward_six_black_transparent1 = 0x7f0602ca;
        public static final int mbridge_reward_six_black_transparent2 = 0x7f0602cb;
        public static final int mbridge_reward_title_textcolor = 0x7f0602cc;
        public static final int mbridge_reward_white = 0x7f0602cd;
        public static final int mbridge_splash_count_time_skip_text_color = 0x7f0602ce;
        public static final int mbridge_teal_200 = 0x7f0602cf;
        public static final int mbridge_teal_700 = 0x7f0602d0;
        public static final int mbridge_video_common_alertview_bg = 0x7f0602d1;
        public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f0602d2;
        public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f0602d3;
        public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f0602d4;
        public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f0602d5;
        public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f0602d6;
        public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f0602d7;
        public static final int mbridge_video_common_alertview_content_textcolor = 0x7f0602d8;
        public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7f0602d9;
        public static final int mbridge_video_common_alertview_title_textcolor = 0x7f0602da;
        /**
         * Final and highest Color value. "video" sorts before "white", which places mbridge_white
         * after the whole alertview group at 0x7f0602db.
         */
        public static final int mbridge_white = 0x7f0602db;
    }

    /**
     * Eleven entries from 0x7f070192 to 0x7f07019c (0x19c − 0x192 = 10, plus one). Every name
     * shares the video_common_alertview prefix, so the ordering depends only on the suffixes.
     */
    public static final class Dimen {
        public static final int mbridge_video_common_alertview_bg_padding = 0x7f070192;
        public static final int mbridge_video_common_alertview_button_height = 0x7f070193;
        public static final int mbridge_video_common_alertview_button_margintop = 0x7f070194;
        public static final int mbridge_video_common_alertview_button_radius = 0x7f070195;
        public static final int mbridge_video_common_alertview_button_textsize = 0x7f070196;
        public static final int mbridge_video_common_alertview_button_width = 0x7f070197;
        public static final int mbridge_video_common_alertview_content_margintop = 0x7f070198;
        public static final int mbridge_video_common_alertview_content_size = 0x7f070199;
        /**
         * "content_size" sorts before "contentview_maxwidth" because '_' (95) is below 'v' (118),
         * which puts the two contentview entries after content_size.
         */
        public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f07019a;
        public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f07019b;
        public static final int mbridge_video_common_alertview_title_size = 0x7f07019c;
    }

    /**
     * One hundred fifty-four entries from 0x7f080170 to 0x7f080209. 0x209 − 0x170 = 0x99 = 153,
     * plus the first gives 154, matching the line count. As in the other classes, ASCII order of
     * the names fixes the order of the values.
     */
    public static final class Drawable2 {
        public static final int mbridge_arrow_down_white = 0x7f080170;
        public static final int mbridge_arrow_down_white_blackbg = 0x7f080171;
        public static final int mbridge_arrow_up_black = 0x7f080172;
        public static final int mbridge_arrow_up_white = 0x7f080173;
        public static final int mbridge_banner_close = 0x7f080174;
        public static final int mbridge_bottom_media_control = 0x7f080175;
        public static final int mbridge_cm_alertview_bg = 0x7f080176;
        public static final int mbridge_cm_alertview_cancel_bg = 0x7f080177;
        public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f080178;
        public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f080179;
        public static final int mbridge_cm_alertview_confirm_bg = 0x7f08017a;
        public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f08017b;
        public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f08017c;
        public static final int mbridge_cm_backward = 0x7f08017d;
        /**
         * "backward" is a prefix of the three names that follow, so the bare name takes
         * 0x7f08017d. The suffixes then order as disabled, nor, selected by their first letters.
         */
        public static final int mbridge_cm_backward_disabled = 0x7f08017e;
        public static final int mbridge_cm_backward_nor = 0x7f08017f;
        public static final int mbridge_cm_backward_selected = 0x7f080180;
        public static final int mbridge_cm_browser = 0x7f080181;
        public static final int mbridge_cm_btn_shake = 0x7f080182;
        public static final int mbridge_cm_circle_50black = 0x7f080183;
        public static final int mbridge_cm_end_animation = 0x7f080184;
        public static final int mbridge_cm_exits = 0x7f080185;
        public static final int mbridge_cm_exits_nor = 0x7f080186;
        public static final int mbridge_cm_exits_selected = 0x7f080187;
        public static final int mbridge_cm_feedback_btn_bg = 0x7f080188;
        public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f080189;
        public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f08018a;
        public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f08018b;
        public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f08018c;
        public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f08018d;
        public static final int mbridge_cm_forward = 0x7f08018e;
        public static final int mbridge_cm_forward_disabled = 0x7f08018f;
        public static final int mbridge_cm_forward_nor = 0x7f080190;
        public static final int mbridge_cm_forward_selected = 0x7f080191;
        public static final int mbridge_cm_head = 0x7f080192;
        public static final int mbridge_cm_highlight = 0x7f080193;
        public static final int mbridge_cm_progress = 0x7f080194;
        public static final int mbridge_cm_progress_drawable = 0x7f080195;
        public static final int mbridge_cm_progress_icon = 0x7f080196;
        public static final int mbridge_cm_refresh = 0x7f080197;
        public static final int mbridge_cm_refresh_nor = 0x7f080198;
        public static final int mbridge_cm_refresh_selected = 0x7f080199;
        public static final int mbridge_cm_tail = 0x7f08019a;
        public static final int mbridge_demo_star_nor = 0x7f08019b;
        public static final int mbridge_demo_star_sel = 0x7f08019c;
        public static final int mbridge_finger_media_control = 0x7f08019d;
        public static final int mbridge_icon_click_circle = 0x7f08019e;
        public static final int mbridge_icon_click_hand = 0x7f08019f;
        public static final int mbridge_icon_play_bg = 0x7f0801a0;
        public static final int mbridge_interstitial_close = 0x7f0801a1;
        public static final int mbridge_interstitial_over = 0x7f0801a2;
        public static final int mbridge_native_advanced_close_icon = 0x7f0801a3;
        public static final int mbridge_native_bg_loading_camera = 0x7f0801a4;
        public static final int mbridge_nativex_close = 0x7f0801a5;
        public static final int mbridge_nativex_cta_land_nor = 0x7f0801a6;
        public static final int mbridge_nativex_cta_land_pre = 0x7f0801a7;
        public static final int mbridge_nativex_cta_por_nor = 0x7f0801a8;
        public static final int mbridge_nativex_cta_por_pre = 0x7f0801a9;
        public static final int mbridge_nativex_full_land_close = 0x7f0801aa;
        public static final int mbridge_nativex_full_protial_close = 0x7f0801ab;
        public static final int mbridge_nativex_fullview_background = 0x7f0801ac;
        public static final int mbridge_nativex_pause = 0x7f0801ad;
        public static final int mbridge_nativex_play = 0x7f0801ae;
        public static final int mbridge_nativex_play_bg = 0x7f0801af;
        public static final int mbridge_nativex_play_progress = 0x7f0801b0;
        /**
         * The eight numbered sound entries take 0x7f0801b1 through 0x7f0801b8 in digit order.
         * "sound_animation" comes after all of them because every digit (48 to 57) is below '_'
         * (95).
         */
        public static final int mbridge_nativex_sound1 = 0x7f0801b1;
        public static final int mbridge_nativex_sound2 = 0x7f0801b2;
        public static final int mbridge_nativex_sound3 = 0x7f0801b3;
        public static final int mbridge_nativex_sound4 = 0x7f0801b4;
        public static final int mbridge_nativex_sound5 = 0x7f0801b5;
        public static final int mbridge_nativex_sound6 = 0x7f0801b6;
        public static final int mbridge_nativex_sound7 = 0x7f0801b7;
        public static final int mbridge_nativex_sound8 = 0x7f0801b8;
        public static final int mbridge_nativex_sound_animation = 0x7f0801b9;
        /**
         * Shares its simple name with the Color entry of value 0x7f0602bb. The two stay distinct
         * because their upper halves, 0x7f08 and 0x7f06, differ.
         */
        public static final int mbridge_nativex_sound_bg = 0x7f0801ba;
        public static final int mbridge_nativex_sound_close = 0x7f0801bb;
        public static final int mbridge_nativex_sound_open = 0x7f0801bc;
        public static final int mbridge_order_layout_list_bg = 0x7f0801bd;
        public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f0801be;
        public static final int mbridge_reward_close = 0x7f0801bf;
        public static final int mbridge_reward_close_ec = 0x7f0801c0;
        public static final int mbridge_reward_end_card_shape_bg = 0x7f0801c1;
        public static final int mbridge_reward_end_close_shape_oval = 0x7f0801c2;
        public static final int mbridge_reward_end_land_shape = 0x7f0801c3;
        public static final int mbridge_reward_end_pager_logo = 0x7f0801c4;
        public static final int mbridge_reward_end_shape_oval = 0x7f0801c5;
        public static final int mbridge_reward_flag_cn = 0x7f0801c6;
        public static final int mbridge_reward_flag_en = 0x7f0801c7;
        public static final int mbridge_reward_more_offer_default_bg = 0x7f0801c8;
        public static final int mbridge_reward_notice = 0x7f0801c9;
        public static final int mbridge_reward_popview_close = 0x7f0801ca;
        public static final int mbridge_reward_shape_choice = 0x7f0801cb;
        public static final int mbridge_reward_shape_choice_rl = 0x7f0801cc;
        public static final int mbridge_reward_shape_end_pager = 0x7f0801cd;
        public static final int mbridge_reward_shape_mf_selector = 0x7f0801ce;
        public static final int mbridge_reward_shape_mof_like_normal = 0x7f0801cf;
        public static final int mbridge_reward_shape_mof_like_pressed = 0x7f0801d0;
        public static final int mbridge_reward_shape_order = 0x7f0801d1;
        public static final int mbridge_reward_shape_order_history = 0x7f0801d2;
        public static final int mbridge_reward_shape_progress = 0x7f0801d3;
        public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f0801d4;
        public static final int mbridge_reward_sound_close = 0x7f0801d5;
        public static final int mbridge_reward_sound_open = 0x7f0801d6;
        public static final int mbridge_reward_two_title_arabia_land = 0x7f0801d7;
        public static final int mbridge_reward_two_title_arabia_por = 0x7f0801d8;
        public static final int mbridge_reward_two_title_en_land = 0x7f0801d9;
        public static final int mbridge_reward_two_title_en_por = 0x7f0801da;
        public static final int mbridge_reward_two_title_france_land = 0x7f0801db;
        public static final int mbridge_reward_two_title_france_por = 0x7f0801dc;
        public static final int mbridge_reward_two_title_germany_land = 0x7f0801dd;
        public static final int mbridge_reward_two_title_germany_por = 0x7f0801de;
        public static final int mbridge_reward_two_title_japan_land = 0x7f0801df;
        public static final int mbridge_reward_two_title_japan_por = 0x7f0801e0;
        public static final int mbridge_reward_two_title_korea_land = 0x7f0801e1;
        public static final int mbridge_reward_two_title_korea_por = 0x7f0801e2;
        public static final int mbridge_reward_two_title_russian_land = 0x7f0801e3;
        public static final int mbridge_reward_two_title_russian_por = 0x7f0801e4;
        public static final int mbridge_reward_two_title_zh = 0x7f0801e5;
        public static final int mbridge_reward_two_title_zh_trad = 0x7f0801e6;
        public static final int mbridge_reward_user = 0x7f0801e7;
        public static final int mbridge_reward_vast_end_close = 0x7f0801e8;
        public static final int mbridge_reward_vast_end_ok = 0x7f0801e9;
        public static final int mbridge_reward_video_icon = 0x7f0801ea;
        public static final int mbridge_reward_video_progress_bg = 0x7f0801eb;
        public static final int mbridge_reward_video_progressbar_bg = 0x7f0801ec;
        public static final int mbridge_reward_video_time_count_num_bg = 0x7f0801ed;
        public static final int mbridge_shape_btn = 0x7f0801ee;
        public static final int mbridge_shape_corners_bg = 0x7f0801ef;
        public static final int mbridge_shape_line = 0x7f0801f0;
        public static final int mbridge_shape_splash_circle_14 = 0x7f0801f1;
        public static final int mbridge_shape_splash_corners_14 = 0x7f0801f2;
        public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f0801f3;
        public static final int mbridge_slide_hand = 0x7f0801f4;
        public static final int mbridge_slide_rightarrow = 0x7f0801f5;
        public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f0801f6;
        public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f0801f7;
        public static final int mbridge_splash_btn_arrow_right = 0x7f0801f8;
        public static final int mbridge_splash_btn_circle = 0x7f0801f9;
        public static final int mbridge_splash_btn_finger = 0x7f0801fa;
        public static final int mbridge_splash_btn_go = 0x7f0801fb;
        public static final int mbridge_splash_btn_light = 0x7f0801fc;
        /**
         * "splash_button_bg_gray" follows the "splash_btn_" group because "btn" and "but" first
         * differ at 't' against 'u', and 't' is lower.
         */
        public static final int mbridge_splash_button_bg_gray = 0x7f0801fd;
        public static final int mbridge_splash_button_bg_gray_55 = 0x7f0801fe;
        public static final int mbridge_splash_button_bg_green = 0x7f0801ff;
        public static final int mbridge_splash_close_bg = 0x7f080200;
        public static final int mbridge_splash_m_circle = 0x7f080201;
        public static final int mbridge_splash_notice = 0x7f080202;
        public static final int mbridge_splash_pop_ad = 0x7f080203;
        public static final int mbridge_splash_pop_ad_en = 0x7f080204;
        public static final int mbridge_splash_popview_close = 0x7f080205;
        public static final int mbridge_splash_popview_default = 0x7f080206;
        public static final int mbridge_video_common_full_star = 0x7f080207;
        public static final int mbridge_video_common_full_while_star = 0x7f080208;
        /**
         * Highest Drawable2 value. "full_star" and "full_while_star" come first because both begin
         * "full" and 'f' is below 'h'.
         */
        public static final int mbridge_video_common_half_star = 0x7f080209;
    }

    /**
     * One hundred eighty-seven entries from 0x7f090213 to 0x7f0902cd. 0x2cd − 0x213 = 0xba = 186,
     * plus the first gives 187, matching the lines. Mixed case counts in the ordering: uppercase
     * letters sort below '_', which puts the three camel-case names ahead of every mbridge_ name.
     */
    public static final class Id {
        /**
         * 'A' (65) is below '_' (95), so this name sorts first in the class and takes the lowest
         * value, 0x7f090213.
         */
        public static final int mbridgeAttached = 0x7f090213;
        public static final int mbridgeClicked = 0x7f090214;
        public static final int mbridgeDetached = 0x7f090215;
        public static final int mbridge_alertview_close_button = 0x7f090216;
        public static final int mbridge_alertview_contentview = 0x7f090217;
        public static final int mbridge_alertview_continue_button = 0x7f090218;
        public static final int mbridge_alertview_titleview = 0x7f090219;
        public static final int mbridge_animation_click_view = 0x7f09021a;
        public static final int mbridge_bottom_finger_bg = 0x7f09021b;
        public static final int mbridge_bottom_icon_iv = 0x7f09021c;
        public static final int mbridge_bottom_item_rl = 0x7f09021d;
        public static final int mbridge_bottom_iv = 0x7f09021e;
        public static final int mbridge_bottom_play_bg = 0x7f09021f;
        public static final int mbridge_bottom_ration = 0x7f090220;
        public static final int mbridge_bottom_title_tv = 0x7f090221;
        /**
         * The same simple name exists in Layout with value 0x7f0c00b7. A caller that means the
         * layout entry must write R2.Layout, because R2.Id.mbridge_bt_container is a different
         * int.
         */
        public static final int mbridge_bt_container = 0x7f090222;
        public static final int mbridge_bt_container_root = 0x7f090223;
        public static final int mbridge_center_view = 0x7f090224;
        public static final int mbridge_choice_frl = 0x7f090225;
        public static final int mbridge_choice_one_countdown_tv = 0x7f090226;
        public static final int mbridge_cta_layout = 0x7f090227;
        public static final int mbridge_ec_layout_center = 0x7f090228;
        public static final int mbridge_ec_layout_top = 0x7f090229;
        public static final int mbridge_full_animation_content = 0x7f09022a;
        public static final int mbridge_full_animation_player = 0x7f09022b;
        public static final int mbridge_full_iv_close = 0x7f09022c;
        public static final int mbridge_full_pb_loading = 0x7f09022d;
        public static final int mbridge_full_player_parent = 0x7f09022e;
        public static final int mbridge_full_rl_close = 0x7f09022f;
        public static final int mbridge_full_rl_playcontainer = 0x7f090230;
        public static final int mbridge_full_tv_display_content = 0x7f090231;
        public static final int mbridge_full_tv_display_description = 0x7f090232;
        public static final int mbridge_full_tv_display_icon = 0x7f090233;
        public static final int mbridge_full_tv_display_title = 0x7f090234;
        public static final int mbridge_full_tv_feeds_star = 0x7f090235;
        public static final int mbridge_full_tv_install = 0x7f090236;
        public static final int mbridge_interstitial_iv_close = 0x7f090237;
        public static final int mbridge_interstitial_pb = 0x7f090238;
        public static final int mbridge_interstitial_wv = 0x7f090239;
        public static final int mbridge_iv_adbanner = 0x7f09023a;
        public static final int mbridge_iv_adbanner_bg = 0x7f09023b;
        public static final int mbridge_iv_appicon = 0x7f09023c;
        public static final int mbridge_iv_close = 0x7f09023d;
        public static final int mbridge_iv_flag = 0x7f09023e;
        public static final int mbridge_iv_icon = 0x7f09023f;
        public static final int mbridge_iv_iconbg = 0x7f090240;
        public static final int mbridge_iv_link = 0x7f090241;
        public static final int mbridge_iv_logo = 0x7f090242;
        public static final int mbridge_iv_pause = 0x7f090243;
        public static final int mbridge_iv_play = 0x7f090244;
        public static final int mbridge_iv_playend_pic = 0x7f090245;
        public static final int mbridge_iv_sound = 0x7f090246;
        public static final int mbridge_iv_sound_animation = 0x7f090247;
        public static final int mbridge_iv_vastclose = 0x7f090248;
        public static final int mbridge_iv_vastok = 0x7f090249;
        public static final int mbridge_layout_bottomLayout = 0x7f09024a;
        public static final int mbridge_ll_loading = 0x7f09024b;
        public static final int mbridge_ll_playerview_container = 0x7f09024c;
        public static final int mbridge_lv_desc_tv = 0x7f09024d;
        public static final int mbridge_lv_icon_iv = 0x7f09024e;
        public static final int mbridge_lv_item_rl = 0x7f09024f;
        public static final int mbridge_lv_iv = 0x7f090250;
        public static final int mbridge_lv_iv_bg = 0x7f090251;
        public static final int mbridge_lv_iv_burl = 0x7f090252;
        public static final int mbridge_lv_iv_cover = 0x7f090253;
        public static final int mbridge_lv_sv_starlevel = 0x7f090254;
        public static final int mbridge_lv_title_tv = 0x7f090255;
        public static final int mbridge_lv_tv_install = 0x7f090256;
        public static final int mbridge_more_offer_ll_item = 0x7f090257;
        /**
         * "more_offer_ll_item" comes before "moreoffer_hls" because at the first difference '_'
         * (95) is below 'o' (111).
         */
        public static final int mbridge_moreoffer_hls = 0x7f090258;
        public static final int mbridge_my_big_img = 0x7f090259;
        public static final int mbridge_native_ec_controller = 0x7f09025a;
        public static final int mbridge_native_ec_layer_layout = 0x7f09025b;
        public static final int mbridge_native_ec_layout = 0x7f09025c;
        public static final int mbridge_native_ec_rl = 0x7f09025d;
        public static final int mbridge_native_endcard_feed_btn = 0x7f09025e;
        public static final int mbridge_native_order_camp_controller = 0x7f09025f;
        public static final int mbridge_native_order_camp_feed_btn = 0x7f090260;
        public static final int mbridge_native_pb = 0x7f090261;
        public static final int mbridge_native_rl_root = 0x7f090262;
        public static final int mbridge_nativex_webview_layout = 0x7f090263;
        public static final int mbridge_nativex_webview_layout_webview = 0x7f090264;
        public static final int mbridge_order_view_h_lv = 0x7f090265;
        public static final int mbridge_order_view_iv_close = 0x7f090266;
        public static final int mbridge_order_view_lv = 0x7f090267;
        public static final int mbridge_order_viewed_tv = 0x7f090268;
        public static final int mbridge_playercommon_ll_loading = 0x7f090269;
        public static final int mbridge_playercommon_ll_sur_container = 0x7f09026a;
        public static final int mbridge_playercommon_rl_root = 0x7f09026b;
        /**
         * A prefix chain: progress, progressBar and progressBar1 take 0x7f09026c, 0x7f09026d and
         * 0x7f09026e, each shorter name before the names that extend it.
         */
        public static final int mbridge_progress = 0x7f09026c;
        public static final int mbridge_progressBar = 0x7f09026d;
        public static final int mbridge_progressBar1 = 0x7f09026e;
        public static final int mbridge_reward_bottom_layout = 0x7f09026f;
        public static final int mbridge_reward_bottom_widget = 0x7f090270;
        public static final int mbridge_reward_choice_one_like_iv = 0x7f090271;
        public static final int mbridge_reward_click_tv = 0x7f090272;
        public static final int mbridge_reward_cta_layout = 0x7f090273;
        public static final int mbridge_reward_desc_tv = 0x7f090274;
        public static final int mbridge_reward_end_card_item_iv = 0x7f090275;
        public static final int mbridge_reward_end_card_item_title_tv = 0x7f090276;
        public static final int mbridge_reward_end_card_like_tv = 0x7f090277;
        public static final int mbridge_reward_end_card_more_offer_rl = 0x7f090278;
        public static final int mbridge_reward_end_card_offer_title_rl = 0x7f090279;
        public static final int mbridge_reward_header_layout = 0x7f09027a;
        public static final int mbridge_reward_icon_riv = 0x7f09027b;
        public static final int mbridge_reward_logo_iv = 0x7f09027c;
        public static final int mbridge_reward_popview = 0x7f09027d;
        public static final int mbridge_reward_root_container = 0x7f09027e;
        public static final int mbridge_reward_scale_webview_layout = 0x7f09027f;
        public static final int mbridge_reward_segment_progressbar = 0x7f090280;
        public static final int mbridge_reward_stars_mllv = 0x7f090281;
        public static final int mbridge_reward_title_tv = 0x7f090282;
        public static final int mbridge_rl_content = 0x7f090283;
        public static final int mbridge_rl_mediaview_root = 0x7f090284;
        public static final int mbridge_rl_playing_close = 0x7f090285;
        public static final int mbridge_sound_switch = 0x7f090286;
        public static final int mbridge_splash_feedback = 0x7f090287;
        public static final int mbridge_splash_iv_foregroundimage = 0x7f090288;
        public static final int mbridge_splash_iv_icon = 0x7f090289;
        public static final int mbridge_splash_iv_image = 0x7f09028a;
        public static final int mbridge_splash_iv_image_bg = 0x7f09028b;
        public static final int mbridge_splash_iv_link = 0x7f09028c;
        public static final int mbridge_splash_landscape_foreground = 0x7f09028d;
        public static final int mbridge_splash_layout_appinfo = 0x7f09028e;
        public static final int mbridge_splash_layout_foreground = 0x7f09028f;
        public static final int mbridge_splash_topcontroller = 0x7f090290;
        public static final int mbridge_splash_tv_adcircle = 0x7f090291;
        public static final int mbridge_splash_tv_adrect = 0x7f090292;
        public static final int mbridge_splash_tv_app_desc = 0x7f090293;
        public static final int mbridge_splash_tv_appinfo = 0x7f090294;
        public static final int mbridge_splash_tv_click = 0x7f090295;
        public static final int mbridge_splash_tv_permission = 0x7f090296;
        public static final int mbridge_splash_tv_privacy = 0x7f090297;
        public static final int mbridge_splash_tv_skip = 0x7f090298;
        public static final int mbridge_splash_tv_title = 0x7f090299;
        public static final int mbridge_sv_starlevel = 0x7f09029a;
        public static final int mbridge_tag_icon = 0x7f09029b;
        public static final int mbridge_tag_title = 0x7f09029c;
        public static final int mbridge_temp_container = 0x7f09029d;
        /**
         * 'V' (86) is below '_' (95), so "textView" sorts before "text_layout". "textureview"
         * comes after both because 'u' (117) is above '_'.
         */
        public static final int mbridge_textView = 0x7f09029e;
        public static final int mbridge_text_layout = 0x7f09029f;
        public static final int mbridge_textureview = 0x7f0902a0;
        public static final int mbridge_title_layout = 0x7f0902a1;
        public static final int mbridge_top_control = 0x7f0902a2;
        public static final int mbridge_top_finger_bg = 0x7f0902a3;
        public static final int mbridge_top_icon_iv = 0x7f0902a4;
        public static final int mbridge_top_item_rl = 0x7f0902a5;
        public static final int mbridge_top_iv = 0x7f0902a6;
        public static final int mbridge_top_play_bg = 0x7f0902a7;
        public static final int mbridge_top_ration = 0x7f0902a8;
        public static final int mbridge_top_title_tv = 0x7f0902a9;
        public static final int mbridge_tv_appdesc = 0x7f0902aa;
        public static final int mbridge_tv_apptitle = 0x7f0902ab;
        public static final int mbridge_tv_count = 0x7f0902ac;
        public static final int mbridge_tv_cta = 0x7f0902ad;
        public static final int mbridge_tv_desc = 0x7f0902ae;
        public static final int mbridge_tv_flag = 0x7f0902af;
        public static final int mbridge_tv_install = 0x7f0902b0;
        public static final int mbridge_tv_number = 0x7f0902b1;
        public static final int mbridge_tv_number_layout = 0x7f0902b2;
        public static final int mbridge_tv_reward_status = 0x7f0902b3;
        public static final int mbridge_tv_title = 0x7f0902b4;
        public static final int mbridge_tv_vasttag = 0x7f0902b5;
        public static final int mbridge_tv_vasttitle = 0x7f0902b6;
        public static final int mbridge_vec_btn = 0x7f0902b7;
        public static final int mbridge_vec_iv_close = 0x7f0902b8;
        public static final int mbridge_vec_iv_icon = 0x7f0902b9;
        public static final int mbridge_vec_tv_desc = 0x7f0902ba;
        public static final int mbridge_vec_tv_title = 0x7f0902bb;
        public static final int mbridge_vfpv = 0x7f0902bc;
        public static final int mbridge_vfpv_fl = 0x7f0902bd;
        public static final int mbridge_video_common_alertview_cancel_button = 0x7f0902be;
        public static final int mbridge_video_common_alertview_confirm_button = 0x7f0902bf;
        public static final int mbridge_video_common_alertview_contentview = 0x7f0902c0;
        public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f0902c1;
        public static final int mbridge_video_common_alertview_private_action_button = 0x7f0902c2;
        public static final int mbridge_video_common_alertview_titleview = 0x7f0902c3;
        public static final int mbridge_video_progress_bar = 0x7f0902c4;
        public static final int mbridge_video_templete_container = 0x7f0902c5;
        public static final int mbridge_video_templete_progressbar = 0x7f0902c6;
        public static final int mbridge_video_templete_videoview = 0x7f0902c7;
        public static final int mbridge_video_templete_webview_parent = 0x7f0902c8;
        public static final int mbridge_videoview_bg = 0x7f0902c9;
        public static final int mbridge_view_cover = 0x7f0902ca;
        public static final int mbridge_viewgroup_ctaroot = 0x7f0902cb;
        /**
         * "windwv_close" sorts just before "windwv_content_rl" because 'l' is below 'o', which
         * leaves the content entry as the last and highest Id.
         */
        public static final int mbridge_windwv_close = 0x7f0902cc;
        public static final int mbridge_windwv_content_rl = 0x7f0902cd;
    }

    /**
     * Empty. Inside R2's body, including every nested class, the simple name Integer now means
     * this class rather than java.lang.Integer. Code added here that needs the boxed type must
     * write java.lang.Integer in full.
     */
    public static final class Integer {
    }

    /**
     * Declares no fields. Any reference through it does not compile.
     */
    public static final class Interpolator2 {
    }

    /**
     * Forty-seven entries from 0x7f0c00b5 to 0x7f0c00e3. 0xe3 − 0xb5 = 0x2e = 46, plus the first
     * gives 47, matching the lines.
     */
    public static final class Layout {
        public static final int mbridge_activity = 0x7f0c00b5;
        public static final int mbridge_alertview_layout = 0x7f0c00b6;
        public static final int mbridge_bt_container = 0x7f0c00b7;
        public static final int mbridge_cm_alertview = 0x7f0c00b8;
        public static final int mbridge_cm_feedback_notice_layout = 0x7f0c00b9;
        public static final int mbridge_cm_feedbackview = 0x7f0c00ba;
        public static final int mbridge_cm_loading_layout = 0x7f0c00bb;
        public static final int mbridge_interstitial_activity = 0x7f0c00bc;
        public static final int mbridge_more_offer_activity = 0x7f0c00bd;
        public static final int mbridge_nativex_fullbasescreen = 0x7f0c00be;
        public static final int mbridge_nativex_fullscreen_top = 0x7f0c00bf;
        public static final int mbridge_nativex_mbmediaview = 0x7f0c00c0;
        public static final int mbridge_nativex_playerview = 0x7f0c00c1;
        public static final int mbridge_order_layout_item = 0x7f0c00c2;
        public static final int mbridge_order_layout_list_landscape = 0x7f0c00c3;
        public static final int mbridge_order_layout_list_portrait = 0x7f0c00c4;
        public static final int mbridge_playercommon_player_view = 0x7f0c00c5;
        public static final int mbridge_reward_activity_video_templete = 0x7f0c00c6;
        public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0c00c7;
        public static final int mbridge_reward_clickable_cta = 0x7f0c00c8;
        public static final int mbridge_reward_end_card_layout_landscape = 0x7f0c00c9;
        /**
         * The numeric suffix places this right after the plain landscape name, at 0x7f0c00ca. The
         * plain portrait name and its _1302 variant follow at 0x7f0c00cb and 0x7f0c00cc.
         */
        public static final int mbridge_reward_end_card_layout_landscape_1302 = 0x7f0c00ca;
        public static final int mbridge_reward_end_card_layout_portrait = 0x7f0c00cb;
        public static final int mbridge_reward_end_card_layout_portrait_1302 = 0x7f0c00cc;
        public static final int mbridge_reward_end_card_more_offer_item = 0x7f0c00cd;
        public static final int mbridge_reward_endcard_h5 = 0x7f0c00ce;
        public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0c00cf;
        public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0c00d0;
        public static final int mbridge_reward_endcard_native_hor = 0x7f0c00d1;
        public static final int mbridge_reward_endcard_native_land = 0x7f0c00d2;
        public static final int mbridge_reward_endcard_vast = 0x7f0c00d3;
        /**
         * This starts a run of seven layer_floor names. The suffixes order 302, 5002010, 802, 902,
         * 904, bottom, half_portrait because the comparison is character by character, not
         * numeric: '3' < '5' < '8' < '9' < 'b' < 'h'.
         */
        public static final int mbridge_reward_layer_floor = 0x7f0c00d4;
        public static final int mbridge_reward_layer_floor_302 = 0x7f0c00d5;
        public static final int mbridge_reward_layer_floor_5002010 = 0x7f0c00d6;
        public static final int mbridge_reward_layer_floor_802 = 0x7f0c00d7;
        public static final int mbridge_reward_layer_floor_902 = 0x7f0c00d8;
        public static final int mbridge_reward_layer_floor_904 = 0x7f0c00d9;
        public static final int mbridge_reward_layer_floor_bottom = 0x7f0c00da;
        public static final int mbridge_reward_layer_floor_half_portrait = 0x7f0c00db;
        public static final int mbridge_reward_more_offer_view = 0x7f0c00dc;
        public static final int mbridge_reward_videoend_cover = 0x7f0c00dd;
        public static final int mbridge_reward_videoview_item = 0x7f0c00de;
        public static final int mbridge_reward_view_tag_item = 0x7f0c00df;
        public static final int mbridge_same_choice_one_layout_landscape = 0x7f0c00e0;
        public static final int mbridge_same_choice_one_layout_portrait = 0x7f0c00e1;
        public static final int mbridge_splash_landscape = 0x7f0c00e2;
        public static final int mbridge_splash_portrait = 0x7f0c00e3;
    }

    /**
     * Empty.
     */
    public static final class Menu2 {
    }

    /**
     * Empty.
     */
    public static final class Mipmap {
    }

    /**
     * Empty.
     */
    public static final class Plurals {
    }

    /**
     * Empty.
     */
    public static final class Raw {
    }

    /**
     * Forty-three entries from 0x7f1100d6 to 0x7f110100. 0x100 − 0xd6 = 0x2a = 42, plus the first
     * gives 43. Inside R2's body the simple name String means this class, not java.lang.String. A
     * field or parameter of text type added anywhere in R2 must spell out java.lang.String.
     */
    public static final class String {
        public static final int mbridge_cm_feedback_btn_text = 0x7f1100d6;
        public static final int mbridge_cm_feedback_dialog_close_close = 0x7f1100d7;
        public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f1100d8;
        public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7f1100d9;
        public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7f1100da;
        public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7f1100db;
        public static final int mbridge_cm_feedback_dialog_content_other = 0x7f1100dc;
        public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7f1100dd;
        public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f1100de;
        public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7f1100df;
        public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7f1100e0;
        public static final int mbridge_cm_feedback_dialog_title = 0x7f1100e1;
        public static final int mbridge_download_notify_cancel = 0x7f1100e2;
        public static final int mbridge_download_notify_continue = 0x7f1100e3;
        public static final int mbridge_download_notify_download_failed = 0x7f1100e4;
        public static final int mbridge_download_notify_download_finish_to_install = 0x7f1100e5;
        public static final int mbridge_download_notify_download_interrupt = 0x7f1100e6;
        /**
         * "downloading" sorts after "download_interrupt" because '_' (95) is below 'i' (105). That
         * puts it at 0x7f1100e7, after all the download_ entries.
         */
        public static final int mbridge_download_notify_downloading = 0x7f1100e7;
        public static final int mbridge_download_notify_ins = 0x7f1100e8;
        public static final int mbridge_download_notify_ins_progress_des = 0x7f1100e9;
        public static final int mbridge_download_notify_network_error = 0x7f1100ea;
        public static final int mbridge_download_notify_open = 0x7f1100eb;
        public static final int mbridge_download_notify_open_progress_des = 0x7f1100ec;
        public static final int mbridge_download_notify_pause = 0x7f1100ed;
        public static final int mbridge_download_notify_prefix_download = 0x7f1100ee;
        public static final int mbridge_download_notify_prefix_pause = 0x7f1100ef;
        public static final int mbridge_download_notify_start_download = 0x7f1100f0;
        public static final int mbridge_download_notify_update_finish_to_install = 0x7f1100f1;
        public static final int mbridge_download_notify_update_package = 0x7f1100f2;
        public static final int mbridge_reward_appdesc = 0x7f1100f3;
        public static final int mbridge_reward_apptitle = 0x7f1100f4;
        public static final int mbridge_reward_clickable_cta_btntext = 0x7f1100f5;
        public static final int mbridge_reward_endcard_ad = 0x7f1100f6;
        public static final int mbridge_reward_endcard_vast_notice = 0x7f1100f7;
        public static final int mbridge_reward_heat_count_unit = 0x7f1100f8;
        public static final int mbridge_reward_install = 0x7f1100f9;
        public static final int mbridge_reward_video_view_reward_time_complete = 0x7f1100fa;
        public static final int mbridge_reward_video_view_reward_time_left = 0x7f1100fb;
        public static final int mbridge_reward_video_view_reward_time_left_skip_time = 0x7f1100fc;
        public static final int mbridge_reward_viewed_text_str = 0x7f1100fd;
        public static final int mbridge_splash_count_time_can_skip = 0x7f1100fe;
        public static final int mbridge_splash_count_time_can_skip_not = 0x7f1100ff;
        /**
         * The run crosses 0x7f1100ff into 0x7f110100. The carry moves into the next hex digit and
         * stays within the 0x7f11 upper half, so the one-step rule still holds.
         */
        public static final int mbridge_splash_count_time_can_skip_s = 0x7f110100;
    }

    /**
     * Four entries, 0x7f12046e to 0x7f120471. The two "transparent_" names sort last because 't'
     * is above both 'c' and 'r'.
     */
    public static final class Style {
        public static final int mbridge_common_activity_style = 0x7f12046e;
        public static final int mbridge_reward_theme = 0x7f12046f;
        public static final int mbridge_transparent_common_activity_style = 0x7f120470;
        public static final int mbridge_transparent_theme = 0x7f120471;
    }

    /**
     * Holds five int arrays written in decimal rather than hex. Subtracting 2130968576
     * (0x7f040000) from each element shows every element has the 0x7f04 upper half; for example
     * 2130968582 − 2130968576 = 6 gives 0x7f040006. Unlike the scalar fields, these are not
     * compile-time constants, so readers get the array object held by the field at run time
     * instead of an inlined copy. final fixes which array each field refers to, not the contents
     * of its slots.
     */
    public static final class Styleable {
        /**
         * Four elements, 0x7f040006, 0x7f040007, 0x7f040008 and 0x7f04000b, in ascending order.
         */
        public static final int[] attrsFirst = {2130968582, 2130968583, 2130968584, 2130968587};
        /**
         * Two elements, 2130969156 = 0x7f040244 and 2130969562 = 0x7f0403da, in ascending order.
         */
        public static final int[] attrsSecond = {2130969156, 2130969562};
        /**
         * Seven elements with low halves 0x16a, 0x171, 0x227, 0x331, 0x36d, 0x371 and 0x38d. Each
         * is larger than the one before, like the other arrays here.
         */
        public static final int[] attrsThird = {2130968938, 2130968945, 2130969127, 2130969393, 2130969453, 2130969457, 2130969485};
        /**
         * A single element: 2130969327 − 2130968576 = 751 = 0x2ef, giving 0x7f0402ef. That is
         * close to the Attr range but below its first value, 0x7f0402f5.
         */
        public static final int[] attrsFourth = {2130969327};
        /**
         * A single element, 2130968588 = 0x7f04000c, one above the last element of attrsFirst.
         */
        public static final int[] attrsFifth = {2130968588};
    }

    /**
     * Empty, like the other member-less classes. It adds a name and no values.
     */
    public static final class Transition {
    }
}
