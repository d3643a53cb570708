package com.cysarel.touchme;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int drawing = 0x7f01001c;

    public static final int heartbeat = 0x7f01001e;

    public static final int no_animation = 0x7f010026;

    public static final int slide_to_right = 0x7f010027;

    public static final int touching = 0x7f010028;
  }

  public static final class array {
    private array() {}

    public static final int onboarding_texts = 0x7f030000;

    public static final int onboarding_titles = 0x7f030001;
  }

  public static final class attr {
    private attr() {}

    public static final int appWidgetInnerRadius = 0x7f04003a;

    public static final int appWidgetPadding = 0x7f04003b;

    public static final int appWidgetRadius = 0x7f04003c;

    public static final int buttonIcon = 0x7f040095;

    public static final int buttonText = 0x7f04009b;

    public static final int buttonTitle = 0x7f04009e;

    public static final int headerTitle = 0x7f040206;
  }

  public static final class color {
    private color() {}

    public static final int backgroundPopupColor = 0x7f06001d;

    public static final int backgroundShapeGray = 0x7f06001e;

    public static final int black = 0x7f060023;

    public static final int donationBackgroundColor = 0x7f060074;

    public static final int gray_400 = 0x7f060079;

    public static final int gray_600 = 0x7f06007a;

    public static final int ic_launcher_background = 0x7f06007d;

    public static final int inputTintColor = 0x7f06007e;

    public static final int lightBlueColor = 0x7f06007f;

    public static final int light_blue_200 = 0x7f060080;

    public static final int light_blue_400 = 0x7f060081;

    public static final int light_blue_50 = 0x7f060082;

    public static final int light_blue_600 = 0x7f060083;

    public static final int light_blue_900 = 0x7f060084;

    public static final int mainAppColor = 0x7f0601c3;

    public static final int materialButtonBackground = 0x7f0601c4;

    public static final int negativeRedColor = 0x7f060260;

    public static final int notificationDisabledButtonColor = 0x7f060261;

    public static final int outlineColor = 0x7f060264;

    public static final int placeholderTextColor = 0x7f060265;

    public static final int positiveGreenColor = 0x7f060266;

    public static final int sampleWhite = 0x7f060272;

    public static final int strongPurple = 0x7f060277;

    public static final int textColor = 0x7f060282;

    public static final int textLinkColor = 0x7f060283;

    public static final int white = 0x7f060286;
  }

  public static final class dimen {
    private dimen() {}

    public static final int cornerSizeModalViewBottom = 0x7f070060;

    public static final int cornerSizeModalViewTop = 0x7f070061;

    public static final int defaultTextSize = 0x7f070063;

    public static final int descriptionTextSize = 0x7f070065;

    public static final int largeTextSize = 0x7f0700e6;

    public static final int placeholderTitleTextSize = 0x7f070282;

    public static final int scroll_point_height = 0x7f070283;

    public static final int scroll_point_width = 0x7f070284;

    public static final int titleSize = 0x7f070296;

    public static final int widget_margin = 0x7f0702a3;
  }

  public static final class drawable {
    private drawable() {}

    public static final int app_widget_background = 0x7f080087;

    public static final int app_widget_inner_view_background = 0x7f080088;

    public static final int button_click_animation = 0x7f080094;

    public static final int button_shape = 0x7f080095;

    public static final int button_shape_transparent = 0x7f080096;

    public static final int cancel_circle_outline = 0x7f080097;

    public static final int check_circle_outline = 0x7f080098;

    public static final int comp_view_circle_gray = 0x7f0800ac;

    public static final int comp_view_slider_point = 0x7f0800ad;

    public static final int hat_modal_image = 0x7f0800b8;

    public static final int horizontal_button_shape = 0x7f0800b9;

    public static final int ic_about_features = 0x7f0800bb;

    public static final int ic_add_photo_24 = 0x7f0800bc;

    public static final int ic_app_logo_in_about = 0x7f0800bd;

    public static final int ic_arrow_right = 0x7f0800be;

    public static final int ic_arrow_right_gray = 0x7f0800bf;

    public static final int ic_button_back = 0x7f0800c0;

    public static final int ic_calendar = 0x7f0800c1;

    public static final int ic_calendar_dating = 0x7f0800c2;

    public static final int ic_calendar_outline = 0x7f0800c3;

    public static final int ic_chat = 0x7f0800c4;

    public static final int ic_close = 0x7f0800c6;

    public static final int ic_donation = 0x7f0800c7;

    public static final int ic_drawing_mode = 0x7f0800c8;

    public static final int ic_dropdown_outline_20 = 0x7f0800c9;

    public static final int ic_dropup_outline_20 = 0x7f0800ca;

    public static final int ic_edit_text = 0x7f0800cb;

    public static final int ic_eye = 0x7f0800cc;

    public static final int ic_group = 0x7f0800cd;

    public static final int ic_icon_faq = 0x7f0800ce;

    public static final int ic_image = 0x7f0800cf;

    public static final int ic_info_circle_outline_28 = 0x7f0800d0;

    public static final int ic_launcher_foreground = 0x7f0800d2;

    public static final int ic_mood = 0x7f0800d6;

    public static final int ic_new_feature = 0x7f0800dc;

    public static final int ic_no_ads = 0x7f0800dd;

    public static final int ic_notification_enabled = 0x7f0800de;

    public static final int ic_notification_off = 0x7f0800df;

    public static final int ic_outline_touch_app_28 = 0x7f0800e0;

    public static final int ic_pencil = 0x7f0800e1;

    public static final int ic_question_circle = 0x7f0800e2;

    public static final int ic_rate_logo = 0x7f0800e3;

    public static final int ic_remove_outline = 0x7f0800e4;

    public static final int ic_report_problem = 0x7f0800e5;

    public static final int ic_search_outline = 0x7f0800e6;

    public static final int ic_settings = 0x7f0800e7;

    public static final int ic_trash = 0x7f0800e8;

    public static final int ic_twitter_logo = 0x7f0800e9;

    public static final int ic_vibration = 0x7f0800ea;

    public static final int ic_vibration_off = 0x7f0800eb;

    public static final int ic_vk_compact_logo = 0x7f0800ec;

    public static final int image_border = 0x7f0800ed;

    public static final int image_view_shadow = 0x7f0800ee;

    public static final int onboarding_img_1 = 0x7f080119;

    public static final int onboarding_img_2 = 0x7f08011a;

    public static final int onboarding_img_3 = 0x7f08011b;

    public static final int onboarding_search_icon = 0x7f08011c;

    public static final int prodtest_logo = 0x7f08011e;

    public static final int prodtest_logo_night = 0x7f08011f;

    public static final int reg_selected_icon = 0x7f080120;

    public static final int search_icon_outline = 0x7f080121;

    public static final int server_error_plug = 0x7f080122;

    public static final int sorry_duck = 0x7f080123;

    public static final int splash_screen_logo = 0x7f080124;

    public static final int ti_angry = 0x7f080128;

    public static final int ti_bird = 0x7f080129;

    public static final int ti_fingerprint = 0x7f08012a;

    public static final int ti_heart_sticker = 0x7f08012b;

    public static final int ti_infinite = 0x7f08012c;

    public static final int ti_kiss = 0x7f08012d;

    public static final int ti_lock = 0x7f08012e;

    public static final int ti_love = 0x7f08012f;

    public static final int ti_love_2 = 0x7f080130;

    public static final int ti_love_letter = 0x7f080131;

    public static final int ti_touching = 0x7f080132;

    public static final int ti_unicorn = 0x7f080133;

    public static final int vk_compact_logo = 0x7f080136;

    public static final int widget_soulmate_avatar_sample = 0x7f080139;
  }

  public static final class font {
    private font() {}

    public static final int roboto = 0x7f090000;
  }

  public static final class id {
    private id() {}

    public static final int aboutAppForms = 0x7f0a000e;

    public static final int aboutAppHeader = 0x7f0a000f;

    public static final int aboutAppLicenceLink = 0x7f0a0010;

    public static final int aboutAppLogo = 0x7f0a0011;

    public static final int aboutAppRateUs = 0x7f0a0012;

    public static final int aboutAppTwitter = 0x7f0a0013;

    public static final int aboutAppVK = 0x7f0a0014;

    public static final int aboutAppVersion = 0x7f0a0015;

    public static final int aboutAppVersionName = 0x7f0a0016;

    public static final int aboutNewFeatureGoToSettings = 0x7f0a0017;

    public static final int aboutNewFeatureImage = 0x7f0a0018;

    public static final int aboutNewFeatureImageDescription = 0x7f0a0019;

    public static final int aboutNewFeatureTitle = 0x7f0a001a;

    public static final int action_nav_faq_subtask_to_nav_login = 0x7f0a0050;

    public static final int action_nav_login_to_nav_main = 0x7f0a0051;

    public static final int action_nav_login_to_nav_onboarding_search = 0x7f0a0052;

    public static final int action_nav_login_to_nav_select_avatar = 0x7f0a0053;

    public static final int action_nav_main_to_nav_date_event = 0x7f0a0054;

    public static final int action_nav_main_to_nav_date_event_add = 0x7f0a0055;

    public static final int action_nav_main_to_nav_faq_subtask = 0x7f0a0056;

    public static final int action_nav_main_to_nav_settings_main = 0x7f0a0057;

    public static final int action_nav_main_to_nav_touch_zone = 0x7f0a0058;

    public static final int action_nav_onboarding_search_to_nav_main = 0x7f0a0059;

    public static final int action_nav_onboarding_search_to_nav_settings_main = 0x7f0a005a;

    public static final int action_nav_onboarding_search_to_nav_touch_zone = 0x7f0a005b;

    public static final int action_nav_select_avatar_to_nav_login = 0x7f0a005c;

    public static final int action_nav_select_avatar_to_nav_onboarding_search = 0x7f0a005d;

    public static final int action_nav_select_avatar_to_nav_settings_edit_profile = 0x7f0a005e;

    public static final int action_nav_settings_edit_profile_to_nav_select_avatar = 0x7f0a005f;

    public static final int action_nav_settings_edit_profile_to_nav_settings_main = 0x7f0a0060;

    public static final int action_nav_settings_main_to_nav_about_app = 0x7f0a0061;

    public static final int action_nav_settings_main_to_nav_faq_subtask = 0x7f0a0062;

    public static final int action_nav_settings_main_to_nav_login = 0x7f0a0063;

    public static final int action_nav_settings_main_to_nav_onboarding_search = 0x7f0a0064;

    public static final int action_nav_settings_main_to_nav_settings_change_image = 0x7f0a0065;

    public static final int action_nav_settings_main_to_nav_settings_edit_profile = 0x7f0a0066;

    public static final int action_nav_splash_to_nav_login = 0x7f0a0067;

    public static final int action_nav_splash_to_nav_main = 0x7f0a0068;

    public static final int action_nav_splash_to_nav_onboarding_search = 0x7f0a0069;

    public static final int adsCampaignDescription = 0x7f0a0071;

    public static final int adsCampaignImage = 0x7f0a0072;

    public static final int adsCampaignPlayMe = 0x7f0a0073;

    public static final int adsCampaignTitle = 0x7f0a0074;

    public static final int app_logo = 0x7f0a0086;

    public static final int appwidget_text = 0x7f0a0087;

    public static final int auth_frame = 0x7f0a008b;

    public static final int auth_had_account = 0x7f0a008c;

    public static final int auth_register_btn = 0x7f0a008d;

    public static final int avatars_list_view = 0x7f0a0092;

    public static final int btb_below_text = 0x7f0a00a7;

    public static final int btb_icon = 0x7f0a00a8;

    public static final int btb_main_text = 0x7f0a00a9;

    public static final int cell_faq_main_avatar = 0x7f0a00b0;

    public static final int cell_faq_main_open = 0x7f0a00b1;

    public static final int cell_faq_main_text = 0x7f0a00b2;

    public static final int cell_hsv_text = 0x7f0a00b3;

    public static final int cell_question_answer = 0x7f0a00b4;

    public static final int cell_question_title = 0x7f0a00b5;

    public static final int cgvti_image = 0x7f0a00bb;

    public static final int changePartner = 0x7f0a00bf;

    public static final int contentOnboarding = 0x7f0a00d6;

    public static final int csr_avatar = 0x7f0a00dd;

    public static final int csr_username = 0x7f0a00de;

    public static final int csr_usernick = 0x7f0a00df;

    public static final int cud_date = 0x7f0a00e0;

    public static final int cud_title = 0x7f0a00e1;

    public static final int dateEventAddDate = 0x7f0a00e7;

    public static final int dateEventAddDateTV = 0x7f0a00e8;

    public static final int dateEventAddDescription = 0x7f0a00e9;

    public static final int dateEventAddDescriptionLayout = 0x7f0a00ea;

    public static final int dateEventAddDescriptionTV = 0x7f0a00eb;

    public static final int dateEventAddHeader = 0x7f0a00ec;

    public static final int dateEventAddName = 0x7f0a00ed;

    public static final int dateEventAddNameLayout = 0x7f0a00ee;

    public static final int dateEventAddNameTV = 0x7f0a00ef;

    public static final int dateEventAddSave = 0x7f0a00f0;

    public static final int dateEventDate = 0x7f0a00f1;

    public static final int dateEventDescription = 0x7f0a00f2;

    public static final int dateEventHeader = 0x7f0a00f3;

    public static final int dateEventTitle = 0x7f0a00f4;

    public static final int dmv_date_picker = 0x7f0a0119;

    public static final int dmv_description = 0x7f0a011a;

    public static final int dmv_image = 0x7f0a011b;

    public static final int dmv_save = 0x7f0a011c;

    public static final int dmv_title = 0x7f0a011d;

    public static final int faq_main_header = 0x7f0a013b;

    public static final int faq_main_list = 0x7f0a013c;

    public static final int faq_task_header = 0x7f0a013d;

    public static final int fieldInputDatePicker = 0x7f0a0140;

    public static final int fieldName = 0x7f0a0141;

    public static final int fieldPassword = 0x7f0a0142;

    public static final int fieldPasswordAuth = 0x7f0a0143;

    public static final int fieldShortName = 0x7f0a0144;

    public static final int fieldShortNameAuth = 0x7f0a0145;

    public static final int filledInputDatePicker = 0x7f0a014a;

    public static final int filledName = 0x7f0a014b;

    public static final int filledPassword = 0x7f0a014c;

    public static final int filledPasswordAuth = 0x7f0a014d;

    public static final int filledShortName = 0x7f0a014e;

    public static final int filledShortNameAuth = 0x7f0a014f;

    public static final int fl_slider = 0x7f0a0157;

    public static final int fragment_header_left_button = 0x7f0a015c;

    public static final int fragment_header_right_button = 0x7f0a015d;

    public static final int fragment_header_title = 0x7f0a015e;

    public static final int fsa_header = 0x7f0a0160;

    public static final int iv_first_circle = 0x7f0a0188;

    public static final int iv_second_circle = 0x7f0a0189;

    public static final int iv_third_circle = 0x7f0a018a;

    public static final int listOfTasks = 0x7f0a0198;

    public static final int listOfTasksPlug = 0x7f0a0199;

    public static final int ll_marker_container = 0x7f0a019b;

    public static final int ll_rv = 0x7f0a019c;

    public static final int loginProdTestLogo = 0x7f0a019f;

    public static final int login_frame = 0x7f0a01a0;

    public static final int login_type_auth = 0x7f0a01a1;

    public static final int login_type_frame = 0x7f0a01a2;

    public static final int login_type_reg = 0x7f0a01a3;

    public static final int mainAboutPlaceholder = 0x7f0a01a5;

    public static final int mainEventsLayout = 0x7f0a01a6;

    public static final int mainHeader = 0x7f0a01a7;

    public static final int mainLovePlaceholder = 0x7f0a01a8;

    public static final int mainPTR = 0x7f0a01a9;

    public static final int mainRcvPlaceholder = 0x7f0a01aa;

    public static final int mainTouchBtn = 0x7f0a01ab;

    public static final int mainUpcomingDate = 0x7f0a01ac;

    public static final int mainUpcomingDatePlug = 0x7f0a01ad;

    public static final int mainUserLayout = 0x7f0a01ae;

    public static final int main_add_upcoming = 0x7f0a01af;

    public static final int main_relationship_days_together = 0x7f0a01b0;

    public static final int main_relationship_enable_notifications = 0x7f0a01b1;

    public static final int main_user_avatar = 0x7f0a01b2;

    public static final int main_user_name = 0x7f0a01b3;

    public static final int main_user_status = 0x7f0a01b4;

    public static final int main_user_status_separator = 0x7f0a01b5;

    public static final int main_user_status_text = 0x7f0a01b6;

    public static final int mobile_navigation = 0x7f0a01d3;

    public static final int moodChangeInput = 0x7f0a01da;

    public static final int moodChangeInputLayout = 0x7f0a01db;

    public static final int moodChangeLayout = 0x7f0a01dc;

    public static final int moodChangeTitleDescription = 0x7f0a01dd;

    public static final int mvColorPicker = 0x7f0a01f7;

    public static final int mvColorPickerClearColor = 0x7f0a01f8;

    public static final int mvColorPickerSaveColor = 0x7f0a01f9;

    public static final int mvColorPickerTitle = 0x7f0a01fa;

    public static final int mvReviewUs = 0x7f0a01fb;

    public static final int nav_about_app = 0x7f0a01fc;

    public static final int nav_date_event = 0x7f0a01fe;

    public static final int nav_date_event_add = 0x7f0a01ff;

    public static final int nav_faq_subtask = 0x7f0a0200;

    public static final int nav_feature_presenter = 0x7f0a0201;

    public static final int nav_host_fragment = 0x7f0a0202;

    public static final int nav_login = 0x7f0a0204;

    public static final int nav_main = 0x7f0a0205;

    public static final int nav_onboarding_search = 0x7f0a0206;

    public static final int nav_select_avatar = 0x7f0a0207;

    public static final int nav_settings_change_image = 0x7f0a0208;

    public static final int nav_settings_edit_profile = 0x7f0a0209;

    public static final int nav_settings_main = 0x7f0a020a;

    public static final int nav_splash = 0x7f0a020b;

    public static final int nav_touch_zone = 0x7f0a020c;

    public static final int notificationEvery12Months = 0x7f0a021d;

    public static final int notificationEvery3Months = 0x7f0a021e;

    public static final int notificationEvery6Months = 0x7f0a021f;

    public static final int notificationEveryMonth = 0x7f0a0220;

    public static final int notificationEveryRevoke = 0x7f0a0221;

    public static final int onboardingHeader = 0x7f0a0228;

    public static final int onboardingMainHeader = 0x7f0a0229;

    public static final int onboarding_search_btn = 0x7f0a022a;

    public static final int onboarding_search_descr = 0x7f0a022b;

    public static final int onboarding_search_image = 0x7f0a022c;

    public static final int onboarding_search_title = 0x7f0a022d;

    public static final int onboarding_touching_random = 0x7f0a022e;

    public static final int partnersWidget = 0x7f0a0239;

    public static final int partnersWidgetLayout = 0x7f0a023a;

    public static final int prCloseBanner = 0x7f0a0243;

    public static final int prDescription = 0x7f0a0244;

    public static final int prImage = 0x7f0a0245;

    public static final int previewUserView = 0x7f0a0246;

    public static final int previewUserViewLayout = 0x7f0a0247;

    public static final int reg_frame = 0x7f0a0251;

    public static final int reg_had_account = 0x7f0a0252;

    public static final int reg_register_btn = 0x7f0a0253;

    public static final int registration = 0x7f0a0254;

    public static final int removePartner = 0x7f0a0255;

    public static final int remove_custom = 0x7f0a0256;

    public static final int sbv_emoji = 0x7f0a0265;

    public static final int sbv_monogram = 0x7f0a0266;

    public static final int sbv_suggestions = 0x7f0a0267;

    public static final int searchInput = 0x7f0a026f;

    public static final int searchInputLayout = 0x7f0a0270;

    public static final int search_result_list = 0x7f0a0279;

    public static final int search_result_placeholder = 0x7f0a027a;

    public static final int select_custom = 0x7f0a027d;

    public static final int serverErrorPlugDescription = 0x7f0a0281;

    public static final int serverErrorPlugTitle = 0x7f0a0282;

    public static final int server_error_contact = 0x7f0a0283;

    public static final int server_error_refresh = 0x7f0a0284;

    public static final int server_error_view_ads = 0x7f0a0285;

    public static final int settingsEditProfileChangePasswordText = 0x7f0a0286;

    public static final int settingsEditProfileFullName = 0x7f0a0287;

    public static final int settingsEditProfileFullNameLayout = 0x7f0a0288;

    public static final int settingsEditProfileHeader = 0x7f0a0289;

    public static final int settingsEditProfileNewPassword = 0x7f0a028a;

    public static final int settingsEditProfileNewPasswordLayout = 0x7f0a028b;

    public static final int settingsEditProfileNickname = 0x7f0a028c;

    public static final int settingsEditProfileNicknameLayout = 0x7f0a028d;

    public static final int settingsEditProfileOldPassword = 0x7f0a028e;

    public static final int settingsEditProfileOldPasswordLayout = 0x7f0a028f;

    public static final int settingsEditProfileSave = 0x7f0a0290;

    public static final int settingsEditProfileUserAvatar = 0x7f0a0291;

    public static final int settingsMainAboutApp = 0x7f0a0292;

    public static final int settingsMainAboutFeatures = 0x7f0a0293;

    public static final int settingsMainEnableCounter = 0x7f0a0294;

    public static final int settingsMainHeader = 0x7f0a0295;

    public static final int settingsMainLabel = 0x7f0a0296;

    public static final int settingsMainLogout = 0x7f0a0297;

    public static final int settingsMainParamsChangeImage = 0x7f0a0298;

    public static final int settingsMainParamsChangeSoulmate = 0x7f0a0299;

    public static final int settingsMainParamsList = 0x7f0a029a;

    public static final int settingsMainParamsMood = 0x7f0a029b;

    public static final int settingsMainParamsStartDate = 0x7f0a029c;

    public static final int settingsMainProfileAvatar = 0x7f0a029d;

    public static final int settingsMainProfileChange = 0x7f0a029e;

    public static final int settingsMainProfileEditLayout = 0x7f0a029f;

    public static final int settingsMainProfileFullName = 0x7f0a02a0;

    public static final int settingsMainProfileLayout = 0x7f0a02a1;

    public static final int settingsMainProfileUserName = 0x7f0a02a2;

    public static final int settingsMainTouchZoneImage = 0x7f0a02a3;

    public static final int slidebarButtonView = 0x7f0a02ae;

    public static final int sliderImageOnboarding = 0x7f0a02af;

    public static final int sorry_banner = 0x7f0a02b6;

    public static final int sorry_banner_ads_free = 0x7f0a02b7;

    public static final int sorry_banner_close = 0x7f0a02b8;

    public static final int sorry_banner_donate = 0x7f0a02b9;

    public static final int sorry_banner_text = 0x7f0a02ba;

    public static final int soulmateLabelInput = 0x7f0a02bb;

    public static final int soulmateLabelPreviewUserView = 0x7f0a02bc;

    public static final int soulmateLabelPreviewUserViewLayout = 0x7f0a02bd;

    public static final int soulmateLabelText = 0x7f0a02be;

    public static final int soulmateLabelTitle = 0x7f0a02bf;

    public static final int soulmateLabelTitleDescription = 0x7f0a02c0;

    public static final int soulmateWidget = 0x7f0a02c1;

    public static final int soulmateWidget_avatar = 0x7f0a02c2;

    public static final int soulmateWidget_dates = 0x7f0a02c3;

    public static final int soulmateWidget_layout = 0x7f0a02c4;

    public static final int soulmateWidget_name = 0x7f0a02c5;

    public static final int soulmateWidget_plug = 0x7f0a02c6;

    public static final int soulmateWidget_status_separator = 0x7f0a02c7;

    public static final int soulmateWidget_status_text = 0x7f0a02c8;

    public static final int splashProdTestLogo = 0x7f0a02cc;

    public static final int splash_screen_heart = 0x7f0a02cd;

    public static final int titleOnboarding = 0x7f0a0310;

    public static final int touchImageHeader = 0x7f0a0315;

    public static final int touchZone = 0x7f0a0316;

    public static final int touchZoneBackground = 0x7f0a0317;

    public static final int touchZoneDrawingColor = 0x7f0a0318;

    public static final int touchZoneDrawingMode = 0x7f0a0319;

    public static final int touchZoneHeader = 0x7f0a031a;

    public static final int touchZonePlaceholderLayout = 0x7f0a031b;

    public static final int touchZoneText = 0x7f0a031c;

    public static final int touchZoneUserAvatar = 0x7f0a031d;

    public static final int touchZoneUserFullName = 0x7f0a031e;

    public static final int touchZoneUserInfoPlaceholder = 0x7f0a031f;

    public static final int touchZoneUserLayout = 0x7f0a0320;

    public static final int touchZoneVibrationStatus = 0x7f0a0321;

    public static final int touch_counter = 0x7f0a0322;

    public static final int touch_counter_layout = 0x7f0a0323;

    public static final int touch_draw_mode = 0x7f0a0324;

    public static final int user_avatar_grid = 0x7f0a0335;

    public static final int useravatar_background = 0x7f0a0336;

    public static final int useravatar_text = 0x7f0a0337;

    public static final int vibro_mode_layout = 0x7f0a033d;
  }

  public static final class integer {
    private integer() {}

    public static final int max_date_description_value = 0x7f0b0028;

    public static final int max_date_title_value = 0x7f0b0029;

    public static final int max_fullname_value = 0x7f0b002a;

    public static final int max_nickname_value = 0x7f0b002b;

    public static final int max_password_value = 0x7f0b002c;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 0x7f0d001c;

    public static final int banner_partners = 0x7f0d001d;

    public static final int cell_faq_main = 0x7f0d0020;

    public static final int cell_feature = 0x7f0d0021;

    public static final int cell_grid_view_avatars = 0x7f0d0022;

    public static final int cell_grid_view_touch_images = 0x7f0d0023;

    public static final int cell_horizontal_params_scroll_view = 0x7f0d0024;

    public static final int cell_horizontal_scroll_view = 0x7f0d0025;

    public static final int cell_question = 0x7f0d0026;

    public static final int cell_search_result = 0x7f0d0027;

    public static final int cell_upcoming_date = 0x7f0d0028;

    public static final int cv_both_text_button = 0x7f0d002a;

    public static final int cv_input_date_picker = 0x7f0d002b;

    public static final int cv_slidebar_button_view = 0x7f0d002c;

    public static final int cv_soulmate_label = 0x7f0d002d;

    public static final int cv_user_avatar = 0x7f0d002e;

    public static final int cv_user_layout = 0x7f0d002f;

    public static final int fragment_about_app = 0x7f0d003f;

    public static final int fragment_auth = 0x7f0d0040;

    public static final int fragment_date_event = 0x7f0d0041;

    public static final int fragment_date_event_add = 0x7f0d0042;

    public static final int fragment_edit_profile = 0x7f0d0043;

    public static final int fragment_faq_main = 0x7f0d0044;

    public static final int fragment_faq_subtask = 0x7f0d0045;

    public static final int fragment_header = 0x7f0d0046;

    public static final int fragment_login = 0x7f0d0047;

    public static final int fragment_login_type = 0x7f0d0048;

    public static final int fragment_main = 0x7f0d0049;

    public static final int fragment_onboarding_main = 0x7f0d004a;

    public static final int fragment_registration = 0x7f0d004b;

    public static final int fragment_search = 0x7f0d004c;

    public static final int fragment_search_user = 0x7f0d004d;

    public static final int fragment_select_avatar = 0x7f0d004e;

    public static final int fragment_settings_main = 0x7f0d004f;

    public static final int fragment_splash_screen = 0x7f0d0050;

    public static final int fragment_touch_image = 0x7f0d0051;

    public static final int fragment_touch_zone = 0x7f0d0052;

    public static final int mv_ads_campaign = 0x7f0d0083;

    public static final int mv_change_mood = 0x7f0d0084;

    public static final int mv_color_picker = 0x7f0d0085;

    public static final int mv_new_feature = 0x7f0d0086;

    public static final int mv_notification_anniversary = 0x7f0d0087;

    public static final int mv_relations_date = 0x7f0d0088;

    public static final int mv_required_modal_view = 0x7f0d0089;

    public static final int mv_server_error_plug = 0x7f0d008a;

    public static final int mv_soulmate_label = 0x7f0d008b;

    public static final int mv_soulmate_menu = 0x7f0d008c;

    public static final int widget_my_couple = 0x7f0d00a7;

    public static final int widget_our_date = 0x7f0d00a8;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_love_avatar = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_round = 0x7f0f0001;
  }

  public static final class navigation {
    private navigation() {}

    public static final int mobile_navigation = 0x7f100000;
  }

  public static final class string {
    private string() {}

    public static final int FAQ = 0x7f130000;

    public static final int about_app = 0x7f13001c;

    public static final int about_features = 0x7f13001d;

    public static final int about_us = 0x7f13001e;

    public static final int ad_campaign_title = 0x7f13001f;

    public static final int add_widget = 0x7f130020;

    public static final int ads_campagain_description = 0x7f130021;

    public static final int afk_30_days = 0x7f130022;

    public static final int afk_ending = 0x7f130023;

    public static final int afk_notification_title = 0x7f130024;

    public static final int afk_title = 0x7f130025;

    public static final int ago = 0x7f130026;

    public static final int alert_notification_disabled_description = 0x7f130027;

    public static final int alert_notification_disabled_title = 0x7f130028;

    public static final int already_have_account = 0x7f130029;

    public static final int and = 0x7f13002a;

    public static final int anonymous_placeholder_status = 0x7f13002c;

    public static final int anonymous_user = 0x7f13002d;

    public static final int anonymous_user_left = 0x7f13002e;

    public static final int app_name = 0x7f13002f;

    public static final int app_widget_description = 0x7f130030;

    public static final int app_widget_plug_descr = 0x7f130031;

    public static final int authorization = 0x7f130033;

    public static final int build = 0x7f130036;

    public static final int cancel = 0x7f130037;

    public static final int change_1_date = 0x7f130038;

    public static final int change_label_on_main = 0x7f130039;

    public static final int change_password = 0x7f13003a;

    public static final int change_soulmate = 0x7f13003b;

    public static final int change_touch_image = 0x7f13003c;

    public static final int change_touch_zone_image = 0x7f13003d;

    public static final int clear_color = 0x7f130042;

    public static final int close = 0x7f130044;

    public static final int close_app = 0x7f130045;

    public static final int close_app_q = 0x7f130046;

    public static final int close_onboarding = 0x7f130047;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130048;

    public static final int common_questions = 0x7f130059;

    public static final int confirm_relations = 0x7f13005c;

    public static final int congratulate_your_love = 0x7f13005d;

    public static final int contact_us = 0x7f13005e;

    public static final int date = 0x7f13005f;

    public static final int date_early_error = 0x7f130060;

    public static final int date_late_error = 0x7f130061;

    public static final int date_name = 0x7f130062;

    public static final int date_pattern_format = 0x7f130063;

    public static final int days_together_plug = 0x7f130064;

    public static final int default_web_client_id = 0x7f130065;

    public static final int delete = 0x7f130066;

    public static final int delete_account = 0x7f130067;

    public static final int description = 0x7f130068;

    public static final int dmv_description = 0x7f130069;

    public static final int do_have_account = 0x7f13006a;

    public static final int do_u_remember_that = 0x7f13006b;

    public static final int donation_in_settings_list = 0x7f13006c;

    public static final int drawing_mode = 0x7f13006d;

    public static final int duplicate_nickname = 0x7f13006e;

    public static final int edit_profile = 0x7f13006f;

    public static final int emoji = 0x7f130070;

    public static final int enable_touch_counter = 0x7f130071;

    public static final int enter_nickname = 0x7f130072;

    public static final int error_plug_description = 0x7f130074;

    public static final int errors_message = 0x7f130075;

    public static final int facebook_app_id = 0x7f130079;

    public static final int fb_login_protocol_scheme = 0x7f13007a;

    public static final int field_contains_less = 0x7f13007c;

    public static final int field_empty = 0x7f13007d;

    public static final int field_not_contains_space = 0x7f13007e;

    public static final int field_symbols = 0x7f13007f;

    public static final int gcm_defaultSenderId = 0x7f130080;

    public static final int gesture_disabled = 0x7f130081;

    public static final int gesture_enabled = 0x7f130082;

    public static final int glade_see_again = 0x7f130083;

    public static final int google_api_key = 0x7f130084;

    public static final int google_app_id = 0x7f130085;

    public static final int google_crash_reporting_api_key = 0x7f130086;

    public static final int google_storage_bucket = 0x7f130087;

    public static final int have_account = 0x7f130088;

    public static final int havent_account = 0x7f130089;

    public static final int havent_date_yet = 0x7f13008a;

    public static final int hello = 0x7f13008b;

    public static final int hello_remember_us = 0x7f13008c;

    public static final int hey = 0x7f13008d;

    public static final int how_it_was = 0x7f13008f;

    public static final int i_love_you = 0x7f130090;

    public static final int i_miss_you = 0x7f130091;

    public static final int icons_description = 0x7f130093;

    public static final int icons_license = 0x7f130094;

    public static final int incorrect_old_password = 0x7f130095;

    public static final int incorrect_password = 0x7f130096;

    public static final int input_question = 0x7f130097;

    public static final int invalid_token_error = 0x7f130098;

    public static final int lets_get_acquainted = 0x7f13009b;

    public static final int lets_go = 0x7f13009c;

    public static final int login = 0x7f13009d;

    public static final int logout = 0x7f13009e;

    public static final int logout_alert = 0x7f13009f;

    public static final int love_havent_token = 0x7f1300a0;

    public static final int love_title = 0x7f1300a1;

    public static final int main = 0x7f1300b1;

    public static final int main_page = 0x7f1300b2;

    public static final int message = 0x7f1300c7;

    public static final int monogram = 0x7f1300c8;

    public static final int mood = 0x7f1300c9;

    public static final int mood_feature_description = 0x7f1300ca;

    public static final int more_details = 0x7f1300cb;

    public static final int more_dots = 0x7f1300cc;

    public static final int mv_soulmate_label_discription = 0x7f1300f1;

    public static final int my_soulmate = 0x7f1300f2;

    public static final int name_plus_second_name = 0x7f1300f3;

    public static final int new_date = 0x7f1300f6;

    public static final int new_features = 0x7f1300f7;

    public static final int new_features_description = 0x7f1300f8;

    public static final int new_password = 0x7f1300f9;

    public static final int new_text = 0x7f1300fa;

    public static final int next = 0x7f1300fb;

    public static final int next_is_in_us = 0x7f1300fc;

    public static final int no = 0x7f1300fd;

    public static final int no_internet_connection = 0x7f1300fe;

    public static final int no_internet_description = 0x7f1300ff;

    public static final int nothing_found = 0x7f130100;

    public static final int nothing_here = 0x7f130101;

    public static final int notification_recieved = 0x7f130102;

    public static final int notification_settings = 0x7f130103;

    public static final int notify_when_server_ok = 0x7f130104;

    public static final int notify_when_server_ok_description = 0x7f130105;

    public static final int old_app_version = 0x7f13010d;

    public static final int old_app_version_description = 0x7f13010e;

    public static final int old_password = 0x7f13010f;

    public static final int onboarding_content_1 = 0x7f130110;

    public static final int onboarding_content_2 = 0x7f130111;

    public static final int onboarding_content_3 = 0x7f130112;

    public static final int onboarding_serach_description = 0x7f130113;

    public static final int onboarding_title_1 = 0x7f130114;

    public static final int onboarding_title_2 = 0x7f130115;

    public static final int onboarding_title_3 = 0x7f130116;

    public static final int only_english_letters = 0x7f130117;

    public static final int or = 0x7f130118;

    public static final int or_not_contains = 0x7f130119;

    public static final int our_twitter = 0x7f13011a;

    public static final int our_vk = 0x7f13011b;

    public static final int pass_forms = 0x7f13011c;

    public static final int password = 0x7f13011d;

    public static final int password_cant_equals_nickname = 0x7f13011e;

    public static final int passwords_not_equals = 0x7f130120;

    public static final int project_id = 0x7f130125;

    public static final int rate_us_google = 0x7f130126;

    public static final int ready_get_touches = 0x7f130127;

    public static final int refresh = 0x7f130128;

    public static final int registration = 0x7f130129;

    public static final int registration_me = 0x7f13012a;

    public static final int relationships_confirmed = 0x7f13012b;

    public static final int relationships_not_confirmed = 0x7f13012c;

    public static final int relationships_not_confirmed_ask_why = 0x7f13012d;

    public static final int relationships_not_confirmed_want_draw = 0x7f13012e;

    public static final int reminder_anniversary = 0x7f13012f;

    public static final int reminder_anniversary_description = 0x7f130130;

    public static final int reminder_every_12_month = 0x7f130131;

    public static final int reminder_every_3_month = 0x7f130132;

    public static final int reminder_every_6_month = 0x7f130133;

    public static final int reminder_every_month = 0x7f130134;

    public static final int reminder_revoke = 0x7f130135;

    public static final int remove_custom_avatar = 0x7f130136;

    public static final int remove_soulmate = 0x7f130137;

    public static final int report_problem = 0x7f130138;

    public static final int retry = 0x7f130139;

    public static final int revoke = 0x7f13013a;

    public static final int save = 0x7f130142;

    public static final int search = 0x7f130143;

    public static final int search_result_char = 0x7f130145;

    public static final int select_avatar = 0x7f130146;

    public static final int selected_image_locked = 0x7f130147;

    public static final int selected_image_locked_description = 0x7f130148;

    public static final int server_is_avaible_description = 0x7f130149;

    public static final int server_is_available = 0x7f13014a;

    public static final int server_technical_break = 0x7f13014b;

    public static final int settings = 0x7f13014c;

    public static final int shared_invite_body_text = 0x7f13014d;

    public static final int shared_invite_title_text = 0x7f13014e;

    public static final int short_name = 0x7f13014f;

    public static final int show_full_error = 0x7f130150;

    public static final int soulmate_widget_plug = 0x7f130151;

    public static final int soulmates_busy_invite = 0x7f130152;

    public static final int splash_screen = 0x7f130153;

    public static final int start_drawing = 0x7f130154;

    public static final int starting_date = 0x7f130155;

    public static final int string_char_between = 0x7f130157;

    public static final int string_char_between_to = 0x7f130158;

    public static final int successfully_changed = 0x7f130159;

    public static final int suggestions = 0x7f13015a;

    public static final int support = 0x7f13015b;

    public static final int sure_delete = 0x7f13015c;

    public static final int tap_on_text_to_edit = 0x7f13015d;

    public static final int time_to_remember = 0x7f13015e;

    public static final int title = 0x7f13015f;

    public static final int to_settings = 0x7f130160;

    public static final int today = 0x7f130161;

    public static final int together = 0x7f130162;

    public static final int together_from_not_set = 0x7f130163;

    public static final int tomorrow_u_will_celebrate = 0x7f130164;

    public static final int touch = 0x7f130165;

    public static final int touch_image = 0x7f130166;

    public static final int touch_with_random = 0x7f130167;

    public static final int touch_zone = 0x7f130168;

    public static final int touch_zone_description = 0x7f130169;

    public static final int unknown_user = 0x7f13016a;

    public static final int upcoming_dates_plug = 0x7f13016b;

    public static final int upcoming_us = 0x7f13016c;

    public static final int update_app = 0x7f13016d;

    public static final int upload_custom_avatar = 0x7f13016e;

    public static final int vibro_active = 0x7f13016f;

    public static final int vibro_off = 0x7f130170;

    public static final int view_suggestions = 0x7f130171;

    public static final int we_are_together = 0x7f130172;

    public static final int we_together = 0x7f130173;

    public static final int wedding = 0x7f130174;

    public static final int widget_soulmate_description = 0x7f130175;

    public static final int widget_soulmate_together = 0x7f130176;

    public static final int wrong_params_reg = 0x7f130177;

    public static final int you_have_timeout_notification = 0x7f130199;

    public static final int you_havent_partner = 0x7f13019a;

    public static final int your_date_event_will_be_removed = 0x7f13019b;
  }

  public static final class style {
    private style() {}

    public static final int AppBottomSheetDialogNoPadding = 0x7f140008;

    public static final int AppBottomSheetDialogTheme = 0x7f140009;

    public static final int AppModalStyle = 0x7f14000a;

    public static final int AvatarCircleView = 0x7f14000b;

    public static final int DefaultTextViewStyle = 0x7f140114;

    public static final int MaterialAlertDialog_Rounded = 0x7f140130;

    public static final int PlaceholderTextViewStyle = 0x7f140131;

    public static final int RobotoButtonStyle = 0x7f140140;

    public static final int RobotoEditTextStyle = 0x7f140141;

    public static final int RobotoInputLayoutStyle = 0x7f140142;

    public static final int ShapeAppearanceBottomSheetDialog_Rounded = 0x7f140171;

    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Rounded = 0x7f14017d;

    public static final int TouchMeTheme = 0x7f1402d7;

    public static final int TouchMeThemeDark = 0x7f1402dd;

    public static final int TouchMeTheme_AppWidgetContainer = 0x7f1402d8;

    public static final int TouchMeTheme_AppWidgetContainerParent = 0x7f1402d9;

    public static final int TouchMeTheme_MaterialRoundedButton = 0x7f1402da;

    public static final int TouchMeTheme_TextAction = 0x7f1402db;

    public static final int TouchMeTheme_TextActionNoArrow = 0x7f1402dc;

    public static final int TransparentEditTextStyle = 0x7f1402de;

    public static final int Widget_TouchMe_AppWidget_Container = 0x7f14043c;

    public static final int Widget_TouchMe_AppWidget_InnerView = 0x7f14043d;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AppWidgetAttrs = { 0x7f04003a, 0x7f04003b, 0x7f04003c };

    public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;

    public static final int AppWidgetAttrs_appWidgetPadding = 1;

    public static final int AppWidgetAttrs_appWidgetRadius = 2;

    public static final int[] buttonBothText = { 0x7f040095, 0x7f04009b, 0x7f04009e };

    public static final int buttonBothText_buttonIcon = 0;

    public static final int buttonBothText_buttonText = 1;

    public static final int buttonBothText_buttonTitle = 2;

    public static final int[] fragmentsHeader = { 0x7f040206 };

    public static final int fragmentsHeader_headerTitle = 0;
  }

  public static final class xml {
    private xml() {}

    public static final int app_widget_info = 0x7f160000;

    public static final int network_security_config = 0x7f160001;

    public static final int remote_config_defaults = 0x7f160002;

    public static final int shortcuts = 0x7f160003;

    public static final int soulmate_widget = 0x7f160004;
  }
}
