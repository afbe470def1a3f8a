package cn.com.aldarel.moduleAdmob;

public final class R {
    public static final class attr {
        public static final int adSize = 2130772058;
        public static final int adSizes = 2130772059;
        public static final int adUnitId = 2130772060;
        public static final int alpha = 2130772209;
        public static final int font = 2130772227;
        public static final int fontProviderAuthority = 2130772220;
        public static final int fontProviderCerts = 2130772223;
        public static final int fontProviderFetchStrategy = 2130772224;
        public static final int fontProviderFetchTimeout = 2130772225;
        public static final int fontProviderPackage = 2130772221;
        public static final int fontProviderQuery = 2130772222;
        public static final int fontStyle = 2130772226;
        public static final int fontWeight = 2130772228;
    }
    public static final class color {
        public static final int notification_action_color_filter = 2131296256;
        public static final int notification_icon_bg_color = 2131296319;
        public static final int ripple_material_light = 2131296330;
        public static final int secondary_text_default_material_light = 2131296332;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099745;
        public static final int compat_button_inset_vertical_material = 2131099746;
        public static final int compat_button_padding_horizontal_material = 2131099747;
        public static final int compat_button_padding_vertical_material = 2131099748;
        public static final int compat_control_corner_material = 2131099749;
        public static final int notification_action_icon_size = 2131099759;
        public static final int notification_action_text_size = 2131099760;
        public static final int notification_big_circle_margin = 2131099761;
        public static final int notification_content_margin_start = 2131099666;
        public static final int notification_large_icon_height = 2131099762;
        public static final int notification_large_icon_width = 2131099763;
        public static final int notification_main_column_padding_top = 2131099667;
        public static final int notification_media_narrow_margin = 2131099668;
        public static final int notification_right_icon_size = 2131099764;
        public static final int notification_right_side_padding_top = 2131099664;
        public static final int notification_small_icon_background_padding = 2131099765;
        public static final int notification_small_icon_size_as_large = 2131099766;
        public static final int notification_subtext_size = 2131099767;
        public static final int notification_top_pad = 2131099768;
        public static final int notification_top_pad_large_text = 2131099769;
    }
    public static final class drawable {
        public static final int notification_action_background = 2130837628;
        public static final int notification_bg = 2130837629;
        public static final int notification_bg_low = 2130837630;
        public static final int notification_bg_low_normal = 2130837631;
        public static final int notification_bg_low_pressed = 2130837632;
        public static final int notification_bg_normal = 2130837633;
        public static final int notification_bg_normal_pressed = 2130837634;
        public static final int notification_icon_background = 2130837635;
        public static final int notification_template_icon_bg = 2130837644;
        public static final int notification_template_icon_low_bg = 2130837645;
        public static final int notification_tile_bg = 2130837636;
        public static final int notify_panel_notification_icon_bg = 2130837637;
    }
    public static final class id {
        public static final int action_container = 2131361950;
        public static final int action_divider = 2131361957;
        public static final int action_image = 2131361951;
        public static final int action_text = 2131361952;
        public static final int actions = 2131361966;
        public static final int async = 2131361847;
        public static final int blocking = 2131361848;
        public static final int bottom = 2131361809;
        public static final int chronometer = 2131361962;
        public static final int end = 2131361810;
        public static final int forever = 2131361849;
        public static final int icon = 2131361893;
        public static final int icon_group = 2131361967;
        public static final int info = 2131361963;
        public static final int italic = 2131361850;
        public static final int left = 2131361811;
        public static final int line1 = 2131361798;
        public static final int line3 = 2131361799;
        public static final int none = 2131361828;
        public static final int normal = 2131361831;
        public static final int notification_background = 2131361964;
        public static final int notification_main_column = 2131361959;
        public static final int notification_main_column_container = 2131361958;
        public static final int right = 2131361812;
        public static final int right_icon = 2131361965;
        public static final int right_side = 2131361960;
        public static final int start = 2131361813;
        public static final int text = 2131361804;
        public static final int text2 = 2131361805;
        public static final int time = 2131361961;
        public static final int title = 2131361806;
        public static final int top = 2131361814;
    }
    public static final class integer {
        public static final int google_play_services_version = 2131427332;
        public static final int status_bar_notification_info_maxnum = 2131427333;
    }
    public static final class layout {
        public static final int notification_action = 2130903079;
        public static final int notification_action_tombstone = 2130903080;
        public static final int notification_template_custom_big = 2130903087;
        public static final int notification_template_icon_group = 2130903088;
        public static final int notification_template_part_chronometer = 2130903092;
        public static final int notification_template_part_time = 2130903093;
    }
    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131034154;
        public static final int offline_notification_text = 2131034155;
        public static final int offline_notification_title = 2131034156;
        public static final int offline_opt_in_confirm = 2131034157;
        public static final int offline_opt_in_confirmation = 2131034158;
        public static final int offline_opt_in_decline = 2131034159;
        public static final int offline_opt_in_message = 2131034160;
        public static final int offline_opt_in_title = 2131034161;
        public static final int s1 = 2131034162;
        public static final int s2 = 2131034163;
        public static final int s3 = 2131034164;
        public static final int s4 = 2131034165;
        public static final int s5 = 2131034166;
        public static final int s6 = 2131034167;
        public static final int s7 = 2131034168;
        public static final int status_bar_notification_info_overflow = 2131034170;
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131165324;
        public static final int TextAppearance_Compat_Notification_Info = 2131165325;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131165469;
        public static final int TextAppearance_Compat_Notification_Time = 2131165328;
        public static final int TextAppearance_Compat_Notification_Title = 2131165330;
        public static final int Theme_IAPTheme = 2131165488;
        public static final int Widget_Compat_NotificationActionContainer = 2131165332;
        public static final int Widget_Compat_NotificationActionText = 2131165333;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = { 2130772058, 2130772059, 2130772060 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] ColorStateListItem = { 16843173, 16843551, 2130772209 };
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_alpha = 2;
        public static final int[] FontFamily = { 2130772220, 2130772221, 2130772222, 2130772223, 2130772224, 2130772225 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int[] FontFamilyFont = { 2130772226, 2130772227, 2130772228 };
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_font = 1;
        public static final int FontFamilyFont_fontWeight = 2;
    }
}
