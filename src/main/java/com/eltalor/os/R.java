package com.eltalor.os;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int dialog_bottom_slide_in = 2130772001;
        public static int dialog_bottom_slide_out = 2130772002;
        public static int dialog_tv_off = 2130772003;
        public static int dialog_tv_on = 2130772004;
        public static int mp_bottom_enter = 2130772006;
        public static int mp_bottom_out = 2130772007;
        public static int mp_top_enter = 2130772008;
        public static int mp_top_out = 2130772009;
    }

    public static final class animator {
        private animator() {
        }

        public static int copy_anim = 2130837504;
    }

    public static final class attr {
        private attr() {
        }

        public static int addDrawable = 2130903079;
        public static int arcAllowableOffsets = 2130903096;
        public static int arcBlockAngle = 2130903097;
        public static int arcDuration = 2130903098;
        public static int arcEnabledDrag = 2130903099;
        public static int arcEnabledSingle = 2130903100;
        public static int arcLabelPaddingBottom = 2130903101;
        public static int arcLabelPaddingLeft = 2130903102;
        public static int arcLabelPaddingRight = 2130903103;
        public static int arcLabelPaddingTop = 2130903104;
        public static int arcLabelText = 2130903105;
        public static int arcLabelTextColor = 2130903106;
        public static int arcLabelTextSize = 2130903107;
        public static int arcMax = 2130903108;
        public static int arcNormalColor = 2130903110;
        public static int arcProgress = 2130903111;
        public static int arcProgressColor = 2130903112;
        public static int arcShowLabel = 2130903113;
        public static int arcShowThumb = 2130903114;
        public static int arcShowTick = 2130903115;
        public static int arcStartAngle = 2130903116;
        public static int arcStrokeCap = 2130903117;
        public static int arcStrokeWidth = 2130903118;
        public static int arcSweepAngle = 2130903119;
        public static int arcThumbColor = 2130903120;
        public static int arcThumbDrawable = 2130903121;
        public static int arcThumbRadius = 2130903122;
        public static int arcThumbRadiusEnlarges = 2130903123;
        public static int arcThumbStrokeWidth = 2130903124;
        public static int arcTickOffsetAngle = 2130903125;
        public static int arcTickPadding = 2130903126;
        public static int arcTickSplitAngle = 2130903127;
        public static int arcTickStrokeWidth = 2130903128;
        public static int containerCornerRadius = 2130903314;
        public static int containerDeltaLength = 2130903315;
        public static int containerShadowColor = 2130903316;
        public static int containerShadowRadius = 2130903317;
        public static int deleteDrawable = 2130903374;
        public static int deltaX = 2130903377;
        public static int deltaY = 2130903378;
        public static int editable = 2130903417;
        public static int enable = 2130903422;
        public static int end_color = 2130903429;
        public static int imageLayoutMode = 2130903537;
        public static int l_Height = 2130903582;
        public static int l_Width = 2130903583;
        public static int l_drawable = 2130903584;
        public static int matProg_barColor = 2130903701;
        public static int matProg_barSpinCycleTime = 2130903702;
        public static int matProg_barWidth = 2130903703;
        public static int matProg_circleRadius = 2130903704;
        public static int matProg_fillRadius = 2130903705;
        public static int matProg_linearProgress = 2130903706;
        public static int matProg_progressIndeterminate = 2130903707;
        public static int matProg_rimColor = 2130903708;
        public static int matProg_rimWidth = 2130903709;
        public static int matProg_spinSpeed = 2130903710;
        public static int max = 2130903739;
        public static int numberProgressBarStyle = 2130903797;
        public static int progress_current = 2130903852;
        public static int progress_max = 2130903853;
        public static int progress_radius = 2130903854;
        public static int progress_reached_bar_height = 2130903855;
        public static int progress_reached_color = 2130903856;
        public static int progress_text_color = 2130903857;
        public static int progress_text_offset = 2130903858;
        public static int progress_text_size = 2130903859;
        public static int progress_text_visibility = 2130903860;
        public static int progress_unreached_bar_height = 2130903861;
        public static int progress_unreached_color = 2130903862;
        public static int r_Height = 2130903869;
        public static int r_Width = 2130903870;
        public static int r_drawable = 2130903871;
        public static int ratio = 2130903877;
        public static int riv_border_color = 2130903889;
        public static int riv_border_width = 2130903890;
        public static int riv_corner_radius = 2130903891;
        public static int riv_corner_radius_bottom_left = 2130903892;
        public static int riv_corner_radius_bottom_right = 2130903893;
        public static int riv_corner_radius_top_left = 2130903894;
        public static int riv_corner_radius_top_right = 2130903895;
        public static int riv_mutate_background = 2130903896;
        public static int riv_oval = 2130903897;
        public static int riv_tile_mode = 2130903898;
        public static int riv_tile_mode_x = 2130903899;
        public static int riv_tile_mode_y = 2130903900;
        public static int space = 2130903946;
        public static int span = 2130903947;
        public static int start_color = 2130903966;
        public static int vciv_et_background = 2130904169;
        public static int vciv_et_cursor_color = 2130904170;
        public static int vciv_et_cursor_height = 2130904171;
        public static int vciv_et_cursor_width = 2130904172;
        public static int vciv_et_foucs_background = 2130904173;
        public static int vciv_et_height = 2130904174;
        public static int vciv_et_inputType = 2130904175;
        public static int vciv_et_number = 2130904176;
        public static int vciv_et_spacing = 2130904177;
        public static int vciv_et_text_color = 2130904178;
        public static int vciv_et_text_size = 2130904179;
        public static int vciv_et_underline_default_color = 2130904180;
        public static int vciv_et_underline_focus_color = 2130904181;
        public static int vciv_et_underline_height = 2130904182;
        public static int vciv_et_underline_show = 2130904183;
        public static int vciv_et_width = 2130904184;
    }

    public static final class color {
        private color() {
        }

        public static int date_picker_bg = 2131034194;
        public static int date_picker_divider = 2131034195;
        public static int date_picker_text_dark = 2131034196;
        public static int date_picker_text_light = 2131034197;
        public static int dialog_gray_text = 2131034236;
        public static int keyboard_3c3c3c = 2131034249;
        public static int keyboard_Black = 2131034250;
        public static int keyboard_blackground = 2131034251;
        public static int keyboard_gray_text = 2131034252;
        public static int product_list_bac = 2131034354;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int circle_progress_view_default_border_width = 2131099747;
        public static int circle_progress_view_default_size = 2131099748;
        public static int circle_progress_view_small_size = 2131099749;
        public static int date_unit_text_size = 2131099759;
        public static int picker_view_height = 2131100054;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int add_def = 2131165273;
        public static int btn_keyboard_abc_key = 2131165323;
        public static int btn_keyboard_key = 2131165324;
        public static int btn_keyboard_key2 = 2131165325;
        public static int btn_keyboard_key3 = 2131165326;
        public static int btn_keyboard_key_123 = 2131165327;
        public static int btn_keyboard_key_change = 2131165328;
        public static int btn_keyboard_key_delete = 2131165329;
        public static int btn_keyboard_key_num_delete = 2131165330;
        public static int btn_keyboard_key_pull = 2131165331;
        public static int btn_keyboard_key_shift = 2131165332;
        public static int btn_keyboard_key_space = 2131165333;
        public static int dialog_alert = 2131165357;
        public static int dialog_download = 2131165358;
        public static int dialog_edit_bg_radius5 = 2131165359;
        public static int dialog_img = 2131165361;
        public static int dialog_rounded_corners = 2131165362;
        public static int edit_bg_radius24 = 2131165365;
        public static int edit_bg_radius28 = 2131165366;
        public static int emergency = 2131165367;
        public static int emergency_bg = 2131165368;
        public static int gradient_h_bg_btn_nor = 2131165417;
        public static int ic_arrow_left_nav = 2131165420;
        public static int ic_backspace_black_24dp = 2131165421;
        public static int ic_baseline_close_24 = 2131165422;
        public static int ic_baseline_navigate_next_24 = 2131165423;
        public static int ic_baseline_search_24 = 2131165424;
        public static int ic_expand_more_black_24dp = 2131165431;
        public static int ic_remove_circle_red_24dp = 2131165439;
        public static int ic_search_24 = 2131165440;
        public static int keyboard_abc_123_nom = 2131165456;
        public static int keyboard_abc_123_press = 2131165457;
        public static int keyboard_abc_delete_nom = 2131165458;
        public static int keyboard_abc_delete_press = 2131165459;
        public static int keyboard_abc_general_nom = 2131165460;
        public static int keyboard_abc_general_press = 2131165461;
        public static int keyboard_abc_nom = 2131165462;
        public static int keyboard_abc_press = 2131165463;
        public static int keyboard_abc_space_nom = 2131165464;
        public static int keyboard_abc_space_press = 2131165465;
        public static int keyboard_abc_special_delete_nom = 2131165466;
        public static int keyboard_abc_special_delete_press = 2131165467;
        public static int keyboard_abc_special_nom = 2131165468;
        public static int keyboard_abc_special_press = 2131165469;
        public static int keyboard_abc_special_shift_nom = 2131165470;
        public static int keyboard_abc_special_shift_press = 2131165471;
        public static int keyboard_abc_special_space_nom = 2131165472;
        public static int keyboard_abc_special_space_press = 2131165473;
        public static int keyboard_delete = 2131165474;
        public static int keyboard_general_nom = 2131165475;
        public static int keyboard_general_press = 2131165476;
        public static int keyboard_ic_delete = 2131165477;
        public static int keyboard_num_special_delete_nom = 2131165478;
        public static int keyboard_num_special_delete_press = 2131165479;
        public static int keyboard_pull_nom = 2131165480;
        public static int keyboard_pull_press = 2131165481;
        public static int keyboard_shift = 2131165482;
        public static int keyboard_special_nom = 2131165483;
        public static int load_progress = 2131165488;
        public static int loadfail_fragment_bg = 2131165489;
        public static int loading = 2131165490;
        public static int main_topsearch = 2131165492;
        public static int multi_add_img = 2131165515;
        public static int multi_delete_red = 2131165516;
        public static int notification_logo = 2131165529;
        public static int notification_play_next_fill = 2131165530;
        public static int notification_play_next_fill_fast = 2131165531;
        public static int notification_play_pause = 2131165532;
        public static int notification_play_prev_fill = 2131165533;
        public static int notification_play_prev_fill_fast = 2131165534;
        public static int notification_play_start = 2131165535;
        public static int notification_state_bar_fm_radio = 2131165536;
        public static int push = 2131165559;
        public static int push_small = 2131165560;
        public static int radius_bottom_left_right = 2131165563;
        public static int radius_btn_bg = 2131165564;
        public static int radius_top10_left_right = 2131165565;
        public static int selector_keyboard_key_bg = 2131165572;
        public static int selector_tab_indicator = 2131165578;
        public static int shape_dot_ = 2131165583;
        public static int shape_dot_grid = 2131165584;
        public static int shape_pay_edit = 2131165585;
        public static int shape_re_default = 2131165586;
        public static int shape_re_select = 2131165587;
        public static int shape_tab_indicator = 2131165588;
        public static int shape_tab_indicator_selected = 2131165589;
        public static int smart_loadfail_bg = 2131165597;
        public static int vciv_et_cursor = 2131165612;
        public static int vciv_paste_bg = 2131165613;
    }

    public static final class font {
        private font() {
        }

        public static int font_res = 2131230720;
        public static int medium_bold = 2131230721;
        public static int medium_normal = 2131230722;
        public static int text_blod = 2131230723;
        public static int text_normal = 2131230724;
    }

    public static final class id {
        private id() {
        }

        public static int BUTT = 2131296262;
        public static int DYNAMIC = 2131296264;
        public static int ROUND = 2131296272;
        public static int SQUARE = 2131296278;
        public static int STATIC = 2131296279;
        public static int clamp = 2131296478;
        public static int day_pv = 2131296527;
        public static int dialog_ = 2131296540;
        public static int dialog_alert = 2131296541;
        public static int dialog_cancel = 2131296543;
        public static int dialog_comment_content = 2131296544;
        public static int dialog_comment_send = 2131296545;
        public static int dialog_download = 2131296546;
        public static int dialog_messge = 2131296547;
        public static int dialog_ok = 2131296548;
        public static int dpv_day = 2131296556;
        public static int dpv_month = 2131296557;
        public static int dpv_year = 2131296558;
        public static int gv_keyboard = 2131296626;
        public static int img_pop_goods = 2131296656;
        public static int invisible = 2131296664;
        public static int item_grida_image = 2131296672;
        public static int item_grida_title = 2131296673;
        public static int iv_close = 2131296680;
        public static int iv_notification_bg = 2131296689;
        public static int keyboard_view = 2131296706;
        public static int keyboard_view_abc_sym = 2131296707;
        public static int keyboard_view_top_rl = 2131296708;
        public static int layout = 2131296712;
        public static int linear_comment = 2131296742;
        public static int mCollapsibleTextView = 2131296750;
        public static int mirror = 2131296793;
        public static int month_pv = 2131296799;
        public static int number = 2131296860;
        public static int numberPassword = 2131296861;
        public static int numberbar = 2131296862;
        public static int picture_back = 2131296906;
        public static int picture_content = 2131296907;
        public static int picture_status = 2131296908;
        public static int picture_title = 2131296909;
        public static int pop_dialog_cancel = 2131296917;
        public static int pop_dialog_content = 2131296918;
        public static int pop_dialog_icon_normal = 2131296919;
        public static int pop_dialog_icon_scan = 2131296920;
        public static int pop_dialog_ok = 2131296921;
        public static int pop_dialog_title = 2131296922;
        public static int pop_list = 2131296923;
        public static int pop_select_one = 2131296924;
        public static int pop_select_title = 2131296925;
        public static int pop_select_two = 2131296926;
        public static int popu_select_cancel = 2131296927;
        public static int public_type_txt_name = 2131296944;
        public static int radio_notification_close = 2131296948;
        public static int radio_notification_next = 2131296949;
        public static int radio_notification_pause_play = 2131296950;
        public static int radio_notification_prev = 2131296951;
        public static int radio_notification_title = 2131296952;
        public static int recycler_launcher = 2131296959;
        public static int repeat = 2131296961;
        public static int root = 2131296969;
        public static int scan_picture_content_item_image = 2131296983;
        public static int scan_picture_item_loading = 2131296984;
        public static int size = 2131297026;
        public static int text = 2131297110;
        public static int textPassword = 2131297113;
        public static int tv_keyboard_keys = 2131297175;
        public static int tv_pay1 = 2131297187;
        public static int tv_pay2 = 2131297188;
        public static int tv_pay3 = 2131297189;
        public static int tv_pay4 = 2131297190;
        public static int tv_pay5 = 2131297191;
        public static int tv_pay6 = 2131297192;
        public static int visible = 2131297262;
        public static int widget_banner_points_group = 2131297269;
        public static int widget_banner_viewpager = 2131297270;
        public static int year_pv = 2131297282;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_launcher = 2131492903;
        public static int activity_scan_picture = 2131492909;
        public static int confirm_dialog_pic = 2131492923;
        public static int dialog_bean_list_view = 2131492941;
        public static int dialog_content_view = 2131492942;
        public static int dialog_edit_view = 2131492943;
        public static int dialog_icon_match = 2131492952;
        public static int dialog_item_checked = 2131492953;
        public static int dialog_pic_tool = 2131492954;
        public static int dialog_up_apk = 2131492955;
        public static int dialog_up_apk_progress = 2131492956;
        public static int item_grid_keyboard = 2131492998;
        public static int item_grid_keyboard_delete = 2131492999;
        public static int keyboard_input = 2131493019;
        public static int keyboardd_preview = 2131493020;
        public static int launcher_item_layout = 2131493021;
        public static int method_layout = 2131493053;
        public static int notification_activity_start = 2131493084;
        public static int notification_radio_layout = 2131493085;
        public static int public_type_error = 2131493091;
        public static int public_type_txt_single_select = 2131493092;
        public static int scan_picture_content_item = 2131493093;
        public static int text_view_collapsible = 2131493109;
        public static int view_custom_date_picker = 2131493125;
        public static int view_date_choice = 2131493126;
        public static int view_keyboard = 2131493127;
        public static int view_pay_edit = 2131493128;
        public static int widget_gallery_banner = 2131493129;
    }

    public static final class raw {
        private raw() {
        }

        public static int splash_video = 2131755009;
    }

    public static final class string {
        private string() {
        }

        public static int cancel = 2131820605;
        public static int char123 = 2131820606;
        public static int char_123 = 2131820607;
        public static int char_124 = 2131820608;
        public static int char_125 = 2131820609;
        public static int char_126 = 2131820610;
        public static int char_33 = 2131820611;
        public static int char_34 = 2131820612;
        public static int char_35 = 2131820613;
        public static int char_36 = 2131820614;
        public static int char_37 = 2131820615;
        public static int char_38 = 2131820616;
        public static int char_39 = 2131820617;
        public static int char_40 = 2131820618;
        public static int char_41 = 2131820619;
        public static int char_42 = 2131820620;
        public static int char_43 = 2131820621;
        public static int char_44 = 2131820622;
        public static int char_45 = 2131820623;
        public static int char_46 = 2131820624;
        public static int char_47 = 2131820625;
        public static int char_58 = 2131820626;
        public static int char_59 = 2131820627;
        public static int char_60 = 2131820628;
        public static int char_61 = 2131820629;
        public static int char_62 = 2131820630;
        public static int char_63 = 2131820631;
        public static int char_64 = 2131820632;
        public static int char_91 = 2131820633;
        public static int char_92 = 2131820634;
        public static int char_93 = 2131820635;
        public static int char_94 = 2131820636;
        public static int char_95 = 2131820637;
        public static int char_96 = 2131820638;
        public static int char_abc = 2131820639;
        public static int char_bigPoint = 2131820640;
        public static int char_pound = 2131820641;
        public static int char_renmingbi = 2131820642;
        public static int confirm = 2131820648;
        public static int current_date = 2131820649;
        public static int current_time = 2131820650;
        public static int day = 2131820651;
        public static int hour = 2131820658;
        public static int minute = 2131820685;
        public static int month = 2131820686;
        public static int select_date = 2131820733;
        public static int select_time = 2131820734;
        public static int strsign1 = 2131820751;
        public static int strsign2 = 2131820752;
        public static int title = 2131820756;
        public static int upadtaed_msg = 2131820774;
        public static int update_msg = 2131820775;
        public static int update_title = 2131820776;
        public static int year = 2131820777;
    }

    public static final class style {
        private style() {
        }

        public static int AnimTv = 2131886083;
        public static int AppThemeEvenNormal = 2131886096;
        public static int Comment_Dialog = 2131886327;
        public static int CustomAlertDialog = 2131886328;
        public static int CustomButtonBarButton = 2131886329;
        public static int DialogStyleNormal = 2131886331;
        public static int DialogStylePer = 2131886332;
        public static int Dialog_Fragment_Dialog_Normal = 2131886333;
        public static int Dialog_Fragment_Match = 2131886334;
        public static int Dialog_Fragment_Match_Bar = 2131886335;
        public static int Dialog_Fragment_No = 2131886336;
        public static int Dialog_Fragment_Window_Alpha = 2131886337;
        public static int NumberProgressBar_Create_Key = 2131886351;
        public static int NumberProgressBar_Grace_Yellow = 2131886352;
        public static int anim_dialog_slide = 2131886833;
        public static int dialog = 2131886840;
        public static int dialogSlideAnim = 2131886841;
        public static int time_dialog = 2131886842;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] ArcSeekBar;
        public static int ArcSeekBar_arcAllowableOffsets = 0;
        public static int ArcSeekBar_arcBlockAngle = 1;
        public static int ArcSeekBar_arcDuration = 2;
        public static int ArcSeekBar_arcEnabledDrag = 3;
        public static int ArcSeekBar_arcEnabledSingle = 4;
        public static int ArcSeekBar_arcLabelPaddingBottom = 5;
        public static int ArcSeekBar_arcLabelPaddingLeft = 6;
        public static int ArcSeekBar_arcLabelPaddingRight = 7;
        public static int ArcSeekBar_arcLabelPaddingTop = 8;
        public static int ArcSeekBar_arcLabelText = 9;
        public static int ArcSeekBar_arcLabelTextColor = 10;
        public static int ArcSeekBar_arcLabelTextSize = 11;
        public static int ArcSeekBar_arcMax = 12;
        public static int ArcSeekBar_arcNormalColor = 13;
        public static int ArcSeekBar_arcProgress = 14;
        public static int ArcSeekBar_arcProgressColor = 15;
        public static int ArcSeekBar_arcShowLabel = 16;
        public static int ArcSeekBar_arcShowThumb = 17;
        public static int ArcSeekBar_arcShowTick = 18;
        public static int ArcSeekBar_arcStartAngle = 19;
        public static int ArcSeekBar_arcStrokeCap = 20;
        public static int ArcSeekBar_arcStrokeWidth = 21;
        public static int ArcSeekBar_arcSweepAngle = 22;
        public static int ArcSeekBar_arcThumbColor = 23;
        public static int ArcSeekBar_arcThumbDrawable = 24;
        public static int ArcSeekBar_arcThumbRadius = 25;
        public static int ArcSeekBar_arcThumbRadiusEnlarges = 26;
        public static int ArcSeekBar_arcThumbStrokeWidth = 27;
        public static int ArcSeekBar_arcTickOffsetAngle = 28;
        public static int ArcSeekBar_arcTickPadding = 29;
        public static int ArcSeekBar_arcTickSplitAngle = 30;
        public static int ArcSeekBar_arcTickStrokeWidth = 31;
        public static int[] CircleProgressView;
        public static int CircleProgressView_matProg_barColor = 0;
        public static int CircleProgressView_matProg_barSpinCycleTime = 1;
        public static int CircleProgressView_matProg_barWidth = 2;
        public static int CircleProgressView_matProg_circleRadius = 3;
        public static int CircleProgressView_matProg_fillRadius = 4;
        public static int CircleProgressView_matProg_linearProgress = 5;
        public static int CircleProgressView_matProg_progressIndeterminate = 6;
        public static int CircleProgressView_matProg_rimColor = 7;
        public static int CircleProgressView_matProg_rimWidth = 8;
        public static int CircleProgressView_matProg_spinSpeed = 9;
        public static int[] ClearEditText;
        public static int ClearEditText_l_Height = 0;
        public static int ClearEditText_l_Width = 1;
        public static int ClearEditText_l_drawable = 2;
        public static int ClearEditText_r_Height = 3;
        public static int ClearEditText_r_Width = 4;
        public static int ClearEditText_r_drawable = 5;
        public static int[] GradientColorTextView;
        public static int GradientColorTextView_end_color = 0;
        public static int GradientColorTextView_start_color = 1;
        public static int[] MultiPictureView;
        public static int MultiPictureView_addDrawable = 0;
        public static int MultiPictureView_deleteDrawable = 1;
        public static int MultiPictureView_editable = 2;
        public static int MultiPictureView_imageLayoutMode = 3;
        public static int MultiPictureView_max = 4;
        public static int MultiPictureView_ratio = 5;
        public static int MultiPictureView_space = 6;
        public static int MultiPictureView_span = 7;
        public static int[] NumberProgressBar;
        public static int NumberProgressBar_progress_current = 0;
        public static int NumberProgressBar_progress_max = 1;
        public static int NumberProgressBar_progress_radius = 2;
        public static int NumberProgressBar_progress_reached_bar_height = 3;
        public static int NumberProgressBar_progress_reached_color = 4;
        public static int NumberProgressBar_progress_text_color = 5;
        public static int NumberProgressBar_progress_text_offset = 6;
        public static int NumberProgressBar_progress_text_size = 7;
        public static int NumberProgressBar_progress_text_visibility = 8;
        public static int NumberProgressBar_progress_unreached_bar_height = 9;
        public static int NumberProgressBar_progress_unreached_color = 10;
        public static int[] RoundedImageView;
        public static int RoundedImageView_android_scaleType = 0;
        public static int RoundedImageView_riv_border_color = 1;
        public static int RoundedImageView_riv_border_width = 2;
        public static int RoundedImageView_riv_corner_radius = 3;
        public static int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static int RoundedImageView_riv_corner_radius_top_left = 6;
        public static int RoundedImageView_riv_corner_radius_top_right = 7;
        public static int RoundedImageView_riv_mutate_background = 8;
        public static int RoundedImageView_riv_oval = 9;
        public static int RoundedImageView_riv_tile_mode = 10;
        public static int RoundedImageView_riv_tile_mode_x = 11;
        public static int RoundedImageView_riv_tile_mode_y = 12;
        public static int[] ShadowContainer;
        public static int ShadowContainer_containerCornerRadius = 0;
        public static int ShadowContainer_containerDeltaLength = 1;
        public static int ShadowContainer_containerShadowColor = 2;
        public static int ShadowContainer_containerShadowRadius = 3;
        public static int ShadowContainer_deltaX = 4;
        public static int ShadowContainer_deltaY = 5;
        public static int ShadowContainer_enable = 6;
        public static int[] Themes;
        public static int Themes_numberProgressBarStyle = 0;
        public static int[] VerificationCodeInputView;
        public static int VerificationCodeInputView_vciv_et_background = 0;
        public static int VerificationCodeInputView_vciv_et_cursor_color = 1;
        public static int VerificationCodeInputView_vciv_et_cursor_height = 2;
        public static int VerificationCodeInputView_vciv_et_cursor_width = 3;
        public static int VerificationCodeInputView_vciv_et_foucs_background = 4;
        public static int VerificationCodeInputView_vciv_et_height = 5;
        public static int VerificationCodeInputView_vciv_et_inputType = 6;
        public static int VerificationCodeInputView_vciv_et_number = 7;
        public static int VerificationCodeInputView_vciv_et_spacing = 8;
        public static int VerificationCodeInputView_vciv_et_text_color = 9;
        public static int VerificationCodeInputView_vciv_et_text_size = 10;
        public static int VerificationCodeInputView_vciv_et_underline_default_color = 11;
        public static int VerificationCodeInputView_vciv_et_underline_focus_color = 12;
        public static int VerificationCodeInputView_vciv_et_underline_height = 13;
        public static int VerificationCodeInputView_vciv_et_underline_show = 14;
        public static int VerificationCodeInputView_vciv_et_width = 15;

        static {
            int[] arcSeekBarAttrs = new int[32];
            arcSeekBarAttrs[0] = 2130903096;
            arcSeekBarAttrs[1] = 2130903097;
            arcSeekBarAttrs[2] = 2130903098;
            arcSeekBarAttrs[3] = 2130903099;
            arcSeekBarAttrs[4] = 2130903100;
            arcSeekBarAttrs[5] = 2130903101;
            arcSeekBarAttrs[6] = 2130903102;
            arcSeekBarAttrs[7] = 2130903103;
            arcSeekBarAttrs[8] = 2130903104;
            arcSeekBarAttrs[9] = 2130903105;
            arcSeekBarAttrs[10] = 2130903106;
            arcSeekBarAttrs[11] = 2130903107;
            arcSeekBarAttrs[12] = 2130903108;
            arcSeekBarAttrs[13] = 2130903110;
            arcSeekBarAttrs[14] = 2130903111;
            arcSeekBarAttrs[15] = 2130903112;
            arcSeekBarAttrs[16] = 2130903113;
            arcSeekBarAttrs[17] = 2130903114;
            arcSeekBarAttrs[18] = 2130903115;
            arcSeekBarAttrs[19] = 2130903116;
            arcSeekBarAttrs[20] = 2130903117;
            arcSeekBarAttrs[21] = 2130903118;
            arcSeekBarAttrs[22] = 2130903119;
            arcSeekBarAttrs[23] = 2130903120;
            arcSeekBarAttrs[24] = 2130903121;
            arcSeekBarAttrs[25] = 2130903122;
            arcSeekBarAttrs[26] = 2130903123;
            arcSeekBarAttrs[27] = 2130903124;
            arcSeekBarAttrs[28] = 2130903125;
            arcSeekBarAttrs[29] = 2130903126;
            arcSeekBarAttrs[30] = 2130903127;
            arcSeekBarAttrs[31] = 2130903128;
            ArcSeekBar = arcSeekBarAttrs;
            int[] circleProgressViewAttrs = new int[10];
            circleProgressViewAttrs[0] = 2130903701;
            circleProgressViewAttrs[1] = 2130903702;
            circleProgressViewAttrs[2] = 2130903703;
            circleProgressViewAttrs[3] = 2130903704;
            circleProgressViewAttrs[4] = 2130903705;
            circleProgressViewAttrs[5] = 2130903706;
            circleProgressViewAttrs[6] = 2130903707;
            circleProgressViewAttrs[7] = 2130903708;
            circleProgressViewAttrs[8] = 2130903709;
            circleProgressViewAttrs[9] = 2130903710;
            CircleProgressView = circleProgressViewAttrs;
            int[] clearEditTextAttrs = new int[6];
            clearEditTextAttrs[0] = 2130903582;
            clearEditTextAttrs[1] = 2130903583;
            clearEditTextAttrs[2] = 2130903584;
            clearEditTextAttrs[3] = 2130903869;
            clearEditTextAttrs[4] = 2130903870;
            clearEditTextAttrs[5] = 2130903871;
            ClearEditText = clearEditTextAttrs;
            int[] gradientColorTextViewAttrs = new int[2];
            gradientColorTextViewAttrs[0] = 2130903429;
            gradientColorTextViewAttrs[1] = 2130903966;
            GradientColorTextView = gradientColorTextViewAttrs;
            int[] multiPictureViewAttrs = new int[8];
            multiPictureViewAttrs[0] = 2130903079;
            multiPictureViewAttrs[1] = 2130903374;
            multiPictureViewAttrs[2] = 2130903417;
            multiPictureViewAttrs[3] = 2130903537;
            multiPictureViewAttrs[4] = 2130903739;
            multiPictureViewAttrs[5] = 2130903877;
            multiPictureViewAttrs[6] = 2130903946;
            multiPictureViewAttrs[7] = 2130903947;
            MultiPictureView = multiPictureViewAttrs;
            int[] numberProgressBarAttrs = new int[11];
            numberProgressBarAttrs[0] = 2130903852;
            numberProgressBarAttrs[1] = 2130903853;
            numberProgressBarAttrs[2] = 2130903854;
            numberProgressBarAttrs[3] = 2130903855;
            numberProgressBarAttrs[4] = 2130903856;
            numberProgressBarAttrs[5] = 2130903857;
            numberProgressBarAttrs[6] = 2130903858;
            numberProgressBarAttrs[7] = 2130903859;
            numberProgressBarAttrs[8] = 2130903860;
            numberProgressBarAttrs[9] = 2130903861;
            numberProgressBarAttrs[10] = 2130903862;
            NumberProgressBar = numberProgressBarAttrs;
            int[] roundedImageViewAttrs = new int[13];
            roundedImageViewAttrs[0] = 16843037;
            roundedImageViewAttrs[1] = 2130903889;
            roundedImageViewAttrs[2] = 2130903890;
            roundedImageViewAttrs[3] = 2130903891;
            roundedImageViewAttrs[4] = 2130903892;
            roundedImageViewAttrs[5] = 2130903893;
            roundedImageViewAttrs[6] = 2130903894;
            roundedImageViewAttrs[7] = 2130903895;
            roundedImageViewAttrs[8] = 2130903896;
            roundedImageViewAttrs[9] = 2130903897;
            roundedImageViewAttrs[10] = 2130903898;
            roundedImageViewAttrs[11] = 2130903899;
            roundedImageViewAttrs[12] = 2130903900;
            RoundedImageView = roundedImageViewAttrs;
            int[] shadowContainerAttrs = new int[7];
            shadowContainerAttrs[0] = 2130903314;
            shadowContainerAttrs[1] = 2130903315;
            shadowContainerAttrs[2] = 2130903316;
            shadowContainerAttrs[3] = 2130903317;
            shadowContainerAttrs[4] = 2130903377;
            shadowContainerAttrs[5] = 2130903378;
            shadowContainerAttrs[6] = 2130903422;
            ShadowContainer = shadowContainerAttrs;
            int[] themesAttrs = new int[1];
            themesAttrs[0] = 2130903797;
            Themes = themesAttrs;
            int[] verificationCodeInputViewAttrs = new int[16];
            verificationCodeInputViewAttrs[0] = 2130904169;
            verificationCodeInputViewAttrs[1] = 2130904170;
            verificationCodeInputViewAttrs[2] = 2130904171;
            verificationCodeInputViewAttrs[3] = 2130904172;
            verificationCodeInputViewAttrs[4] = 2130904173;
            verificationCodeInputViewAttrs[5] = 2130904174;
            verificationCodeInputViewAttrs[6] = 2130904175;
            verificationCodeInputViewAttrs[7] = 2130904176;
            verificationCodeInputViewAttrs[8] = 2130904177;
            verificationCodeInputViewAttrs[9] = 2130904178;
            verificationCodeInputViewAttrs[10] = 2130904179;
            verificationCodeInputViewAttrs[11] = 2130904180;
            verificationCodeInputViewAttrs[12] = 2130904181;
            verificationCodeInputViewAttrs[13] = 2130904182;
            verificationCodeInputViewAttrs[14] = 2130904183;
            verificationCodeInputViewAttrs[15] = 2130904184;
            VerificationCodeInputView = verificationCodeInputViewAttrs;
        }
    }

    public static final class xml {
        private xml() {
        }

        public static int network_security_config = 2132017156;
        public static int symbols = 2132017168;
        public static int symbols1 = 2132017169;
        public static int symbols2 = 2132017170;
        public static int symbols_abc = 2132017171;
        public static int symbols_finish = 2132017172;
        public static int symbols_next = 2132017173;
        public static int symbols_num_abc = 2132017174;
        public static int symbols_point = 2132017175;
        public static int symbols_symbol = 2132017176;
        public static int symbols_x = 2132017177;
    }
}
