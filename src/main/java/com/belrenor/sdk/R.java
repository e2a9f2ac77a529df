package com.belrenor.sdk;

public final class R {

    private R() {

    }

    public static final class color {

        public static final int sdm_color_40000000 = 0x7f0603f7;

        public static final int sdm_color_73000000 = 0x7f0603f8;

        public static final int sdm_color_99000000 = 0x7f0603f9;

        public static final int sdm_color_999999 = 0x7f0603fa;

        public static final int sdm_color_cccccc = 0x7f0603fb;

        public static final int sdm_color_confirm_dialog_continue = 0x7f0603fc;

        public static final int sdm_color_confirm_dialog_line = 0x7f0603fd;

        public static final int sdm_color_cta_text = 0x7f0603fe;

        public static final int sdm_color_d9ffffff = 0x7f0603ff;

        public static final int sdm_color_ff000000 = 0x7f060400;

        public static final int sdm_color_red_packet_glod = 0x7f060401;

        public static final int sdm_color_red_packet_glod2 = 0x7f060402;

        public static final int sdm_color_reload_button = 0x7f060403;

        public static final int sdm_color_spread = 0x7f060404;

        public static final int sdm_confirm_dialog_0244e5 = 0x7f060405;

        public static final int sdm_confirm_dialog_cccccc = 0x7f060406;

        public static final int sdm_confirm_dialog_d8d8d8 = 0x7f060407;

        public static final int sdm_confirm_dialog_d9000000 = 0x7f060408;

        public static final int sdm_dailog_background_color = 0x7f060409;

        public static final int sdm_splash_background_color = 0x7f06040a;

        public static final int sdm_splash_cta_color_single = 0x7f06040b;

        private color() {

        }
    }

    public static final class dimen {

        public static final int sdm_confirm_dialog_btn_height = 0x7f07058f;

        public static final int sdm_confirm_dialog_margin = 0x7f070590;

        public static final int sdm_confirm_dialog_text_size_large = 0x7f070591;

        public static final int sdm_confirm_dialog_text_size_normal = 0x7f070592;

        public static final int sdm_myoffer_ad_choice_margin_bottom = 0x7f070593;

        public static final int sdm_myoffer_ad_choice_margin_right = 0x7f070594;

        public static final int sdm_myoffer_ad_choice_margin_right_media_view = 0x7f070595;

        public static final int sdm_myoffer_banner_ad_logo_height = 0x7f070596;

        public static final int sdm_myoffer_banner_ad_logo_height_l = 0x7f070597;

        public static final int sdm_myoffer_banner_ad_logo_height_s = 0x7f070598;

        public static final int sdm_myoffer_banner_ad_logo_height_xs = 0x7f070599;

        public static final int sdm_myoffer_banner_ad_logo_width = 0x7f07059a;

        public static final int sdm_myoffer_banner_ad_logo_width_l = 0x7f07059b;

        public static final int sdm_myoffer_banner_ad_logo_width_s = 0x7f07059c;

        public static final int sdm_myoffer_banner_ad_logo_width_xs = 0x7f07059d;

        public static final int sdm_myoffer_half_screen_button_size = 0x7f07059e;

        public static final int sdm_myoffer_half_screen_desc_size_landscape = 0x7f07059f;

        public static final int sdm_myoffer_half_screen_desc_size_portrait = 0x7f0705a0;

        public static final int sdm_myoffer_half_screen_feedback_button_padding_left_right = 0x7f0705a1;

        public static final int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 0x7f0705a2;

        public static final int sdm_myoffer_half_screen_icon_size = 0x7f0705a3;

        public static final int sdm_myoffer_half_screen_title_size_landscape = 0x7f0705a4;

        public static final int sdm_myoffer_half_screen_title_size_portrait = 0x7f0705a5;

        public static final int sdm_myoffer_landscape_banner_cta_max_width = 0x7f0705a6;

        public static final int sdm_myoffer_landscape_banner_cta_padding_horizontal = 0x7f0705a7;

        public static final int sdm_myoffer_normal_ad_logo_height = 0x7f0705a8;

        public static final int sdm_myoffer_normal_ad_logo_width = 0x7f0705a9;

        public static final int sdm_myoffer_panel_text_size_large = 0x7f0705aa;

        public static final int sdm_myoffer_panel_text_size_middle = 0x7f0705ab;

        public static final int sdm_myoffer_panel_text_size_small = 0x7f0705ac;

        public static final int sdm_myoffer_splash_cta_height = 0x7f0705ad;

        public static final int sdm_myoffer_splash_cta_padding_horizontal = 0x7f0705ae;

        public static final int sdm_myoffer_splash_cta_padding_horizontal_v2 = 0x7f0705af;

        public static final int sdm_myoffer_splash_cta_text_size = 0x7f0705b0;

        public static final int sdm_myoffer_spread_max_distance_large = 0x7f0705b1;

        public static final int sdm_myoffer_spread_max_distance_normal = 0x7f0705b2;

        public static final int sdm_myoffer_template_margin_bottom = 0x7f0705b3;

        public static final int sdm_myoffer_template_margin_white = 0x7f0705b4;

        private dimen() {

        }
    }

    public static final class drawable {

        public static final int sdm_browser_close_icon = 0x7f08030f;

        public static final int sdm_browser_left_icon = 0x7f080310;

        public static final int sdm_browser_refresh_icon = 0x7f080311;

        public static final int sdm_browser_right_icon = 0x7f080312;

        public static final int sdm_browser_unleft_icon = 0x7f080313;

        public static final int sdm_browser_unright_icon = 0x7f080314;

        public static final int sdm_confirm_dialog_btn_cta = 0x7f080315;

        public static final int sdm_core_blue_corner_button_bg = 0x7f080316;

        public static final int sdm_core_icon_close = 0x7f080317;

        public static final int sdm_core_loading = 0x7f080318;

        public static final int sdm_core_warn_icon = 0x7f080319;

        public static final int sdm_interaction_arrow_hor = 0x7f08031a;

        public static final int sdm_interaction_arrow_up = 0x7f08031b;

        public static final int sdm_interaction_arrow_vert = 0x7f08031c;

        public static final int sdm_interaction_gesture = 0x7f08031d;

        public static final int sdm_interaction_swipe_tv_bg = 0x7f08031e;

        public static final int sdm_interaction_twist_icon = 0x7f08031f;

        public static final int sdm_interaction_twist_left_arrow = 0x7f080320;

        public static final int sdm_interaction_twist_right_arrow = 0x7f080321;

        public static final int sdm_myoffer_ad_logo = 0x7f080322;

        public static final int sdm_myoffer_ad_logo_default = 0x7f080323;

        public static final int sdm_myoffer_arrow_down_v2 = 0x7f080324;

        public static final int sdm_myoffer_arrow_up = 0x7f080325;

        public static final int sdm_myoffer_banner_close = 0x7f080326;

        public static final int sdm_myoffer_base_close_icon = 0x7f080327;

        public static final int sdm_myoffer_base_skip_icon = 0x7f080328;

        public static final int sdm_myoffer_bg_ambience_border = 0x7f080329;

        public static final int sdm_myoffer_bg_banner = 0x7f08032a;

        public static final int sdm_myoffer_bg_banner_ad_choice = 0x7f08032b;

        public static final int sdm_myoffer_bg_banner_native = 0x7f08032c;

        public static final int sdm_myoffer_bg_bottom_banner = 0x7f08032d;

        public static final int sdm_myoffer_bg_btn_cta_banner = 0x7f08032e;

        public static final int sdm_myoffer_bg_btn_cta_banner_radius_24 = 0x7f08032f;

        public static final int sdm_myoffer_bg_btn_player_action_36 = 0x7f080330;

        public static final int sdm_myoffer_bg_button_radius_12 = 0x7f080331;

        public static final int sdm_myoffer_bg_button_round_border_white = 0x7f080332;

        public static final int sdm_myoffer_bg_circle_white = 0x7f080333;

        public static final int sdm_myoffer_bg_feedback_button = 0x7f080334;

        public static final int sdm_myoffer_bg_feedback_dialog = 0x7f080335;

        public static final int sdm_myoffer_bg_feedback_submit = 0x7f080336;

        public static final int sdm_myoffer_bg_feedback_submit_normal = 0x7f080337;

        public static final int sdm_myoffer_bg_feedback_submit_pressed = 0x7f080338;

        public static final int sdm_myoffer_bg_feedback_textview = 0x7f080339;

        public static final int sdm_myoffer_bg_feedback_textview_color = 0x7f08033a;

        public static final int sdm_myoffer_bg_feedback_textview_cta_color = 0x7f08033b;

        public static final int sdm_myoffer_bg_feedback_textview_normal = 0x7f08033c;

        public static final int sdm_myoffer_bg_feedback_textview_pressed = 0x7f08033d;

        public static final int sdm_myoffer_bg_red_radius_4 = 0x7f08033e;

        public static final int sdm_myoffer_bg_shake_border_thumb = 0x7f08033f;

        public static final int sdm_myoffer_bg_shake_native_border_thumb = 0x7f080340;

        public static final int sdm_myoffer_bg_shake_thumb_hint = 0x7f080341;

        public static final int sdm_myoffer_bg_single_pic_splash_shake = 0x7f080342;

        public static final int sdm_myoffer_bg_splash_bottom = 0x7f080343;

        public static final int sdm_myoffer_bg_splash_card_bottom = 0x7f080344;

        public static final int sdm_myoffer_bg_splash_card_cta = 0x7f080345;

        public static final int sdm_myoffer_bg_splash_card_top = 0x7f080346;

        public static final int sdm_myoffer_bg_white_radius_14 = 0x7f080347;

        public static final int sdm_myoffer_close_icon = 0x7f080348;

        public static final int sdm_myoffer_dash_white_line = 0x7f080349;

        public static final int sdm_myoffer_feedback_dialog_close = 0x7f08034a;

        public static final int sdm_myoffer_feedback_icon = 0x7f08034b;

        public static final int sdm_myoffer_finger_white_v1 = 0x7f08034c;

        public static final int sdm_myoffer_g2c_fullori_bg = 0x7f08034d;

        public static final int sdm_myoffer_g2c_fullori_corner_bg = 0x7f08034e;

        public static final int sdm_myoffer_g2c_fullori_finger = 0x7f08034f;

        public static final int sdm_myoffer_g2c_gesture_arrow = 0x7f080350;

        public static final int sdm_myoffer_g2c_gesture_bg = 0x7f080351;

        public static final int sdm_myoffer_g2c_gift_chop = 0x7f080352;

        public static final int sdm_myoffer_g2c_jump_confirm_bg = 0x7f080353;

        public static final int sdm_myoffer_g2c_jump_confirm_cta_bg = 0x7f080354;

        public static final int sdm_myoffer_g2c_lucky_bag_arrow = 0x7f080355;

        public static final int sdm_myoffer_g2c_lucky_bag_mask = 0x7f080356;

        public static final int sdm_myoffer_g2c_question_dialog_bg = 0x7f080357;

        public static final int sdm_myoffer_g2c_question_dialog_cta_bg = 0x7f080358;

        public static final int sdm_myoffer_g2c_seek_bar_bg = 0x7f080359;

        public static final int sdm_myoffer_g2c_slide_finger = 0x7f08035a;

        public static final int sdm_myoffer_g2c_white_line = 0x7f08035b;

        public static final int sdm_myoffer_g2c_white_line_2 = 0x7f08035c;

        public static final int sdm_myoffer_g2c_white_point = 0x7f08035d;

        public static final int sdm_myoffer_half_screen_bg_feedback_normal = 0x7f08035e;

        public static final int sdm_myoffer_half_screen_bg_feedback_pressed = 0x7f08035f;

        public static final int sdm_myoffer_icon_close_with_border = 0x7f080360;

        public static final int sdm_myoffer_icon_red_packet = 0x7f080361;

        public static final int sdm_myoffer_invalid_button_shape = 0x7f080362;

        public static final int sdm_myoffer_invalid_button_shape_radius_24 = 0x7f080363;

        public static final int sdm_myoffer_left_white_arrow = 0x7f080364;

        public static final int sdm_myoffer_letter_bottom = 0x7f080365;

        public static final int sdm_myoffer_loading = 0x7f080366;

        public static final int sdm_myoffer_mask_half_shadow_bg = 0x7f080367;

        public static final int sdm_myoffer_native_bg_desc = 0x7f080368;

        public static final int sdm_myoffer_open_icon_gold = 0x7f080369;

        public static final int sdm_myoffer_panel_textview_2 = 0x7f08036a;

        public static final int sdm_myoffer_panel_textview_banner = 0x7f08036b;

        public static final int sdm_myoffer_player_fail = 0x7f08036c;

        public static final int sdm_myoffer_player_replay = 0x7f08036d;

        public static final int sdm_myoffer_player_resume = 0x7f08036e;

        public static final int sdm_myoffer_red_packet_bottom_half = 0x7f08036f;

        public static final int sdm_myoffer_red_packet_cta_button = 0x7f080370;

        public static final int sdm_myoffer_red_packet_ec_bottom = 0x7f080371;

        public static final int sdm_myoffer_red_packet_ec_icon = 0x7f080372;

        public static final int sdm_myoffer_red_packet_frame1 = 0x7f080373;

        public static final int sdm_myoffer_red_packet_frame2 = 0x7f080374;

        public static final int sdm_myoffer_red_packet_frame3 = 0x7f080375;

        public static final int sdm_myoffer_red_packet_frame4 = 0x7f080376;

        public static final int sdm_myoffer_red_packet_frame5 = 0x7f080377;

        public static final int sdm_myoffer_red_packet_frame6 = 0x7f080378;

        public static final int sdm_myoffer_red_packet_receive_page_top = 0x7f080379;

        public static final int sdm_myoffer_reward_icon = 0x7f08037a;

        public static final int sdm_myoffer_right_arrow = 0x7f08037b;

        public static final int sdm_myoffer_rp_second_endcard_bg = 0x7f08037c;

        public static final int sdm_myoffer_second_endcard_bg = 0x7f08037d;

        public static final int sdm_myoffer_seek_bar_icon = 0x7f08037e;

        public static final int sdm_myoffer_shake_icon = 0x7f08037f;

        public static final int sdm_myoffer_skip_icon = 0x7f080380;

        public static final int sdm_myoffer_slide_up_arrow_1 = 0x7f080381;

        public static final int sdm_myoffer_slide_up_arrow_2 = 0x7f080382;

        public static final int sdm_myoffer_slide_up_arrow_3 = 0x7f080383;

        public static final int sdm_myoffer_splash_ad_label_bg = 0x7f080384;

        public static final int sdm_myoffer_splash_bg_info = 0x7f080385;

        public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f080386;

        public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 0x7f080387;

        public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 0x7f080388;

        public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 0x7f080389;

        public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 0x7f08038a;

        public static final int sdm_myoffer_splash_bg_shake_hint_text = 0x7f08038b;

        public static final int sdm_myoffer_splash_bg_skip = 0x7f08038c;

        public static final int sdm_myoffer_splash_star = 0x7f08038d;

        public static final int sdm_myoffer_splash_star_gray = 0x7f08038e;

        public static final int sdm_myoffer_video_mute_icon = 0x7f08038f;

        public static final int sdm_myoffer_video_mute_icon_s = 0x7f080390;

        public static final int sdm_myoffer_video_mute_v2 = 0x7f080391;

        public static final int sdm_myoffer_video_no_mute_v2 = 0x7f080392;

        public static final int sdm_myoffer_webview_bg_reload_button = 0x7f080393;

        public static final int sdm_myoffer_webview_reload_icon = 0x7f080394;

        public static final int sdm_player_view_placeholder_icon = 0x7f080395;

        public static final int sdm_reward_tips_icon = 0x7f080396;

        public static final int sdm_reward_tips_icon_check = 0x7f080397;

        private drawable() {

        }
    }

    public static final class id {

        public static final int sdm_base_media_ad_close = 0x7f0a050e;

        public static final int sdm_base_media_view_content = 0x7f0a050f;

        public static final int sdm_confirm_dialog_center_line = 0x7f0a0510;

        public static final int sdm_confirm_dialog_center_line2 = 0x7f0a0511;

        public static final int sdm_confirm_dialog_container = 0x7f0a0512;

        public static final int sdm_confirm_dialog_desc = 0x7f0a0513;

        public static final int sdm_confirm_dialog_download_now = 0x7f0a0514;

        public static final int sdm_confirm_dialog_give_up = 0x7f0a0515;

        public static final int sdm_confirm_dialog_icon = 0x7f0a0516;

        public static final int sdm_confirm_dialog_permission_manage = 0x7f0a0517;

        public static final int sdm_confirm_dialog_privacy_agreement = 0x7f0a0518;

        public static final int sdm_confirm_dialog_publisher_name = 0x7f0a0519;

        public static final int sdm_confirm_dialog_title = 0x7f0a051a;

        public static final int sdm_confirm_dialog_version_name = 0x7f0a051b;

        public static final int sdm_iv_left = 0x7f0a051c;

        public static final int sdm_iv_left_01 = 0x7f0a051d;

        public static final int sdm_iv_left_02 = 0x7f0a051e;

        public static final int sdm_iv_left_03 = 0x7f0a051f;

        public static final int sdm_iv_left_04 = 0x7f0a0520;

        public static final int sdm_iv_left_bottom = 0x7f0a0521;

        public static final int sdm_iv_left_top = 0x7f0a0522;

        public static final int sdm_iv_right_01 = 0x7f0a0523;

        public static final int sdm_iv_right_02 = 0x7f0a0524;

        public static final int sdm_iv_right_03 = 0x7f0a0525;

        public static final int sdm_iv_right_bottom = 0x7f0a0526;

        public static final int sdm_iv_right_top = 0x7f0a0527;

        public static final int sdm_ll_title_desc = 0x7f0a0528;

        public static final int sdm_myoffer_ad_lable = 0x7f0a0529;

        public static final int sdm_myoffer_ad_local_logo = 0x7f0a052a;

        public static final int sdm_myoffer_ad_logo = 0x7f0a052b;

        public static final int sdm_myoffer_ad_logo_container = 0x7f0a052c;

        public static final int sdm_myoffer_banner_ad_desc = 0x7f0a052d;

        public static final int sdm_myoffer_banner_ad_from = 0x7f0a052e;

        public static final int sdm_myoffer_banner_ad_install_btn = 0x7f0a052f;

        public static final int sdm_myoffer_banner_ad_install_btn_container = 0x7f0a0530;

        public static final int sdm_myoffer_banner_ad_logo_container = 0x7f0a0531;

        public static final int sdm_myoffer_banner_ad_title = 0x7f0a0532;

        public static final int sdm_myoffer_banner_center_line = 0x7f0a0533;

        public static final int sdm_myoffer_banner_center_line2 = 0x7f0a0534;

        public static final int sdm_myoffer_banner_close = 0x7f0a0535;

        public static final int sdm_myoffer_banner_desc = 0x7f0a0536;

        public static final int sdm_myoffer_banner_icon = 0x7f0a0537;

        public static final int sdm_myoffer_banner_icon_container = 0x7f0a0538;

        public static final int sdm_myoffer_banner_root = 0x7f0a0539;

        public static final int sdm_myoffer_banner_self_ad_logo = 0x7f0a053a;

        public static final int sdm_myoffer_banner_self_ad_logo_label = 0x7f0a053b;

        public static final int sdm_myoffer_banner_template_view = 0x7f0a053c;

        public static final int sdm_myoffer_banner_view_for_anim_player_id = 0x7f0a053d;

        public static final int sdm_myoffer_banner_view_id = 0x7f0a053e;

        public static final int sdm_myoffer_banner_web = 0x7f0a053f;

        public static final int sdm_myoffer_btn_close_ch_id = 0x7f0a0540;

        public static final int sdm_myoffer_btn_close_header_view_id = 0x7f0a0541;

        public static final int sdm_myoffer_btn_close_id = 0x7f0a0542;

        public static final int sdm_myoffer_btn_countdown_close_id = 0x7f0a0543;

        public static final int sdm_myoffer_btn_mute_id = 0x7f0a0544;

        public static final int sdm_myoffer_button_group = 0x7f0a0545;

        public static final int sdm_myoffer_center_line = 0x7f0a0546;

        public static final int sdm_myoffer_center_line1 = 0x7f0a0547;

        public static final int sdm_myoffer_center_line2 = 0x7f0a0548;

        public static final int sdm_myoffer_center_line3 = 0x7f0a0549;

        public static final int sdm_myoffer_confirm_continue = 0x7f0a054a;

        public static final int sdm_myoffer_confirm_give_up = 0x7f0a054b;

        public static final int sdm_myoffer_confirm_line_1 = 0x7f0a054c;

        public static final int sdm_myoffer_confirm_line_2 = 0x7f0a054d;

        public static final int sdm_myoffer_confirm_msg = 0x7f0a054e;

        public static final int sdm_myoffer_count_down_view_id = 0x7f0a054f;

        public static final int sdm_myoffer_cta_button_major = 0x7f0a0550;

        public static final int sdm_myoffer_cta_button_minor = 0x7f0a0551;

        public static final int sdm_myoffer_disclaimer = 0x7f0a0552;

        public static final int sdm_myoffer_end_card_id = 0x7f0a0553;

        public static final int sdm_myoffer_feedback_container = 0x7f0a0554;

        public static final int sdm_myoffer_feedback_et = 0x7f0a0555;

        public static final int sdm_myoffer_feedback_iv_close = 0x7f0a0556;

        public static final int sdm_myoffer_feedback_ll_abnormal = 0x7f0a0557;

        public static final int sdm_myoffer_feedback_ll_id = 0x7f0a0558;

        public static final int sdm_myoffer_feedback_ll_nobg_id = 0x7f0a0559;

        public static final int sdm_myoffer_feedback_ll_report_ad_1 = 0x7f0a055a;

        public static final int sdm_myoffer_feedback_ll_report_ad_2 = 0x7f0a055b;

        public static final int sdm_myoffer_feedback_privacy_web_container = 0x7f0a055c;

        public static final int sdm_myoffer_feedback_tv_1 = 0x7f0a055d;

        public static final int sdm_myoffer_feedback_tv_2 = 0x7f0a055e;

        public static final int sdm_myoffer_feedback_tv_3 = 0x7f0a055f;

        public static final int sdm_myoffer_feedback_tv_4 = 0x7f0a0560;

        public static final int sdm_myoffer_feedback_tv_5 = 0x7f0a0561;

        public static final int sdm_myoffer_feedback_tv_6 = 0x7f0a0562;

        public static final int sdm_myoffer_feedback_tv_7 = 0x7f0a0563;

        public static final int sdm_myoffer_feedback_tv_8 = 0x7f0a0564;

        public static final int sdm_myoffer_feedback_tv_9 = 0x7f0a0565;

        public static final int sdm_myoffer_feedback_tv_abnormal = 0x7f0a0566;

        public static final int sdm_myoffer_feedback_tv_commit = 0x7f0a0567;

        public static final int sdm_myoffer_feedback_tv_other_suggestion = 0x7f0a0568;

        public static final int sdm_myoffer_feedback_tv_report_ad = 0x7f0a0569;

        public static final int sdm_myoffer_feedback_tv_title = 0x7f0a056a;

        public static final int sdm_myoffer_fl_invalid_btn = 0x7f0a056b;

        public static final int sdm_myoffer_four_element_container = 0x7f0a056c;

        public static final int sdm_myoffer_four_element_container_bg = 0x7f0a056d;

        public static final int sdm_myoffer_four_element_container_subinfo = 0x7f0a056e;

        public static final int sdm_myoffer_full_screen_top_banner_cta = 0x7f0a056f;

        public static final int sdm_myoffer_full_screen_top_banner_desc = 0x7f0a0570;

        public static final int sdm_myoffer_full_screen_top_banner_icon = 0x7f0a0571;

        public static final int sdm_myoffer_full_screen_top_banner_title = 0x7f0a0572;

        public static final int sdm_myoffer_full_screen_view_id = 0x7f0a0573;

        public static final int sdm_myoffer_function_manage = 0x7f0a0574;

        public static final int sdm_myoffer_g2c_click_text = 0x7f0a0575;

        public static final int sdm_myoffer_g2c_ct_cta = 0x7f0a0576;

        public static final int sdm_myoffer_g2c_ct_min = 0x7f0a0577;

        public static final int sdm_myoffer_g2c_ct_sec = 0x7f0a0578;

        public static final int sdm_myoffer_g2c_fullori_bg = 0x7f0a0579;

        public static final int sdm_myoffer_g2c_fullori_container = 0x7f0a057a;

        public static final int sdm_myoffer_g2c_fullori_finger = 0x7f0a057b;

        public static final int sdm_myoffer_g2c_fullori_text = 0x7f0a057c;

        public static final int sdm_myoffer_g2c_gift_chop = 0x7f0a057d;

        public static final int sdm_myoffer_g2c_gift_group = 0x7f0a057e;

        public static final int sdm_myoffer_g2c_hint_text = 0x7f0a057f;

        public static final int sdm_myoffer_g2c_item_close_iv = 0x7f0a0580;

        public static final int sdm_myoffer_g2c_item_container = 0x7f0a0581;

        public static final int sdm_myoffer_g2c_item_finger = 0x7f0a0582;

        public static final int sdm_myoffer_g2c_item_g2c_finger = 0x7f0a0583;

        public static final int sdm_myoffer_g2c_item_g2c_fingerview = 0x7f0a0584;

        public static final int sdm_myoffer_g2c_item_gift_icon = 0x7f0a0585;

        public static final int sdm_myoffer_g2c_item_line = 0x7f0a0586;

        public static final int sdm_myoffer_g2c_item_lucky_bag_icon = 0x7f0a0587;

        public static final int sdm_myoffer_g2c_item_lucky_bag_iv = 0x7f0a0588;

        public static final int sdm_myoffer_g2c_item_lucky_bag_mask_iv = 0x7f0a0589;

        public static final int sdm_myoffer_g2c_item_point = 0x7f0a058a;

        public static final int sdm_myoffer_g2c_item_ribbon = 0x7f0a058b;

        public static final int sdm_myoffer_g2c_jump_confirm_ignore = 0x7f0a058c;

        public static final int sdm_myoffer_g2c_picvertify = 0x7f0a058d;

        public static final int sdm_myoffer_g2c_picvertify_seekbar = 0x7f0a058e;

        public static final int sdm_myoffer_g2c_question_answer1 = 0x7f0a058f;

        public static final int sdm_myoffer_g2c_question_answer2 = 0x7f0a0590;

        public static final int sdm_myoffer_g2c_question_title = 0x7f0a0591;

        public static final int sdm_myoffer_g2c_slide_finger = 0x7f0a0592;

        public static final int sdm_myoffer_g2c_slide_hint = 0x7f0a0593;

        public static final int sdm_myoffer_g2c_white_line = 0x7f0a0594;

        public static final int sdm_myoffer_guide2click_container = 0x7f0a0595;

        public static final int sdm_myoffer_guide2click_mask = 0x7f0a0596;

        public static final int sdm_myoffer_guide_to_click_finger = 0x7f0a0597;

        public static final int sdm_myoffer_guide_to_click_hint = 0x7f0a0598;

        public static final int sdm_myoffer_half_screen_view_id = 0x7f0a0599;

        public static final int sdm_myoffer_header_panel_view_id = 0x7f0a059a;

        public static final int sdm_myoffer_img_red_packet_header = 0x7f0a059b;

        public static final int sdm_myoffer_include_4_element = 0x7f0a059c;

        public static final int sdm_myoffer_include_invalid_button_full_screen = 0x7f0a059d;

        public static final int sdm_myoffer_inctask_answer_hint = 0x7f0a059e;

        public static final int sdm_myoffer_inctask_answer_right = 0x7f0a059f;

        public static final int sdm_myoffer_inctask_answer_wrong = 0x7f0a05a0;

        public static final int sdm_myoffer_inctask_close_view = 0x7f0a05a1;

        public static final int sdm_myoffer_inctask_container = 0x7f0a05a2;

        public static final int sdm_myoffer_inctask_cta = 0x7f0a05a3;

        public static final int sdm_myoffer_inctask_desc = 0x7f0a05a4;

        public static final int sdm_myoffer_inctask_icon = 0x7f0a05a5;

        public static final int sdm_myoffer_inctask_right_hint = 0x7f0a05a6;

        public static final int sdm_myoffer_inctask_subtitle = 0x7f0a05a7;

        public static final int sdm_myoffer_inctask_title = 0x7f0a05a8;

        public static final int sdm_myoffer_invalid_btn = 0x7f0a05a9;

        public static final int sdm_myoffer_iv_banner_icon = 0x7f0a05aa;

        public static final int sdm_myoffer_letter_icon = 0x7f0a05ab;

        public static final int sdm_myoffer_letter_top = 0x7f0a05ac;

        public static final int sdm_myoffer_ll_ad_mute = 0x7f0a05ad;

        public static final int sdm_myoffer_ll_jump_confirm_container = 0x7f0a05ae;

        public static final int sdm_myoffer_ll_red_packet_price = 0x7f0a05af;

        public static final int sdm_myoffer_ll_title_desc_container = 0x7f0a05b0;

        public static final int sdm_myoffer_ll_top_content = 0x7f0a05b1;

        public static final int sdm_myoffer_loading_id = 0x7f0a05b2;

        public static final int sdm_myoffer_main_resouce_container = 0x7f0a05b3;

        public static final int sdm_myoffer_media_ad_bg_blur = 0x7f0a05b4;

        public static final int sdm_myoffer_media_ad_container = 0x7f0a05b5;

        public static final int sdm_myoffer_media_ad_cta = 0x7f0a05b6;

        public static final int sdm_myoffer_media_ad_cta_container = 0x7f0a05b7;

        public static final int sdm_myoffer_media_ad_icon = 0x7f0a05b8;

        public static final int sdm_myoffer_media_ad_main_image = 0x7f0a05b9;

        public static final int sdm_myoffer_media_ad_main_image_container = 0x7f0a05ba;

        public static final int sdm_myoffer_media_ad_simple_player_view_no_g2c = 0x7f0a05bb;

        public static final int sdm_myoffer_media_ad_video_player = 0x7f0a05bc;

        public static final int sdm_myoffer_panel_cta_layout = 0x7f0a05bd;

        public static final int sdm_myoffer_panel_view_blank = 0x7f0a05be;

        public static final int sdm_myoffer_permission_manage = 0x7f0a05bf;

        public static final int sdm_myoffer_player_view_container_id = 0x7f0a05c0;

        public static final int sdm_myoffer_player_view_cover_icon_id = 0x7f0a05c1;

        public static final int sdm_myoffer_player_view_cover_img_id = 0x7f0a05c2;

        public static final int sdm_myoffer_player_view_fail_id = 0x7f0a05c3;

        public static final int sdm_myoffer_player_view_id = 0x7f0a05c4;

        public static final int sdm_myoffer_player_view_progress_bar_id = 0x7f0a05c5;

        public static final int sdm_myoffer_player_view_replay_img_id = 0x7f0a05c6;

        public static final int sdm_myoffer_player_view_resume_img_id = 0x7f0a05c7;

        public static final int sdm_myoffer_privacy_agreement = 0x7f0a05c8;

        public static final int sdm_myoffer_publisher_name = 0x7f0a05c9;

        public static final int sdm_myoffer_red_packet_ad_bless = 0x7f0a05ca;

        public static final int sdm_myoffer_red_packet_ad_bless_2 = 0x7f0a05cb;

        public static final int sdm_myoffer_red_packet_ad_hint_link = 0x7f0a05cc;

        public static final int sdm_myoffer_red_packet_ad_icon = 0x7f0a05cd;

        public static final int sdm_myoffer_red_packet_ad_icon_2 = 0x7f0a05ce;

        public static final int sdm_myoffer_red_packet_ad_title = 0x7f0a05cf;

        public static final int sdm_myoffer_red_packet_ad_title_2 = 0x7f0a05d0;

        public static final int sdm_myoffer_red_packet_anim_open_icon = 0x7f0a05d1;

        public static final int sdm_myoffer_red_packet_cover = 0x7f0a05d2;

        public static final int sdm_myoffer_red_packet_cta = 0x7f0a05d3;

        public static final int sdm_myoffer_red_packet_half_bottombg = 0x7f0a05d4;

        public static final int sdm_myoffer_red_packet_half_topbg = 0x7f0a05d5;

        public static final int sdm_myoffer_red_packet_open_icon = 0x7f0a05d6;

        public static final int sdm_myoffer_red_packet_receive_page = 0x7f0a05d7;

        public static final int sdm_myoffer_rl = 0x7f0a05d8;

        public static final int sdm_myoffer_rl_root = 0x7f0a05d9;

        public static final int sdm_myoffer_rl_title = 0x7f0a05da;

        public static final int sdm_myoffer_second_ec_ad_desc = 0x7f0a05db;

        public static final int sdm_myoffer_second_ec_ad_icon = 0x7f0a05dc;

        public static final int sdm_myoffer_second_ec_ad_poster = 0x7f0a05dd;

        public static final int sdm_myoffer_second_ec_ad_title = 0x7f0a05de;

        public static final int sdm_myoffer_second_ec_container = 0x7f0a05df;

        public static final int sdm_myoffer_second_ec_cta = 0x7f0a05e0;

        public static final int sdm_myoffer_shake_border_view = 0x7f0a05e1;

        public static final int sdm_myoffer_shake_hint_text = 0x7f0a05e2;

        public static final int sdm_myoffer_shake_text_hint_img = 0x7f0a05e3;

        public static final int sdm_myoffer_shake_text_hint_title = 0x7f0a05e4;

        public static final int sdm_myoffer_simple_background = 0x7f0a05e5;

        public static final int sdm_myoffer_simple_main_image = 0x7f0a05e6;

        public static final int sdm_myoffer_special_cancel_text = 0x7f0a05e7;

        public static final int sdm_myoffer_special_countdown_text = 0x7f0a05e8;

        public static final int sdm_myoffer_splash_ad_bottom_bg = 0x7f0a05e9;

        public static final int sdm_myoffer_splash_ad_bottom_container = 0x7f0a05ea;

        public static final int sdm_myoffer_splash_ad_bottom_slide_hint = 0x7f0a05eb;

        public static final int sdm_myoffer_splash_ad_bottom_slide_icon = 0x7f0a05ec;

        public static final int sdm_myoffer_splash_ad_bottom_slide_title = 0x7f0a05ed;

        public static final int sdm_myoffer_splash_ad_content_image_area = 0x7f0a05ee;

        public static final int sdm_myoffer_splash_ad_cta_layout = 0x7f0a05ef;

        public static final int sdm_myoffer_splash_ad_lable = 0x7f0a05f0;

        public static final int sdm_myoffer_splash_ad_lable_area = 0x7f0a05f1;

        public static final int sdm_myoffer_splash_ad_title = 0x7f0a05f2;

        public static final int sdm_myoffer_splash_ambience_bg = 0x7f0a05f3;

        public static final int sdm_myoffer_splash_bg = 0x7f0a05f4;

        public static final int sdm_myoffer_splash_cta_shake = 0x7f0a05f5;

        public static final int sdm_myoffer_splash_cta_text = 0x7f0a05f6;

        public static final int sdm_myoffer_splash_desc = 0x7f0a05f7;

        public static final int sdm_myoffer_splash_endcard_count_down_text = 0x7f0a05f8;

        public static final int sdm_myoffer_splash_endcard_cta = 0x7f0a05f9;

        public static final int sdm_myoffer_splash_endcard_desc = 0x7f0a05fa;

        public static final int sdm_myoffer_splash_endcard_header_container = 0x7f0a05fb;

        public static final int sdm_myoffer_splash_endcard_icon = 0x7f0a05fc;

        public static final int sdm_myoffer_splash_endcard_shake_hint_text = 0x7f0a05fd;

        public static final int sdm_myoffer_splash_endcard_title = 0x7f0a05fe;

        public static final int sdm_myoffer_splash_endcard_top_bg = 0x7f0a05ff;

        public static final int sdm_myoffer_splash_icon = 0x7f0a0600;

        public static final int sdm_myoffer_splash_root = 0x7f0a0601;

        public static final int sdm_myoffer_splash_shake_border_img = 0x7f0a0602;

        public static final int sdm_myoffer_splash_shake_hint_text = 0x7f0a0603;

        public static final int sdm_myoffer_splash_skip = 0x7f0a0604;

        public static final int sdm_myoffer_splash_skip_area = 0x7f0a0605;

        public static final int sdm_myoffer_splash_web = 0x7f0a0606;

        public static final int sdm_myoffer_template_bg_desc = 0x7f0a0607;

        public static final int sdm_myoffer_title_desc = 0x7f0a0608;

        public static final int sdm_myoffer_tv_banner_desc = 0x7f0a0609;

        public static final int sdm_myoffer_tv_banner_desc2 = 0x7f0a060a;

        public static final int sdm_myoffer_tv_banner_title = 0x7f0a060b;

        public static final int sdm_myoffer_tv_countdown_text = 0x7f0a060c;

        public static final int sdm_myoffer_tv_red_packet_number = 0x7f0a060d;

        public static final int sdm_myoffer_tv_reward_tips_icon_id = 0x7f0a060e;

        public static final int sdm_myoffer_tv_reward_tips_id = 0x7f0a060f;

        public static final int sdm_myoffer_tv_reward_tips_ll_id = 0x7f0a0610;

        public static final int sdm_myoffer_version_name = 0x7f0a0611;

        public static final int sdm_myoffer_wave_anim_image = 0x7f0a0612;

        public static final int sdm_myoffer_wave_anim_image2 = 0x7f0a0613;

        public static final int sdm_swipe_arrow_horizontal_full = 0x7f0a0614;

        public static final int sdm_swipe_arrow_vertical_full = 0x7f0a0615;

        public static final int sdm_swipe_cross_horizontal_full = 0x7f0a0616;

        public static final int sdm_swipe_cross_vertical_full = 0x7f0a0617;

        public static final int sdm_swipe_finger_cross = 0x7f0a0618;

        public static final int sdm_swipe_finger_horizontal = 0x7f0a0619;

        public static final int sdm_swipe_finger_vertical = 0x7f0a061a;

        public static final int sdm_swipe_hint_text = 0x7f0a061b;

        public static final int sdm_swipe_interaction_host = 0x7f0a061c;

        public static final int sdm_swipe_stack_cross = 0x7f0a061d;

        public static final int sdm_swipe_stack_horizontal = 0x7f0a061e;

        public static final int sdm_swipe_stack_vertical = 0x7f0a061f;

        public static final int sdm_tv_splash_shake_hint_icon = 0x7f0a0620;

        public static final int sdm_tv_splash_shake_hint_text = 0x7f0a0621;

        public static final int sdm_tv_splash_shake_view_hint_text = 0x7f0a0622;

        public static final int sdm_tv_splash_shake_view_icon = 0x7f0a0623;

        public static final int sdm_twist_arrows_phone_row = 0x7f0a0624;

        public static final int sdm_twist_bottom_guide_container = 0x7f0a0625;

        public static final int sdm_twist_left_arrow = 0x7f0a0626;

        public static final int sdm_twist_main_title = 0x7f0a0627;

        public static final int sdm_twist_phone_icon = 0x7f0a0628;

        public static final int sdm_twist_right_arrow = 0x7f0a0629;

        public static final int sdm_twist_subtitle = 0x7f0a062a;

        public static final int sdm_twist_title_subtitle_column = 0x7f0a062b;

        public static final int sdm_web_load_fail_refresh = 0x7f0a062c;

        public static final int view_main = 0x7f0a06ab;

        private id() {

        }
    }

    public static final class layout {

        public static final int sdm_base_myoffer_media_ad_view = 0x7f0d0169;

        public static final int sdm_confirm = 0x7f0d016a;

        public static final int sdm_myoffer_banner_ad_layout_300x250 = 0x7f0d016b;

        public static final int sdm_myoffer_banner_ad_layout_320x50 = 0x7f0d016c;

        public static final int sdm_myoffer_banner_ad_layout_320x90 = 0x7f0d016d;

        public static final int sdm_myoffer_banner_ad_layout_728x90 = 0x7f0d016e;

        public static final int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 0x7f0d016f;

        public static final int sdm_myoffer_banner_ad_layout_pure_picture = 0x7f0d0170;

        public static final int sdm_myoffer_banner_ad_layout_template = 0x7f0d0171;

        public static final int sdm_myoffer_banner_native_ad_layout_300x250 = 0x7f0d0172;

        public static final int sdm_myoffer_banner_native_ad_layout_320x50 = 0x7f0d0173;

        public static final int sdm_myoffer_banner_native_ad_layout_320x90 = 0x7f0d0174;

        public static final int sdm_myoffer_banner_native_ad_layout_728x90 = 0x7f0d0175;

        public static final int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0d0176;

        public static final int sdm_myoffer_close_cta_button_layout = 0x7f0d0177;

        public static final int sdm_myoffer_close_header_view = 0x7f0d0178;

        public static final int sdm_myoffer_confirm_dialog = 0x7f0d0179;

        public static final int sdm_myoffer_cta_button_layout = 0x7f0d017a;

        public static final int sdm_myoffer_endcard_improve_red_packet = 0x7f0d017b;

        public static final int sdm_myoffer_endcard_improve_rp_second_endcard = 0x7f0d017c;

        public static final int sdm_myoffer_endcard_improve_second_endcard = 0x7f0d017d;

        public static final int sdm_myoffer_feedback = 0x7f0d017e;

        public static final int sdm_myoffer_feedback_button = 0x7f0d017f;

        public static final int sdm_myoffer_feedback_land = 0x7f0d0180;

        public static final int sdm_myoffer_full_screen = 0x7f0d0181;

        public static final int sdm_myoffer_full_screen_top_panel = 0x7f0d0182;

        public static final int sdm_myoffer_g2c_inner_count_down_view = 0x7f0d0183;

        public static final int sdm_myoffer_g2c_v2_chop_once = 0x7f0d0184;

        public static final int sdm_myoffer_g2c_v2_finger_slide_up = 0x7f0d0185;

        public static final int sdm_myoffer_g2c_v2_finger_slide_up_s = 0x7f0d0186;

        public static final int sdm_myoffer_g2c_v2_full_orientation = 0x7f0d0187;

        public static final int sdm_myoffer_g2c_v2_gesture = 0x7f0d0188;

        public static final int sdm_myoffer_g2c_v2_gesture_v2 = 0x7f0d0189;

        public static final int sdm_myoffer_g2c_v2_hint_text = 0x7f0d018a;

        public static final int sdm_myoffer_g2c_v2_jump_confirm = 0x7f0d018b;

        public static final int sdm_myoffer_g2c_v2_lucky_bag = 0x7f0d018c;

        public static final int sdm_myoffer_g2c_v2_pic_vertify = 0x7f0d018d;

        public static final int sdm_myoffer_g2c_v2_puzzle_v2 = 0x7f0d018e;

        public static final int sdm_myoffer_g2c_v2_question_dialog = 0x7f0d018f;

        public static final int sdm_myoffer_guide_to_click = 0x7f0d0190;

        public static final int sdm_myoffer_guide_to_click_v2 = 0x7f0d0191;

        public static final int sdm_myoffer_h5_template_half_screen = 0x7f0d0192;

        public static final int sdm_myoffer_h5_template_splash = 0x7f0d0193;

        public static final int sdm_myoffer_half_screen_empty_info = 0x7f0d0194;

        public static final int sdm_myoffer_half_screen_horizontal = 0x7f0d0195;

        public static final int sdm_myoffer_half_screen_letter_vertical = 0x7f0d0196;

        public static final int sdm_myoffer_half_screen_vertical = 0x7f0d0197;

        public static final int sdm_myoffer_include_4_element = 0x7f0d0198;

        public static final int sdm_myoffer_include_4_element_banner = 0x7f0d0199;

        public static final int sdm_myoffer_include_4_element_with_disclaimer = 0x7f0d019a;

        public static final int sdm_myoffer_include_4_element_with_feedback = 0x7f0d019b;

        public static final int sdm_myoffer_include_4_element_withbg = 0x7f0d019c;

        public static final int sdm_myoffer_include_banner_video_play_fail = 0x7f0d019d;

        public static final int sdm_myoffer_include_guide2click_container = 0x7f0d019e;

        public static final int sdm_myoffer_include_guide2click_mask = 0x7f0d019f;

        public static final int sdm_myoffer_include_invalid_button = 0x7f0d01a0;

        public static final int sdm_myoffer_include_splash_ad_layout_ad_label = 0x7f0d01a1;

        public static final int sdm_myoffer_include_splash_ad_layout_skip_area = 0x7f0d01a2;

        public static final int sdm_myoffer_include_video_play_fail = 0x7f0d01a3;

        public static final int sdm_myoffer_inctask_count_down_skip = 0x7f0d01a4;

        public static final int sdm_myoffer_inctask_qa = 0x7f0d01a5;

        public static final int sdm_myoffer_large_cta_button_layout = 0x7f0d01a6;

        public static final int sdm_myoffer_letter_full_screen = 0x7f0d01a7;

        public static final int sdm_myoffer_letter_top_layout = 0x7f0d01a8;

        public static final int sdm_myoffer_media_ad_view = 0x7f0d01a9;

        public static final int sdm_myoffer_native_player_view = 0x7f0d01aa;

        public static final int sdm_myoffer_panel_view_bottom_banner = 0x7f0d01ab;

        public static final int sdm_myoffer_panel_view_bottom_banner_without_icon = 0x7f0d01ac;

        public static final int sdm_myoffer_panel_view_empty_info = 0x7f0d01ad;

        public static final int sdm_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0d01ae;

        public static final int sdm_myoffer_panel_view_endcard_landscape = 0x7f0d01af;

        public static final int sdm_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0d01b0;

        public static final int sdm_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0d01b1;

        public static final int sdm_myoffer_panel_view_endcard_vertical_portrait = 0x7f0d01b2;

        public static final int sdm_myoffer_panel_view_full_screen_empty_info = 0x7f0d01b3;

        public static final int sdm_myoffer_panel_view_horizontal = 0x7f0d01b4;

        public static final int sdm_myoffer_panel_view_horizontal_without_icon = 0x7f0d01b5;

        public static final int sdm_myoffer_panel_view_letter = 0x7f0d01b6;

        public static final int sdm_myoffer_panel_view_vertical = 0x7f0d01b7;

        public static final int sdm_myoffer_panel_view_vertical_without_icon = 0x7f0d01b8;

        public static final int sdm_myoffer_scale_first = 0x7f0d01b9;

        public static final int sdm_myoffer_scale_second = 0x7f0d01ba;

        public static final int sdm_myoffer_scale_third = 0x7f0d01bb;

        public static final int sdm_myoffer_shake_border_thumb = 0x7f0d01bc;

        public static final int sdm_myoffer_shake_native_border_thumb = 0x7f0d01bd;

        public static final int sdm_myoffer_shake_text_hint = 0x7f0d01be;

        public static final int sdm_myoffer_shake_text_hint_splash = 0x7f0d01bf;

        public static final int sdm_myoffer_shake_text_hint_splash_bottom = 0x7f0d01c0;

        public static final int sdm_myoffer_shake_text_hint_white = 0x7f0d01c1;

        public static final int sdm_myoffer_simple_guide_to_click = 0x7f0d01c2;

        public static final int sdm_myoffer_simple_guide_to_click_cta = 0x7f0d01c3;

        public static final int sdm_myoffer_simple_guide_to_click_s = 0x7f0d01c4;

        public static final int sdm_myoffer_simple_media_ad_view = 0x7f0d01c5;

        public static final int sdm_myoffer_simple_player_banner_media_ad_view = 0x7f0d01c6;

        public static final int sdm_myoffer_simple_player_media_ad_view = 0x7f0d01c7;

        public static final int sdm_myoffer_simple_player_no_g2c_media_ad_view = 0x7f0d01c8;

        public static final int sdm_myoffer_special_note = 0x7f0d01c9;

        public static final int sdm_myoffer_special_note_simple = 0x7f0d01ca;

        public static final int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 0x7f0d01cb;

        public static final int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 0x7f0d01cc;

        public static final int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0d01cd;

        public static final int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0d01ce;

        public static final int sdm_myoffer_splash_ad_layout_single_bottom_slide = 0x7f0d01cf;

        public static final int sdm_myoffer_splash_ad_layout_single_land = 0x7f0d01d0;

        public static final int sdm_myoffer_splash_ad_layout_single_port = 0x7f0d01d1;

        public static final int sdm_myoffer_splash_endcard = 0x7f0d01d2;

        public static final int sdm_myoffer_splash_shake_button = 0x7f0d01d3;

        public static final int sdm_myoffer_splash_shake_hint_text = 0x7f0d01d4;

        public static final int sdm_myoffer_template_left_image = 0x7f0d01d5;

        public static final int sdm_myoffer_template_left_text = 0x7f0d01d6;

        public static final int sdm_myoffer_template_text_float = 0x7f0d01d7;

        public static final int sdm_myoffer_template_top_image = 0x7f0d01d8;

        public static final int sdm_myoffer_template_top_text = 0x7f0d01d9;

        public static final int sdm_myoffer_thirdparty_full_screen = 0x7f0d01da;

        public static final int sdm_myoffer_web_banner_ad_layout = 0x7f0d01db;

        public static final int sdm_myoffer_web_splash_ad_layout = 0x7f0d01dc;

        public static final int sdm_swipe_g2c_v2_guide = 0x7f0d01dd;

        public static final int sdm_twist_g2c_v2_guide = 0x7f0d01de;

        public static final int sdm_web_load_fail_refresh = 0x7f0d01df;

        private layout() {

        }
    }

    public static final class string {

        public static final int sdm_basead_ad_text = 0x7f12046b;

        public static final int sdm_basead_click_empty = 0x7f12046c;

        public static final int sdm_basead_click_fail = 0x7f12046d;

        public static final int sdm_btn_cancel = 0x7f12046e;

        public static final int sdm_btn_install = 0x7f12046f;

        public static final int sdm_btn_install_tip = 0x7f120470;

        public static final int sdm_btn_open = 0x7f120471;

        public static final int sdm_btn_open_tip = 0x7f120472;

        public static final int sdm_confirm_dialog_application_desc = 0x7f120473;

        public static final int sdm_confirm_dialog_application_permission = 0x7f120474;

        public static final int sdm_confirm_dialog_download_now = 0x7f120475;

        public static final int sdm_confirm_dialog_give_up = 0x7f120476;

        public static final int sdm_confirm_dialog_install_give_up = 0x7f120477;

        public static final int sdm_confirm_dialog_privacy_agreement = 0x7f120478;

        public static final int sdm_confirm_dialog_publisher = 0x7f120479;

        public static final int sdm_confirm_dialog_version = 0x7f12047a;

        public static final int sdm_cta_download_finished = 0x7f12047b;

        public static final int sdm_cta_download_installed = 0x7f12047c;

        public static final int sdm_cta_download_paused = 0x7f12047d;

        public static final int sdm_cta_downloading = 0x7f12047e;

        public static final int sdm_g2c_swipe_hint_text = 0x7f12047f;

        public static final int sdm_g2c_twist_main_title = 0x7f120480;

        public static final int sdm_g2c_twist_subtitle = 0x7f120481;

        public static final int sdm_location_allow = 0x7f120482;

        public static final int sdm_location_ask_title = 0x7f120483;

        public static final int sdm_location_deny = 0x7f120484;

        public static final int sdm_myoffer_anim_reward_exit_confirm_continue = 0x7f120485;

        public static final int sdm_myoffer_anim_reward_exit_confirm_msg = 0x7f120486;

        public static final int sdm_myoffer_click_no_response = 0x7f120487;

        public static final int sdm_myoffer_confirm_msg = 0x7f120488;

        public static final int sdm_myoffer_continue = 0x7f120489;

        public static final int sdm_myoffer_count_down_finish_rewarded = 0x7f12048a;

        public static final int sdm_myoffer_count_down_to_rewarded = 0x7f12048b;

        public static final int sdm_myoffer_cta_install_now = 0x7f12048c;

        public static final int sdm_myoffer_cta_learn_more = 0x7f12048d;

        public static final int sdm_myoffer_feedback_abnormal = 0x7f12048e;

        public static final int sdm_myoffer_feedback_black_white_screen = 0x7f12048f;

        public static final int sdm_myoffer_feedback_can_not_close = 0x7f120490;

        public static final int sdm_myoffer_feedback_fraud_ads = 0x7f120491;

        public static final int sdm_myoffer_feedback_hint = 0x7f120492;

        public static final int sdm_myoffer_feedback_induce_click = 0x7f120493;

        public static final int sdm_myoffer_feedback_not_interesting = 0x7f120494;

        public static final int sdm_myoffer_feedback_plagiarism = 0x7f120495;

        public static final int sdm_myoffer_feedback_report = 0x7f120496;

        public static final int sdm_myoffer_feedback_submit = 0x7f120497;

        public static final int sdm_myoffer_feedback_suggestion = 0x7f120498;

        public static final int sdm_myoffer_feedback_text = 0x7f120499;

        public static final int sdm_myoffer_feedback_video_freeze = 0x7f12049a;

        public static final int sdm_myoffer_feedback_violation_of_laws = 0x7f12049b;

        public static final int sdm_myoffer_feedback_vulgar_porn = 0x7f12049c;

        public static final int sdm_myoffer_g2c_chop_once_subtitle = 0x7f12049d;

        public static final int sdm_myoffer_g2c_chop_once_title = 0x7f12049e;

        public static final int sdm_myoffer_g2c_fuu_ori_hint = 0x7f12049f;

        public static final int sdm_myoffer_g2c_fuu_ori_hint_small = 0x7f1204a0;

        public static final int sdm_myoffer_g2c_hint_text = 0x7f1204a1;

        public static final int sdm_myoffer_g2c_inner_ct_cta = 0x7f1204a2;

        public static final int sdm_myoffer_g2c_inner_ct_hint = 0x7f1204a3;

        public static final int sdm_myoffer_g2c_inner_ct_subtitle = 0x7f1204a4;

        public static final int sdm_myoffer_g2c_inner_ct_tile_end = 0x7f1204a5;

        public static final int sdm_myoffer_g2c_inner_ct_tile_start = 0x7f1204a6;

        public static final int sdm_myoffer_g2c_inner_ct_title = 0x7f1204a7;

        public static final int sdm_myoffer_g2c_jump_confirm_hint_text1 = 0x7f1204a8;

        public static final int sdm_myoffer_g2c_jump_confirm_hint_text2 = 0x7f1204a9;

        public static final int sdm_myoffer_g2c_jump_confirm_ignore = 0x7f1204aa;

        public static final int sdm_myoffer_g2c_lucky_bag_subtitle = 0x7f1204ab;

        public static final int sdm_myoffer_g2c_lucky_bag_title = 0x7f1204ac;

        public static final int sdm_myoffer_g2c_puzzle_v2_hint = 0x7f1204ad;

        public static final int sdm_myoffer_g2c_puzzle_v2_subtitle = 0x7f1204ae;

        public static final int sdm_myoffer_g2c_puzzle_v2_title = 0x7f1204af;

        public static final int sdm_myoffer_g2c_question_dialog_default_answer = 0x7f1204b0;

        public static final int sdm_myoffer_g2c_question_dialog_hint = 0x7f1204b1;

        public static final int sdm_myoffer_g2c_question_dialog_title = 0x7f1204b2;

        public static final int sdm_myoffer_g2c_seek_to_click = 0x7f1204b3;

        public static final int sdm_myoffer_g2c_slide_to_click = 0x7f1204b4;

        public static final int sdm_myoffer_g2c_slide_to_click2 = 0x7f1204b5;

        public static final int sdm_myoffer_give_up = 0x7f1204b6;

        public static final int sdm_myoffer_inctask_cts_completed = 0x7f1204b7;

        public static final int sdm_myoffer_inctask_cts_completed_cta = 0x7f1204b8;

        public static final int sdm_myoffer_inctask_cts_cta_text = 0x7f1204b9;

        public static final int sdm_myoffer_inctask_cts_hint = 0x7f1204ba;

        public static final int sdm_myoffer_inctask_cts_hint2 = 0x7f1204bb;

        public static final int sdm_myoffer_inctask_cts_subtitle = 0x7f1204bc;

        public static final int sdm_myoffer_inctask_cts_time = 0x7f1204bd;

        public static final int sdm_myoffer_inctask_cts_title = 0x7f1204be;

        public static final int sdm_myoffer_inctask_qa_default_wrong = 0x7f1204bf;

        public static final int sdm_myoffer_inctask_qa_subtitle = 0x7f1204c0;

        public static final int sdm_myoffer_inctask_qa_title = 0x7f1204c1;

        public static final int sdm_myoffer_inctask_qa_toast_right = 0x7f1204c2;

        public static final int sdm_myoffer_inctask_qa_toast_wrong = 0x7f1204c3;

        public static final int sdm_myoffer_intercept_web_file_download = 0x7f1204c4;

        public static final int sdm_myoffer_minor_cta_text = 0x7f1204c5;

        public static final int sdm_myoffer_next_step = 0x7f1204c6;

        public static final int sdm_myoffer_panel_disclaimer = 0x7f1204c7;

        public static final int sdm_myoffer_panel_funtion = 0x7f1204c8;

        public static final int sdm_myoffer_panel_permission = 0x7f1204c9;

        public static final int sdm_myoffer_panel_privacy = 0x7f1204ca;

        public static final int sdm_myoffer_panel_version = 0x7f1204cb;

        public static final int sdm_myoffer_red_packet_bless_text = 0x7f1204cc;

        public static final int sdm_myoffer_red_packet_cta_text = 0x7f1204cd;

        public static final int sdm_myoffer_red_packet_currency = 0x7f1204ce;

        public static final int sdm_myoffer_red_packet_hint_link4_text = 0x7f1204cf;

        public static final int sdm_myoffer_red_packet_hint_linkother_text = 0x7f1204d0;

        public static final int sdm_myoffer_red_packet_title_text = 0x7f1204d1;

        public static final int sdm_myoffer_reward_exit_confirm_continue = 0x7f1204d2;

        public static final int sdm_myoffer_reward_exit_confirm_give_up = 0x7f1204d3;

        public static final int sdm_myoffer_reward_exit_confirm_msg = 0x7f1204d4;

        public static final int sdm_myoffer_reward_exit_tips_msg = 0x7f1204d5;

        public static final int sdm_myoffer_reward_tips = 0x7f1204d6;

        public static final int sdm_myoffer_reward_tips_rewarded = 0x7f1204d7;

        public static final int sdm_myoffer_rp_second_endcard_title = 0x7f1204d8;

        public static final int sdm_myoffer_rp_second_hint_link4_text = 0x7f1204d9;

        public static final int sdm_myoffer_rp_second_hint_linkother_text = 0x7f1204da;

        public static final int sdm_myoffer_second_endcard_title = 0x7f1204db;

        public static final int sdm_myoffer_shake_desc = 0x7f1204dc;

        public static final int sdm_myoffer_shake_full_title = 0x7f1204dd;

        public static final int sdm_myoffer_shake_full_title_download_type = 0x7f1204de;

        public static final int sdm_myoffer_shake_simple_title = 0x7f1204df;

        public static final int sdm_myoffer_shake_simple_title2 = 0x7f1204e0;

        public static final int sdm_myoffer_shake_title = 0x7f1204e1;

        public static final int sdm_myoffer_slide_hint = 0x7f1204e2;

        public static final int sdm_myoffer_special_note_cancel = 0x7f1204e3;

        public static final int sdm_myoffer_special_note_delay_click = 0x7f1204e4;

        public static final int sdm_myoffer_special_note_delay_click_simple = 0x7f1204e5;

        public static final int sdm_myoffer_splash_asseblem_card_cta_text = 0x7f1204e6;

        public static final int sdm_myoffer_splash_asseblem_card_title = 0x7f1204e7;

        public static final int sdm_myoffer_splash_bottom_hint = 0x7f1204e8;

        public static final int sdm_myoffer_splash_bottom_hint2 = 0x7f1204e9;

        public static final int sdm_myoffer_splash_skip_text = 0x7f1204ea;

        public static final int sdm_myoffer_sub_close_default_skip_text = 0x7f1204eb;

        public static final int sdm_myoffer_sub_close_default_text = 0x7f1204ec;

        public static final int sdm_myoffer_sub_close_default_title = 0x7f1204ed;

        public static final int sdm_myoffer_tap_for_detail = 0x7f1204ee;

        public static final int sdm_myoffer_tap_for_detail2 = 0x7f1204ef;

        public static final int sdm_myoffer_video_paly_fail_tips = 0x7f1204f0;

        public static final int sdm_myoffer_webview_reload = 0x7f1204f1;

        public static final int sdm_notification_click_to_install = 0x7f1204f2;

        public static final int sdm_notification_click_to_open = 0x7f1204f3;

        public static final int sdm_notification_click_to_retry = 0x7f1204f4;

        public static final int sdm_notification_continue_to_download = 0x7f1204f5;

        public static final int sdm_notification_in_download = 0x7f1204f6;

        public static final int sdm_notification_in_download_or_pause = 0x7f1204f7;

        public static final int sdm_notification_waiting_for_download = 0x7f1204f8;

        public static final int sdm_notification_waiting_for_download_or_pause = 0x7f1204f9;

        public static final int sdm_sample_dialog_confirm = 0x7f1204fa;

        public static final int sdm_sample_dialog_download_app = 0x7f1204fb;

        public static final int sdm_sample_dialog_give_up = 0x7f1204fc;

        public static final int sdm_sample_dialog_install_app = 0x7f1204fd;

        public static final int sdm_web_download_file_cancel = 0x7f1204fe;

        public static final int sdm_web_download_file_confirm = 0x7f1204ff;

        public static final int sdm_web_download_file_confirm_title = 0x7f120500;

        public static final int sdm_web_land_page_dialog_stay = 0x7f120501;

        public static final int sdm_web_land_page_dialog_title = 0x7f120502;

        public static final int sdm_web_land_page_dialog_yes = 0x7f120503;

        public static final int sdm_web_load_fail_hint = 0x7f120504;

        public static final int sdm_web_load_fail_refresh = 0x7f120505;

        private string() {

        }
    }

    public static final class style {

        public static final int sdm_myoffer_banner_close_view = 0x7f13062a;

        public static final int sdm_myoffer_banner_privacy_text_style = 0x7f13062b;

        public static final int sdm_myoffer_banner_versionname_text_style = 0x7f13062c;

        public static final int sdm_myoffer_feedback_dialog = 0x7f13062d;

        public static final int sdm_myoffer_feedback_textview_style = 0x7f13062e;

        public static final int sdm_myoffer_feedback_textview_style_land = 0x7f13062f;

        public static final int sdm_myoffer_feedback_title = 0x7f130630;

        public static final int sdm_myoffer_half_screen = 0x7f130631;

        public static final int sdm_myoffer_half_screen_fit_by_o = 0x7f130632;

        public static final int sdm_myoffer_single_line = 0x7f130633;

        public static final int sdm_myoffer_single_line_nofontpadding = 0x7f130634;

        public static final int sdm_style_full_screen_translucent_dialog = 0x7f130635;

        public static final int sdm_system_dialog = 0x7f130636;

        private style() {

        }
    }

    public static final class xml {

        public static final int sdm_file_paths = 0x7f15000a;

        private xml() {

        }
    }
}
