package com.bralebex.raj_adhyayan;

public final class R {
    private R() {}

    public final static class array {

        public static int array_dot_active = 0x7f030000;
        public static int array_dot_inactive = 0x7f030001;

        private array() {}
    }

    public final static class color {

        public static int DarkPink = 2131099648;
        public static int a = 2131099649;
        public static int b = 2131099679;
        public static int bg_slider_screen1 = 2131099684;
        public static int bg_slider_screen2 = 2131099685;
        public static int bg_slider_screen3 = 2131099686;
        public static int black = 2131099687;
        public static int black_overlay = 2131099688;
        public static int blue = 2131099689;
        public static int blue_grey = 2131099690;
        public static int bluemix = 2131099691;
        public static int bottom_bg_color = 2131099692;
        public static int colorAccent = 2131099707;
        public static int colorPrimary = 2131099708;
        public static int colorPrimaryDark = 2131099709;
        public static int color_orange = 2131099710;
        public static int color_yellow = 2131099711;
        public static int dark_blue = 2131099723;
        public static int dark_orange = 2131099724;
        public static int dark_red = 2131099725;
        public static int dark_sky = 2131099726;
        public static int dot_active_screen1 = 2131099769;
        public static int dot_active_screen2 = 2131099770;
        public static int dot_active_screen3 = 2131099771;
        public static int dot_inactive_screen1 = 2131099772;
        public static int dot_inactive_screen2 = 2131099773;
        public static int dot_inactive_screen3 = 2131099774;
        public static int fbcolor = 2131099777;
        public static int full_transaparent = 2131099780;
        public static int golden = 2131099781;
        public static int gray = 2131099782;
        public static int gray1 = 2131099783;
        public static int gray_silver = 2131099784;
        public static int green = 2131099785;
        public static int ic_launcher_background = 2131099788;
        public static int lightPink = 2131099789;
        public static int lightWhite = 2131099790;
        public static int light_black = 2131099791;
        public static int light_orange = 2131099792;
        public static int light_red = 2131099793;
        public static int light_sky = 2131099794;
        public static int lightgrey = 2131099795;
        public static int logo_red = 2131099796;
        public static int md_amber_100 = 2131100366;
        public static int md_amber_200 = 2131100367;
        public static int md_amber_300 = 2131100368;
        public static int md_amber_400 = 2131100369;
        public static int md_amber_50 = 2131100370;
        public static int md_amber_500 = 2131100371;
        public static int md_amber_600 = 2131100372;
        public static int md_amber_700 = 2131100373;
        public static int md_amber_800 = 2131100374;
        public static int md_amber_900 = 2131100375;
        public static int md_amber_A100 = 2131100376;
        public static int md_amber_A200 = 2131100377;
        public static int md_amber_A400 = 2131100378;
        public static int md_amber_A700 = 2131100379;
        public static int md_black_1000 = 2131100380;
        public static int md_blue_100 = 2131100381;
        public static int md_blue_200 = 2131100382;
        public static int md_blue_300 = 2131100383;
        public static int md_blue_400 = 2131100384;
        public static int md_blue_50 = 2131100385;
        public static int md_blue_500 = 2131100386;
        public static int md_blue_600 = 2131100387;
        public static int md_blue_700 = 2131100388;
        public static int md_blue_800 = 2131100389;
        public static int md_blue_900 = 2131100390;
        public static int md_blue_A100 = 2131100391;
        public static int md_blue_A200 = 2131100392;
        public static int md_blue_A400 = 2131100393;
        public static int md_blue_A700 = 2131100394;
        public static int md_blue_grey_100 = 2131100395;
        public static int md_blue_grey_200 = 2131100396;
        public static int md_blue_grey_300 = 2131100397;
        public static int md_blue_grey_400 = 2131100398;
        public static int md_blue_grey_50 = 2131100399;
        public static int md_blue_grey_500 = 2131100400;
        public static int md_blue_grey_600 = 2131100401;
        public static int md_blue_grey_700 = 2131100402;
        public static int md_blue_grey_800 = 2131100403;
        public static int md_blue_grey_900 = 2131100404;
        public static int md_brown_100 = 2131100405;
        public static int md_brown_200 = 2131100406;
        public static int md_brown_300 = 2131100407;
        public static int md_brown_400 = 2131100408;
        public static int md_brown_50 = 2131100409;
        public static int md_brown_500 = 2131100410;
        public static int md_brown_600 = 2131100411;
        public static int md_brown_700 = 2131100412;
        public static int md_brown_800 = 2131100413;
        public static int md_brown_900 = 2131100414;
        public static int md_cyan_100 = 2131100415;
        public static int md_cyan_200 = 2131100416;
        public static int md_cyan_300 = 2131100417;
        public static int md_cyan_400 = 2131100418;
        public static int md_cyan_50 = 2131100419;
        public static int md_cyan_500 = 2131100420;
        public static int md_cyan_600 = 2131100421;
        public static int md_cyan_700 = 2131100422;
        public static int md_cyan_800 = 2131100423;
        public static int md_cyan_900 = 2131100424;
        public static int md_cyan_A100 = 2131100425;
        public static int md_cyan_A200 = 2131100426;
        public static int md_cyan_A400 = 2131100427;
        public static int md_cyan_A700 = 2131100428;
        public static int md_deep_orange_100 = 2131100429;
        public static int md_deep_orange_200 = 2131100430;
        public static int md_deep_orange_300 = 2131100431;
        public static int md_deep_orange_400 = 2131100432;
        public static int md_deep_orange_50 = 2131100433;
        public static int md_deep_orange_500 = 2131100434;
        public static int md_deep_orange_600 = 2131100435;
        public static int md_deep_orange_700 = 2131100436;
        public static int md_deep_orange_800 = 2131100437;
        public static int md_deep_orange_900 = 2131100438;
        public static int md_deep_orange_A100 = 2131100439;
        public static int md_deep_orange_A200 = 2131100440;
        public static int md_deep_orange_A400 = 2131100441;
        public static int md_deep_orange_A700 = 2131100442;
        public static int md_deep_purple_100 = 2131100443;
        public static int md_deep_purple_200 = 2131100444;
        public static int md_deep_purple_300 = 2131100445;
        public static int md_deep_purple_400 = 2131100446;
        public static int md_deep_purple_50 = 2131100447;
        public static int md_deep_purple_500 = 2131100448;
        public static int md_deep_purple_600 = 2131100449;
        public static int md_deep_purple_700 = 2131100450;
        public static int md_deep_purple_800 = 2131100451;
        public static int md_deep_purple_900 = 2131100452;
        public static int md_deep_purple_A100 = 2131100453;
        public static int md_deep_purple_A200 = 2131100454;
        public static int md_deep_purple_A400 = 2131100455;
        public static int md_deep_purple_A700 = 2131100456;
        public static int md_green_100 = 2131100457;
        public static int md_green_200 = 2131100458;
        public static int md_green_300 = 2131100459;
        public static int md_green_400 = 2131100460;
        public static int md_green_50 = 2131100461;
        public static int md_green_500 = 2131100462;
        public static int md_green_600 = 2131100463;
        public static int md_green_700 = 2131100464;
        public static int md_green_800 = 2131100465;
        public static int md_green_900 = 2131100466;
        public static int md_green_A100 = 2131100467;
        public static int md_green_A200 = 2131100468;
        public static int md_green_A400 = 2131100469;
        public static int md_green_A700 = 2131100470;
        public static int md_grey_100 = 2131100471;
        public static int md_grey_2 = 2131100472;
        public static int md_grey_200 = 2131100473;
        public static int md_grey_300 = 2131100474;
        public static int md_grey_400 = 2131100475;
        public static int md_grey_50 = 2131100476;
        public static int md_grey_500 = 2131100477;
        public static int md_grey_600 = 2131100478;
        public static int md_grey_700 = 2131100479;
        public static int md_grey_800 = 2131100480;
        public static int md_grey_900 = 2131100481;
        public static int md_indigo_100 = 2131100482;
        public static int md_indigo_200 = 2131100483;
        public static int md_indigo_300 = 2131100484;
        public static int md_indigo_400 = 2131100485;
        public static int md_indigo_50 = 2131100486;
        public static int md_indigo_500 = 2131100487;
        public static int md_indigo_600 = 2131100488;
        public static int md_indigo_700 = 2131100489;
        public static int md_indigo_800 = 2131100490;
        public static int md_indigo_900 = 2131100491;
        public static int md_indigo_A100 = 2131100492;
        public static int md_indigo_A200 = 2131100493;
        public static int md_indigo_A400 = 2131100494;
        public static int md_indigo_A700 = 2131100495;
        public static int md_light_blue_100 = 2131100496;
        public static int md_light_blue_200 = 2131100497;
        public static int md_light_blue_300 = 2131100498;
        public static int md_light_blue_400 = 2131100499;
        public static int md_light_blue_50 = 2131100500;
        public static int md_light_blue_500 = 2131100501;
        public static int md_light_blue_600 = 2131100502;
        public static int md_light_blue_700 = 2131100503;
        public static int md_light_blue_800 = 2131100504;
        public static int md_light_blue_900 = 2131100505;
        public static int md_light_blue_A100 = 2131100506;
        public static int md_light_blue_A200 = 2131100507;
        public static int md_light_blue_A400 = 2131100508;
        public static int md_light_blue_A700 = 2131100509;
        public static int md_light_green_100 = 2131100510;
        public static int md_light_green_200 = 2131100511;
        public static int md_light_green_300 = 2131100512;
        public static int md_light_green_400 = 2131100513;
        public static int md_light_green_50 = 2131100514;
        public static int md_light_green_500 = 2131100515;
        public static int md_light_green_600 = 2131100516;
        public static int md_light_green_700 = 2131100517;
        public static int md_light_green_800 = 2131100518;
        public static int md_light_green_900 = 2131100519;
        public static int md_light_green_A100 = 2131100520;
        public static int md_light_green_A200 = 2131100521;
        public static int md_light_green_A400 = 2131100522;
        public static int md_light_green_A700 = 2131100523;
        public static int md_lime_100 = 2131100524;
        public static int md_lime_200 = 2131100525;
        public static int md_lime_300 = 2131100526;
        public static int md_lime_400 = 2131100527;
        public static int md_lime_50 = 2131100528;
        public static int md_lime_500 = 2131100529;
        public static int md_lime_600 = 2131100530;
        public static int md_lime_700 = 2131100531;
        public static int md_lime_800 = 2131100532;
        public static int md_lime_900 = 2131100533;
        public static int md_lime_A100 = 2131100534;
        public static int md_lime_A200 = 2131100535;
        public static int md_lime_A400 = 2131100536;
        public static int md_lime_A700 = 2131100537;
        public static int md_orange_100 = 2131100538;
        public static int md_orange_200 = 2131100539;
        public static int md_orange_300 = 2131100540;
        public static int md_orange_400 = 2131100541;
        public static int md_orange_50 = 2131100542;
        public static int md_orange_500 = 2131100543;
        public static int md_orange_600 = 2131100544;
        public static int md_orange_700 = 2131100545;
        public static int md_orange_800 = 2131100546;
        public static int md_orange_900 = 2131100547;
        public static int md_orange_A100 = 2131100548;
        public static int md_orange_A200 = 2131100549;
        public static int md_orange_A400 = 2131100550;
        public static int md_orange_A700 = 2131100551;
        public static int md_pink_100 = 2131100552;
        public static int md_pink_200 = 2131100553;
        public static int md_pink_300 = 2131100554;
        public static int md_pink_400 = 2131100555;
        public static int md_pink_50 = 2131100556;
        public static int md_pink_500 = 2131100557;
        public static int md_pink_600 = 2131100558;
        public static int md_pink_700 = 2131100559;
        public static int md_pink_800 = 2131100560;
        public static int md_pink_900 = 2131100561;
        public static int md_pink_A100 = 2131100562;
        public static int md_pink_A200 = 2131100563;
        public static int md_pink_A400 = 2131100564;
        public static int md_pink_A700 = 2131100565;
        public static int md_purple_100 = 2131100566;
        public static int md_purple_200 = 2131100567;
        public static int md_purple_300 = 2131100568;
        public static int md_purple_400 = 2131100569;
        public static int md_purple_50 = 2131100570;
        public static int md_purple_500 = 2131100571;
        public static int md_purple_600 = 2131100572;
        public static int md_purple_700 = 2131100573;
        public static int md_purple_800 = 2131100574;
        public static int md_purple_900 = 2131100575;
        public static int md_purple_A100 = 2131100576;
        public static int md_purple_A200 = 2131100577;
        public static int md_purple_A400 = 2131100578;
        public static int md_purple_A700 = 2131100579;
        public static int md_red_100 = 2131100580;
        public static int md_red_200 = 2131100581;
        public static int md_red_300 = 2131100582;
        public static int md_red_400 = 2131100583;
        public static int md_red_50 = 2131100584;
        public static int md_red_500 = 2131100585;
        public static int md_red_600 = 2131100586;
        public static int md_red_700 = 2131100587;
        public static int md_red_800 = 2131100588;
        public static int md_red_900 = 2131100589;
        public static int md_red_A100 = 2131100590;
        public static int md_red_A200 = 2131100591;
        public static int md_red_A400 = 2131100592;
        public static int md_red_A700 = 2131100593;
        public static int md_teal_100 = 2131100594;
        public static int md_teal_200 = 2131100595;
        public static int md_teal_300 = 2131100596;
        public static int md_teal_400 = 2131100597;
        public static int md_teal_50 = 2131100598;
        public static int md_teal_500 = 2131100599;
        public static int md_teal_600 = 2131100600;
        public static int md_teal_700 = 2131100601;
        public static int md_teal_800 = 2131100602;
        public static int md_teal_900 = 2131100603;
        public static int md_teal_A100 = 2131100604;
        public static int md_teal_A200 = 2131100605;
        public static int md_teal_A400 = 2131100606;
        public static int md_teal_A700 = 2131100607;
        public static int md_white_1000 = 2131100608;
        public static int md_yellow_100 = 2131100609;
        public static int md_yellow_200 = 2131100610;
        public static int md_yellow_300 = 2131100611;
        public static int md_yellow_400 = 2131100612;
        public static int md_yellow_50 = 2131100613;
        public static int md_yellow_500 = 2131100614;
        public static int md_yellow_600 = 2131100615;
        public static int md_yellow_700 = 2131100616;
        public static int md_yellow_800 = 2131100617;
        public static int md_yellow_900 = 2131100618;
        public static int md_yellow_A100 = 2131100619;
        public static int md_yellow_A200 = 2131100620;
        public static int md_yellow_A400 = 2131100621;
        public static int md_yellow_A700 = 2131100622;
        public static int mobile_txt = 2131100623;
        public static int new_sky = 2131100679;
        public static int orange = 2131100682;
        public static int orange_theme = 2131100683;
        public static int placeholder_bg = 2131100684;
        public static int purple_200 = 2131100693;
        public static int purple_500 = 2131100694;
        public static int purple_700 = 2131100695;
        public static int purplemix = 2131100696;
        public static int quiz = 2131100697;
        public static int red = 2131100698;
        public static int right_dark = 2131100699;
        public static int right_light = 2131100700;
        public static int slider = 2131100707;
        public static int tab1 = 2131100714;
        public static int tab2 = 2131100715;
        public static int teal_200 = 2131100716;
        public static int teal_700 = 2131100717;
        public static int transparency = 2131100720;
        public static int transparentgrey = 2131100721;
        public static int transparentgreycard = 2131100722;
        public static int txt_color = 2131100723;
        public static int viewBlack = 2131100726;
        public static int white = 2131100727;
        public static int wrong_dark = 2131100728;
        public static int wrong_light = 2131100729;

        private color() {}
    }

    public final static class dimen {

        public static int fab_margin = 2131165328;

        private dimen() {}
    }

    public final static class drawable {

        public static int arrow_back = 2131230840;
        public static int arrow_back_icon = 2131230841;
        public static int arrow_forward_icon = 2131230842;
        public static int banner_mob_img = 2131230845;
        public static int bg_circle = 2131230846;
        public static int blue_smoke = 2131230847;
        public static int border = 2131230848;
        public static int border_new = 2131230849;
        public static int bottom_sheet_bg = 2131230850;
        public static int btn_bg = 2131230851;
        public static int btn_bg_new = 2131230852;
        public static int do_disturb_icon = 2131230885;
        public static int file_icon = 2131230886;
        public static int home_icon = 2131230889;
        public static int ic_baseline_close_24 = 2131230891;
        public static int ic_launcher_background = 2131230901;
        public static int ic_launcher_foreground = 2131230902;
        public static int logo = 2131230911;
        public static int notifications_icon = 2131230984;
        public static int other = 2131230986;
        public static int pdf_icon = 2131230987;
        public static int round_bg = 2131230994;
        public static int search_icon = 2131230995;
        public static int share_icon = 2131230996;
        public static int telegram = 2131230997;
        public static int whatsapp = 2131231001;
        public static int world_icon = 2131231002;

        private drawable() {}
    }

    public final static class id {

        public static int action_settings = 2131296323;
        public static int app_img = 2131296340;
        public static int avi = 2131296348;
        public static int bottomBar = 2131296356;
        public static int btm_home = 2131296361;
        public static int btm_notification = 2131296362;
        public static int btm_other = 2131296363;
        public static int btm_share = 2131296364;
        public static int btn_check = 2131296365;
        public static int btn_telegram = 2131296366;
        public static int btn_whatsapp = 2131296367;
        public static int card_bg_color = 2131296372;
        public static int cat_img = 2131296374;
        public static int cat_name = 2131296375;
        public static int category_recyclerview = 2131296376;
        public static int close_dialog = 2131296393;
        public static int dialog_text = 2131296429;
        public static int dismiss_dialog = 2131296437;
        public static int dots_layout = 2131296438;
        public static int edit_img = 2131296454;
        public static int file_count = 2131296469;
        public static int folder_count = 2131296482;
        public static int frameLayout = 2131296485;
        public static int goBackBtn = 2131296491;
        public static int home_recyclerView = 2131296505;
        public static int im_slider = 2131296514;
        public static int img_back_arrow = 2131296516;
        public static int linearLayout = 2131296539;
        public static int linearLayout_root = 2131296540;
        public static int linerLayout = 2131296541;
        public static int loader_layout = 2131296544;
        public static int notification_img = 2131296623;
        public static int notification_recyclerView = 2131296626;
        public static int other_apps_recyclerView = 2131296644;
        public static int other_viewPager = 2131296645;
        public static int pageNo = 2131296651;
        public static int pdfView = 2131296663;
        public static int pdf_recyclerView = 2131296664;
        public static int row_layout = 2131296688;
        public static int share_btn = 2131296712;
        public static int sub_cat_img = 2131296748;
        public static int sub_cat_name = 2131296749;
        public static int sub_cat_recyclerview = 2131296750;
        public static int txt_cat_title = 2131296801;
        public static int txt_desc = 2131296802;
        public static int txt_header_title = 2131296803;
        public static int txt_link = 2131296804;
        public static int txt_link_ad = 2131296805;
        public static int txt_message = 2131296806;
        public static int txt_time = 2131296807;
        public static int txt_title = 2131296808;
        public static int web = 2131296823;

        private id() {}
    }

    public final static class layout {

        public static int activity_category = 2131492892;
        public static int activity_dashboard = 2131492893;
        public static int activity_main = 2131492894;
        public static int activity_pdf_screen = 2131492895;
        public static int activity_pdf_viewer = 2131492896;
        public static int activity_pdf_viewer_all_new = 2131492897;
        public static int activity_pdf_viewer_new = 2131492898;
        public static int activity_splash_screen = 2131492899;
        public static int activity_sub_category = 2131492900;
        public static int category_row_layout = 2131492901;
        public static int dialog_custom_progress = 2131492918;
        public static int dialog_custom_progress_new = 2131492919;
        public static int dialog_layout = 2131492920;
        public static int fragment_home = 2131492921;
        public static int fragment_notification = 2131492922;
        public static int fragment_notification_bottom_sheet = 2131492923;
        public static int fragment_other = 2131492924;
        public static int fragment_share = 2131492925;
        public static int home_row_layout = 2131492926;
        public static int notifications_row_layout = 2131492987;
        public static int other_apps_row_layout = 2131492988;
        public static int other_layout = 2131492989;
        public static int pdf_row_layout = 2131492991;
        public static int pdf_view_page_no = 2131492993;
        public static int sub_category_row_layout = 2131492997;

        private layout() {}
    }

    public final static class menu {

        public static int bottom_bar_menu = 2131623936;
        public static int menu_main = 2131623938;

        private menu() {}
    }

    public final static class mipmap {

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {}
    }

    public final static class string {

        public static int action_settings = 2131886107;
        public static int app_name = 2131886109;
        public static int channel_id = 2131886124;
        public static int confirm_message = 2131886149;
        public static int default_web_client_id = 2131886153;
        public static int error_msg = 2131886157;
        public static int first_fragment_label = 2131886167;
        public static int gcm_defaultSenderId = 2131886168;
        public static int google_api_key = 2131886169;
        public static int google_app_id = 2131886170;
        public static int google_crash_reporting_api_key = 2131886171;
        public static int google_storage_bucket = 2131886172;
        public static int hello_blank_fragment = 2131886173;
        public static int lorem_ipsum = 2131886179;
        public static int next = 2131886281;
        public static int previous = 2131886298;
        public static int project_id = 2131886299;
        public static int second_fragment_label = 2131886306;
        public static int something_went_wrong = 2131886310;

        private string() {}
    }

    public final static class style {

        public static int Base_Theme_RajasthanAdhyayan = 2131951736;
        public static int CustomBottomSheetDialogTheme = 2131951907;
        public static int CustomBottomSheetStyle = 2131951908;
        public static int Theme_RajasthanAdhyayan = 2131952250;

        private style() {}
    }

    public final static class xml {

        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {}
    }
}
