package tv.videoplayer.a1.common;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int layout_wave_scale=0x7f040000;
        public static final int wave_scale=0x7f040001;
    }
    public static final class array {
        public static final int ad_provider_manager_config=0x7f080000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f070000;
        public static final int fb_background=0x7f07000d;
        public static final int fb_font=0x7f07000c;
        public static final int fb_line=0x7f07000e;
        public static final int grey=0x7f070005;
        public static final int grey_dark=0x7f070004;
        public static final int grey_light=0x7f070006;
        public static final int grey_lightlight=0x7f070007;
        public static final int orange_dark=0x7f070002;
        public static final int orange_light=0x7f070003;
        public static final int solid_blue=0x7f070009;
        public static final int solid_green=0x7f07000a;
        public static final int solid_red=0x7f070008;
        public static final int solid_yellow=0x7f07000b;
        public static final int tab_background_color=0x7f07000f;
        public static final int tab_text_color=0x7f070010;
        public static final int tab_text_color2=0x7f070011;
        public static final int white=0x7f070001;
    }
    public static final class drawable {
        public static final int alert_dialog_icon=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int blue=0x7f02001b;
        public static final int btn_skip=0x7f020002;
        public static final int facebook_icon=0x7f020003;
        public static final int green=0x7f02001c;
        public static final int ic_launcher=0x7f020004;
        public static final int ic_menu_manage=0x7f020005;
        public static final int ic_menu_share=0x7f020006;
        public static final int ic_tab_cam_selected=0x7f020007;
        public static final int ic_tab_cam_unselected=0x7f020008;
        public static final int ic_tab_star_selected=0x7f020009;
        public static final int ic_tab_star_unselected=0x7f02000a;
        public static final int ic_tab_yt_selected=0x7f02000b;
        public static final int ic_tab_yt_unselected=0x7f02000c;
        public static final int icon=0x7f02000d;
        public static final int icon_vote=0x7f02000e;
        public static final int list_background=0x7f02000f;
        public static final int list_divider=0x7f020010;
        public static final int notif_icon=0x7f020011;
        public static final int placeholder=0x7f020012;
        public static final int push_icon=0x7f020013;
        public static final int red=0x7f02001a;
        public static final int screen_background_black=0x7f02001e;
        public static final int splash_lite=0x7f020014;
        public static final int star_big_on=0x7f020015;
        public static final int tab_starter_background=0x7f020016;
        public static final int tabhost_ic_cam=0x7f020017;
        public static final int tabhost_ic_star=0x7f020018;
        public static final int tabhost_ic_yt=0x7f020019;
        public static final int yellow=0x7f02001d;
        public static final int translucent_background=0x7f02001f;
        public static final int transparent_background=0x7f020020;
    }
    public static final class id {
        public static final int ImageViewSplash=0x7f0a0009;
        public static final int LinearLayoutPocketPushTriggering=0x7f0a000e;
        public static final int TabImage=0x7f0a000f;
        public static final int TabText=0x7f0a0010;
        public static final int adButtonLayout=0x7f0a0001;
        public static final int adViewLayout=0x7f0a000d;
        public static final int adViewLinearLayout=0x7f0a0000;
        public static final int btAdViewSkip=0x7f0a0002;
        public static final int description=0x7f0a0013;
        public static final int grid=0x7f0a000a;
        public static final int imageViewStartIcon=0x7f0a000b;
        public static final int linearLayout1=0x7f0a0008;
        public static final int linearLayout2=0x7f0a0003;
        public static final int linearLayout3=0x7f0a0006;
        public static final int myselector=0x7f0a001f;
        public static final int sqDefault=0x7f0a0011;
        public static final int textViewStartText=0x7f0a000c;
        public static final int title=0x7f0a0012;
        public static final int updated=0x7f0a0014;
        public static final int viewCount=0x7f0a0015;
        public static final int viewVideoButton=0x7f0a0007;
        public static final int xappad_bannerview=0x7f0a0017;
        public static final int xappad_bannerviewimg=0x7f0a0018;
        public static final int xappad_bannerviewtext=0x7f0a0019;
        public static final int xappad_customtextview=0x7f0a001a;
        public static final int xappad_customtextviewcta=0x7f0a001c;
        public static final int xappad_customtextviewdescription=0x7f0a001d;
        public static final int xappad_customtextviewsmalltext=0x7f0a001e;
        public static final int xappad_customtextviewtitle=0x7f0a001b;
        public static final int xappad_mainview=0x7f0a0016;
        public static final int youtubeIdLabel=0x7f0a0004;
        public static final int youtubeIdText=0x7f0a0005;
    }
    public static final class integer {
        public static final int norlevia_common_rating_counter_max=0x7f060000;
    }
    public static final class layout {
        public static final int ad_view=0x7f030000;
        public static final int sample=0x7f030001;
        public static final int splash_screen=0x7f030002;
        public static final int tab_community_jokes=0x7f030003;
        public static final int tab_starter=0x7f030004;
        public static final int tab_starter_icon_holder=0x7f030005;
        public static final int tabhost_main=0x7f030006;
        public static final int tabhost_tab=0x7f030007;
        public static final int video_list_row=0x7f030008;
        public static final int xappad_notification=0x7f030009;
    }
    public static final class string {
        public static final int ad_limit=0x7f050048;
        public static final int app_name=0x7f05001e;
        public static final int cancel=0x7f05002f;
        public static final int com_jokes_loading_from_youtube=0x7f050034;
        public static final int com_jokes_loading_from_youtube_error=0x7f050035;
        public static final int defaultYoutubeVideoId=0x7f05002c;
        public static final int dialog_no_network_connection=0x7f050043;
        public static final int dialog_no_network_connection_title=0x7f050042;
        public static final int exception=0x7f05002d;
        public static final int hello=0x7f050029;
        public static final int maintab_app_wall=0x7f050032;
        public static final int maintab_more=0x7f050030;
        public static final int maintab_videos=0x7f050031;
        public static final int ok=0x7f05002e;
        public static final int publisher_name=0x7f05001f;
        public static final int tab_app_wall_loading=0x7f050033;
        public static final int tab_starter_app_wall=0x7f050040;
        public static final int tab_starter_help=0x7f05003e;
        public static final int tab_starter_play=0x7f050036;
        public static final int tab_starter_pushpocket=0x7f05003a;
        public static final int tab_starter_recaprank=0x7f050039;
        public static final int tab_starter_ringtone=0x7f050038;
        public static final int tab_starter_sendfart=0x7f050037;
        public static final int tab_starter_shakepocket=0x7f05003b;
        public static final int tab_starter_shaketrap=0x7f05003d;
        public static final int tab_starter_share=0x7f050041;
        public static final int tab_starter_timetrap=0x7f05003c;
        public static final int tab_starter_voting=0x7f05003f;
        public static final int url_market_publisher=0x7f050047;
        public static final int url_rest_server=0x7f050045;
        public static final int url_website_help=0x7f050046;
        public static final int viewVideoButton=0x7f05002b;
        public static final int norlevia_common_ad_manager_airpush_app_icon=0x7f05001c;
        public static final int norlevia_common_ad_manager_airpush_app_key=0x7f050011;
        public static final int norlevia_common_ad_manager_airpush_app_package=0x7f050013;
        public static final int norlevia_common_ad_manager_airpush_app_package_apiid=0x7f050014;
        public static final int norlevia_common_ad_manager_airpush_app_package_apikey=0x7f050015;
        public static final int norlevia_common_ad_manager_airpush_app_package_apikey_value=0x7f050016;
        public static final int norlevia_common_ad_manager_airpush_app_package_bootreceiver=0x7f050019;
        public static final int norlevia_common_ad_manager_airpush_app_package_id=0x7f050012;
        public static final int norlevia_common_ad_manager_airpush_app_package_optinactivity=0x7f050017;
        public static final int norlevia_common_ad_manager_airpush_app_package_pushservice=0x7f050018;
        public static final int norlevia_common_ad_manager_airpush_app_package_smartwallactivity=0x7f05001a;
        public static final int norlevia_common_ad_manager_airpush_app_wall=0x7f05001d;
        public static final int norlevia_common_ad_manager_airpush_bb_app_id=0x7f05000d;
        public static final int norlevia_common_ad_manager_airpush_ben10_app_id=0x7f050007;
        public static final int norlevia_common_ad_manager_airpush_dd_app_id=0x7f05000b;
        public static final int norlevia_common_ad_manager_airpush_dm_app_id=0x7f05000e;
        public static final int norlevia_common_ad_manager_airpush_ll_app_id=0x7f050010;
        public static final int norlevia_common_ad_manager_airpush_mm_app_id=0x7f050009;
        public static final int norlevia_common_ad_manager_airpush_notification_on_demand=0x7f05001b;
        public static final int norlevia_common_ad_manager_airpush_pm_app_id=0x7f05000f;
        public static final int norlevia_common_ad_manager_airpush_spongebob_app_id=0x7f050008;
        public static final int norlevia_common_ad_manager_airpush_tj_app_id=0x7f05000a;
        public static final int norlevia_common_ad_manager_airpush_wp_app_id=0x7f05000c;
        public static final int norlevia_common_ad_manager_leadbolt_app_icon=0x7f050002;
        public static final int norlevia_common_ad_manager_leadbolt_app_wall=0x7f050001;
        public static final int norlevia_common_ad_manager_leadbolt_banner1=0x7f050005;
        public static final int norlevia_common_ad_manager_leadbolt_banner2=0x7f050006;
        public static final int norlevia_common_ad_manager_leadbolt_notification_id_on_demand=0x7f050003;
        public static final int norlevia_common_ad_manager_leadbolt_notification_id_on_recurring=0x7f050004;
        public static final int norlevia_common_ad_manager_prefs_name=0x7f050000;
        public static final int norlevia_common_market_interaction_share_dialog_title=0x7f050021;
        public static final int norlevia_common_market_interaction_share_email_subject=0x7f050020;
        public static final int norlevia_common_market_interaction_url_download=0x7f050022;
        public static final int norlevia_common_market_interaction_url_download_http=0x7f050023;
        public static final int norlevia_common_market_interaction_url_publisher=0x7f050024;
        public static final int norlevia_common_rating_message=0x7f050027;
        public static final int norlevia_common_rating_prefs_name=0x7f050025;
        public static final int norlevia_common_rating_rate=0x7f050028;
        public static final int norlevia_common_rating_title=0x7f050026;
        public static final int youtube_gdata_key=0x7f050044;
        public static final int youtubevideoid=0x7f05002a;
    }
    public static final class style {
        public static final int FartActivityStyle=0x7f090000;
        public static final int FartActivityStyleMain=0x7f090001;
        public static final int FartActivityStyleMain_BlackOnWhite=0x7f090002;
        public static final int FartActivityStyleMain_BlackOnWhite_TextAppearance=0x7f090003;
        public static final int FartActivityStyleMain_BlackOnWhite_TextAppearance_Large=0x7f090004;
        public static final int FartActivityStyleMain_BlackOnWhite_TextAppearance_Medium=0x7f090005;
    }
}
