/*
 * Holds named int identifiers as public static fields of one abstract class that has no methods
 * and no instance state. Code reads them as ResourceIds.fieldName, and the class initializer
 * assigns every field the first time any of them is read. Every value in the class is distinct,
 * and values rise strictly in the order the fields are written, from 2131361793 for ARABIC to
 * 2131363304 for x_right. The field order follows character-code spelling order, so a field's
 * value reflects where its name sorts, not what the name refers to.
 */
package app.drawables;

/**
 * The class is abstract and declares no constructor, so it cannot be instantiated directly, and
 * all access goes through the class name. The fields are neither final nor constant variables. The
 * compiler therefore does not inline their values into other classes: each read goes through this
 * class at run time, and a changed literal here reaches readers without recompiling them. For the
 * same reason none of these fields can be used as a switch case label. Code that dispatches on
 * them has to use if-else comparisons or a lookup map instead.
 */
public abstract class ResourceIds {
    /**
     * ARABIC holds the smallest value in the class. The all-capital names come first because
     * capital letters sort before lower-case letters by character code, and the values rise with
     * that order, so the capital block covers 2131361793 through 2131361820.
     */
    public static int ARABIC= 2131361793;
    public static int BENGALI= 2131361794;
    public static int BOTTOM_END= 2131361795;
    public static int BOTTOM_START= 2131361796;
    public static int CHINESE= 2131361797;
    /**
     * Values are not contiguous. CHINESE is 2131361797 and ENGLISH is 2131361799, and nothing in
     * this class holds 2131361798. An identifier must never be derived from a neighbour by adding
     * or subtracting; always name the field itself.
     */
    public static int ENGLISH= 2131361799;
    public static int FRENCH= 2131361801;
    public static int GERMAN= 2131361803;
    public static int GUJARATI= 2131361804;
    public static int HINDI= 2131361805;
    public static int JAPANESE= 2131361806;
    public static int JAVANESE= 2131361807;
    /**
     * NO_DEBUG sits between JAVANESE (2131361807) and PORTUGUESE (2131361810) only because of
     * spelling. The capital fields mix language names with display modes and corner positions, and
     * their values say nothing about which group a field belongs to.
     */
    public static int NO_DEBUG= 2131361809;
    public static int PORTUGUESE= 2131361810;
    public static int RUSSIAN= 2131361812;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take the consecutive values 2131361814, 2131361815 and
     * 2131361816. This run is consecutive, but most neighbouring fields in the class are not, so
     * no code should rely on the spacing.
     */
    public static int SHOW_ALL= 2131361814;
    public static int SHOW_PATH= 2131361815;
    public static int SHOW_PROGRESS= 2131361816;
    public static int SPANISH= 2131361817;
    public static int TOP_END= 2131361819;
    public static int TOP_START= 2131361820;
    /**
     * The lower-case names start here. TOP_START (2131361820) is the last capital field, and
     * aboutDescription (2131361822) follows it because 'T' is character 84 and 'a' is character
     * 97.
     */
    public static int aboutDescription= 2131361822;
    public static int aboutDivider= 2131361823;
    public static int aboutIcon= 2131361824;
    public static int aboutName= 2131361825;
    public static int aboutSpecial1= 2131361826;
    public static int aboutSpecial2= 2131361827;
    public static int aboutSpecial3= 2131361828;
    public static int aboutSpecialContainer= 2131361829;
    public static int aboutVersion= 2131361830;
    /**
     * about_libraries (2131361831) comes after aboutVersion (2131361830) because the names first
     * differ at 'V' (86) versus '_' (95). Underscore names sort after capital letters but before
     * lower-case letters, and that rule recurs throughout the class.
     */
    public static int about_libraries= 2131361831;
    public static int about_libraries_dest= 2131361832;
    public static int accelerate= 2131361833;
    public static int accessibility_action_clickable_span= 2131361834;
    public static int accessibility_custom_action_0= 2131361835;
    public static int accessibility_custom_action_1= 2131361836;
    /**
     * The numbered names sort as text, not as numbers. accessibility_custom_action_1 is
     * 2131361836, _10 is 2131361837, and _2 jumps to 2131361847. Code that needs the field for
     * index n cannot compute it as _0 plus n; it needs an explicit table built from the named
     * fields.
     */
    public static int accessibility_custom_action_10= 2131361837;
    public static int accessibility_custom_action_11= 2131361838;
    public static int accessibility_custom_action_12= 2131361839;
    public static int accessibility_custom_action_13= 2131361840;
    public static int accessibility_custom_action_14= 2131361841;
    public static int accessibility_custom_action_15= 2131361842;
    public static int accessibility_custom_action_16= 2131361843;
    public static int accessibility_custom_action_17= 2131361844;
    public static int accessibility_custom_action_18= 2131361845;
    public static int accessibility_custom_action_19= 2131361846;
    public static int accessibility_custom_action_2= 2131361847;
    public static int accessibility_custom_action_20= 2131361848;
    public static int accessibility_custom_action_21= 2131361849;
    public static int accessibility_custom_action_22= 2131361850;
    public static int accessibility_custom_action_23= 2131361851;
    public static int accessibility_custom_action_24= 2131361852;
    public static int accessibility_custom_action_25= 2131361853;
    public static int accessibility_custom_action_26= 2131361854;
    public static int accessibility_custom_action_27= 2131361855;
    public static int accessibility_custom_action_28= 2131361856;
    public static int accessibility_custom_action_29= 2131361857;
    public static int accessibility_custom_action_3= 2131361858;
    public static int accessibility_custom_action_30= 2131361859;
    public static int accessibility_custom_action_31= 2131361860;
    public static int accessibility_custom_action_4= 2131361861;
    public static int accessibility_custom_action_5= 2131361862;
    public static int accessibility_custom_action_6= 2131361863;
    public static int accessibility_custom_action_7= 2131361864;
    public static int accessibility_custom_action_8= 2131361865;
    /**
     * accessibility_custom_action_9 closes the numbered run. The indices 0 through 31 fill every
     * value from 2131361835 to 2131361866 with no gap, but the order inside that range follows
     * spelling.
     */
    public static int accessibility_custom_action_9= 2131361866;
    /**
     * action0 (2131361867) precedes actionDown (2131361868) because '0' is character 48 and 'D' is
     * 68. Likewise actionUp (2131361870) precedes action_addNewContactFragment (2131361871), since
     * 'U' sorts before '_'.
     */
    public static int action0= 2131361867;
    public static int actionDown= 2131361868;
    public static int actionDownUp= 2131361869;
    public static int actionUp= 2131361870;
    public static int action_addNewContactFragment_to_mapsFragment= 2131361871;
    /**
     * action_bar is 2131361873, while 2131361872 is absent here. It follows
     * action_addNewContactFragment because, after the shared prefix "action_", 'b' sorts after
     * 'a'.
     */
    public static int action_bar= 2131361873;
    public static int action_bar_activity_content= 2131361874;
    public static int action_bar_container= 2131361875;
    public static int action_bar_root= 2131361876;
    public static int action_bar_spinner= 2131361877;
    public static int action_bar_subtitle= 2131361878;
    public static int action_bar_title= 2131361879;
    public static int action_contactsFragment_to_mapsFragment= 2131361880;
    public static int action_container= 2131361881;
    public static int action_context_bar= 2131361882;
    public static int action_divider= 2131361884;
    public static int action_image= 2131361894;
    public static int action_menu_divider= 2131361896;
    public static int action_menu_presenter= 2131361897;
    public static int action_menu_search= 2131361898;
    public static int action_mode_bar= 2131361899;
    public static int action_mode_bar_stub= 2131361900;
    public static int action_mode_close_button= 2131361901;
    /**
     * The fields starting action_nav_ take the unbroken run 2131361907 through 2131361917. Each
     * holds a value distinct from the similarly spelled nav_auth (2131362831), nav_confirm
     * (2131362833), nav_home (2131362838) and nav_privacy (2131362847). A comparison has to use
     * the exact field, never one that merely shares part of its name.
     */
    public static int action_nav_auth_to_confirmFragment= 2131361907;
    public static int action_nav_auth_to_nav_home= 2131361908;
    public static int action_nav_confirm_to_nav_home= 2131361909;
    public static int action_nav_home_to_addNewContactFragment= 2131361910;
    public static int action_nav_home_to_contactsFragment= 2131361911;
    public static int action_nav_home_to_mapsFragment= 2131361912;
    public static int action_nav_home_to_nav_auth= 2131361913;
    public static int action_nav_home_to_nav_privacy= 2131361914;
    public static int action_nav_home_to_requestFragment= 2131361915;
    public static int action_nav_home_to_settingsFragment= 2131361916;
    public static int action_nav_privacy_to_nav_auth= 2131361917;
    /**
     * A name that is a prefix of another sorts first. action_settings (2131361924) therefore comes
     * before action_settingsFragment_to_nav_auth (2131361925) and
     * action_settingsFragment_to_nav_privacy (2131361926).
     */
    public static int action_settings= 2131361924;
    public static int action_settingsFragment_to_nav_auth= 2131361925;
    public static int action_settingsFragment_to_nav_privacy= 2131361926;
    public static int action_text= 2131361928;
    public static int actions= 2131361929;
    public static int activity_chooser_view_content= 2131361930;
    public static int ad_app_icon= 2131361932;
    public static int ad_attribution= 2131361933;
    public static int ad_back= 2131361934;
    public static int ad_body= 2131361935;
    public static int ad_call_to_action= 2131361936;
    /**
     * Between ad_call_to_action (2131361936) and ad_headline (2131361943) the class has nothing,
     * and ad_privacy_icon then skips to 2131361948. Gaps appear inside groups of related names as
     * well as between them.
     */
    public static int ad_headline= 2131361943;
    public static int ad_image= 2131361944;
    public static int ad_privacy_icon= 2131361948;
    public static int add= 2131361956;
    public static int addLay= 2131361957;
    public static int addNewContactFragment= 2131361958;
    public static int adjust_height= 2131361960;
    public static int adjust_width= 2131361961;
    /**
     * alertTitle jumps to 2131362009 from adjust_width at 2131361961, a gap of 48. Any range check
     * that tries to tell one family of names from another by value bounds would be fragile across
     * gaps like this.
     */
    public static int alertTitle= 2131362009;
    public static int aligned= 2131362010;
    public static int allStates= 2131362012;
    public static int always= 2131362013;
    public static int animateToEnd= 2131362028;
    public static int animateToStart= 2131362029;
    /**
     * antiClockwise (2131362030), clockwise (2131362181), counterclockwise (2131362215) and
     * dragAnticlockwise (2131362255) are four separate values. Spelling variants with similar
     * wording are never interchangeable.
     */
    public static int antiClockwise= 2131362030;
    public static int anticipate= 2131362031;
    public static int appCompatImageView= 2131362032;
    public static int appCompatTextView= 2131362034;
    public static int appCompatTextView2= 2131362035;
    public static int appCompatTextView3= 2131362036;
    public static int appCompatTextView4= 2131362037;
    public static int arc= 2131362075;
    public static int asConfigured= 2131362076;
    public static int async= 2131362077;
    public static int auto= 2131362078;
    public static int autoComplete= 2131362079;
    public static int autoCompleteToEnd= 2131362080;
    public static int autoCompleteToStart= 2131362081;
    public static int baseline= 2131362095;
    public static int beginning= 2131362097;
    public static int bestChoice= 2131362098;
    public static int bg= 2131362099;
    public static int blocking= 2131362101;
    public static int bottom= 2131362103;
    public static int bottomContainer= 2131362105;
    public static int bottom_to_top= 2131362107;
    public static int bounce= 2131362108;
    public static int btnAccountDetails= 2131362117;
    public static int btnAdd= 2131362118;
    public static int btnAddContact= 2131362119;
    public static int btnAddFriends= 2131362120;
    public static int btnBack= 2131362122;
    public static int btnCancel= 2131362123;
    public static int btnClose= 2131362124;
    public static int btnConfirm= 2131362125;
    public static int btnContinue= 2131362126;
    public static int btnDeleteFollower= 2131362127;
    public static int btnDismiss= 2131362128;
    public static int btnFromContact= 2131362130;
    public static int btnInvite= 2131362131;
    public static int btnNew= 2131362134;
    public static int btnReject= 2131362138;
    public static int btnRequestExact= 2131362139;
    public static int btnResend= 2131362140;
    public static int btnSendInvitation= 2131362141;
    public static int btnSendRequest= 2131362142;
    public static int btnSettings= 2131362143;
    public static int btnTerms= 2131362144;
    public static int btnUpdate= 2131362145;
    /**
     * btnViewOnMap (2131362146) precedes btn_sign_up (2131362149) because 'V' sorts before '_'.
     * The capitalised btn names and the underscore btn names therefore form two separate runs.
     */
    public static int btnViewOnMap= 2131362146;
    public static int btn_sign_up= 2131362149;
    public static int buttonPanel= 2131362153;
    public static int button_container= 2131362154;
    public static int button_done= 2131362155;
    public static int callMeasure= 2131362158;
    public static int cancel_action= 2131362159;
    public static int cancel_button= 2131362160;
    public static int cardListView= 2131362161;
    public static int carryVelocity= 2131362162;
    public static int cbApproximatePermission= 2131362163;
    public static int cbLocationPermission= 2131362164;
    public static int center= 2131362165;
    public static int centerCrop= 2131362166;
    public static int centerInside= 2131362167;
    public static int chain= 2131362170;
    public static int chain2= 2131362171;
    public static int checkbox= 2131362174;
    public static int checked= 2131362175;
    public static int chronometer= 2131362176;
    public static int circle_center= 2131362177;
    public static int clear_text= 2131362178;
    public static int clockwise= 2131362181;
    public static int closest= 2131362187;
    public static int collapseActionView= 2131362194;
    public static int compress= 2131362198;
    public static int confirm= 2131362199;
    public static int confirm_button= 2131362200;
    public static int constraint= 2131362203;
    public static int contactName= 2131362204;
    public static int contactNumber= 2131362205;
    public static int contactsFragment= 2131362206;
    public static int container= 2131362207;
    public static int content= 2131362209;
    public static int contentPanel= 2131362210;
    public static int contiguous= 2131362211;
    public static int continuousVelocity= 2131362212;
    public static int coordinator= 2131362213;
    public static int cos= 2131362214;
    /**
     * counterclockwise takes 2131362215, far from clockwise at 2131362181, because the two names
     * start with different letters. Related meaning never pulls values together.
     */
    public static int counterclockwise= 2131362215;
    public static int countryCodeHolder= 2131362216;
    public static int countryPicker= 2131362217;
    public static int cradle= 2131362218;
    public static int currentState= 2131362219;
    public static int custom= 2131362220;
    public static int customPanel= 2131362221;
    public static int cut= 2131362222;
    public static int dark= 2131362223;
    public static int dataBinding= 2131362224;
    public static int date_picker_actions= 2131362225;
    public static int decelerate= 2131362226;
    public static int decelerateAndComplete= 2131362227;
    public static int decor_content_parent= 2131362228;
    public static int default_activity_button= 2131362229;
    public static int deltaRelative= 2131362230;
    public static int design_bottom_sheet= 2131362233;
    public static int design_menu_item_action_area= 2131362234;
    public static int design_menu_item_action_area_stub= 2131362235;
    public static int design_menu_item_text= 2131362236;
    public static int design_navigation_view= 2131362237;
    public static int dialog_button= 2131362243;
    public static int disableHome= 2131362246;
    public static int disjoint= 2131362251;
    public static int divider= 2131362252;
    public static int dragAnticlockwise= 2131362255;
    public static int dragClockwise= 2131362256;
    public static int dragDown= 2131362257;
    public static int dragEnd= 2131362258;
    public static int dragLeft= 2131362259;
    public static int dragRight= 2131362260;
    public static int dragStart= 2131362261;
    public static int dragUp= 2131362262;
    public static int dropdown= 2131362264;
    public static int dropdown_menu= 2131362265;
    public static int easeIn= 2131362266;
    public static int easeInOut= 2131362267;
    public static int easeOut= 2131362268;
    public static int east= 2131362269;
    public static int edge= 2131362271;
    public static int editText_search= 2131362272;
    public static int edit_query= 2131362274;
    public static int edit_text_id= 2131362275;
    public static int edtCode= 2131362276;
    public static int edtNumber= 2131362277;
    public static int edtUserName= 2131362278;
    public static int elastic= 2131362279;
    public static int embed= 2131362281;
    /**
     * end (2131362283), endToStart (2131362284) and end_padder (2131362285) show both ordering
     * rules at once: the bare prefix comes first, then the capital 'T' ahead of '_'.
     */
    public static int end= 2131362283;
    public static int endToStart= 2131362284;
    public static int end_padder= 2131362285;
    public static int escape= 2131362290;
    public static int expand_activities_button= 2131362299;
    public static int expanded_menu= 2131362300;
    public static int fade= 2131362306;
    public static int fg= 2131362309;
    public static int fill= 2131362310;
    public static int filled= 2131362313;
    public static int fitCenter= 2131362315;
    public static int fitEnd= 2131362316;
    public static int fitStart= 2131362317;
    public static int fitXY= 2131362319;
    public static int fixed= 2131362320;
    public static int flip= 2131362323;
    public static int floating= 2131362324;
    public static int forever= 2131362325;
    public static int fragment_container_view_tag= 2131362326;
    public static int frame_container= 2131362327;
    public static int frost= 2131362328;
    public static int fullscreen_header= 2131362329;
    public static int ghost_view= 2131362333;
    public static int ghost_view_holder= 2131362334;
    public static int glide_custom_view_target_tag= 2131362335;
    public static int gone= 2131362336;
    public static int group_divider= 2131362343;
    public static int header_item_id= 2131362360;
    public static int header_title= 2131362361;
    public static int hide_ime_id= 2131362362;
    public static int highlight= 2131362364;
    public static int home= 2131362366;
    public static int homeAsUp= 2131362367;
    public static int honorRequest= 2131362369;
    public static int horizontal_only= 2131362370;
    public static int hybrid= 2131362372;
    public static int icon= 2131362403;
    public static int icon_group= 2131362406;
    public static int icon_only= 2131362407;
    public static int ifRoom= 2131362408;
    public static int ignore= 2131362409;
    public static int ignoreRequest= 2131362410;
    public static int image= 2131362411;
    public static int imageView_arrow= 2131362427;
    public static int imageView_description= 2131362428;
    public static int image_custom_notif= 2131362436;
    public static int image_flag= 2131362439;
    public static int image_static_notif_1= 2131362458;
    public static int image_static_notif_2= 2131362459;
    public static int image_static_notif_3= 2131362460;
    public static int image_static_notif_4= 2131362461;
    public static int image_static_notif_5= 2131362462;
    public static int image_static_notif_6= 2131362463;
    public static int img_cancel= 2131362468;
    public static int img_next= 2131362471;
    public static int img_previous= 2131362472;
    public static int immediateStop= 2131362474;
    public static int included= 2131362475;
    public static int indeterminate= 2131362476;
    public static int info= 2131362477;
    public static int invisible= 2131362491;
    public static int inward= 2131362492;
    public static int italic= 2131362499;
    public static int item_touch_helper_previous_elevation= 2131362502;
    public static int jumpToEnd= 2131362503;
    public static int jumpToStart= 2131362504;
    public static int labeled= 2131362506;
    public static int largeNative= 2131362507;
    public static int layCode= 2131362509;
    public static int layCountry= 2131362511;
    public static int layExactInfo= 2131362512;
    public static int layInfo= 2131362513;
    public static int layNumber= 2131362515;
    public static int layUser= 2131362516;
    public static int layUsername= 2131362517;
    /**
     * layout is 2131362518, and layout_1 through layout_6 follow at 2131362519 through 2131362524.
     * Because the suffixes here are single digits, layout_n happens to equal layout plus n. The
     * accessibility_custom_action numbers show that this breaks as soon as a two-digit suffix
     * appears.
     */
    public static int layout= 2131362518;
    public static int layout_1= 2131362519;
    public static int layout_2= 2131362520;
    public static int layout_3= 2131362521;
    public static int layout_4= 2131362522;
    public static int layout_5= 2131362523;
    public static int layout_6= 2131362524;
    /**
     * left (2131362538), leftToRight (2131362539) and left_to_right (2131362540) are three
     * separate fields with different values. Code must use whichever spelling the matching
     * comparison expects.
     */
    public static int left= 2131362538;
    public static int leftToRight= 2131362539;
    public static int left_to_right= 2131362540;
    public static int legacy= 2131362541;
    public static int libraryBottomDivider= 2131362543;
    public static int libraryCreator= 2131362544;
    public static int libraryDescription= 2131362545;
    public static int libraryDescriptionDivider= 2131362546;
    public static int libraryLicense= 2131362547;
    public static int libraryName= 2131362548;
    public static int libraryVersion= 2131362549;
    public static int library_item_id= 2131362550;
    public static int library_simple_item_id= 2131362551;
    public static int light= 2131362552;
    public static int line1= 2131362553;
    public static int line3= 2131362554;
    public static int linear= 2131362555;
    public static int linear_flag_holder= 2131362557;
    public static int listMode= 2131362558;
    public static int list_item= 2131362560;
    public static int loader_item_id= 2131362562;
    public static int m3_side_sheet= 2131362568;
    public static int mProgress= 2131362569;
    public static int main_layout= 2131362570;
    public static int map= 2131362571;
    public static int mapContainer= 2131362573;
    public static int mapsFragment= 2131362575;
    public static int marquee= 2131362576;
    public static int masked= 2131362577;
    public static int match_constraint= 2131362578;
    public static int match_parent= 2131362579;
    public static int material_clock_display= 2131362580;
    public static int material_clock_display_and_toggle= 2131362581;
    public static int material_clock_face= 2131362582;
    public static int material_clock_hand= 2131362583;
    public static int material_clock_level= 2131362584;
    public static int material_clock_period_am_button= 2131362585;
    public static int material_clock_period_pm_button= 2131362586;
    public static int material_clock_period_toggle= 2131362587;
    public static int material_hour_text_input= 2131362588;
    public static int material_hour_tv= 2131362589;
    public static int material_label= 2131362590;
    public static int material_minute_text_input= 2131362591;
    public static int material_minute_tv= 2131362592;
    public static int material_textinput_timepicker= 2131362593;
    public static int material_timepicker_cancel_button= 2131362594;
    public static int material_timepicker_container= 2131362595;
    public static int material_timepicker_mode_button= 2131362596;
    public static int material_timepicker_ok_button= 2131362597;
    public static int material_timepicker_view= 2131362598;
    public static int material_value_index= 2131362599;
    public static int matrix= 2131362600;
    /**
     * media_actions jumps to 2131362781 from matrix at 2131362600, a gap of 181, so a value
     * between the two does not belong to any field of this class.
     */
    public static int media_actions= 2131362781;
    public static int message= 2131362782;
    public static int middle= 2131362783;
    public static int mini= 2131362784;
    public static int mobile_navigation= 2131362785;
    public static int month_grid= 2131362786;
    public static int month_navigation_bar= 2131362787;
    public static int month_navigation_fragment_toggle= 2131362788;
    public static int month_navigation_next= 2131362789;
    public static int month_navigation_previous= 2131362790;
    public static int month_title= 2131362791;
    public static int motion_base= 2131362792;
    public static int mtrl_anchor_parent= 2131362797;
    public static int mtrl_calendar_day_selector_frame= 2131362798;
    public static int mtrl_calendar_days_of_week= 2131362799;
    public static int mtrl_calendar_frame= 2131362800;
    public static int mtrl_calendar_main_pane= 2131362801;
    public static int mtrl_calendar_months= 2131362802;
    public static int mtrl_calendar_selection_frame= 2131362803;
    public static int mtrl_calendar_text_input_frame= 2131362804;
    public static int mtrl_calendar_year_selector_frame= 2131362805;
    public static int mtrl_card_checked_layer_id= 2131362806;
    public static int mtrl_child_content_container= 2131362807;
    public static int mtrl_internal_children_alpha_tag= 2131362808;
    public static int mtrl_motion_snapshot_view= 2131362809;
    public static int mtrl_picker_fullscreen= 2131362810;
    public static int mtrl_picker_header= 2131362811;
    public static int mtrl_picker_header_selection_text= 2131362812;
    public static int mtrl_picker_header_title_and_selection= 2131362813;
    public static int mtrl_picker_header_toggle= 2131362814;
    public static int mtrl_picker_text_input_date= 2131362815;
    public static int mtrl_picker_text_input_range_end= 2131362816;
    public static int mtrl_picker_text_input_range_start= 2131362817;
    public static int mtrl_picker_title_text= 2131362818;
    public static int mtrl_view_tag_bottom_padding= 2131362819;
    public static int multiply= 2131362820;
    /**
     * name (2131362822) is followed by nav_auth at 2131362831. Nothing in this class holds the
     * eight values in between.
     */
    public static int name= 2131362822;
    public static int nav_auth= 2131362831;
    public static int nav_confirm= 2131362833;
    public static int nav_controller_view_tag= 2131362834;
    public static int nav_followers= 2131362835;
    public static int nav_following= 2131362836;
    public static int nav_home= 2131362838;
    public static int nav_host_fragment_activity_main= 2131362839;
    public static int nav_host_fragment_container= 2131362840;
    public static int nav_privacy= 2131362847;
    public static int navigation_bar_item_active_indicator_view= 2131362854;
    public static int navigation_bar_item_icon_container= 2131362855;
    public static int navigation_bar_item_icon_view= 2131362856;
    public static int navigation_bar_item_labels_group= 2131362857;
    public static int navigation_bar_item_large_label_view= 2131362858;
    public static int navigation_bar_item_small_label_view= 2131362859;
    public static int navigation_header_container= 2131362860;
    public static int nestedScrollView= 2131362861;
    public static int never= 2131362870;
    public static int neverCompleteToEnd= 2131362871;
    public static int neverCompleteToStart= 2131362872;
    public static int noState= 2131362876;
    public static int none= 2131362878;
    public static int normal= 2131362879;
    public static int north= 2131362880;
    public static int notification_background= 2131362881;
    public static int notification_main_column= 2131362882;
    public static int notification_main_column_container= 2131362883;
    public static int off= 2131362884;
    /**
     * on (2131362888) precedes onAttachStateChangeListener (2131362889) and onDateChanged
     * (2131362890) because a shorter prefix sorts first. off (2131362884) comes before all three,
     * since 'f' sorts before 'n'.
     */
    public static int on= 2131362888;
    public static int onAttachStateChangeListener= 2131362889;
    public static int onDateChanged= 2131362890;
    public static int open_search_bar_text_view= 2131362893;
    public static int open_search_view_background= 2131362894;
    public static int open_search_view_clear_button= 2131362895;
    public static int open_search_view_content_container= 2131362896;
    public static int open_search_view_divider= 2131362897;
    public static int open_search_view_dummy_toolbar= 2131362898;
    public static int open_search_view_edit_text= 2131362899;
    public static int open_search_view_header_container= 2131362900;
    public static int open_search_view_root= 2131362901;
    public static int open_search_view_scrim= 2131362902;
    public static int open_search_view_search_prefix= 2131362903;
    public static int open_search_view_status_bar_spacer= 2131362904;
    public static int open_search_view_toolbar= 2131362905;
    public static int open_search_view_toolbar_container= 2131362906;
    public static int outline= 2131362907;
    public static int outward= 2131362908;
    public static int overshoot= 2131362909;
    public static int packed= 2131362910;
    public static int pager= 2131362911;
    public static int parallax= 2131362912;
    public static int parent= 2131362913;
    public static int parentPanel= 2131362914;
    public static int parentRelative= 2131362915;
    public static int parent_matrix= 2131362916;
    public static int password_toggle= 2131362917;
    public static int path= 2131362918;
    public static int pathRelative= 2131362919;
    public static int percent= 2131362921;
    public static int pin= 2131362922;
    public static int position= 2131362944;
    public static int postLayout= 2131362945;
    public static int preferenceDivider= 2131362947;
    public static int pressed= 2131362952;
    public static int progressBar= 2131362960;
    public static int progress_circular= 2131362961;
    public static int progress_horizontal= 2131362962;
    public static int radial= 2131362968;
    public static int radio= 2131362969;
    public static int rectangles= 2131362973;
    public static int recycler_countryDialog= 2131362975;
    public static int report_drawn= 2131362978;
    public static int requestFragment= 2131362979;
    public static int restart= 2131362980;
    public static int reverse= 2131362981;
    public static int reverseSawtooth= 2131362982;
    public static int right= 2131362987;
    public static int rightToLeft= 2131362988;
    public static int right_icon= 2131362989;
    public static int right_side= 2131362990;
    public static int right_to_left= 2131362991;
    public static int rounded= 2131362994;
    public static int row_index_key= 2131362995;
    /**
     * rv, rvContacts, rvFollows and rvRequests take 2131362997 through 2131363000. Their values
     * are consecutive even though the decimal digits roll over at the last one; they are plain
     * ints with no digit structure.
     */
    public static int rv= 2131362997;
    public static int rvContacts= 2131362998;
    public static int rvFollows= 2131362999;
    public static int rvRequests= 2131363000;
    /**
     * satellite jumps to 2131363011 from rvRequests at 2131363000. Alphabetic neighbours can still
     * be separated by several unused values.
     */
    public static int satellite= 2131363011;
    public static int save_non_transition_alpha= 2131363012;
    public static int save_overlay_view= 2131363013;
    public static int sawtooth= 2131363015;
    public static int scale= 2131363016;
    public static int screen= 2131363017;
    public static int scrollIndicatorDown= 2131363019;
    public static int scrollIndicatorUp= 2131363020;
    public static int scrollView= 2131363021;
    public static int scrollable= 2131363023;
    public static int search_badge= 2131363028;
    public static int search_bar= 2131363029;
    public static int search_button= 2131363030;
    public static int search_close_btn= 2131363031;
    public static int search_edit_frame= 2131363032;
    public static int search_go_btn= 2131363033;
    public static int search_mag_icon= 2131363034;
    public static int search_plate= 2131363035;
    public static int search_src_text= 2131363036;
    public static int search_voice_btn= 2131363037;
    public static int select_dialog_listview= 2131363040;
    public static int selected= 2131363041;
    public static int selection_type= 2131363042;
    public static int settingsFragment= 2131363043;
    public static int sharedValueSet= 2131363044;
    public static int sharedValueUnset= 2131363045;
    public static int shortcut= 2131363046;
    public static int showCustom= 2131363048;
    public static int showHome= 2131363049;
    public static int showTitle= 2131363050;
    public static int sin= 2131363055;
    public static int skipped= 2131363059;
    public static int slide= 2131363060;
    public static int sliding_pane_detail_container= 2131363061;
    public static int sliding_pane_layout= 2131363062;
    public static int snackbar_action= 2131363063;
    public static int snackbar_text= 2131363064;
    /**
     * The compass names are spread by spelling: east is 2131362269, north 2131362880, south
     * 2131363068 and west 2131363292. No arithmetic relation between them can be relied on.
     */
    public static int south= 2131363068;
    public static int spacer= 2131363069;
    public static int special_effects_controller_view_tag= 2131363070;
    public static int spline= 2131363078;
    public static int split_action_bar= 2131363079;
    public static int spread= 2131363081;
    public static int spread_inside= 2131363082;
    public static int spring= 2131363083;
    public static int square= 2131363085;
    public static int src_atop= 2131363086;
    public static int src_in= 2131363087;
    public static int src_over= 2131363088;
    public static int standard= 2131363089;
    public static int start= 2131363090;
    public static int startHorizontal= 2131363091;
    public static int startToEnd= 2131363092;
    public static int startVertical= 2131363093;
    public static int staticLayout= 2131363094;
    public static int staticPostLayout= 2131363095;
    public static int status_bar_latest_event_content= 2131363097;
    public static int stop= 2131363099;
    public static int stretch= 2131363100;
    public static int submenuarrow= 2131363101;
    public static int submit_area= 2131363102;
    public static int tabMode= 2131363115;
    public static int tabs= 2131363116;
    public static int tag_accessibility_actions= 2131363117;
    public static int tag_accessibility_clickable_spans= 2131363118;
    public static int tag_accessibility_heading= 2131363119;
    public static int tag_accessibility_pane_title= 2131363120;
    public static int tag_on_apply_window_listener= 2131363121;
    public static int tag_on_receive_content_listener= 2131363122;
    public static int tag_on_receive_content_mime_types= 2131363123;
    public static int tag_screen_reader_focusable= 2131363124;
    public static int tag_state_description= 2131363125;
    public static int tag_transition_group= 2131363126;
    public static int tag_unhandled_key_event_manager= 2131363127;
    public static int tag_unhandled_key_listeners= 2131363128;
    public static int tag_window_insets_animation_callback= 2131363129;
    public static int terrain= 2131363131;
    public static int text= 2131363132;
    public static int text2= 2131363133;
    public static int textSpacerNoButtons= 2131363137;
    public static int textSpacerNoTitle= 2131363138;
    /**
     * textView_code (2131363147) through textView_title (2131363153) come before textWatcher
     * (2131363154), which comes before text_input_end_icon (2131363169). After "text" the names
     * differ at 'V' (86), 'W' (87) and '_' (95), in that order.
     */
    public static int textView_code= 2131363147;
    public static int textView_countryName= 2131363148;
    public static int textView_description= 2131363149;
    public static int textView_description_title= 2131363150;
    public static int textView_noresult= 2131363151;
    public static int textView_selectedCountry= 2131363152;
    public static int textView_title= 2131363153;
    public static int textWatcher= 2131363154;
    public static int text_input_end_icon= 2131363169;
    public static int text_input_error_icon= 2131363170;
    public static int text_input_start_icon= 2131363171;
    /**
     * text_static_notif_1 through _6 hold 2131363191 through 2131363196, while
     * image_static_notif_1 through _6 hold 2131362458 through 2131362463. The shared suffix pairs
     * the names, not the values, so code has to name each field directly.
     */
    public static int text_static_notif_1= 2131363191;
    public static int text_static_notif_2= 2131363192;
    public static int text_static_notif_3= 2131363193;
    public static int text_static_notif_4= 2131363194;
    public static int text_static_notif_5= 2131363195;
    public static int text_static_notif_6= 2131363196;
    public static int textinput_counter= 2131363203;
    public static int textinput_error= 2131363204;
    public static int textinput_helper_text= 2131363205;
    public static int textinput_placeholder= 2131363206;
    public static int textinput_prefix_text= 2131363207;
    public static int textinput_suffix_text= 2131363208;
    public static int time= 2131363210;
    public static int title= 2131363211;
    public static int titleDividerNoCustom= 2131363213;
    public static int titlePhone= 2131363214;
    public static int titleUsername= 2131363215;
    public static int title_template= 2131363216;
    public static int toolbar= 2131363218;
    public static int top= 2131363226;
    public static int topBar= 2131363227;
    public static int topContainer= 2131363228;
    public static int topPanel= 2131363230;
    public static int top_to_bottom= 2131363233;
    public static int touch_outside= 2131363234;
    public static int transition_clip= 2131363237;
    public static int transition_current_scene= 2131363238;
    public static int transition_image_transform= 2131363239;
    public static int transition_layout_save= 2131363240;
    public static int transition_pause_alpha= 2131363241;
    public static int transition_position= 2131363242;
    public static int transition_scene_layoutid_cache= 2131363243;
    public static int transition_transform= 2131363244;
    public static int triangle= 2131363245;
    public static int txtAddress= 2131363252;
    public static int txtCountdown= 2131363253;
    public static int txtDesc= 2131363254;
    public static int txtDistance= 2131363255;
    public static int txtLetter= 2131363256;
    public static int txtMessage= 2131363257;
    public static int txtName= 2131363258;
    public static int txtNoFollow= 2131363259;
    public static int txtNoRequest= 2131363260;
    public static int txtRequests= 2131363261;
    public static int txtTitle= 2131363262;
    /**
     * typeBoolean, typeNumeric and typeString take the consecutive values 2131363267 to
     * 2131363269. Their order again follows spelling: 'B', then 'N', then 'S'.
     */
    public static int typeBoolean= 2131363267;
    public static int typeNumeric= 2131363268;
    public static int typeString= 2131363269;
    public static int unchecked= 2131363270;
    public static int uniform= 2131363271;
    public static int unlabeled= 2131363272;
    public static int up= 2131363273;
    public static int useLogo= 2131363274;
    public static int userInfo= 2131363275;
    public static int userInfoBar= 2131363276;
    public static int vertical_only= 2131363278;
    public static int view_offset_helper= 2131363280;
    public static int view_transition= 2131363281;
    /**
     * The four view_tree_ fields take 2131363282 through 2131363285 in spelling order, with no gap
     * between them.
     */
    public static int view_tree_lifecycle_owner= 2131363282;
    public static int view_tree_on_back_pressed_dispatcher_owner= 2131363283;
    public static int view_tree_saved_state_registry_owner= 2131363284;
    public static int view_tree_view_model_store_owner= 2131363285;
    public static int visible= 2131363286;
    public static int visible_removing_fragment_view_tag= 2131363287;
    public static int west= 2131363292;
    public static int wide= 2131363294;
    public static int withText= 2131363296;
    public static int with_icon= 2131363297;
    public static int withinBounds= 2131363298;
    public static int wrap= 2131363300;
    public static int wrap_content= 2131363301;
    public static int wrap_content_constrained= 2131363302;
    /**
     * x_left (2131363303) and x_right (2131363304) are the last two fields. The whole class spans
     * 1511 values above ARABIC, and the largest, 2131363304, stays 16120343 below
     * Integer.MAX_VALUE (2147483647), so every literal here fits in an int without overflow.
     */
    public static int x_left= 2131363303;
    public static int x_right= 2131363304;
}
