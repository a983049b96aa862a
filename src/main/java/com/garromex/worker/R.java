package com.garromex.worker;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int anim_small_to_big = 0x7f01001d;

    public static int dd_mask_in = 0x7f010037;

    public static int dd_mask_out = 0x7f010038;

    public static int dd_menu_in = 0x7f010039;

    public static int dd_menu_out = 0x7f01003a;

    public static int dialog_enter = 0x7f01003f;

    public static int dialog_exit = 0x7f010040;

    public static int push_left_in = 0x7f01006c;

    public static int push_left_out = 0x7f01006d;
  }

  public static final class attr {
    private attr() {}

    public static int behavior_fitToContents = 0x7f030078;

    public static int behavior_hideAble = 0x7f03007a;

    public static int behavior_middleHeight = 0x7f03007c;

    public static int behavior_peekHeight = 0x7f03007e;

    public static int behavior_skipCollapse = 0x7f030080;

    public static int ios = 0x7f030221;

    public static int leftSwipe = 0x7f0302af;

    public static int radius = 0x7f030385;

    public static int swipeEnable = 0x7f03043d;
  }

  public static final class color {
    private color() {}

    public static int bga_pp_eighteen_maskColor = 0x7f05002c;

    public static int black = 0x7f050038;

    public static int black40 = 0x7f05003d;

    public static int c_111111 = 0x7f05004d;

    public static int c_171A35 = 0x7f05004e;

    public static int c_1A1A1A = 0x7f05004f;

    public static int c_222222 = 0x7f050050;

    public static int c_3080FF = 0x7f050051;

    public static int c_30CCFF = 0x7f050052;

    public static int c_333333 = 0x7f050053;

    public static int c_342C18 = 0x7f050054;

    public static int c_425117 = 0x7f050055;

    public static int c_4D4D4D = 0x7f050056;

    public static int c_656565 = 0x7f050057;

    public static int c_674F18 = 0x7f050058;

    public static int c_8C8C8C = 0x7f050059;

    public static int c_999999 = 0x7f05005a;

    public static int c_BEBFBA = 0x7f05005b;

    public static int c_C5E861 = 0x7f05005c;

    public static int c_CCFF8A = 0x7f05005d;

    public static int c_DADADA = 0x7f05005e;

    public static int c_DADBD5 = 0x7f05005f;

    public static int c_DCDDD8 = 0x7f050060;

    public static int c_E1FF8C = 0x7f050061;

    public static int c_E2FFA6 = 0x7f050062;

    public static int c_E5FFC7 = 0x7f050063;

    public static int c_E7FCAD = 0x7f050064;

    public static int c_EBFAC2 = 0x7f050065;

    public static int c_EEEEEE = 0x7f050066;

    public static int c_EEFBFF = 0x7f050067;

    public static int c_EEFCDE = 0x7f050068;

    public static int c_F2F3EE = 0x7f050069;

    public static int c_F4FFF8 = 0x7f05006a;

    public static int c_F70309 = 0x7f05006b;

    public static int c_F7FFE2 = 0x7f05006c;

    public static int c_F8F8F8 = 0x7f05006d;

    public static int c_F8F9F5 = 0x7f05006e;

    public static int c_FAFAFA = 0x7f05006f;

    public static int c_FCF5DE = 0x7f050070;

    public static int c_FF4242 = 0x7f050071;

    public static int c_FF424220 = 0x7f050072;

    public static int c_FF7A00 = 0x7f050073;

    public static int c_FF7A0020 = 0x7f050074;

    public static int c_FFA811 = 0x7f050075;

    public static int c_FFC2C2 = 0x7f050076;

    public static int c_FFC800 = 0x7f050077;

    public static int c_FFC80020 = 0x7f050078;

    public static int c_FFD900 = 0x7f050079;

    public static int c_FFDEC0 = 0x7f05007a;

    public static int c_FFE11C = 0x7f05007b;

    public static int c_FFE3A7 = 0x7f05007c;

    public static int c_FFE6E6 = 0x7f05007d;

    public static int c_FFE8CD = 0x7f05007e;

    public static int c_FFEABA = 0x7f05007f;

    public static int c_FFEABB = 0x7f050080;

    public static int c_FFF7E5 = 0x7f050081;

    public static int c_FFF9F4 = 0x7f050082;

    public static int c_FFFBE6 = 0x7f050083;

    public static int c_FFFBF2 = 0x7f050084;

    public static int c_FFFDF1 = 0x7f050085;

    public static int purple_200 = 0x7f05018d;

    public static int purple_500 = 0x7f05018e;

    public static int purple_700 = 0x7f05018f;

    public static int teal_200 = 0x7f0501a6;

    public static int teal_700 = 0x7f0501a7;

    public static int transparent = 0x7f0501ac;

    public static int white = 0x7f050214;
  }

  public static final class drawable {
    private drawable() {}

    public static int bga_pp_ic_delete = 0x7f0700c7;

    public static int bga_pp_ic_plus = 0x7f0700c8;

    public static int circle_ff4242 = 0x7f0700f4;

    public static int circle_stroke_3080ff = 0x7f0700f5;

    public static int circle_stroke_ff7a00 = 0x7f0700f6;

    public static int gradient_ccff8a_e2ffa6 = 0x7f070102;

    public static int gradient_e1ff8c_ffffff_t_20 = 0x7f070103;

    public static int gradient_e5ffc7_ffffff = 0x7f070104;

    public static int gradient_ebfac2_ffffff_16 = 0x7f070105;

    public static int gradient_f7ffe2_e7fcad_8 = 0x7f070106;

    public static int gradient_ffa811_ffe11c_8 = 0x7f070107;

    public static int gradient_ffdec0_ffffff = 0x7f070108;

    public static int gradient_ffe8cd_ffffff_20 = 0x7f070109;

    public static int gradient_fff7e5_ffeaba_10 = 0x7f07010a;

    public static int gradient_fff7e5_ffffff_14 = 0x7f07010b;

    public static int gradient_ffffff_fffbe6_10 = 0x7f07010c;

    public static int ic_add_info_bg = 0x7f07010d;

    public static int ic_depot_default = 0x7f070117;

    public static int ic_empty_depot = 0x7f070118;

    public static int ic_empty_order = 0x7f070119;

    public static int ic_empty_task = 0x7f07011a;

    public static int ic_home_top_bg = 0x7f07011b;

    public static int ic_house_default = 0x7f07011c;

    public static int ic_identity_select = 0x7f07011d;

    public static int ic_invite_bg = 0x7f07011e;

    public static int ic_launcher_background = 0x7f070120;

    public static int ic_launcher_foreground = 0x7f070121;

    public static int ic_medal_bg = 0x7f070122;

    public static int ic_no_ad_progress = 0x7f070127;

    public static int ic_no_address = 0x7f070128;

    public static int ic_no_auth = 0x7f070129;

    public static int ic_no_coupon = 0x7f07012a;

    public static int ic_no_location = 0x7f07012b;

    public static int ic_no_promise = 0x7f07012c;

    public static int ic_no_vendor = 0x7f07012d;

    public static int ic_no_violate = 0x7f07012e;

    public static int ic_none_order = 0x7f07012f;

    public static int ic_offline_status = 0x7f070130;

    public static int ic_open_bg = 0x7f070132;

    public static int ic_poster_select = 0x7f070134;

    public static int ic_process = 0x7f070135;

    public static int ic_promise_tag = 0x7f070136;

    public static int ic_study_bg = 0x7f070138;

    public static int ic_total_bg = 0x7f070139;

    public static int ic_vip_bg = 0x7f07013a;

    public static int icon_about_us = 0x7f07013b;

    public static int icon_account = 0x7f07013c;

    public static int icon_ad = 0x7f07013d;

    public static int icon_add = 0x7f07013e;

    public static int icon_add_333 = 0x7f07013f;

    public static int icon_add_count = 0x7f070140;

    public static int icon_add_price = 0x7f070141;

    public static int icon_alipay = 0x7f070142;

    public static int icon_back = 0x7f070143;

    public static int icon_back_fff = 0x7f070144;

    public static int icon_back_white = 0x7f070145;

    public static int icon_bottom = 0x7f070146;

    public static int icon_call = 0x7f070147;

    public static int icon_call_111111 = 0x7f070148;

    public static int icon_camera = 0x7f070149;

    public static int icon_camera_chat = 0x7f07014a;

    public static int icon_camera_tran = 0x7f07014b;

    public static int icon_cancel = 0x7f07014c;

    public static int icon_cash = 0x7f07014d;

    public static int icon_category_bottom = 0x7f07014e;

    public static int icon_check = 0x7f07014f;

    public static int icon_check_again = 0x7f070150;

    public static int icon_city_server = 0x7f070151;

    public static int icon_clear = 0x7f070152;

    public static int icon_client = 0x7f070153;

    public static int icon_client_tip = 0x7f070154;

    public static int icon_close = 0x7f070155;

    public static int icon_close_b1b1b1 = 0x7f070156;

    public static int icon_code_left = 0x7f070157;

    public static int icon_code_right = 0x7f070158;

    public static int icon_comment = 0x7f070159;

    public static int icon_complaint = 0x7f07015a;

    public static int icon_complete = 0x7f07015b;

    public static int icon_contact = 0x7f07015c;

    public static int icon_continue_pay = 0x7f07015d;

    public static int icon_corner = 0x7f07015e;

    public static int icon_del = 0x7f07015f;

    public static int icon_depot = 0x7f070160;

    public static int icon_detail_top = 0x7f070161;

    public static int icon_dismiss = 0x7f070162;

    public static int icon_distance = 0x7f070163;

    public static int icon_down = 0x7f070164;

    public static int icon_earnest = 0x7f070165;

    public static int icon_edit = 0x7f070166;

    public static int icon_eye_hide = 0x7f070167;

    public static int icon_finish = 0x7f070168;

    public static int icon_follow = 0x7f070169;

    public static int icon_free_visit = 0x7f07016a;

    public static int icon_gallery = 0x7f07016b;

    public static int icon_go_online = 0x7f07016c;

    public static int icon_goods_location = 0x7f07016d;

    public static int icon_guide = 0x7f07016e;

    public static int icon_high_verify = 0x7f07016f;

    public static int icon_home_active = 0x7f070170;

    public static int icon_home_inactive = 0x7f070171;

    public static int icon_img = 0x7f070172;

    public static int icon_location = 0x7f070173;

    public static int icon_lock = 0x7f070174;

    public static int icon_login_qq = 0x7f070175;

    public static int icon_mall = 0x7f070176;

    public static int icon_map = 0x7f070177;

    public static int icon_menu = 0x7f070178;

    public static int icon_mine_active = 0x7f070179;

    public static int icon_mine_inactive = 0x7f07017a;

    public static int icon_more = 0x7f07017b;

    public static int icon_msg = 0x7f07017c;

    public static int icon_mute = 0x7f07017d;

    public static int icon_my_address = 0x7f07017e;

    public static int icon_my_collect = 0x7f07017f;

    public static int icon_my_comment = 0x7f070180;

    public static int icon_next = 0x7f070181;

    public static int icon_next_fff = 0x7f070182;

    public static int icon_next_round = 0x7f070183;

    public static int icon_notify = 0x7f070184;

    public static int icon_notify_del = 0x7f070185;

    public static int icon_offline = 0x7f070186;

    public static int icon_online = 0x7f070187;

    public static int icon_order = 0x7f070188;

    public static int icon_order_active = 0x7f070189;

    public static int icon_order_cancel = 0x7f07018a;

    public static int icon_order_inactive = 0x7f07018b;

    public static int icon_polygon_top = 0x7f07018c;

    public static int icon_popup_close = 0x7f07018d;

    public static int icon_price = 0x7f07018e;

    public static int icon_price_active = 0x7f07018f;

    public static int icon_price_inactive = 0x7f070190;

    public static int icon_private_tip = 0x7f070191;

    public static int icon_promotion = 0x7f070192;

    public static int icon_qr_code = 0x7f070193;

    public static int icon_question = 0x7f070194;

    public static int icon_quotation = 0x7f070195;

    public static int icon_record = 0x7f070196;

    public static int icon_reduce_count = 0x7f070197;

    public static int icon_refresh = 0x7f070198;

    public static int icon_reject = 0x7f070199;

    public static int icon_reserve = 0x7f07019a;

    public static int icon_return = 0x7f07019b;

    public static int icon_review = 0x7f07019c;

    public static int icon_scan = 0x7f07019d;

    public static int icon_search = 0x7f07019e;

    public static int icon_see = 0x7f07019f;

    public static int icon_selected = 0x7f0701a0;

    public static int icon_serve = 0x7f0701a1;

    public static int icon_serve_active = 0x7f0701a2;

    public static int icon_serve_fff = 0x7f0701a3;

    public static int icon_serve_inactive = 0x7f0701a4;

    public static int icon_setting = 0x7f0701a5;

    public static int icon_share = 0x7f0701a6;

    public static int icon_share_111 = 0x7f0701a7;

    public static int icon_shop = 0x7f0701a8;

    public static int icon_slide = 0x7f0701a9;

    public static int icon_study = 0x7f0701aa;

    public static int icon_success = 0x7f0701ab;

    public static int icon_time = 0x7f0701ac;

    public static int icon_tip = 0x7f0701ad;

    public static int icon_training = 0x7f0701ae;

    public static int icon_triangle = 0x7f0701af;

    public static int icon_unfinish = 0x7f0701b0;

    public static int icon_unselect = 0x7f0701b1;

    public static int icon_vendor = 0x7f0701b2;

    public static int icon_verify = 0x7f0701b3;

    public static int icon_verifyed = 0x7f0701b4;

    public static int icon_video = 0x7f0701b5;

    public static int icon_video_play = 0x7f0701b6;

    public static int icon_video_tag = 0x7f0701b7;

    public static int icon_vip = 0x7f0701b8;

    public static int icon_visit = 0x7f0701b9;

    public static int icon_wallet_pay = 0x7f0701ba;

    public static int icon_warehouse = 0x7f0701bb;

    public static int icon_we_chat = 0x7f0701bc;

    public static int icon_we_chat_round = 0x7f0701bd;

    public static int icon_withdraw = 0x7f0701be;

    public static int icon_wx_moment = 0x7f0701bf;

    public static int icon_wx_pay = 0x7f0701c0;

    public static int pb_c5e861_eeeeee_2 = 0x7f070214;

    public static int pb_ff4242_ff424220_2 = 0x7f070215;

    public static int popup_window_bg = 0x7f070216;

    public static int ps_image_placeholder = 0x7f070243;

    public static int select_111111_111111 = 0x7f07029a;

    public static int select_111111_8c8c8c = 0x7f07029b;

    public static int select_dcddd8_c5e861 = 0x7f07029c;

    public static int select_mine = 0x7f07029d;

    public static int select_order = 0x7f07029e;

    public static int select_price = 0x7f07029f;

    public static int select_serve = 0x7f0702a0;

    public static int setting_button_thumb = 0x7f0702a2;

    public static int setting_button_track = 0x7f0702a3;

    public static int setting_off = 0x7f0702a4;

    public static int setting_off_track = 0x7f0702a5;

    public static int setting_on = 0x7f0702a6;

    public static int setting_on_track = 0x7f0702a7;

    public static int shape_00000040_26 = 0x7f0702a8;

    public static int shape_00000040_l_16 = 0x7f0702a9;

    public static int shape_00050_3 = 0x7f0702aa;

    public static int shape_111111_14 = 0x7f0702ab;

    public static int shape_111111_4 = 0x7f0702ac;

    public static int shape_1a1a1a_14 = 0x7f0702ad;

    public static int shape_3080ff_14 = 0x7f0702ae;

    public static int shape_c5e861 = 0x7f0702af;

    public static int shape_c5e861_10 = 0x7f0702b0;

    public static int shape_c5e861_14 = 0x7f0702b1;

    public static int shape_c5e861_16 = 0x7f0702b2;

    public static int shape_c5e861_2 = 0x7f0702b3;

    public static int shape_c5e861_5 = 0x7f0702b4;

    public static int shape_c5e861_6 = 0x7f0702b5;

    public static int shape_c5e861_8 = 0x7f0702b6;

    public static int shape_c5e861_lb_14 = 0x7f0702b7;

    public static int shape_c5e861_w_16 = 0x7f0702b8;

    public static int shape_eeeeee_10 = 0x7f0702b9;

    public static int shape_eeeeee_8 = 0x7f0702ba;

    public static int shape_eeefcde_20 = 0x7f0702bb;

    public static int shape_eefbff_lb_tr_14 = 0x7f0702bc;

    public static int shape_eefcde_10 = 0x7f0702bd;

    public static int shape_eefcde_14 = 0x7f0702be;

    public static int shape_eefcde_16 = 0x7f0702bf;

    public static int shape_eefcde_4 = 0x7f0702c0;

    public static int shape_eefcde_6 = 0x7f0702c1;

    public static int shape_eefcde_8 = 0x7f0702c2;

    public static int shape_eefcde_c5e861_10 = 0x7f0702c3;

    public static int shape_eefcde_t_14 = 0x7f0702c4;

    public static int shape_f2f3ee_10 = 0x7f0702c5;

    public static int shape_f2f3ee_14 = 0x7f0702c6;

    public static int shape_f2f3ee_16 = 0x7f0702c7;

    public static int shape_f2f3ee_6 = 0x7f0702c8;

    public static int shape_f4fff8_16 = 0x7f0702c9;

    public static int shape_f70309_6 = 0x7f0702ca;

    public static int shape_f70309_t_b_6 = 0x7f0702cb;

    public static int shape_f8f8f8_10 = 0x7f0702cc;

    public static int shape_f8f8f8_6 = 0x7f0702cd;

    public static int shape_f8f9f5_10 = 0x7f0702ce;

    public static int shape_f8f9f5_12 = 0x7f0702cf;

    public static int shape_f8f9f5_14 = 0x7f0702d0;

    public static int shape_f8f9f5_4 = 0x7f0702d1;

    public static int shape_f8f9f5_8 = 0x7f0702d2;

    public static int shape_f8f9f5_t_8 = 0x7f0702d3;

    public static int shape_fcf5de_20 = 0x7f0702d4;

    public static int shape_ff4242_2 = 0x7f0702d5;

    public static int shape_ff4242_6 = 0x7f0702d6;

    public static int shape_ff7a0020_16 = 0x7f0702d7;

    public static int shape_ff7a0020_3 = 0x7f0702d8;

    public static int shape_ff7a00_14 = 0x7f0702d9;

    public static int shape_ff7a00_16 = 0x7f0702da;

    public static int shape_ff7a00_5 = 0x7f0702db;

    public static int shape_ffc2c2_6 = 0x7f0702dc;

    public static int shape_ffc80020_10 = 0x7f0702dd;

    public static int shape_ffc800_10 = 0x7f0702de;

    public static int shape_ffc800_8 = 0x7f0702df;

    public static int shape_ffe6e6_l_12 = 0x7f0702e0;

    public static int shape_fffbf2_b_14 = 0x7f0702e1;

    public static int shape_fffdf1_16 = 0x7f0702e2;

    public static int shape_ffffff40_8 = 0x7f0702e3;

    public static int shape_ffffff_14 = 0x7f0702e4;

    public static int shape_ffffff_16 = 0x7f0702e5;

    public static int shape_ffffff_18 = 0x7f0702e6;

    public static int shape_ffffff_20 = 0x7f0702e7;

    public static int shape_ffffff_7 = 0x7f0702e8;

    public static int shape_ffffff_8 = 0x7f0702e9;

    public static int shape_ffffff_b_14 = 0x7f0702ea;

    public static int shape_ffffff_b_32 = 0x7f0702eb;

    public static int shape_ffffff_rb_14 = 0x7f0702ec;

    public static int shape_ffffff_t_16 = 0x7f0702ed;

    public static int shape_ffffff_t_20 = 0x7f0702ee;

    public static int shape_progress_bar = 0x7f0702ef;

    public static int size_c5e861_20_4 = 0x7f0702f0;

    public static int size_c5e861_4_14_1 = 0x7f0702f1;

    public static int size_eeeeee_37_4_2 = 0x7f0702f2;

    public static int size_ffd900_4_14_1 = 0x7f0702f3;

    public static int size_ffe3a7_5_16 = 0x7f0702f4;

    public static int stroke_000000_14 = 0x7f0702f8;

    public static int stroke_111111_16 = 0x7f0702f9;

    public static int stroke_111111_6 = 0x7f0702fa;

    public static int stroke_30ccff_eefbff_8 = 0x7f0702fb;

    public static int stroke_c5e861_12 = 0x7f0702fc;

    public static int stroke_c5e861_eefcde_10 = 0x7f0702fd;

    public static int stroke_c5e861_eefcde_6 = 0x7f0702fe;

    public static int stroke_dadada_3 = 0x7f0702ff;

    public static int stroke_eeeeee_10 = 0x7f070300;

    public static int stroke_eeeeee_12 = 0x7f070301;

    public static int stroke_eeeeee_14 = 0x7f070302;

    public static int stroke_eeeeee_4 = 0x7f070303;

    public static int stroke_f8f9f5_12 = 0x7f070304;

    public static int stroke_ff7a00_14 = 0x7f070305;

    public static int stroke_ff7a00_ff7f0020_6 = 0x7f070306;

    public static int stroke_ffeabb_10 = 0x7f070307;
  }

  public static final class id {
    private id() {}

    public static int address_refresh = 0x7f080050;

    public static int back = 0x7f080064;

    public static int banner = 0x7f080067;

    public static int btn_add = 0x7f08008e;

    public static int btn_agree = 0x7f08008f;

    public static int btn_cancel = 0x7f080090;

    public static int btn_code = 0x7f080091;

    public static int btn_complete = 0x7f08050b;

    public static int btn_confirm = 0x7f080093;

    public static int btn_create = 0x7f08050c;

    public static int btn_download = 0x7f080094;

    public static int btn_join = 0x7f08050d;

    public static int btn_login = 0x7f080095;

    public static int btn_pay = 0x7f080096;

    public static int btn_register = 0x7f08050e;

    public static int btn_save = 0x7f080097;

    public static int btn_share = 0x7f08050f;

    public static int btn_verify = 0x7f08009b;

    public static int bv_main = 0x7f080510;

    public static int chat_refresh = 0x7f0800ae;

    public static int cl_video_left = 0x7f0800b9;

    public static int cl_video_right = 0x7f0800ba;

    public static int cl_view = 0x7f0800bb;

    public static int comment_refresh = 0x7f080511;

    public static int coupon_refresh = 0x7f0800d8;

    public static int data_refresh = 0x7f0800e0;

    public static int depot_refresh = 0x7f0800ea;

    public static int depot_tab = 0x7f0800eb;

    public static int dl_draw = 0x7f0800fc;

    public static int et_account = 0x7f080115;

    public static int et_card = 0x7f080116;

    public static int et_code = 0x7f080117;

    public static int et_contact = 0x7f080512;

    public static int et_content = 0x7f080118;

    public static int et_detail = 0x7f080119;

    public static int et_input = 0x7f08011a;

    public static int et_intro = 0x7f08011b;

    public static int et_name = 0x7f08011c;

    public static int et_num = 0x7f08011d;

    public static int et_phone = 0x7f08011e;

    public static int et_price = 0x7f08011f;

    public static int et_psd = 0x7f080513;

    public static int et_search = 0x7f080120;

    public static int et_title = 0x7f080121;

    public static int et_value = 0x7f080122;

    public static int evaluate_refresh = 0x7f080123;

    public static int faq_refresh = 0x7f080128;

    public static int fl_tag = 0x7f080514;

    public static int fullscreen = 0x7f080142;

    public static int goods_refresh = 0x7f080147;

    public static int goods_tab = 0x7f080148;

    public static int ib_add = 0x7f08015c;

    public static int ib_back = 0x7f08015d;

    public static int ib_center = 0x7f08015e;

    public static int ib_clear = 0x7f08015f;

    public static int ib_close = 0x7f080160;

    public static int ib_default = 0x7f080161;

    public static int ib_del = 0x7f080162;

    public static int ib_dismiss = 0x7f080163;

    public static int ib_more = 0x7f080164;

    public static int ib_order = 0x7f080165;

    public static int ib_play = 0x7f080166;

    public static int ib_qr = 0x7f080167;

    public static int ib_record = 0x7f080168;

    public static int ib_reduce = 0x7f080169;

    public static int ib_scan = 0x7f08016a;

    public static int ib_see = 0x7f080515;

    public static int ib_select = 0x7f08016b;

    public static int iv_avatar = 0x7f080516;

    public static int iv_back = 0x7f08018f;

    public static int iv_badge = 0x7f080517;

    public static int iv_bg = 0x7f080190;

    public static int iv_bottom = 0x7f080192;

    public static int iv_check = 0x7f080193;

    public static int iv_close = 0x7f080194;

    public static int iv_cover_left = 0x7f080195;

    public static int iv_cover_right = 0x7f080196;

    public static int iv_default = 0x7f080197;

    public static int iv_default1 = 0x7f080198;

    public static int iv_del = 0x7f080199;

    public static int iv_detail = 0x7f08019a;

    public static int iv_first = 0x7f08019c;

    public static int iv_front = 0x7f08019d;

    public static int iv_header = 0x7f08019e;

    public static int iv_header_left = 0x7f08019f;

    public static int iv_header_right = 0x7f0801a0;

    public static int iv_icon = 0x7f0801a1;

    public static int iv_img = 0x7f0801a2;

    public static int iv_img_in = 0x7f0801a3;

    public static int iv_img_left = 0x7f0801a4;

    public static int iv_img_right = 0x7f0801a5;

    public static int iv_join_ad = 0x7f0801ac;

    public static int iv_logo = 0x7f0801ad;

    public static int iv_mall1 = 0x7f0801ae;

    public static int iv_menu = 0x7f0801af;

    public static int iv_mute = 0x7f0801b0;

    public static int iv_notify = 0x7f080518;

    public static int iv_over = 0x7f0801b1;

    public static int iv_point = 0x7f0801b8;

    public static int iv_poster = 0x7f0801b9;

    public static int iv_poster_show = 0x7f0801ba;

    public static int iv_private = 0x7f0801bc;

    public static int iv_promise = 0x7f0801bd;

    public static int iv_qr = 0x7f0801be;

    public static int iv_qr1 = 0x7f0801bf;

    public static int iv_qrcode_show = 0x7f0801c0;

    public static int iv_result = 0x7f0801c1;

    public static int iv_reward = 0x7f0801c2;

    public static int iv_select = 0x7f0801c3;

    public static int iv_service = 0x7f0801c4;

    public static int iv_status = 0x7f0801c5;

    public static int iv_status_icon = 0x7f0801c6;

    public static int iv_step1 = 0x7f0801c7;

    public static int iv_tag = 0x7f0801c8;

    public static int iv_tip = 0x7f0801c9;

    public static int iv_title = 0x7f0801ca;

    public static int iv_verify = 0x7f0801cb;

    public static int iv_vip = 0x7f0801cc;

    public static int iv_we_chat = 0x7f0801cd;

    public static int layout_bottom = 0x7f0801d3;

    public static int layout_top = 0x7f0801d6;

    public static int ll_account = 0x7f0801e3;

    public static int ll_add = 0x7f0801e4;

    public static int ll_add_price = 0x7f0801e5;

    public static int ll_address = 0x7f0801e6;

    public static int ll_again = 0x7f0801e7;

    public static int ll_area = 0x7f080519;

    public static int ll_balance = 0x7f0801e8;

    public static int ll_bottom = 0x7f0801ea;

    public static int ll_call = 0x7f0801eb;

    public static int ll_camera = 0x7f0801ec;

    public static int ll_cancel = 0x7f0801ed;

    public static int ll_category = 0x7f0801ee;

    public static int ll_check = 0x7f0801ef;

    public static int ll_code = 0x7f0801f0;

    public static int ll_complete = 0x7f0801f1;

    public static int ll_contact = 0x7f0801f2;

    public static int ll_content = 0x7f0801f3;

    public static int ll_content_right = 0x7f0801f4;

    public static int ll_deal = 0x7f0801f5;

    public static int ll_default = 0x7f0801f6;

    public static int ll_depot = 0x7f0801f7;

    public static int ll_detail = 0x7f0801f8;

    public static int ll_dismiss = 0x7f0801f9;

    public static int ll_draw = 0x7f0801fb;

    public static int ll_earnest = 0x7f0801fc;

    public static int ll_exist = 0x7f0801fd;

    public static int ll_expand = 0x7f0801fe;

    public static int ll_fee = 0x7f0801ff;

    public static int ll_gallery = 0x7f080200;

    public static int ll_grab_count = 0x7f080201;

    public static int ll_info = 0x7f080202;

    public static int ll_left = 0x7f080203;

    public static int ll_logistic = 0x7f080204;

    public static int ll_more = 0x7f080205;

    public static int ll_must = 0x7f080206;

    public static int ll_navigation = 0x7f080207;

    public static int ll_necessary = 0x7f080208;

    public static int ll_no_depot = 0x7f08051a;

    public static int ll_no_vendor = 0x7f080209;

    public static int ll_no_vip = 0x7f08020a;

    public static int ll_normal = 0x7f08020b;

    public static int ll_notify = 0x7f08020c;

    public static int ll_offline = 0x7f08020d;

    public static int ll_online = 0x7f08020e;

    public static int ll_operate = 0x7f08020f;

    public static int ll_operate1 = 0x7f080210;

    public static int ll_order = 0x7f080211;

    public static int ll_order_count = 0x7f080212;

    public static int ll_other = 0x7f080213;

    public static int ll_over = 0x7f080214;

    public static int ll_parent = 0x7f080215;

    public static int ll_pay = 0x7f080216;

    public static int ll_pay_way = 0x7f080217;

    public static int ll_point = 0x7f08021a;

    public static int ll_price = 0x7f08021b;

    public static int ll_protocol = 0x7f08021c;

    public static int ll_quote = 0x7f08021d;

    public static int ll_reserve_detail = 0x7f08021e;

    public static int ll_right = 0x7f08021f;

    public static int ll_send_count = 0x7f080220;

    public static int ll_serve = 0x7f080221;

    public static int ll_serve_detail = 0x7f080222;

    public static int ll_status = 0x7f080223;

    public static int ll_time = 0x7f080224;

    public static int ll_tip = 0x7f080225;

    public static int ll_title = 0x7f080226;

    public static int ll_top = 0x7f080227;

    public static int ll_vip = 0x7f080228;

    public static int ll_work_bottom = 0x7f080229;

    public static int loading = 0x7f08022e;

    public static int main = 0x7f080233;

    public static int map_frag = 0x7f08051b;

    public static int msg_refresh = 0x7f08025a;

    public static int ns_view = 0x7f080287;

    public static int nv_mine = 0x7f080288;

    public static int nv_order = 0x7f080289;

    public static int nv_price = 0x7f08028a;

    public static int order_refresh = 0x7f080294;

    public static int order_tab = 0x7f080295;

    public static int panel_more = 0x7f08029b;

    public static int panel_parent = 0x7f08029c;

    public static int pb_month = 0x7f08051c;

    public static int pb_percent = 0x7f0802a5;

    public static int pb_step = 0x7f0802a6;

    public static int pb_today = 0x7f08051d;

    public static int player = 0x7f0802ab;

    public static int poi_refresh = 0x7f08051e;

    public static int poster = 0x7f0802ae;

    public static int price_refresh = 0x7f0802b1;

    public static int promotion_refresh = 0x7f0802b7;

    public static int recode_refresh = 0x7f0802ce;

    public static int record_refresh = 0x7f0802cf;

    public static int replay_text = 0x7f0802d4;

    public static int retry_btn = 0x7f0802d7;

    public static int retry_layout = 0x7f0802d8;

    public static int rl_avatar = 0x7f08051f;

    public static int rl_back = 0x7f0802df;

    public static int rl_badge = 0x7f080520;

    public static int rl_edit = 0x7f0802e0;

    public static int rl_front = 0x7f0802e1;

    public static int rl_header = 0x7f0802e2;

    public static int rl_img_right = 0x7f0802e3;

    public static int rl_msg = 0x7f0802e4;

    public static int rl_notify = 0x7f080521;

    public static int rl_open = 0x7f0802e5;

    public static int rl_order = 0x7f0802e6;

    public static int rl_parent = 0x7f0802e7;

    public static int rl_poster = 0x7f0802e9;

    public static int rl_qr = 0x7f080522;

    public static int rl_step = 0x7f0802ea;

    public static int rl_title = 0x7f0802eb;

    public static int rv_address = 0x7f0802f5;

    public static int rv_cancel = 0x7f0802f6;

    public static int rv_category = 0x7f0802f7;

    public static int rv_chat = 0x7f0802f8;

    public static int rv_check = 0x7f0802f9;

    public static int rv_class = 0x7f0802fa;

    public static int rv_comment = 0x7f080523;

    public static int rv_content = 0x7f0802fb;

    public static int rv_coupon = 0x7f0802fc;

    public static int rv_depot = 0x7f0802fd;

    public static int rv_detail = 0x7f0802fe;

    public static int rv_dismiss = 0x7f0802ff;

    public static int rv_evaluate = 0x7f080300;

    public static int rv_goods = 0x7f080301;

    public static int rv_identity = 0x7f080302;

    public static int rv_img = 0x7f080303;

    public static int rv_info = 0x7f080304;

    public static int rv_list = 0x7f080305;

    public static int rv_member = 0x7f080306;

    public static int rv_msg = 0x7f080307;

    public static int rv_must = 0x7f080308;

    public static int rv_norm = 0x7f080309;

    public static int rv_order = 0x7f08030a;

    public static int rv_pay_way = 0x7f08030b;

    public static int rv_pic = 0x7f08030e;

    public static int rv_point = 0x7f08030f;

    public static int rv_price = 0x7f080310;

    public static int rv_promotion = 0x7f080311;

    public static int rv_property = 0x7f080312;

    public static int rv_question = 0x7f080313;

    public static int rv_recode = 0x7f080314;

    public static int rv_record = 0x7f080315;

    public static int rv_recycler = 0x7f080316;

    public static int rv_serve = 0x7f080317;

    public static int rv_size = 0x7f080318;

    public static int rv_sub_norm = 0x7f080319;

    public static int rv_subcategory = 0x7f08031a;

    public static int rv_task = 0x7f080524;

    public static int rv_violate = 0x7f08031c;

    public static int rv_vip = 0x7f08031d;

    public static int sb_default = 0x7f080321;

    public static int sb_notify = 0x7f080322;

    public static int sm_parent = 0x7f08035e;

    public static int st_accept = 0x7f080525;

    public static int st_slide = 0x7f08037d;

    public static int start = 0x7f08037f;

    public static int start_layout = 0x7f080383;

    public static int surface_container = 0x7f08038f;

    public static int toast_text = 0x7f0803be;

    public static int tv_about = 0x7f0803ed;

    public static int tv_account = 0x7f0803ee;

    public static int tv_ad_count = 0x7f0803ef;

    public static int tv_add = 0x7f0803f0;

    public static int tv_add_price = 0x7f0803f1;

    public static int tv_address = 0x7f0803f2;

    public static int tv_agree = 0x7f0803f3;

    public static int tv_all = 0x7f0803f4;

    public static int tv_apply = 0x7f0803fa;

    public static int tv_area = 0x7f0803fb;

    public static int tv_auth = 0x7f0803fd;

    public static int tv_auth_tip = 0x7f0803fe;

    public static int tv_balance = 0x7f0803ff;

    public static int tv_bind = 0x7f080401;

    public static int tv_buy = 0x7f080403;

    public static int tv_buy_point = 0x7f080404;

    public static int tv_call = 0x7f080405;

    public static int tv_cancel = 0x7f080406;

    public static int tv_card = 0x7f080407;

    public static int tv_category = 0x7f080408;

    public static int tv_chat = 0x7f080409;

    public static int tv_clear = 0x7f08040a;

    public static int tv_code = 0x7f08040b;

    public static int tv_comment = 0x7f080526;

    public static int tv_complete = 0x7f08040c;

    public static int tv_complete_time = 0x7f08040d;

    public static int tv_confirm = 0x7f08040e;

    public static int tv_confirm_time = 0x7f08040f;

    public static int tv_content = 0x7f080410;

    public static int tv_content_left = 0x7f080411;

    public static int tv_content_right = 0x7f080412;

    public static int tv_copy = 0x7f080413;

    public static int tv_correct = 0x7f080414;

    public static int tv_count = 0x7f080415;

    public static int tv_coupon = 0x7f080416;

    public static int tv_date = 0x7f08041b;

    public static int tv_deal = 0x7f08041c;

    public static int tv_default = 0x7f08041d;

    public static int tv_default1 = 0x7f08041e;

    public static int tv_del = 0x7f08041f;

    public static int tv_del1 = 0x7f080420;

    public static int tv_delete = 0x7f080421;

    public static int tv_deliver = 0x7f080422;

    public static int tv_delivery = 0x7f080423;

    public static int tv_detail = 0x7f080424;

    public static int tv_discount = 0x7f080425;

    public static int tv_distance = 0x7f080426;

    public static int tv_door_time = 0x7f080427;

    public static int tv_earn_limit = 0x7f080429;

    public static int tv_earnest = 0x7f08042a;

    public static int tv_edit = 0x7f08042b;

    public static int tv_email = 0x7f08042c;

    public static int tv_end = 0x7f08042e;

    public static int tv_end_time = 0x7f080527;

    public static int tv_enter_price = 0x7f08042f;

    public static int tv_evaluate = 0x7f080430;

    public static int tv_exist = 0x7f080431;

    public static int tv_exit = 0x7f080432;

    public static int tv_explain = 0x7f080434;

    public static int tv_fee = 0x7f080435;

    public static int tv_fees = 0x7f080436;

    public static int tv_final = 0x7f080437;

    public static int tv_final_price = 0x7f080438;

    public static int tv_follow = 0x7f08043a;

    public static int tv_forget = 0x7f080528;

    public static int tv_free = 0x7f08043b;

    public static int tv_free_limit = 0x7f08043c;

    public static int tv_free_point = 0x7f08043d;

    public static int tv_grab_count = 0x7f08043f;

    public static int tv_guide = 0x7f080529;

    public static int tv_high = 0x7f080440;

    public static int tv_img = 0x7f080441;

    public static int tv_increase_price = 0x7f080442;

    public static int tv_increase_status = 0x7f080443;

    public static int tv_index = 0x7f080444;

    public static int tv_intro = 0x7f080445;

    public static int tv_intro_count = 0x7f080446;

    public static int tv_invite = 0x7f080447;

    public static int tv_join = 0x7f08044b;

    public static int tv_jump = 0x7f08044c;

    public static int tv_key = 0x7f08044d;

    public static int tv_key1 = 0x7f08044e;

    public static int tv_left = 0x7f08052a;

    public static int tv_length = 0x7f08044f;

    public static int tv_mall = 0x7f080450;

    public static int tv_middle = 0x7f08052b;

    public static int tv_miss = 0x7f080452;

    public static int tv_moment = 0x7f080453;

    public static int tv_month = 0x7f080454;

    public static int tv_month_status = 0x7f08052c;

    public static int tv_more = 0x7f080455;

    public static int tv_msg = 0x7f080456;

    public static int tv_name = 0x7f080457;

    public static int tv_name1 = 0x7f080458;

    public static int tv_name_count = 0x7f080459;

    public static int tv_name_left = 0x7f08045a;

    public static int tv_near = 0x7f08045b;

    public static int tv_new_price = 0x7f08045c;

    public static int tv_next = 0x7f08045d;

    public static int tv_no = 0x7f08045e;

    public static int tv_no_knife = 0x7f08045f;

    public static int tv_norm = 0x7f080460;

    public static int tv_notify = 0x7f080461;

    public static int tv_num = 0x7f080462;

    public static int tv_off = 0x7f08052d;

    public static int tv_ok = 0x7f080463;

    public static int tv_on = 0x7f08052e;

    public static int tv_online_refresh = 0x7f080464;

    public static int tv_open = 0x7f080465;

    public static int tv_operate = 0x7f080466;

    public static int tv_operate1 = 0x7f080467;

    public static int tv_operate2 = 0x7f080468;

    public static int tv_order = 0x7f080469;

    public static int tv_order_count = 0x7f08046a;

    public static int tv_order_status = 0x7f08046b;

    public static int tv_pay = 0x7f08046c;

    public static int tv_pay_way = 0x7f08046d;

    public static int tv_phone = 0x7f080470;

    public static int tv_pin_price = 0x7f080477;

    public static int tv_place_time = 0x7f080478;

    public static int tv_point = 0x7f080479;

    public static int tv_point_title = 0x7f08047a;

    public static int tv_policy = 0x7f08047b;

    public static int tv_price = 0x7f08047c;

    public static int tv_problem = 0x7f08047d;

    public static int tv_progress = 0x7f08047e;

    public static int tv_promotion = 0x7f08047f;

    public static int tv_protocol = 0x7f080481;

    public static int tv_publish = 0x7f080482;

    public static int tv_question = 0x7f080483;

    public static int tv_reason = 0x7f080484;

    public static int tv_receive = 0x7f080485;

    public static int tv_record = 0x7f080486;

    public static int tv_refuse = 0x7f080487;

    public static int tv_remark = 0x7f080488;

    public static int tv_remark1 = 0x7f080489;

    public static int tv_request = 0x7f08048a;

    public static int tv_reserve_time = 0x7f08048b;

    public static int tv_return = 0x7f08048c;

    public static int tv_right = 0x7f08052f;

    public static int tv_save = 0x7f08048d;

    public static int tv_search = 0x7f08048e;

    public static int tv_select = 0x7f08048f;

    public static int tv_select_address = 0x7f080490;

    public static int tv_send = 0x7f080492;

    public static int tv_send_count = 0x7f080493;

    public static int tv_serve = 0x7f080494;

    public static int tv_service = 0x7f080495;

    public static int tv_session = 0x7f080496;

    public static int tv_setting = 0x7f080497;

    public static int tv_share = 0x7f080498;

    public static int tv_share_count = 0x7f080499;

    public static int tv_start = 0x7f08049a;

    public static int tv_start_time = 0x7f080530;

    public static int tv_status = 0x7f08049b;

    public static int tv_step1 = 0x7f08049c;

    public static int tv_stock = 0x7f08049d;

    public static int tv_store = 0x7f08049e;

    public static int tv_study = 0x7f08049f;

    public static int tv_study_intro = 0x7f0804a0;

    public static int tv_sub_title = 0x7f0804a1;

    public static int tv_submit = 0x7f0804a2;

    public static int tv_time = 0x7f0804a3;

    public static int tv_time_left = 0x7f0804a4;

    public static int tv_time_right = 0x7f0804a5;

    public static int tv_time_title = 0x7f0804a6;

    public static int tv_tip = 0x7f0804a7;

    public static int tv_title = 0x7f0804a8;

    public static int tv_title_count = 0x7f0804a9;

    public static int tv_today = 0x7f0804aa;

    public static int tv_today_status = 0x7f080531;

    public static int tv_total = 0x7f0804ab;

    public static int tv_total_price = 0x7f0804ad;

    public static int tv_training = 0x7f0804ae;

    public static int tv_tran = 0x7f0804af;

    public static int tv_type = 0x7f0804b0;

    public static int tv_unit = 0x7f0804b1;

    public static int tv_unit1 = 0x7f0804b2;

    public static int tv_unit_price = 0x7f0804b3;

    public static int tv_update = 0x7f0804b4;

    public static int tv_value = 0x7f0804b5;

    public static int tv_value1 = 0x7f0804b6;

    public static int tv_value_count = 0x7f0804b7;

    public static int tv_vendor = 0x7f0804b8;

    public static int tv_verify = 0x7f0804b9;

    public static int tv_verify_2 = 0x7f0804ba;

    public static int tv_version = 0x7f0804bb;

    public static int tv_video = 0x7f0804bc;

    public static int tv_vip = 0x7f0804bd;

    public static int tv_vip_point = 0x7f0804be;

    public static int tv_vip_title = 0x7f0804bf;

    public static int tv_watch = 0x7f0804c1;

    public static int tv_weight = 0x7f0804c2;

    public static int tv_withdraw = 0x7f0804c3;

    public static int tv_withdraw_account = 0x7f0804c4;

    public static int v_top_empty = 0x7f0804d8;

    public static int vc_code = 0x7f0804d9;

    public static int video_view = 0x7f0804e0;

    public static int view = 0x7f0804e1;

    public static int view1 = 0x7f0804e2;

    public static int view_bg = 0x7f0804e5;

    public static int view_blank = 0x7f0804e6;

    public static int view_line = 0x7f0804e8;

    public static int violate_refresh = 0x7f0804f2;

    public static int vp_depot = 0x7f0804f7;

    public static int vp_goods = 0x7f0804f8;

    public static int vp_image = 0x7f0804f9;

    public static int vp_main = 0x7f080532;

    public static int vp_order = 0x7f0804fa;

    public static int vp_verify = 0x7f0804fb;

    public static int wb_content = 0x7f0804fc;

    public static int wv_date = 0x7f080508;

    public static int wv_hour = 0x7f080509;

    public static int wv_time = 0x7f08050a;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about = 0x7f0b001c;

    public static int activity_add_address = 0x7f0b001d;

    public static int activity_add_settle = 0x7f0b001e;

    public static int activity_address = 0x7f0b01da;

    public static int activity_address_list = 0x7f0b001f;

    public static int activity_all_member = 0x7f0b0020;

    public static int activity_all_order = 0x7f0b0021;

    public static int activity_all_order_info = 0x7f0b0022;

    public static int activity_apply_store = 0x7f0b0023;

    public static int activity_auth_verify = 0x7f0b0024;

    public static int activity_bind_new_phone = 0x7f0b0025;

    public static int activity_bind_phone = 0x7f0b0026;

    public static int activity_charge_point = 0x7f0b0028;

    public static int activity_chat = 0x7f0b0029;

    public static int activity_comment = 0x7f0b01db;

    public static int activity_confirm_order = 0x7f0b002a;

    public static int activity_confirm_verify = 0x7f0b002b;

    public static int activity_conversation = 0x7f0b002c;

    public static int activity_create_depot = 0x7f0b01dc;

    public static int activity_deal_after_sale = 0x7f0b002d;

    public static int activity_deliver_detail = 0x7f0b002e;

    public static int activity_deliver_order = 0x7f0b002f;

    public static int activity_depot_detail = 0x7f0b0030;

    public static int activity_depot_download = 0x7f0b01dd;

    public static int activity_earnest = 0x7f0b0031;

    public static int activity_earnest_record = 0x7f0b0032;

    public static int activity_edit_goods = 0x7f0b0033;

    public static int activity_edit_price = 0x7f0b0034;

    public static int activity_edit_shop = 0x7f0b0035;

    public static int activity_edit_shop_intro = 0x7f0b0036;

    public static int activity_edit_shop_name = 0x7f0b0037;

    public static int activity_exam_result = 0x7f0b0039;

    public static int activity_explain = 0x7f0b003a;

    public static int activity_face_verify = 0x7f0b003b;

    public static int activity_forget_psd = 0x7f0b01de;

    public static int activity_goods_info = 0x7f0b003c;

    public static int activity_goods_order = 0x7f0b003d;

    public static int activity_goods_order_detail = 0x7f0b003e;

    public static int activity_group_center = 0x7f0b003f;

    public static int activity_group_chat = 0x7f0b0040;

    public static int activity_guide = 0x7f0b0041;

    public static int activity_high_verify = 0x7f0b0042;

    public static int activity_home = 0x7f0b0043;

    public static int activity_input_phone = 0x7f0b01df;

    public static int activity_join_ad = 0x7f0b0044;

    public static int activity_join_depot = 0x7f0b01e0;

    public static int activity_login = 0x7f0b01e1;

    public static int activity_main = 0x7f0b01e2;

    public static int activity_materiel_mall = 0x7f0b0045;

    public static int activity_materiel_order = 0x7f0b0046;

    public static int activity_message = 0x7f0b0047;

    public static int activity_modify_avatar = 0x7f0b0048;

    public static int activity_modify_intro = 0x7f0b0049;

    public static int activity_modify_nickname = 0x7f0b01e3;

    public static int activity_modify_phone = 0x7f0b004a;

    public static int activity_modify_psd = 0x7f0b01e4;

    public static int activity_my_account = 0x7f0b004b;

    public static int activity_my_client = 0x7f0b01e5;

    public static int activity_my_coupon = 0x7f0b004c;

    public static int activity_my_evaluate = 0x7f0b004d;

    public static int activity_my_follow = 0x7f0b004e;

    public static int activity_my_goods_detail = 0x7f0b004f;

    public static int activity_my_goods_order = 0x7f0b0050;

    public static int activity_my_shop = 0x7f0b0051;

    public static int activity_near_depot = 0x7f0b0052;

    public static int activity_one_key_login = 0x7f0b0053;

    public static int activity_open_vip = 0x7f0b0054;

    public static int activity_order_count = 0x7f0b0055;

    public static int activity_order_detail = 0x7f0b0056;

    public static int activity_pay_goods = 0x7f0b0057;

    public static int activity_pay_recycler_order = 0x7f0b0058;

    public static int activity_point_record = 0x7f0b0059;

    public static int activity_policy = 0x7f0b005a;

    public static int activity_policy_list = 0x7f0b005b;

    public static int activity_preview_image = 0x7f0b005c;

    public static int activity_preview_video = 0x7f0b005d;

    public static int activity_problem = 0x7f0b01e6;

    public static int activity_profile = 0x7f0b005e;

    public static int activity_promotion = 0x7f0b005f;

    public static int activity_promotion_center = 0x7f0b0060;

    public static int activity_publish_goods = 0x7f0b0061;

    public static int activity_qr_code = 0x7f0b01e7;

    public static int activity_question = 0x7f0b0062;

    public static int activity_record = 0x7f0b0063;

    public static int activity_refund_record = 0x7f0b0064;

    public static int activity_register = 0x7f0b01e8;

    public static int activity_select_address = 0x7f0b0065;

    public static int activity_select_category = 0x7f0b01e9;

    public static int activity_select_identity = 0x7f0b0066;

    public static int activity_select_recycler = 0x7f0b0067;

    public static int activity_set_recycler = 0x7f0b0068;

    public static int activity_setting = 0x7f0b0069;

    public static int activity_shop_status = 0x7f0b006a;

    public static int activity_splash = 0x7f0b006b;

    public static int activity_study_exam = 0x7f0b006c;

    public static int activity_study_record = 0x7f0b006d;

    public static int activity_training_center = 0x7f0b006e;

    public static int activity_training_study = 0x7f0b006f;

    public static int activity_vendor_detail = 0x7f0b0070;

    public static int activity_vendor_invite = 0x7f0b0071;

    public static int activity_verify = 0x7f0b01ea;

    public static int activity_verify_code = 0x7f0b0072;

    public static int activity_verify_info = 0x7f0b0073;

    public static int activity_verify_result = 0x7f0b0074;

    public static int activity_violate_explain = 0x7f0b0075;

    public static int activity_vip_protocol = 0x7f0b0076;

    public static int activity_withdraw = 0x7f0b0077;

    public static int activity_withdraw_account = 0x7f0b0078;

    public static int activity_withdraw_record = 0x7f0b0079;

    public static int empty_address = 0x7f0b009b;

    public static int empty_coupon = 0x7f0b009c;

    public static int empty_data = 0x7f0b009d;

    public static int empty_depot = 0x7f0b009e;

    public static int empty_goods = 0x7f0b009f;

    public static int empty_msg = 0x7f0b00a0;

    public static int empty_order = 0x7f0b00a1;

    public static int empty_promotion = 0x7f0b00a2;

    public static int empty_record = 0x7f0b00a3;

    public static int empty_settlement = 0x7f0b00a4;

    public static int empty_task = 0x7f0b00a5;

    public static int empty_violate = 0x7f0b00a6;

    public static int fragment_all_order = 0x7f0b00a7;

    public static int fragment_deliver_order = 0x7f0b00a8;

    public static int fragment_depot_category = 0x7f0b00a9;

    public static int fragment_depot_intro = 0x7f0b00aa;

    public static int fragment_depot_promise = 0x7f0b00ab;

    public static int fragment_depot_verify = 0x7f0b00ac;

    public static int fragment_mine = 0x7f0b01eb;

    public static int fragment_my_goods = 0x7f0b00ad;

    public static int fragment_my_order = 0x7f0b00ae;

    public static int fragment_order = 0x7f0b01ec;

    public static int fragment_order_content = 0x7f0b00af;

    public static int fragment_preview_image = 0x7f0b00b0;

    public static int fragment_price = 0x7f0b00b1;

    public static int fragment_serve = 0x7f0b00b2;

    public static int fragment_submit_name = 0x7f0b00b3;

    public static int fragment_take_exam = 0x7f0b00b4;

    public static int fragment_training = 0x7f0b00b5;

    public static int fragment_upload_card = 0x7f0b00b6;

    public static int item_address = 0x7f0b00bb;

    public static int item_all_member = 0x7f0b00bc;

    public static int item_all_order = 0x7f0b00bd;

    public static int item_answer = 0x7f0b00be;

    public static int item_answer_content = 0x7f0b00bf;

    public static int item_chat_custom = 0x7f0b00c0;

    public static int item_chat_img = 0x7f0b00c1;

    public static int item_chat_text = 0x7f0b00c2;

    public static int item_chat_video = 0x7f0b00c3;

    public static int item_check_category = 0x7f0b00c4;

    public static int item_comment = 0x7f0b01ed;

    public static int item_confirm_info = 0x7f0b01ee;

    public static int item_conversation = 0x7f0b00c5;

    public static int item_course = 0x7f0b00c6;

    public static int item_deliver_order = 0x7f0b00c7;

    public static int item_depot = 0x7f0b00c8;

    public static int item_depot_category = 0x7f0b00c9;

    public static int item_earnest = 0x7f0b00db;

    public static int item_earnest_record = 0x7f0b00dc;

    public static int item_edit_category = 0x7f0b00dd;

    public static int item_evaluate = 0x7f0b00de;

    public static int item_evaluate_info = 0x7f0b00df;

    public static int item_exam = 0x7f0b00e0;

    public static int item_exam_content = 0x7f0b00e1;

    public static int item_goods = 0x7f0b00e2;

    public static int item_goods_banner = 0x7f0b00e3;

    public static int item_goods_category = 0x7f0b00e4;

    public static int item_goods_img = 0x7f0b00e5;

    public static int item_goods_norm = 0x7f0b00e6;

    public static int item_goods_pic = 0x7f0b00e7;

    public static int item_group_img = 0x7f0b00e8;

    public static int item_group_notify = 0x7f0b00e9;

    public static int item_group_text = 0x7f0b00ea;

    public static int item_group_video = 0x7f0b00eb;

    public static int item_home_price = 0x7f0b00ec;

    public static int item_identity = 0x7f0b00ed;

    public static int item_material_order = 0x7f0b00ee;

    public static int item_member = 0x7f0b00ef;

    public static int item_message = 0x7f0b00f0;

    public static int item_must_training = 0x7f0b00f1;

    public static int item_my_coupon = 0x7f0b00f2;

    public static int item_my_follow = 0x7f0b00f3;

    public static int item_my_goods = 0x7f0b00f4;

    public static int item_my_goods_order = 0x7f0b00f5;

    public static int item_near_depot = 0x7f0b00f6;

    public static int item_order = 0x7f0b00f7;

    public static int item_order_banner = 0x7f0b00f8;

    public static int item_order_category = 0x7f0b00f9;

    public static int item_order_confirm = 0x7f0b00fa;

    public static int item_order_count = 0x7f0b00fb;

    public static int item_order_img = 0x7f0b00fc;

    public static int item_order_intro = 0x7f0b00fd;

    public static int item_pay_channel = 0x7f0b00fe;

    public static int item_poi = 0x7f0b00ff;

    public static int item_point = 0x7f0b0100;

    public static int item_point_record = 0x7f0b0101;

    public static int item_preview_image = 0x7f0b0102;

    public static int item_price = 0x7f0b01ef;

    public static int item_promotion = 0x7f0b0103;

    public static int item_property = 0x7f0b0104;

    public static int item_question = 0x7f0b0105;

    public static int item_record = 0x7f0b0106;

    public static int item_recycler_address = 0x7f0b0107;

    public static int item_recycler_category = 0x7f0b0108;

    public static int item_refound_record = 0x7f0b0109;

    public static int item_second_category = 0x7f0b010a;

    public static int item_second_goods_norm = 0x7f0b010b;

    public static int item_select_category = 0x7f0b010c;

    public static int item_settle = 0x7f0b010d;

    public static int item_size = 0x7f0b010e;

    public static int item_study_record = 0x7f0b010f;

    public static int item_sub_norm = 0x7f0b0110;

    public static int item_tag = 0x7f0b0111;

    public static int item_task = 0x7f0b0112;

    public static int item_violate_explain = 0x7f0b0113;

    public static int item_vip = 0x7f0b0114;

    public static int item_wallet_record = 0x7f0b0115;

    public static int item_withdraw_record = 0x7f0b0116;

    public static int layout_all_select_category = 0x7f0b011d;

    public static int layout_button_dialog = 0x7f0b011f;

    public static int layout_buy_goods = 0x7f0b0120;

    public static int layout_buy_point_order = 0x7f0b0121;

    public static int layout_cancel_order = 0x7f0b0122;

    public static int layout_cancel_tip = 0x7f0b0123;

    public static int layout_change_status = 0x7f0b0124;

    public static int layout_chat_more = 0x7f0b0125;

    public static int layout_contact_type = 0x7f0b0126;

    public static int layout_coupon_intro = 0x7f0b0127;

    public static int layout_depot_time = 0x7f0b0128;

    public static int layout_door_time = 0x7f0b014b;

    public static int layout_download_tip = 0x7f0b014c;

    public static int layout_empty_comment = 0x7f0b014d;

    public static int layout_empty_order = 0x7f0b014e;

    public static int layout_goods_category = 0x7f0b0150;

    public static int layout_grab = 0x7f0b0151;

    public static int layout_grab_count = 0x7f0b0152;

    public static int layout_grab_no_vip = 0x7f0b0153;

    public static int layout_grab_success = 0x7f0b0154;

    public static int layout_grab_vs = 0x7f0b0155;

    public static int layout_invite = 0x7f0b0156;

    public static int layout_my_coupon = 0x7f0b0157;

    public static int layout_my_video = 0x7f0b0158;

    public static int layout_no_vip = 0x7f0b0159;

    public static int layout_num_edit = 0x7f0b015a;

    public static int layout_order_more = 0x7f0b015b;

    public static int layout_order_price_limit = 0x7f0b015c;

    public static int layout_pay_channel = 0x7f0b015d;

    public static int layout_pay_earnest = 0x7f0b015e;

    public static int layout_policy = 0x7f0b015f;

    public static int layout_policy_pop = 0x7f0b0160;

    public static int layout_private_intro = 0x7f0b0161;

    public static int layout_qr_code = 0x7f0b0162;

    public static int layout_return_earnest = 0x7f0b0163;

    public static int layout_send_count = 0x7f0b0164;

    public static int layout_serve_code = 0x7f0b0165;

    public static int layout_set_goods_price = 0x7f0b0166;

    public static int layout_set_knife = 0x7f0b0167;

    public static int layout_set_norm = 0x7f0b0168;

    public static int layout_set_price = 0x7f0b0169;

    public static int layout_set_quote = 0x7f0b016a;

    public static int layout_set_weight = 0x7f0b016b;

    public static int layout_trade_code = 0x7f0b0171;

    public static int layout_update = 0x7f0b0172;

    public static int layout_verify = 0x7f0b0173;

    public static int layout_vip_reward = 0x7f0b0174;

    public static int layout_wx_serve = 0x7f0b0175;

    public static int toast_custom = 0x7f0b01d9;
  }

  public static final class menu {
    private menu() {}

    public static int navigation = 0x7f0c0003;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_apply_store_bg = 0x7f0d000a;

    public static int ic_avatar_default = 0x7f0d000b;

    public static int ic_badge_front = 0x7f0d000c;

    public static int ic_cang_ku = 0x7f0d000d;

    public static int ic_card = 0x7f0d000e;

    public static int ic_card_back = 0x7f0d000f;

    public static int ic_count_text = 0x7f0d0010;

    public static int ic_coupon_bg = 0x7f0d0011;

    public static int ic_customer = 0x7f0d0012;

    public static int ic_delivery = 0x7f0d0013;

    public static int ic_depot_bg = 0x7f0d0014;

    public static int ic_download_depot = 0x7f0d0015;

    public static int ic_download_top = 0x7f0d0016;

    public static int ic_earnest_bg = 0x7f0d0017;

    public static int ic_empty_address = 0x7f0d0018;

    public static int ic_exam_miss_bg = 0x7f0d0019;

    public static int ic_exam_pass_bg = 0x7f0d001a;

    public static int ic_face_tip1 = 0x7f0d001b;

    public static int ic_face_tip2 = 0x7f0d001c;

    public static int ic_face_tip3 = 0x7f0d001d;

    public static int ic_face_verify = 0x7f0d001e;

    public static int ic_fail = 0x7f0d001f;

    public static int ic_front = 0x7f0d0020;

    public static int ic_get_send_order_count = 0x7f0d0021;

    public static int ic_grab_bg = 0x7f0d0022;

    public static int ic_grab_count = 0x7f0d0023;

    public static int ic_grab_count_bg = 0x7f0d0024;

    public static int ic_grab_fail = 0x7f0d0025;

    public static int ic_grab_success = 0x7f0d0026;

    public static int ic_grab_top = 0x7f0d0027;

    public static int ic_header_default = 0x7f0d0028;

    public static int ic_header_front = 0x7f0d0029;

    public static int ic_home_bg = 0x7f0d002a;

    public static int ic_invite = 0x7f0d002b;

    public static int ic_join_ad = 0x7f0d002c;

    public static int ic_join_top = 0x7f0d002d;

    public static int ic_launch = 0x7f0d002e;

    public static int ic_launcher = 0x7f0d002f;

    public static int ic_launcher_round = 0x7f0d0030;

    public static int ic_location = 0x7f0d0031;

    public static int ic_login_bg = 0x7f0d0032;

    public static int ic_logo = 0x7f0d0033;

    public static int ic_material = 0x7f0d0034;

    public static int ic_materiel_order = 0x7f0d0035;

    public static int ic_mine_bg = 0x7f0d0036;

    public static int ic_my_address = 0x7f0d0037;

    public static int ic_no_verify = 0x7f0d0038;

    public static int ic_no_vip_tag = 0x7f0d0039;

    public static int ic_notify = 0x7f0d003a;

    public static int ic_open_vip_bg = 0x7f0d003b;

    public static int ic_pic_require = 0x7f0d003c;

    public static int ic_point = 0x7f0d003d;

    public static int ic_point_bg = 0x7f0d003e;

    public static int ic_poster_1 = 0x7f0d003f;

    public static int ic_poster_2 = 0x7f0d0040;

    public static int ic_poster_3 = 0x7f0d0041;

    public static int ic_poster_4 = 0x7f0d0042;

    public static int ic_premium = 0x7f0d0043;

    public static int ic_private_tag = 0x7f0d0044;

    public static int ic_promotion_bg = 0x7f0d0045;

    public static int ic_qr_bg = 0x7f0d0046;

    public static int ic_qr_top = 0x7f0d0047;

    public static int ic_real_verify = 0x7f0d0048;

    public static int ic_rights_1 = 0x7f0d0049;

    public static int ic_rights_10 = 0x7f0d004a;

    public static int ic_rights_2 = 0x7f0d004b;

    public static int ic_rights_3 = 0x7f0d004c;

    public static int ic_rights_4 = 0x7f0d004d;

    public static int ic_rights_5 = 0x7f0d004e;

    public static int ic_rights_6 = 0x7f0d004f;

    public static int ic_rights_7 = 0x7f0d0050;

    public static int ic_rights_8 = 0x7f0d0051;

    public static int ic_rights_9 = 0x7f0d0052;

    public static int ic_send_count_top = 0x7f0d0053;

    public static int ic_send_order = 0x7f0d0054;

    public static int ic_send_order_count_bg = 0x7f0d0055;

    public static int ic_server = 0x7f0d0056;

    public static int ic_set_recycler_bg = 0x7f0d0057;

    public static int ic_share_cover = 0x7f0d0058;

    public static int ic_share_tip = 0x7f0d0059;

    public static int ic_shop_bg = 0x7f0d005a;

    public static int ic_study = 0x7f0d005b;

    public static int ic_study_over = 0x7f0d005c;

    public static int ic_task_bg = 0x7f0d005d;

    public static int ic_training = 0x7f0d005e;

    public static int ic_training_center = 0x7f0d005f;

    public static int ic_update_bg = 0x7f0d0060;

    public static int ic_verified = 0x7f0d0061;

    public static int ic_verify = 0x7f0d0062;

    public static int ic_verify_bg = 0x7f0d0063;

    public static int ic_verify_top_bg = 0x7f0d0064;

    public static int ic_vip = 0x7f0d0065;

    public static int ic_vip_bg = 0x7f0d0066;

    public static int ic_vip_bg_select = 0x7f0d0067;

    public static int ic_vip_product = 0x7f0d0068;

    public static int ic_vip_reward_top = 0x7f0d0069;

    public static int ic_vip_tag = 0x7f0d006a;

    public static int ic_vip_tip = 0x7f0d006b;

    public static int ic_vs_bg = 0x7f0d006c;

    public static int ic_warehouse = 0x7f0d006d;

    public static int ic_worker = 0x7f0d006e;

    public static int ic_wx_serve_top = 0x7f0d006f;

    public static int push = 0x7f0d007e;

    public static int push_small = 0x7f0d007f;
  }

  public static final class string {
    private string() {}

    public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f10001b;

    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f10001c;

    public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f10001d;

    public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f10001e;

    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f10001f;

    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f100020;

    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f100021;

    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f100022;

    public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f100023;

    public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f100024;

    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f100025;

    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f100026;

    public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f100027;

    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f100028;

    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f100029;

    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f10002a;

    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f10002b;

    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f10002c;

    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f10002d;

    public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f10002e;

    public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f10002f;

    public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f100030;

    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f100031;

    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f100032;

    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f100033;

    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f100034;

    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f100035;

    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f100036;

    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f100037;

    public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f100038;

    public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f100039;

    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f10003a;

    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f10003b;

    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f10003c;

    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f10003d;

    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f10003e;

    public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f10003f;

    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f100040;

    public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f100041;

    public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f100042;

    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f100043;

    public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f100044;

    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f100045;

    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f100046;

    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f100047;

    public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f100048;

    public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f100049;

    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f10004a;

    public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f10004b;

    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f10004c;

    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f10004d;

    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f10004e;

    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f10004f;

    public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f100050;

    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f100051;

    public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f100052;

    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f100053;

    public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f100054;

    public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f100055;

    public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f100056;

    public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f100057;

    public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f100058;

    public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f100059;

    public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f10005a;

    public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f10005b;

    public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 0x7f10005c;

    public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f10005d;

    public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f10005e;

    public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f10005f;

    public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f100060;

    public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f100061;

    public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f100062;

    public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f100063;

    public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f100064;

    public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f100065;

    public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f100066;

    public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f100067;

    public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f100068;

    public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f100069;

    public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f10006a;

    public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f10006b;

    public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f10006c;

    public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f10006d;

    public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f10006e;

    public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f10006f;

    public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f100070;

    public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f100071;

    public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f100072;

    public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f100073;

    public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f100074;

    public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f100075;

    public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f100076;

    public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f100077;

    public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f100078;

    public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f100079;

    public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f10007a;

    public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f10007b;

    public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f10007c;

    public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f10007d;

    public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f10007e;

    public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f10007f;

    public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f100080;

    public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f100081;

    public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f100082;

    public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f100083;

    public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f100084;

    public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f100085;

    public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f100086;

    public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f100087;

    public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f100088;

    public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 0x7f100089;

    public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f10008a;

    public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f10008b;

    public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f10008c;

    public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f10008d;

    public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f10008e;

    public static int app_name = 0x7f100090;

    public static int st_comma = 0x7f10017f;

    public static int st_discount = 0x7f100180;

    public static int st_id = 0x7f100181;

    public static int st_mine = 0x7f100182;

    public static int st_money_unit = 0x7f100183;

    public static int st_order = 0x7f100184;

    public static int st_price = 0x7f100185;

    public static int st_recycle = 0x7f100186;

    public static int st_serve = 0x7f100187;

    public static int st_slash = 0x7f100188;

    public static int st_unit = 0x7f100189;
  }

  public static final class style {
    private style() {}

    public static int AppStartTheme = 0x7f110009;

    public static int AppTheme = 0x7f11000a;

    public static int Bottom_Dialog = 0x7f1100f2;

    public static int Bottom_Dialog_Style = 0x7f1100f3;

    public static int Dialog_Dim_Theme = 0x7f110101;

    public static int Dialog_Theme = 0x7f110102;

    public static int JPushTheme = 0x7f110111;

    public static int MyDialogStyle = 0x7f110127;

    public static int RatingBar = 0x7f11013f;

    public static int SwitchTextAppearance = 0x7f11016c;

    public static int TabLayoutTextStyle = 0x7f11016d;

    public static int Theme_Scrap_user = 0x7f11021c;

    public static int badgeTheme = 0x7f11032a;

    public static int bottom_tab_title_active = 0x7f110330;

    public static int bottom_tab_title_inactive = 0x7f110331;

    public static int dialogStyle = 0x7f110334;
  }

  public static final class styleable {
    private styleable() {}

    public static int BottomSheetBehavior_Layout_android_elevation = 1;

    public static int BottomSheetBehavior_Layout_android_maxWidth = 0;

    public static int BottomSheetBehavior_Layout_backgroundTint = 2;

    public static int BottomSheetBehavior_Layout_behavior_draggable = 3;

    public static int BottomSheetBehavior_Layout_behavior_expandedOffset = 4;

    public static int BottomSheetBehavior_Layout_behavior_fitToContents = 5;

    public static int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6;

    public static int BottomSheetBehavior_Layout_behavior_hideAble = 7;

    public static int BottomSheetBehavior_Layout_behavior_hideable = 8;

    public static int BottomSheetBehavior_Layout_behavior_middleHeight = 9;

    public static int BottomSheetBehavior_Layout_behavior_peekHeight = 10;

    public static int[] BottomSheetBehavior_Layout = {
      0x0101011f, 0x01010440, 0x7f030054, 0x7f030076, 0x7f030077, 
      0x7f030078, 0x7f030079, 0x7f03007a, 0x7f03007b, 0x7f03007c, 
      0x7f03007e, 0x7f03007f, 0x7f030080, 0x7f030081, 0x7f0301ec, 
      0x7f03034d, 0x7f03034f, 0x7f030350, 0x7f030353, 0x7f0303b8, 
      0x7f0303bb
    };

    public static int BottomSheetBehavior_Layout_behavior_saveFlags = 11;

    public static int BottomSheetBehavior_Layout_behavior_skipCollapse = 12;

    public static int BottomSheetBehavior_Layout_behavior_skipCollapsed = 13;

    public static int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 14;

    public static int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 15;

    public static int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 16;

    public static int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 17;

    public static int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 18;

    public static int BottomSheetBehavior_Layout_shapeAppearance = 19;

    public static int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 20;

    public static int JzvdStdRound_radius = 0;

    public static int[] JzvdStdRound = {
      0x7f030385
    };

    public static int SwipeMenuLayout_ios = 0;

    public static int SwipeMenuLayout_leftSwipe = 1;

    public static int SwipeMenuLayout_swipeEnable = 2;

    public static int[] SwipeMenuLayout = {
      0x7f030221, 0x7f0302af, 0x7f03043d
    };
  }

  public static final class xml {
    private xml() {}

    public static int network_permission = 0x7f130004;

    public static int pangle_file_paths = 0x7f130005;
  }
}
