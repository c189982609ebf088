/*
 * Integer ids for Play services drawables and strings, grouped by resource type in two nested
 * classes. Each value must equal the id of the resource with the same name in the app's generated
 * resources. If it does not, lookups return a different resource or fail.
 */
package com.cytalix.fitness.bodyshaper;

/**
 * Resource ids of the Google Play services drawables and strings.
 */
public final class ResourceIds {

  /**
   * Drawable ids for the sign-in button in icon and text forms, each with dark, light and disabled
   * variants and focused, normal and background states, plus small colored icons. All fields are
   * compile-time constants, so Java copies their values into calling code; changing one means
   * recompiling every user.
   */
  public static final class DrawableIds {
    public static final int common_google_signin_btn_icon_dark = 2131230833;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230834;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230835;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230836;
    public static final int common_google_signin_btn_icon_disabled = 2131230837;
    public static final int common_google_signin_btn_icon_light = 2131230838;
    public static final int common_google_signin_btn_icon_light_focused = 2131230839;
    public static final int common_google_signin_btn_icon_light_normal = 2131230840;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230841;
    public static final int common_google_signin_btn_text_dark = 2131230842;
    public static final int common_google_signin_btn_text_dark_focused = 2131230843;
    public static final int common_google_signin_btn_text_dark_normal = 2131230844;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230845;
    public static final int common_google_signin_btn_text_disabled = 2131230846;
    public static final int common_google_signin_btn_text_light = 2131230847;
    public static final int common_google_signin_btn_text_light_focused = 2131230848;
    public static final int common_google_signin_btn_text_light_normal = 2131230849;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230850;
    /**
     * Listed after the sign-in ids but numbered just below common_google_signin_btn_icon_dark, so
     * declaration order does not follow value order.
     */
    public static final int common_full_open_on_phone = 2131230832;
    public static final int googleg_disabled_color_18 = 2131230860;
    public static final int googleg_standard_color_18 = 2131230861;
  }

  /**
   * String ids for the prompts shown when Play services must be enabled, installed or updated,
   * plus notification, open-on-phone and sign-in button text. None of these constants has the
   * value between notification_ticker and unsupported_text.
   */
  public static final class StringIds {
    public static final int common_google_play_services_enable_button = 2131755095;
    public static final int common_google_play_services_enable_text = 2131755096;
    public static final int common_google_play_services_enable_title = 2131755097;
    public static final int common_google_play_services_install_button = 2131755098;
    public static final int common_google_play_services_install_text = 2131755099;
    public static final int common_google_play_services_install_title = 2131755100;
    public static final int common_google_play_services_notification_channel_name = 2131755101;
    public static final int common_google_play_services_notification_ticker = 2131755102;
    public static final int common_google_play_services_unsupported_text = 2131755104;
    public static final int common_google_play_services_update_button = 2131755105;
    public static final int common_google_play_services_update_text = 2131755106;
    public static final int common_google_play_services_update_title = 2131755107;
    public static final int common_google_play_services_updating_text = 2131755108;
    public static final int common_google_play_services_wear_update_text = 2131755109;
    public static final int common_open_on_phone = 2131755110;
    public static final int common_signin_button_text = 2131755111;
    public static final int common_signin_button_text_long = 2131755112;
  }

}
