/*
 * Turns an inflated layout into its binding object for androidx data binding, keyed by layout
 * resource id and checked against the root view's tag. A layout id is first mapped through
 * layoutIdCodes to a small code from 1 to 119. getDataBinder splits those codes into blocks of
 * fifty: codes 1 to 50 go to createBinding, and the rest are switched on inside getDataBinder
 * itself. Each case compares the view's tag with one fixed "layout/<name>_0" string and throws on
 * a mismatch. getLayoutId runs the reverse path from tag string to layout id through a map that is
 * built on first use, and collectDependencies names five further mappers for other modules.
 */
package iv.dradatia;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import util.StringBuilderUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listener.ClickDelegate;
import listener.LifecycleHelper;

import app.ui.binding2.EpoxyListBinding;
import app.ui.binding2.SwitchRowBinding;
import app.ui.binding2.LottieFrameBinding;
import app.ui.binding2.FlexTextLayoutBinding;
import app.ui.binding2.SearchBarBinding;
import app.ui.binding2.NestedScrollBinding;
import app.ui.binding2.AdCardBinding;
import app.ui.binding2.DialogItemBinding;
import app.ui.binding2.CtaContainerBinding;
import app.ui.binding2.RecyclerItemBinding;
import app.ui.binding2.TimePickerCtaBinding;
import app.ui.binding2.LabelRowBinding;
import app.ui.binding2.DashStrokeBinding;
import app.ui.binding2.DashAdItemBinding;
import app.ui.binding2.ReminderAlarmBinding;
import app.ui.binding2.TimePickerDialogBinding;
import app.ui.binding2.ImagePagerBindingImpl;
import app.ui.binding2.PlayerControlsBinding2;
import app.ui.binding2.CtaBannerBinding;
import app.ui.binding2.JournalWeekBinding;
import app.ui.binding2.ShareVerseTicketBinding;
import app.ui.binding2.CtaCardBinding;
import app.ui.binding2.StatusBinding;
import app.ui.binding2.MoreItemRadioBinding;
import app.ui.binding2.LottieLoadingBinding;
import app.ui.binding2.CountTextBinding;
import app.ui.binding2.ClickableTextBinding;
import app.ui.binding2.ContentMoreItemsBinding;
import app.ui.binding2.OnboardingBinding;
import app.ui.binding2.OnboardingBinding2;
import app.ui.binding2.ActionButtonBinding;
import app.ui.binding2.PriceItemBinding;
import app.ui.binding2.MoreInfoItemBinding;
import app.ui.binding2.AdWrapperItemBinding;
import app.ui.binding2.SectionItemBinding;
import app.ui.binding2.FlexContentBinding;
import app.ui.binding2.ClickableFrameBinding;
import app.ui.binding2.ToggleButtonBinding;
import app.ui.binding2.AdBannerBinding;
import app.ui.binding2.PagerControlsBinding;
import app.ui.binding2.ImageLabelBinding;
import app.ui.binding2.MusicStyleBinding;
import app.ui.binding2.ButtonRowBinding;
import app.ui.binding2.ScrollFlexBinding;
import app.ui.binding2.ConstraintRowBinding;
import app.ui.binding2.MusicCardBinding;
import app.ui.binding2.ScrollFlexTextBinding;
import app.ui.binding2.ImageRowBinding;
import app.ui.binding2.NightPrayerCardBinding;
import app.ui.binding2.PrayerItemBinding;
import app.ui.binding2.NoteEditBinding;
import app.ui.binding2.LoadingBinding;
import app.ui.binding2.PrayerDevotionBinding;
import app.ui.binding2.ContentFrameBinding;
import app.ui.binding2.ActionRowBinding;
import app.ui.binding2.ScrollTextBinding;
import app.ui.binding2.DayCircleBinding;
import app.ui.binding2.RepeatOptionsBinding;
import app.ui.binding2.ClickableItemBinding;
import app.ui.binding2.CheckedTextBinding;
import app.ui.binding2.ImageActionBinding;
import app.ui.binding2.FlexTitleBinding;
import app.ui.binding2.DashStrokeBinding2;
import app.ui.binding2.FontSizeSettingBinding;
import app.ui.binding2.LottieItemBinding;
import app.ui.binding2.TextStyleBinding;
import app.ui.binding2.SearchFieldBinding;
import app.ui.binding2.MoreSectionBinding;
import app.ui.binding2.DialogBinding;
import app.ui.binding2.CreditsBinding;
import app.ui.binding2.HomeBinding;
import app.ui.binding2.NotificationSettingsBinding;
import app.ui.binding2.SearchBinding;
import app.ui.binding2.PagerBinding;
import app.ui.binding2.MoreInfoBinding;
import app.ui.binding2.AdBannerBinding2;
import app.ui.binding2.HeaderBinding;
import app.ui.binding2.OnboardingBinding3;
import app.ui.binding2.StatBinding;
import app.ui.binding2.VerseBinding;
import app.ui.binding2.ListItemBinding;
import app.ui.binding2.BibleSelectorBinding;
import app.ui.binding2.ChoiceItemBinding;
import app.ui.binding2.DialogItemsBinding;
import app.ui.binding2.BibleTypeBinding;
import app.ui.binding2.ScrollableDetailBinding;
import app.ui.binding2.StyledTextBinding;
import app.ui.binding2.SimpleTextBinding;
import app.ui.binding2.PlaceholderBinding;
import app.ui.binding2.LottieTextBinding;
import app.ui.binding2.ImageTextBinding;
import app.ui.binding2.SearchFragmentBinding;
import app.ui.binding2.RadioRowBinding;
import app.ui.binding2.PlanReadingBinding;
import app.ui.binding2.SwitchItemBinding;
import app.ui.binding2.TextItemBinding;
import app.ui.binding2.RadioGroupBinding;
import app.ui.binding2.ViewPagerBinding;
import app.ui.binding2.RecyclerViewBinding;
import app.ui.binding2.ReadingPlanCreateBinding;
import app.ui.binding2.ReadingPlanItemBinding;
import app.ui.binding2.ExpandableTextBaseBinding;
import app.ui.binding2.DailyVerseItemBinding;
import app.ui.binding2.ReadingPlanItemBinding2;
import app.ui.binding2.ReadingPlanHeaderBinding2;
import app.ui.binding2.ReadingPlanHeaderBinding;
import app.ui.binding2.RecyclerBinding;
import app.ui.binding2.CtaScreenBinding;
import app.ui.binding2.AmenEmotionBinding;
import app.ui.binding2.ReadingPlanDayBinding;
import app.ui.binding2.CallToActionBaseBinding;
import app.ui.binding2.ReadingPlanCtaBinding;
import app.ui.binding2.LayoutCtaBinding;
import app.ui.binding2.FragmentCheckInEmotionBinding;
import app.ui.binding2.FragmentReadingPlanReadMarkAsReadBinding;
import app.ui.binding2.LayoutReadingPlanReadMarkAsReadItemBinding;
import app.ui.binding2.BottomNavBinding;
import app.ui.binding2.ItemInfoBinding;
import app.ui.binding2.WordListBinding;

/**
 * Three tables must agree before a layout binds. Its resource id needs a code in layoutIdCodes,
 * that code needs a case whose string equals the root view's tag, and the same string must map
 * back to the id in InnerLayoutIdLookup. If the id has no code, getDataBinder returns null without
 * reading the tag. If the code has no case, the tag is still checked for null and the result is
 * null. If only the reverse entry is absent, getLayoutId answers 0 for that tag while binding by
 * id still works.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
     * reads 0 as a layout this mapper does not handle. Each constant appears twice, once as a
     * value stored in layoutIdCodes and once as a case label, and its value alone picks the
     * branch. Codes 1 to 50 go to createBinding, 51 to 100 to the else branch of getDataBinder,
     * and 101 to 150 to its block-2 switch. A new layout given code 120 would be looked for in the
     * block-2 switch.
     */
    private static final int LAYOUT_ACTIVITYDAILYBIBLE = 1;

    private static final int LAYOUT_DIALOGALARMSETTINGREPEAT = 2;

    private static final int LAYOUT_DIALOGBIBLEFONT = 3;

    private static final int LAYOUT_DIALOGBIBLEHIGHLIGHT = 4;

    private static final int LAYOUT_DIALOGBIBLERATING = 5;

    private static final int LAYOUT_DIALOGBIBLESEARCHBOOK = 6;

    private static final int LAYOUT_DIALOGEXIT = 7;

    private static final int LAYOUT_DIALOGHIGHLIGHTMENU = 8;

    private static final int LAYOUT_DIALOGITEMCTATEXT = 9;

    private static final int LAYOUT_DIALOGITEMICON = 10;

    private static final int LAYOUT_DIALOGITEMRADIO = 11;

    private static final int LAYOUT_DIALOGITEMTITLE = 12;

    private static final int LAYOUT_DIALOGJOURNALITEMPAGER = 13;

    private static final int LAYOUT_DIALOGPERMISSIONDRAWOVERLAYS = 14;

    private static final int LAYOUT_DIALOGPERMISSIONNOTIFICATIONS = 15;

    private static final int LAYOUT_DIALOGPERMISSIONSCHEDULEEXACTALARMS = 16;

    private static final int LAYOUT_DIALOGPROGRESSSPINNER = 17;

    private static final int LAYOUT_DIALOGSHAREVERSETICKERNAME = 18;

    private static final int LAYOUT_DIALOGSIMPLE = 19;

    private static final int LAYOUT_DIALOGTIMEPICKER = 20;

    private static final int LAYOUT_DIALOGUPDATENIGHTPRAYER = 21;

    private static final int LAYOUT_DIALOGUPDATESELFCHECK = 22;

    /**
     * Code 23 is the only case that builds its binding with a Space read from slot 0. That Space
     * is not passed to the constructor; only its tag is cleared.
     */
    private static final int LAYOUT_EMPTY = 23;

    private static final int LAYOUT_EPOXYBIBLEBOOKCHOOSEHEADER = 24;

    private static final int LAYOUT_EPOXYBIBLEBOOKCHOOSEITEM = 25;

    private static final int LAYOUT_EPOXYBIBLEHIGHLIGHT = 26;

    private static final int LAYOUT_EPOXYBIBLEITEM = 27;

    private static final int LAYOUT_EPOXYBIBLELICENSEESV = 28;

    private static final int LAYOUT_EPOXYBIBLEMARK = 29;

    private static final int LAYOUT_EPOXYBIBLESEARCHITEM = 30;

    private static final int LAYOUT_EPOXYBIBLESEARCHRESULTITEM = 31;

    private static final int LAYOUT_EPOXYBIBLESELECTITEM = 32;

    private static final int LAYOUT_EPOXYHIGHLIGHTEMPTY = 33;

    private static final int LAYOUT_EPOXYHIGHLIGHTITEM = 34;

    private static final int LAYOUT_EPOXYJOURNALITEM = 35;

    private static final int LAYOUT_EPOXYJOURNALITEMEMPTY = 36;

    private static final int LAYOUT_EPOXYREADINGPLANSELECTBOOKHEADER = 37;

    private static final int LAYOUT_EPOXYREADINGPLANSELECTBOOKITEM = 38;

    private static final int LAYOUT_EPOXYSHAREIMAGEITEM = 39;

    private static final int LAYOUT_EPOXYSHAREVERSETICKET = 40;

    private static final int LAYOUT_EPOXYVERSE = 41;

    private static final int LAYOUT_FRAGMENTBIBLE = 42;

    private static final int LAYOUT_FRAGMENTBIBLEBOOKCHOOSE = 43;

    private static final int LAYOUT_FRAGMENTBIBLEBOOKCHOOSECHAPTER = 44;

    private static final int LAYOUT_FRAGMENTBIBLEBOOKCHOOSEFILTER = 45;

    private static final int LAYOUT_FRAGMENTBIBLELICENSE = 46;

    private static final int LAYOUT_FRAGMENTBIBLESEARCH = 47;

    private static final int LAYOUT_FRAGMENTBIBLEVERSIONSETTING = 48;

    private static final int LAYOUT_FRAGMENTBIBLEVIEW = 49;

    /**
     * Code 50 is the last one createBinding handles, because (50 - 1) / 50 = 0. Code 51 gives 50 /
     * 50 = 1 and moves to the switch inside getDataBinder. If a layout is renumbered across this
     * boundary, its case has to move to the other switch with it, or the layout falls through to
     * null.
     */
    private static final int LAYOUT_FRAGMENTCHECKIN = 50;

    private static final int LAYOUT_FRAGMENTCHECKINAMEN = 51;

    private static final int LAYOUT_FRAGMENTCHECKINEMOTION = 52;

    private static final int LAYOUT_FRAGMENTCHECKINVERSE = 53;

    private static final int LAYOUT_FRAGMENTCHECKINWRITE = 54;

    private static final int LAYOUT_FRAGMENTHIGHLIGHTLIST = 55;

    private static final int LAYOUT_FRAGMENTJOURNAL = 56;

    private static final int LAYOUT_FRAGMENTJOURNALLIST = 57;

    private static final int LAYOUT_FRAGMENTJOURNALWEEK = 58;

    private static final int LAYOUT_FRAGMENTLANGUAGESETTING = 59;

    private static final int LAYOUT_FRAGMENTMORE = 60;

    private static final int LAYOUT_FRAGMENTMOREINFO = 61;

    private static final int LAYOUT_FRAGMENTMORESETTING = 62;

    private static final int LAYOUT_FRAGMENTMUSIC = 63;

    private static final int LAYOUT_FRAGMENTMUSICCONTENT = 64;

    private static final int LAYOUT_FRAGMENTMUSICPLAYER = 65;

    private static final int LAYOUT_FRAGMENTNIGHTPRAYER = 66;

    private static final int LAYOUT_FRAGMENTNIGHTPRAYERAMEN = 67;

    private static final int LAYOUT_FRAGMENTNIGHTPRAYEREMOTION = 68;

    private static final int LAYOUT_FRAGMENTNIGHTPRAYERVERSE = 69;

    private static final int LAYOUT_FRAGMENTNIGHTPRAYERWRITE = 70;

    private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 71;

    private static final int LAYOUT_FRAGMENTONBOARDING = 72;

    private static final int LAYOUT_FRAGMENTONBOARDINGFINISH = 73;

    private static final int LAYOUT_FRAGMENTONBOARDINGITEM = 74;

    private static final int LAYOUT_FRAGMENTPROXY = 75;

    private static final int LAYOUT_FRAGMENTREADINGPLAN = 76;

    private static final int LAYOUT_FRAGMENTREADINGPLANCREATE = 77;

    private static final int LAYOUT_FRAGMENTREADINGPLANINFO = 78;

    private static final int LAYOUT_FRAGMENTREADINGPLANREAD = 79;

    private static final int LAYOUT_FRAGMENTREADINGPLANREADMARKASREAD = 80;

    private static final int LAYOUT_FRAGMENTREADINGPLANREADVIEW = 81;

    private static final int LAYOUT_FRAGMENTREMINDERALARM = 82;

    private static final int LAYOUT_FRAGMENTREMINDERALARMGUIDE = 83;

    private static final int LAYOUT_FRAGMENTREMINDERALARMSETTING = 84;

    private static final int LAYOUT_FRAGMENTSHAREIMAGE = 85;

    private static final int LAYOUT_FRAGMENTSHAREVERSETICKET = 86;

    private static final int LAYOUT_FRAGMENTSPLASH = 87;

    private static final int LAYOUT_FRAGMENTTODAY = 88;

    private static final int LAYOUT_FRAGMENTTODAYCONTENT = 89;

    private static final int LAYOUT_FRAGMENTTODAYDEVOTION = 90;

    private static final int LAYOUT_FRAGMENTTODAYDEVOTIONAMEN = 91;

    private static final int LAYOUT_FRAGMENTTODAYDEVOTIONINIT = 92;

    private static final int LAYOUT_FRAGMENTTODAYDEVOTIONTAP = 93;

    private static final int LAYOUT_FRAGMENTTODAYDEVOTIONWRITE = 94;

    private static final int LAYOUT_LAYOUTCHECKINEMOTIONITEM = 95;

    private static final int LAYOUT_LAYOUTCTA = 96;

    private static final int LAYOUT_LAYOUTJOURNALWEEKDAYOFWEEK = 97;

    private static final int LAYOUT_LAYOUTJOURNALWORD = 98;

    private static final int LAYOUT_LAYOUTMOREDASH = 99;

    /**
     * Code 100 is the top of block 1, because (100 - 1) / 50 = 1, so its case sits in
     * getDataBinder's else branch. The next code, 101, gives 100 / 50 = 2 and is handled by the
     * block-2 switch.
     */
    private static final int LAYOUT_LAYOUTMOREINFOACKNOWLEDGEMENTCONTAINER = 100;

    /**
     * Code 101 is the first code of block 2. From here to 119, the tag check and construction
     * happen in the switch guarded by block == 2.
     */
    private static final int LAYOUT_LAYOUTMOREINFOACKNOWLEDGEMENTITEM = 101;

    private static final int LAYOUT_LAYOUTMOREINFOALL = 102;

    private static final int LAYOUT_LAYOUTMOREINFOALLITEM = 103;

    private static final int LAYOUT_LAYOUTMOREITEM = 104;

    private static final int LAYOUT_LAYOUTMOREITEMRADIO = 105;

    private static final int LAYOUT_LAYOUTMOREITEMSECTION = 106;

    private static final int LAYOUT_LAYOUTNIGHTPRAYEREMOTIONITEM = 107;

    private static final int LAYOUT_LAYOUTNOTIFICATIONSETTINGITEM = 108;

    private static final int LAYOUT_LAYOUTPLANREADINGPLAN = 109;

    private static final int LAYOUT_LAYOUTREADINGPLANCREATECHAPTERSOFDAY = 110;

    private static final int LAYOUT_LAYOUTREADINGPLANCREATESELECTBOOK = 111;

    private static final int LAYOUT_LAYOUTREADINGPLANCREATESUMMARY = 112;

    private static final int LAYOUT_LAYOUTREADINGPLANREADMARKASREADITEM = 113;

    private static final int LAYOUT_LAYOUTREMINDERALARMSETTINGITEM = 114;

    private static final int LAYOUT_LAYOUTSHAREVERSETICKETCONTACT = 115;

    private static final int LAYOUT_LAYOUTSHAREVERSETICKETINIT = 116;

    /**
     * Code 117 ends the run of codes whose order follows the layout names. Codes 118 and 119 are
     * numbered after it, even though their names would sort elsewhere.
     */
    private static final int LAYOUT_LAYOUTTODAYTAPWORD = 117;

    /** The word-list sheet (app.settings.DialogClickListener), which the recovered table left out. */
    private static final int LAYOUT_DIALOGWORDLIST = 118;

    /**
     * Code 119 is the highest code and falls in block 2, since (119 - 1) / 50 = 2. This holds even
     * though layoutIdCodes and the tag map list this layout between dialog_progress_spinner and
     * dialog_share_verse_ticker_name. Where an entry sits in those tables has no effect on
     * dispatch; only this value does.
     */
    private static final int LAYOUT_DIALOGBIBLETYPE = 119;

    /**
     * Maps layout resource ids (keys) to the codes above (values). The constructor argument is
     * only an initial capacity, and SparseIntArray grows past it, so all 119 entries put below
     * fit. The field is public and static, so every instance reads the same table.
     */
    public static final SparseIntArray layoutIdCodes = new SparseIntArray(117);

    static {
        // Every code constant gets exactly one entry here. A layout left out maps to 0, and getDataBinder then
        // returns null for it without ever checking its tag.
        layoutIdCodes.put(R.layout.activity_daily_bible, LAYOUT_ACTIVITYDAILYBIBLE);
        // The keys come from the generated R class and are unrelated to the codes. SparseIntArray
        // keeps its keys sorted, so the order of these put calls does not affect lookups. Putting
        // an id a second time replaces its earlier code rather than adding a second entry, so each
        // resource id can map to one code only.
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_alarm_setting_repeat, LAYOUT_DIALOGALARMSETTINGREPEAT);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_bible_font, LAYOUT_DIALOGBIBLEFONT);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_bible_highlight, LAYOUT_DIALOGBIBLEHIGHLIGHT);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_bible_rating, LAYOUT_DIALOGBIBLERATING);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_bible_search_book, LAYOUT_DIALOGBIBLESEARCHBOOK);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_highlight_menu, LAYOUT_DIALOGHIGHLIGHTMENU);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_item_cta_text, LAYOUT_DIALOGITEMCTATEXT);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_item_icon, LAYOUT_DIALOGITEMICON);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_item_radio, LAYOUT_DIALOGITEMRADIO);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_item_title, LAYOUT_DIALOGITEMTITLE);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_journal_item_pager, LAYOUT_DIALOGJOURNALITEMPAGER);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_permission_draw_overlays, LAYOUT_DIALOGPERMISSIONDRAWOVERLAYS);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_permission_notifications, LAYOUT_DIALOGPERMISSIONNOTIFICATIONS);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_permission_schedule_exact_alarms, LAYOUT_DIALOGPERMISSIONSCHEDULEEXACTALARMS);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_progress_spinner, LAYOUT_DIALOGPROGRESSSPINNER);
        // dialog_bible_type is inserted among the dialogs but receives code 119. At dispatch it is
        // therefore handled by the block-2 switch in getDataBinder, not by createBinding next to
        // its neighbours here.
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_bible_type, LAYOUT_DIALOGBIBLETYPE);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_share_verse_ticker_name, LAYOUT_DIALOGSHAREVERSETICKERNAME);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_simple, LAYOUT_DIALOGSIMPLE);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_update_night_prayer, LAYOUT_DIALOGUPDATENIGHTPRAYER);
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_update_self_check, LAYOUT_DIALOGUPDATESELFCHECK);
        layoutIdCodes.put(iv.dradatia.R.layout.empty, LAYOUT_EMPTY);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_bible_book_choose_header, LAYOUT_EPOXYBIBLEBOOKCHOOSEHEADER);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_bible_book_choose_item, LAYOUT_EPOXYBIBLEBOOKCHOOSEITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_bible_highlight, LAYOUT_EPOXYBIBLEHIGHLIGHT);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_bible_item, LAYOUT_EPOXYBIBLEITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_bible_license_esv, LAYOUT_EPOXYBIBLELICENSEESV);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_bible_mark, LAYOUT_EPOXYBIBLEMARK);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_bible_search_item, LAYOUT_EPOXYBIBLESEARCHITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_bible_search_result_item, LAYOUT_EPOXYBIBLESEARCHRESULTITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_bible_select_item, LAYOUT_EPOXYBIBLESELECTITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_highlight_empty, LAYOUT_EPOXYHIGHLIGHTEMPTY);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_highlight_item, LAYOUT_EPOXYHIGHLIGHTITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_journal_item, LAYOUT_EPOXYJOURNALITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_journal_item_empty, LAYOUT_EPOXYJOURNALITEMEMPTY);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_reading_plan_select_book_header, LAYOUT_EPOXYREADINGPLANSELECTBOOKHEADER);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_reading_plan_select_book_item, LAYOUT_EPOXYREADINGPLANSELECTBOOKITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_share_image_item, LAYOUT_EPOXYSHAREIMAGEITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_share_verse_ticket, LAYOUT_EPOXYSHAREVERSETICKET);
        layoutIdCodes.put(iv.dradatia.R.layout.epoxy_verse, LAYOUT_EPOXYVERSE);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_bible, LAYOUT_FRAGMENTBIBLE);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_bible_book_choose, LAYOUT_FRAGMENTBIBLEBOOKCHOOSE);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_bible_book_choose_chapter, LAYOUT_FRAGMENTBIBLEBOOKCHOOSECHAPTER);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_bible_book_choose_filter, LAYOUT_FRAGMENTBIBLEBOOKCHOOSEFILTER);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_bible_license, LAYOUT_FRAGMENTBIBLELICENSE);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_bible_search, LAYOUT_FRAGMENTBIBLESEARCH);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_bible_version_setting, LAYOUT_FRAGMENTBIBLEVERSIONSETTING);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_bible_view, LAYOUT_FRAGMENTBIBLEVIEW);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_check_in, LAYOUT_FRAGMENTCHECKIN);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_check_in_amen, LAYOUT_FRAGMENTCHECKINAMEN);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_check_in_emotion, LAYOUT_FRAGMENTCHECKINEMOTION);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_check_in_verse, LAYOUT_FRAGMENTCHECKINVERSE);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_check_in_write, LAYOUT_FRAGMENTCHECKINWRITE);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_highlight_list, LAYOUT_FRAGMENTHIGHLIGHTLIST);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_journal, LAYOUT_FRAGMENTJOURNAL);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_journal_list, LAYOUT_FRAGMENTJOURNALLIST);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_journal_week, LAYOUT_FRAGMENTJOURNALWEEK);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_language_setting, LAYOUT_FRAGMENTLANGUAGESETTING);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_more_info, LAYOUT_FRAGMENTMOREINFO);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_more_setting, LAYOUT_FRAGMENTMORESETTING);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_music_content, LAYOUT_FRAGMENTMUSICCONTENT);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_music_player, LAYOUT_FRAGMENTMUSICPLAYER);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_night_prayer, LAYOUT_FRAGMENTNIGHTPRAYER);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_night_prayer_amen, LAYOUT_FRAGMENTNIGHTPRAYERAMEN);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_night_prayer_emotion, LAYOUT_FRAGMENTNIGHTPRAYEREMOTION);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_night_prayer_verse, LAYOUT_FRAGMENTNIGHTPRAYERVERSE);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_night_prayer_write, LAYOUT_FRAGMENTNIGHTPRAYERWRITE);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_onboarding_finish, LAYOUT_FRAGMENTONBOARDINGFINISH);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_onboarding_item, LAYOUT_FRAGMENTONBOARDINGITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_proxy, LAYOUT_FRAGMENTPROXY);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_reading_plan, LAYOUT_FRAGMENTREADINGPLAN);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_reading_plan_create, LAYOUT_FRAGMENTREADINGPLANCREATE);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_reading_plan_info, LAYOUT_FRAGMENTREADINGPLANINFO);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_reading_plan_read, LAYOUT_FRAGMENTREADINGPLANREAD);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_reading_plan_read_mark_as_read, LAYOUT_FRAGMENTREADINGPLANREADMARKASREAD);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_reading_plan_read_view, LAYOUT_FRAGMENTREADINGPLANREADVIEW);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_reminder_alarm, LAYOUT_FRAGMENTREMINDERALARM);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_reminder_alarm_guide, LAYOUT_FRAGMENTREMINDERALARMGUIDE);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_reminder_alarm_setting, LAYOUT_FRAGMENTREMINDERALARMSETTING);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_share_image, LAYOUT_FRAGMENTSHAREIMAGE);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_share_verse_ticket, LAYOUT_FRAGMENTSHAREVERSETICKET);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_today_content, LAYOUT_FRAGMENTTODAYCONTENT);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_today_devotion, LAYOUT_FRAGMENTTODAYDEVOTION);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_today_devotion_amen, LAYOUT_FRAGMENTTODAYDEVOTIONAMEN);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_today_devotion_init, LAYOUT_FRAGMENTTODAYDEVOTIONINIT);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_today_devotion_tap, LAYOUT_FRAGMENTTODAYDEVOTIONTAP);
        layoutIdCodes.put(iv.dradatia.R.layout.fragment_today_devotion_write, LAYOUT_FRAGMENTTODAYDEVOTIONWRITE);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_check_in_emotion_item, LAYOUT_LAYOUTCHECKINEMOTIONITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_cta, LAYOUT_LAYOUTCTA);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_journal_week_dayofweek, LAYOUT_LAYOUTJOURNALWEEKDAYOFWEEK);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_journal_word, LAYOUT_LAYOUTJOURNALWORD);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_more_dash, LAYOUT_LAYOUTMOREDASH);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_more_info_acknowledgement_container, LAYOUT_LAYOUTMOREINFOACKNOWLEDGEMENTCONTAINER);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_more_info_acknowledgement_item, LAYOUT_LAYOUTMOREINFOACKNOWLEDGEMENTITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_more_info_all, LAYOUT_LAYOUTMOREINFOALL);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_more_info_all_item, LAYOUT_LAYOUTMOREINFOALLITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_more_item, LAYOUT_LAYOUTMOREITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_more_item_radio, LAYOUT_LAYOUTMOREITEMRADIO);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_more_item_section, LAYOUT_LAYOUTMOREITEMSECTION);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_night_prayer_emotion_item, LAYOUT_LAYOUTNIGHTPRAYEREMOTIONITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_notification_setting_item, LAYOUT_LAYOUTNOTIFICATIONSETTINGITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_plan_reading_plan, LAYOUT_LAYOUTPLANREADINGPLAN);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_reading_plan_create_chapters_of_day, LAYOUT_LAYOUTREADINGPLANCREATECHAPTERSOFDAY);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_reading_plan_create_select_book, LAYOUT_LAYOUTREADINGPLANCREATESELECTBOOK);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_reading_plan_create_summary, LAYOUT_LAYOUTREADINGPLANCREATESUMMARY);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_reading_plan_read_mark_as_read_item, LAYOUT_LAYOUTREADINGPLANREADMARKASREADITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_reminder_alarm_setting_item, LAYOUT_LAYOUTREMINDERALARMSETTINGITEM);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_share_verse_ticket_contact, LAYOUT_LAYOUTSHAREVERSETICKETCONTACT);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_share_verse_ticket_init, LAYOUT_LAYOUTSHAREVERSETICKETINIT);
        layoutIdCodes.put(iv.dradatia.R.layout.layout_today_tap_word, LAYOUT_LAYOUTTODAYTAPWORD);
        // dialog_word_list is entered last with code 118, so, like code 119, it is handled by the
        // block-2 switch. Its tag "layout/dialog_word_list_0" is also the last key in
        // InnerLayoutIdLookup, so getLayoutId can map it back.
        layoutIdCodes.put(iv.dradatia.R.layout.dialog_word_list, LAYOUT_DIALOGWORDLIST);
    }

    /**
     * Builds the binding for codes 1 to 50 only. Codes 51 and up are switched on inside getDataBinder, so
     * calling this with them falls through to null. The tag must be the layout's "layout/<name>_0"
     * string, or the call throws.
     */
    public static BindingRef createBinding(final int layoutId, final View view, final Object object) {
        // The switch is on the code from layoutIdCodes, not on a resource id, so a caller must
        // translate the id first. getDataBinder does that lookup and then passes the code through
        // unchanged. Passing an R.layout value here directly would match no case and return null.
        switch(layoutId) {
            case LAYOUT_ACTIVITYDAILYBIBLE: {
                // The fixed string is the receiver of equals, so a null tag or a non-String tag is
                // simply unequal and falls to the throw below. Called directly with a null tag,
                // createBinding therefore fails with an IllegalArgumentException rather than the
                // "view must have a tag" RuntimeException that getDataBinder raises first. The
                // comparison runs before any object is constructed.
                if ("layout/activity_daily_bible_0".equals(object)) {
                    // In this and every other inline case, the count passed to BindingRef.h is one
                    // more than the highest slot index read afterwards. Here it is 2 for slots 0
                    // and 1, and fragment_journal_week passes 16 for slots 0 to 15. Slot 0 is cast
                    // to ConstraintLayout and slot 1 to the BottomNavigationView handed to the
                    // constructor.
                    final Object[] bindings = BindingRef.h(view, 2, null, BottomNavBinding.sViewsWithIds);
                    final BottomNavigationView bottomNavigationView = (BottomNavigationView) bindings[1];
                    // The null first argument and the root view are passed the same way by every
                    // multi-argument constructor in this class. The remaining arguments are the
                    // slot objects, in the order the constructor declares.
                    final BottomNavBinding bottomNavBinding = new BottomNavBinding(null, view, bottomNavigationView);
                    // -1 sets every bit of the flags field. Every inline case makes this
                    // assignment after constructing the binding and before calling f().
                    bottomNavBinding.mDirtyFlags = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // k(view) runs after the child tags are cleared, and f() runs last. All inline
                    // cases keep this order except layout_more_item_section and
                    // fragment_reading_plan_read_view. Those two store the binding on the root
                    // under R.id.dataBinding themselves instead of calling k(view).
                    bottomNavBinding.k(view);
                    bottomNavBinding.f();
                    return bottomNavBinding;
                }
                // Reached for any tag other than the exact string above, including a valid tag
                // from another layout. That happens when a view inflated from one layout is looked
                // up under a different layout id. The message is built by StringBuilderUtil.concat
                // from the rejected tag and this text.
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for activity_daily_bible is invalid. Received: "));
            }
            case LAYOUT_DIALOGALARMSETTINGREPEAT: {
                if ("layout/dialog_alarm_setting_repeat_0".equals(object)) {
                    // For layouts like this one, the case is only a tag check and a constructor
                    // that takes the root view alone. No slots are read and no tags are cleared in
                    // this method for them.
                    return new RepeatOptionsBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_alarm_setting_repeat is invalid. Received: "));
            }
            case LAYOUT_DIALOGBIBLEFONT: {
                if ("layout/dialog_bible_font_0".equals(object)) {
                    return new FontSizeSettingBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_bible_font is invalid. Received: "));
            }
            case LAYOUT_DIALOGBIBLEHIGHLIGHT: {
                if ("layout/dialog_bible_highlight_0".equals(object)) {
                    return new DialogBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_bible_highlight is invalid. Received: "));
            }
            case LAYOUT_DIALOGBIBLERATING: {
                if ("layout/dialog_bible_rating_0".equals(object)) {
                    return new ItemInfoBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_bible_rating is invalid. Received: "));
            }
            case LAYOUT_DIALOGBIBLESEARCHBOOK: {
                if ("layout/dialog_bible_search_book_0".equals(object)) {
                    return new SearchBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_bible_search_book is invalid. Received: "));
            }
            case LAYOUT_DIALOGEXIT: {
                if ("layout/dialog_exit_0".equals(object)) {
                    return new AdBannerBinding2(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_exit is invalid. Received: "));
            }
            case LAYOUT_DIALOGHIGHLIGHTMENU: {
                if ("layout/dialog_highlight_menu_0".equals(object)) {
                    return new DialogItemsBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_highlight_menu is invalid. Received: "));
            }
            case LAYOUT_DIALOGITEMCTATEXT: {
                if ("layout/dialog_item_cta_text_0".equals(object)) {
                    return new SimpleTextBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_item_cta_text is invalid. Received: "));
            }
            case LAYOUT_DIALOGITEMICON: {
                if ("layout/dialog_item_icon_0".equals(object)) {
                    return new ImageTextBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_item_icon is invalid. Received: "));
            }
            case LAYOUT_DIALOGITEMRADIO: {
                if ("layout/dialog_item_radio_0".equals(object)) {
                    return new RadioRowBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_item_radio is invalid. Received: "));
            }
            case LAYOUT_DIALOGITEMTITLE: {
                if ("layout/dialog_item_title_0".equals(object)) {
                    return new TextItemBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_item_title is invalid. Received: "));
            }
            case LAYOUT_DIALOGJOURNALITEMPAGER: {
                if ("layout/dialog_journal_item_pager_0".equals(object)) {
                    // Only slot 0 is read here; it is cast to ViewPager2 and passed to the
                    // constructor. The one tag cleared afterwards is reached through the binding's
                    // viewPager field. No separate container is cast in this case.
                    final Object[] bindings2 = BindingRef.h(view, 1, null, null);
                    final ViewPager2 viewPager2 = (ViewPager2) bindings2[0];
                    final ViewPagerBinding viewPagerBinding = new ViewPagerBinding(null, view, viewPager2);
                    viewPagerBinding.dirtyFlags = -1;
                    viewPagerBinding.viewPager.setTag(null);
                    viewPagerBinding.k(view);
                    viewPagerBinding.f();
                    return viewPagerBinding;
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_journal_item_pager is invalid. Received: "));
            }
            case LAYOUT_DIALOGPERMISSIONDRAWOVERLAYS: {
                if ("layout/dialog_permission_draw_overlays_0".equals(object)) {
                    return new ReadingPlanHeaderBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_permission_draw_overlays is invalid. Received: "));
            }
            case LAYOUT_DIALOGPERMISSIONNOTIFICATIONS: {
                if ("layout/dialog_permission_notifications_0".equals(object)) {
                    return new CtaScreenBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_permission_notifications is invalid. Received: "));
            }
            case LAYOUT_DIALOGPERMISSIONSCHEDULEEXACTALARMS: {
                if ("layout/dialog_permission_schedule_exact_alarms_0".equals(object)) {
                    return new LayoutCtaBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_permission_schedule_exact_alarms is invalid. Received: "));
            }
            case LAYOUT_DIALOGPROGRESSSPINNER: {
                if ("layout/dialog_progress_spinner_0".equals(object)) {
                    // LottieFrameBinding is also what code 119, dialog_bible_type, returns in the
                    // block-2 switch. The two layouts share a binding class, and only their tag
                    // strings tell them apart.
                    return new LottieFrameBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_progress_spinner is invalid. Received: "));
            }
            case LAYOUT_DIALOGSHAREVERSETICKERNAME: {
                if ("layout/dialog_share_verse_ticker_name_0".equals(object)) {
                    return new DialogItemBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_share_verse_ticker_name is invalid. Received: "));
            }
            case LAYOUT_DIALOGSIMPLE: {
                if ("layout/dialog_simple_0".equals(object)) {
                    return new LabelRowBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_simple is invalid. Received: "));
            }
            case LAYOUT_DIALOGTIMEPICKER: {
                if ("layout/dialog_time_picker_0".equals(object)) {
                    return new TimePickerDialogBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_time_picker is invalid. Received: "));
            }
            case LAYOUT_DIALOGUPDATENIGHTPRAYER: {
                if ("layout/dialog_update_night_prayer_0".equals(object)) {
                    return new CtaBannerBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_update_night_prayer is invalid. Received: "));
            }
            case LAYOUT_DIALOGUPDATESELFCHECK: {
                if ("layout/dialog_update_self_check_0".equals(object)) {
                    return new CtaCardBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for dialog_update_self_check is invalid. Received: "));
            }
            case LAYOUT_EMPTY: {
                if ("layout/empty_0".equals(object)) {
                    final Object[] bindings3 = BindingRef.h(view, 1, null, null);
                    // StatusBinding is built from the view with 0 and null as its other arguments.
                    // The Space read from slot 0 is not passed in; only its tag is cleared before
                    // k(view).
                    final StatusBinding statusBinding = new StatusBinding(0, view, null);
                    statusBinding.mDirtyFlags = -1;
                    ((Space) bindings3[0]).setTag(null);
                    statusBinding.k(view);
                    statusBinding.f();
                    return statusBinding;
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for empty is invalid. Received: "));
            }
            case LAYOUT_EPOXYBIBLEBOOKCHOOSEHEADER: {
                if ("layout/epoxy_bible_book_choose_header_0".equals(object)) {
                    // CountTextBinding serves two layouts. This case passes 0, and
                    // epoxy_reading_plan_select_book_header (code 37) passes 1, with the root view
                    // as the only other argument. What the int changes is decided inside that
                    // class.
                    return new CountTextBinding(0, view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_bible_book_choose_header is invalid. Received: "));
            }
            case LAYOUT_EPOXYBIBLEBOOKCHOOSEITEM: {
                if ("layout/epoxy_bible_book_choose_item_0".equals(object)) {
                    return new ClickableTextBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_bible_book_choose_item is invalid. Received: "));
            }
            case LAYOUT_EPOXYBIBLEHIGHLIGHT: {
                if ("layout/epoxy_bible_highlight_0".equals(object)) {
                    return new ActionButtonBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_bible_highlight is invalid. Received: "));
            }
            case LAYOUT_EPOXYBIBLEITEM: {
                if ("layout/epoxy_bible_item_0".equals(object)) {
                    return new PriceItemBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_bible_item is invalid. Received: "));
            }
            case LAYOUT_EPOXYBIBLELICENSEESV: {
                if ("layout/epoxy_bible_license_esv_0".equals(object)) {
                    return new ClickableFrameBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_bible_license_esv is invalid. Received: "));
            }
            case LAYOUT_EPOXYBIBLEMARK: {
                if ("layout/epoxy_bible_mark_0".equals(object)) {
                    // Four slots are read: 0 is cast to ConstraintLayout, 1 and 2 to TextView, and
                    // 3 to Button. The constructor takes them in the order slot 3, slot 1, slot 2,
                    // which is not slot order. The tags are then cleared through the binding's
                    // button, leftText and rightText fields plus the slot-0 container.
                    final Object[] bindings4 = BindingRef.h(view, 4, null, null);
                    final Button button = (Button) bindings4[3];
                    final TextView textView = (TextView) bindings4[1];
                    final TextView textView1 = (TextView) bindings4[2];
                    final ToggleButtonBinding toggleButtonBinding = new ToggleButtonBinding(null, view, button, textView, textView1);
                    toggleButtonBinding.dirtyFlags = -1;
                    toggleButtonBinding.button.setTag(null);
                    ((ConstraintLayout) bindings4[0]).setTag(null);
                    toggleButtonBinding.leftText.setTag(null);
                    toggleButtonBinding.rightText.setTag(null);
                    toggleButtonBinding.k(view);
                    toggleButtonBinding.f();
                    return toggleButtonBinding;
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_bible_mark is invalid. Received: "));
            }
            case LAYOUT_EPOXYBIBLESEARCHITEM: {
                if ("layout/epoxy_bible_search_item_0".equals(object)) {
                    return new ImageLabelBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_bible_search_item is invalid. Received: "));
            }
            case LAYOUT_EPOXYBIBLESEARCHRESULTITEM: {
                if ("layout/epoxy_bible_search_result_item_0".equals(object)) {
                    return new ButtonRowBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_bible_search_result_item is invalid. Received: "));
            }
            case LAYOUT_EPOXYBIBLESELECTITEM: {
                if ("layout/epoxy_bible_select_item_0".equals(object)) {
                    return new ConstraintRowBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_bible_select_item is invalid. Received: "));
            }
            case LAYOUT_EPOXYHIGHLIGHTEMPTY: {
                if ("layout/epoxy_highlight_empty_0".equals(object)) {
                    return new ImageRowBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_highlight_empty is invalid. Received: "));
            }
            case LAYOUT_EPOXYHIGHLIGHTITEM: {
                if ("layout/epoxy_highlight_item_0".equals(object)) {
                    return new PrayerItemBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_highlight_item is invalid. Received: "));
            }
            case LAYOUT_EPOXYJOURNALITEM: {
                if ("layout/epoxy_journal_item_0".equals(object)) {
                    return new PrayerDevotionBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_journal_item is invalid. Received: "));
            }
            case LAYOUT_EPOXYJOURNALITEMEMPTY: {
                if ("layout/epoxy_journal_item_empty_0".equals(object)) {
                    return new ActionRowBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_journal_item_empty is invalid. Received: "));
            }
            case LAYOUT_EPOXYREADINGPLANSELECTBOOKHEADER: {
                if ("layout/epoxy_reading_plan_select_book_header_0".equals(object)) {
                    // Same class as epoxy_bible_book_choose_header, built with 1 instead of 0.
                    // Swapping the two ints would give each header the other's setting while both
                    // tag checks still pass.
                    return new CountTextBinding(1, view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_reading_plan_select_book_header is invalid. Received: "));
            }
            case LAYOUT_EPOXYREADINGPLANSELECTBOOKITEM: {
                if ("layout/epoxy_reading_plan_select_book_item_0".equals(object)) {
                    return new ClickableItemBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_reading_plan_select_book_item is invalid. Received: "));
            }
            case LAYOUT_EPOXYSHAREIMAGEITEM: {
                if ("layout/epoxy_share_image_item_0".equals(object)) {
                    return new ImageActionBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_share_image_item is invalid. Received: "));
            }
            case LAYOUT_EPOXYSHAREVERSETICKET: {
                if ("layout/epoxy_share_verse_ticket_0".equals(object)) {
                    return new LottieItemBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_share_verse_ticket is invalid. Received: "));
            }
            case LAYOUT_EPOXYVERSE: {
                if ("layout/epoxy_verse_0".equals(object)) {
                    // Two slots: slot 1 is the TextView given to TextStyleBinding, and slot 0 is a
                    // ConstraintLayout. Both tags are cleared before k(view) and f().
                    final Object[] bindings5 = BindingRef.h(view, 2, null, null);
                    final TextView textView2 = (TextView) bindings5[1];
                    final TextStyleBinding textStyleBinding = new TextStyleBinding(null, view, textView2);
                    textStyleBinding.mDirtyFlags = -1;
                    textStyleBinding.textView.setTag(null);
                    ((ConstraintLayout) bindings5[0]).setTag(null);
                    textStyleBinding.k(view);
                    textStyleBinding.f();
                    return textStyleBinding;
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for epoxy_verse is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTBIBLE: {
                if ("layout/fragment_bible_0".equals(object)) {
                    return new HomeBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for fragment_bible is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTBIBLEBOOKCHOOSE: {
                if ("layout/fragment_bible_book_choose_0".equals(object)) {
                    // This case has the same shape as dialog_journal_item_pager: one slot, cast to
                    // ViewPager2. It builds PagerBinding, whose field is named pager, so the tag
                    // string alone decides which of the two classes a pager layout gets.
                    final Object[] bindings6 = BindingRef.h(view, 1, null, null);
                    final ViewPager2 viewPager3 = (ViewPager2) bindings6[0];
                    final PagerBinding pagerBinding = new PagerBinding(null, view, viewPager3);
                    pagerBinding.dirtyFlags = -1;
                    pagerBinding.pager.setTag(null);
                    pagerBinding.k(view);
                    pagerBinding.f();
                    return pagerBinding;
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for fragment_bible_book_choose is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTBIBLEBOOKCHOOSECHAPTER: {
                if ("layout/fragment_bible_book_choose_chapter_0".equals(object)) {
                    return new HeaderBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for fragment_bible_book_choose_chapter is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTBIBLEBOOKCHOOSEFILTER: {
                if ("layout/fragment_bible_book_choose_filter_0".equals(object)) {
                    // ListItemBinding.sparseIds is passed as the last argument. Slot 1 is an
                    // ImageView and slot 2 an EpoxyRecyclerView, and both go to the constructor.
                    // Slot 0 is a LinearLayoutCompat whose tag is cleared along with the icon and
                    // recycler fields.
                    final Object[] bindings7 = BindingRef.h(view, 4, null, ListItemBinding.sparseIds);
                    final ImageView imageView = (ImageView) bindings7[1];
                    final EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) bindings7[2];
                    final TextView textView3 = (TextView) bindings7[3];
                    final ListItemBinding listItemBinding = new ListItemBinding(null, view, imageView, epoxyRecyclerView);
                    listItemBinding.dirtyFlags = -1;
                    listItemBinding.icon.setTag(null);
                    ((LinearLayoutCompat) bindings7[0]).setTag(null);
                    listItemBinding.recycler.setTag(null);
                    listItemBinding.k(view);
                    listItemBinding.f();
                    return listItemBinding;
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for fragment_bible_book_choose_filter is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTBIBLELICENSE: {
                if ("layout/fragment_bible_license_0".equals(object)) {
                    return new BibleTypeBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for fragment_bible_license is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTBIBLESEARCH: {
                if ("layout/fragment_bible_search_0".equals(object)) {
                    return new SearchFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for fragment_bible_search is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTBIBLEVERSIONSETTING: {
                if ("layout/fragment_bible_version_setting_0".equals(object)) {
                    return new RadioGroupBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for fragment_bible_version_setting is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTBIBLEVIEW: {
                if ("layout/fragment_bible_view_0".equals(object)) {
                    final Object[] bindings8 = BindingRef.h(view, 1, null, null);
                    final EpoxyRecyclerView epoxyRecyclerView2 = (EpoxyRecyclerView) bindings8[0];
                    final RecyclerViewBinding recyclerViewBinding = new RecyclerViewBinding(null, view, epoxyRecyclerView2);
                    // fragment_bible_view is the only case that assigns helper objects after
                    // construction. One is a LifecycleHelper made from 4 and the binding, the
                    // other a ClickDelegate made from the binding. Both refer back to the new
                    // binding and are in place before the flags are reset and f() is called.
                    recyclerViewBinding.callbacks = new LifecycleHelper(4, recyclerViewBinding);
                    recyclerViewBinding.stateHandler = new ClickDelegate(recyclerViewBinding);
                    recyclerViewBinding.dirtyFlags = -1;
                    recyclerViewBinding.recyclerView.setTag(null);
                    recyclerViewBinding.k(view);
                    recyclerViewBinding.f();
                    return recyclerViewBinding;
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for fragment_bible_view is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTCHECKIN: {
                if ("layout/fragment_check_in_0".equals(object)) {
                    return new AmenEmotionBinding(view);
                }
                throw new IllegalArgumentException(StringBuilderUtil.concat(object, "The tag for fragment_check_in is invalid. Received: "));
            }
        }
        // Besides codes 51 and up, this return is also reached for 0 or a negative code. On that
        // path no tag is ever compared, so a wrong tag goes unnoticed.
        return null;
    }

    /**
     * The androidx merged mapper adds the mappers listed here and asks them about layout ids this
     * class does not know. That lets the data-binding layouts of the five listed modules resolve
     * through the same entry point. A new list is built on every call, and the capacity of 5
     * matches the five add calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(5);
        // The androidx base-adapters mapper and blueprint.core come first. The order of the add
        // calls fixes the order of the returned list.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new blueprint.core.DataBinderMapperImpl());
        // The Epoxy library's own data-binding mapper, listed so that its layouts are covered as
        // well.
        list.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        // The ad and design modules each provide their own mapper. Their layout ids never appear
        // in layoutIdCodes here, so getDataBinder below returns null for them and the merged
        // mapper must find them in these entries.
        list.add(new iv.dradatia.ad.DataBinderMapperImpl());
        list.add(new iv.dradatia.design.DataBinderMapperImpl());
        return list;
    }

    /**
     * Single-root lookup called by androidx data binding after a layout is inflated. The
     * DataBindingComponent argument is never read. The result depends only on the layout id, which
     * selects a code, and on the view's tag, which must match that code's string.
     */
    @Override
    public final BindingRef getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        // layoutIdCodes.get gives 0 for an id not in the table, for example a layout of one of the
        // dependency modules. That 0 skips everything below and ends at the final return null.
        final int code = DataBinderMapperImpl.layoutIdCodes.get(layoutId);
        if (code > 0) {
            // The tag is read only after the layout is known to be one of this mapper's. Views of
            // unrelated layouts therefore pass through untouched, even when untagged. For this
            // mapper's layouts, a null tag is an error rather than a null result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout codes are handled in blocks of 50
            final int block = (code - 1) / 50;
            // Worked numbers: code 50 gives 49 / 50 = 0, code 51 gives 50 / 50 = 1, code 100 gives
            // 99 / 50 = 1, code 101 gives 100 / 50 = 2, and code 119 gives 118 / 50 = 2.
            // Subtracting 1 first keeps each multiple of 50 at the top of its block rather than
            // the bottom of the next.
            if (block == 0) {
                // The view's tag is passed as the third argument, which createBinding compares
                // with its "layout/<name>_0" strings. The null check above has already run, so
                // this route never reaches createBinding with a null tag.
                return createBinding(code, view, tag);
            }
            // Block 1 takes the else branch further down, and block 2 is switched on just below. A
            // block of 3 or more would mean code 151 or above. It matches neither branch and
            // reaches the final return null, but no constant here is that high.
            if (block != 1) {
                if (block == 2) {
                    // Codes 101 to 119. Each case checks the tag first and throws an
                    // IllegalArgumentException naming the expected layout, as in createBinding.
                    switch (code) {
                        case LAYOUT_LAYOUTMOREINFOACKNOWLEDGEMENTITEM: {
                            if ("layout/layout_more_info_acknowledgement_item_0".equals(tag)) {
                                return new CreditsBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_more_info_acknowledgement_item is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTMOREINFOALL: {
                            if ("layout/layout_more_info_all_0".equals(tag)) {
                                return new MoreInfoBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_more_info_all is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTMOREINFOALLITEM: {
                            if ("layout/layout_more_info_all_item_0".equals(tag)) {
                                return new StatBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_more_info_all_item is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTMOREITEM: {
                            if ("layout/layout_more_item_0".equals(tag)) {
                                return new VerseBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_more_item is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTMOREITEMRADIO: {
                            if ("layout/layout_more_item_radio_0".equals(tag)) {
                                return new ChoiceItemBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_more_item_radio is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTMOREITEMSECTION: {
                            if ("layout/layout_more_item_section_0".equals(tag)) {
                                // Slot 0 of a one-slot call is read straight into a TextView. No
                                // container is cast, and this TextView is the only view passed to
                                // StyledTextBinding.
                                final TextView textView2 = (TextView) BindingRef.h(view, 1, null, null)[0];
                                final StyledTextBinding styledTextBinding = new StyledTextBinding(null, view, textView2);
                                styledTextBinding.dirtyFlags = -1;
                                styledTextBinding.labelView.setTag(null);
                                // Instead of calling k(view), this case stores the binding on the
                                // root under R.id.dataBinding itself and then calls f().
                                // View.setTag(int, Object) writes a keyed tag, separate from the
                                // plain tag that getDataBinder checked, and that plain tag is not
                                // changed here.
                                view.setTag(R.id.dataBinding, styledTextBinding);
                                styledTextBinding.f();
                                return styledTextBinding;
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_more_item_section is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTNIGHTPRAYEREMOTIONITEM: {
                            if ("layout/layout_night_prayer_emotion_item_0".equals(tag)) {
                                return new LottieTextBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_night_prayer_emotion_item is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTNOTIFICATIONSETTINGITEM: {
                            if ("layout/layout_notification_setting_item_0".equals(tag)) {
                                return new SwitchItemBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_notification_setting_item is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTPLANREADINGPLAN: {
                            if ("layout/layout_plan_reading_plan_0".equals(tag)) {
                                return new ReadingPlanItemBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_plan_reading_plan is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTREADINGPLANCREATECHAPTERSOFDAY: {
                            if ("layout/layout_reading_plan_create_chapters_of_day_0".equals(tag)) {
                                return new ReadingPlanHeaderBinding2(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_reading_plan_create_chapters_of_day is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTREADINGPLANCREATESELECTBOOK: {
                            if ("layout/layout_reading_plan_create_select_book_0".equals(tag)) {
                                return new RecyclerBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_reading_plan_create_select_book is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTREADINGPLANCREATESUMMARY: {
                            if ("layout/layout_reading_plan_create_summary_0".equals(tag)) {
                                return new ReadingPlanCtaBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_reading_plan_create_summary is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTREADINGPLANREADMARKASREADITEM: {
                            if ("layout/layout_reading_plan_read_mark_as_read_item_0".equals(tag)) {
                                // Three slots: 0 is a ConstraintLayout, 1 an ImageView and 2 a
                                // TextView. The constructor receives the TextView before the
                                // ImageView, the reverse of their slot order. Their tags are
                                // cleared through the titleView and iconView fields.
                                final Object[] bindings8 = BindingRef.h(view, 3, null, null);
                                final TextView textView3 = (TextView) bindings8[2];
                                final ImageView imageView8 = (ImageView) bindings8[1];
                                final LayoutReadingPlanReadMarkAsReadItemBinding layoutReadingPlanReadMarkAsReadItemBinding = new LayoutReadingPlanReadMarkAsReadItemBinding(null, view, textView3, imageView8);
                                layoutReadingPlanReadMarkAsReadItemBinding.mDirtyFlags = -1;
                                layoutReadingPlanReadMarkAsReadItemBinding.titleView.setTag(null);
                                layoutReadingPlanReadMarkAsReadItemBinding.iconView.setTag(null);
                                ((ConstraintLayout) bindings8[0]).setTag(null);
                                layoutReadingPlanReadMarkAsReadItemBinding.k(view);
                                layoutReadingPlanReadMarkAsReadItemBinding.f();
                                return layoutReadingPlanReadMarkAsReadItemBinding;
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_reading_plan_read_mark_as_read_item is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTREMINDERALARMSETTINGITEM: {
                            if ("layout/layout_reminder_alarm_setting_item_0".equals(tag)) {
                                return new SwitchRowBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_reminder_alarm_setting_item is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTSHAREVERSETICKETCONTACT: {
                            if ("layout/layout_share_verse_ticket_contact_0".equals(tag)) {
                                return new SearchBarBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_share_verse_ticket_contact is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTSHAREVERSETICKETINIT: {
                            if ("layout/layout_share_verse_ticket_init_0".equals(tag)) {
                                return new CtaContainerBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_share_verse_ticket_init is invalid. Received: "));
                        }
                        case LAYOUT_LAYOUTTODAYTAPWORD: {
                            if ("layout/layout_today_tap_word_0".equals(tag)) {
                                return new DashStrokeBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_today_tap_word is invalid. Received: "));
                        }
                        // Code 118 is checked here because (118 - 1) / 50 = 2. The class it
                        // builds, WordListBinding, is not built anywhere else in this mapper.
                        case LAYOUT_DIALOGWORDLIST: {
                            if ("layout/dialog_word_list_0".equals(tag)) {
                                return new WordListBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for dialog_word_list is invalid. Received: "));
                        }
                        // Code 119 builds a LottieFrameBinding, the same class that
                        // dialog_progress_spinner (code 17) gets from createBinding. Only the tag
                        // string differs between the two routes.
                        case LAYOUT_DIALOGBIBLETYPE: {
                            if ("layout/dialog_bible_type_0".equals(tag)) {
                                return new LottieFrameBinding(view);
                            }
                            throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for dialog_bible_type is invalid. Received: "));
                        }
                        // A block-2 value with no case breaks here and returns null, after the tag
                        // has already passed the null check. Codes 101 to 119 all have cases
                        // above, so only a value from 120 to 150, which no constant has, would
                        // reach this point.
                        default: {
                            break;
                        }
                    }
                }
            } else {
                // Codes 51 to 100. A view inflated from one layout but looked up under another
                // layout's id fails its tag check here with an IllegalArgumentException, instead
                // of receiving the other layout's class.
                switch (code) {
                    case LAYOUT_FRAGMENTCHECKINAMEN: {
                        if ("layout/fragment_check_in_amen_0".equals(tag)) {
                            return new DailyVerseItemBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_check_in_amen is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTCHECKINEMOTION: {
                        if ("layout/fragment_check_in_emotion_0".equals(tag)) {
                            return new FragmentCheckInEmotionBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_check_in_emotion is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTCHECKINVERSE: {
                        if ("layout/fragment_check_in_verse_0".equals(tag)) {
                            return new FlexTextLayoutBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_check_in_verse is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTCHECKINWRITE: {
                        if ("layout/fragment_check_in_write_0".equals(tag)) {
                            return new NestedScrollBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_check_in_write is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTHIGHLIGHTLIST: {
                        if ("layout/fragment_highlight_list_0".equals(tag)) {
                            // RecyclerItemBinding.IDS is passed as the last argument. Slot 1 is an
                            // ImageView and slot 2 an EpoxyRecyclerView, and both go to the
                            // constructor. Slot 0 is a LinearLayoutCompat whose tag is cleared.
                            // The filter screen in createBinding reads slots 0 to 2 with the same
                            // types but builds ListItemBinding.
                            final Object[] bindings2 = BindingRef.h(view, 4, null, RecyclerItemBinding.IDS);
                            final ImageView imageView = (ImageView) bindings2[1];
                            final EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) bindings2[2];
                            final ConstraintLayout constraintLayout = (ConstraintLayout) bindings2[3];
                            final RecyclerItemBinding recyclerItemBinding = new RecyclerItemBinding(null, view, imageView, epoxyRecyclerView);
                            recyclerItemBinding.dirtyFlags = -1;
                            recyclerItemBinding.iconView.setTag(null);
                            ((LinearLayoutCompat) bindings2[0]).setTag(null);
                            recyclerItemBinding.recyclerView.setTag(null);
                            recyclerItemBinding.k(view);
                            recyclerItemBinding.f();
                            return recyclerItemBinding;
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_highlight_list is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTJOURNAL: {
                        if ("layout/fragment_journal_0".equals(tag)) {
                            return new DashAdItemBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_journal is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTJOURNALLIST: {
                        if ("layout/fragment_journal_list_0".equals(tag)) {
                            // ImagePagerBindingImpl.VIEW_IDS is passed as the last argument. Slot
                            // 0 is a ConstraintLayout, slot 1 a ViewPager2, and slots 2 and 3 are
                            // ImageViews. The constructor gets slot 3, then slot 2, then the
                            // pager. Tags are then cleared through the startImage, endImage and
                            // pager fields plus slot 0.
                            final Object[] bindings3 = BindingRef.h(view, 5, null, ImagePagerBindingImpl.VIEW_IDS);
                            final ImageView imageView2 = (ImageView) bindings3[3];
                            final ImageView imageView3 = (ImageView) bindings3[2];
                            final ImageView imageView4 = (ImageView) bindings3[4];
                            final ViewPager2 viewPager2 = (ViewPager2) bindings3[1];
                            final ImagePagerBindingImpl imagePagerBindingImpl = new ImagePagerBindingImpl(null, view, imageView2, imageView3, viewPager2);
                            imagePagerBindingImpl.dirtyFlags = -1;
                            ((ConstraintLayout) bindings3[0]).setTag(null);
                            imagePagerBindingImpl.startImage.setTag(null);
                            imagePagerBindingImpl.endImage.setTag(null);
                            imagePagerBindingImpl.pager.setTag(null);
                            imagePagerBindingImpl.k(view);
                            imagePagerBindingImpl.f();
                            return imagePagerBindingImpl;
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_journal_list is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTJOURNALWEEK: {
                        if ("layout/fragment_journal_week_0".equals(tag)) {
                            // Sixteen slots, with JournalWeekBinding.includeBindings as the third
                            // argument. Slots 7 to 13 are cast to DayCircleBinding instead of a
                            // view type. DayCircleBinding is the same class that code 97,
                            // layout_journal_week_dayofweek, returns on its own. The other slots
                            // hold views: a LinearLayoutCompat, ImageViews, FrameLayouts, an
                            // EpoxyRecyclerView, a ViewPager2, a TextView and the slot-0
                            // ConstraintLayout.
                            final Object[] bindings4 = BindingRef.h(view, 16, JournalWeekBinding.includeBindings, JournalWeekBinding.viewIdMap);
                            final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings4[5];
                            final DayCircleBinding dayCircleBinding = (DayCircleBinding) bindings4[12];
                            final ImageView imageView5 = (ImageView) bindings4[3];
                            final FrameLayout frameLayout = (FrameLayout) bindings4[15];
                            final ImageView imageView6 = (ImageView) bindings4[2];
                            final DayCircleBinding dayCircleBinding2 = (DayCircleBinding) bindings4[8];
                            final EpoxyRecyclerView epoxyRecyclerView2 = (EpoxyRecyclerView) bindings4[1];
                            final FrameLayout frameLayout2 = (FrameLayout) bindings4[14];
                            final DayCircleBinding dayCircleBinding3 = (DayCircleBinding) bindings4[13];
                            final DayCircleBinding dayCircleBinding4 = (DayCircleBinding) bindings4[7];
                            final DayCircleBinding dayCircleBinding5 = (DayCircleBinding) bindings4[11];
                            final DayCircleBinding dayCircleBinding6 = (DayCircleBinding) bindings4[9];
                            final ViewPager2 viewPager3 = (ViewPager2) bindings4[6];
                            final DayCircleBinding dayCircleBinding7 = (DayCircleBinding) bindings4[10];
                            final TextView textView = (TextView) bindings4[4];
                            // After null and the view, the constructor takes fifteen slot objects
                            // in its own order: 5, 12, 3, 15, 2, 8, 1, 14, 13, 7, 11, 9, 6, 10, 4.
                            // Adding or moving a slot therefore means following that parameter
                            // list, not the array order.
                            final JournalWeekBinding journalWeekBinding = new JournalWeekBinding(null, view, linearLayoutCompat, dayCircleBinding, imageView5, frameLayout, imageView6, dayCircleBinding2, epoxyRecyclerView2, frameLayout2, dayCircleBinding3, dayCircleBinding4, dayCircleBinding5, dayCircleBinding6, viewPager3, dayCircleBinding7, textView);
                            journalWeekBinding.dirtyFlags = -1;
                            journalWeekBinding.weekLayout.setTag(null);
                            // Each of the seven day fields is passed to setContainedBinding only
                            // when it is non-null, so a null day binding is skipped rather than
                            // passed on. These registrations are interleaved with the tag clears,
                            // and all of them finish before k(view) and f().
                            final BindingRef mondayDay;
                            if ((mondayDay = journalWeekBinding.mondayButton) != null) {
                                journalWeekBinding.setContainedBinding(mondayDay);
                            }
                            journalWeekBinding.mondayIcon.setTag(null);
                            journalWeekBinding.weekIcon.setTag(null);
                            ((ConstraintLayout) bindings4[0]).setTag(null);
                            final BindingRef tuesdayDay;
                            if ((tuesdayDay = journalWeekBinding.tuesdayButton) != null) {
                                journalWeekBinding.setContainedBinding(tuesdayDay);
                            }
                            journalWeekBinding.weekFrame.setTag(null);
                            final BindingRef wednesdayDay;
                            if ((wednesdayDay = journalWeekBinding.wednesdayButton) != null) {
                                journalWeekBinding.setContainedBinding(wednesdayDay);
                            }
                            final BindingRef thursdayDay;
                            if ((thursdayDay = journalWeekBinding.thursdayButton) != null) {
                                journalWeekBinding.setContainedBinding(thursdayDay);
                            }
                            final BindingRef fridayDay;
                            if ((fridayDay = journalWeekBinding.fridayButton) != null) {
                                journalWeekBinding.setContainedBinding(fridayDay);
                            }
                            final BindingRef saturdayDay;
                            if ((saturdayDay = journalWeekBinding.saturdayButton) != null) {
                                journalWeekBinding.setContainedBinding(saturdayDay);
                            }
                            journalWeekBinding.recyclerView.setTag(null);
                            final BindingRef sundayDay;
                            if ((sundayDay = journalWeekBinding.sundayButton) != null) {
                                journalWeekBinding.setContainedBinding(sundayDay);
                            }
                            journalWeekBinding.footerFrame.setTag(null);
                            journalWeekBinding.k(view);
                            journalWeekBinding.f();
                            return journalWeekBinding;
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_journal_week is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTLANGUAGESETTING: {
                        if ("layout/fragment_language_setting_0".equals(tag)) {
                            return new MoreItemRadioBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_language_setting is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTMORE: {
                        if ("layout/fragment_more_0".equals(tag)) {
                            return new ContentMoreItemsBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_more is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTMOREINFO: {
                        if ("layout/fragment_more_info_0".equals(tag)) {
                            return new MoreInfoItemBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_more_info is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTMORESETTING: {
                        if ("layout/fragment_more_setting_0".equals(tag)) {
                            return new SectionItemBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_more_setting is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTMUSIC: {
                        if ("layout/fragment_music_0".equals(tag)) {
                            return new AdBannerBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_music is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTMUSICCONTENT: {
                        if ("layout/fragment_music_content_0".equals(tag)) {
                            return new MusicStyleBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_music_content is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTMUSICPLAYER: {
                        if ("layout/fragment_music_player_0".equals(tag)) {
                            return new MusicCardBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_music_player is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTNIGHTPRAYER: {
                        if ("layout/fragment_night_prayer_0".equals(tag)) {
                            return new OnboardingBinding2(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_night_prayer is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTNIGHTPRAYERAMEN: {
                        if ("layout/fragment_night_prayer_amen_0".equals(tag)) {
                            return new NightPrayerCardBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_night_prayer_amen is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTNIGHTPRAYEREMOTION: {
                        if ("layout/fragment_night_prayer_emotion_0".equals(tag)) {
                            return new ScrollTextBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_night_prayer_emotion is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTNIGHTPRAYERVERSE: {
                        if ("layout/fragment_night_prayer_verse_0".equals(tag)) {
                            return new FlexTitleBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_night_prayer_verse is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTNIGHTPRAYERWRITE: {
                        if ("layout/fragment_night_prayer_write_0".equals(tag)) {
                            return new SearchFieldBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_night_prayer_write is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
                        if ("layout/fragment_notification_setting_0".equals(tag)) {
                            return new NotificationSettingsBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_notification_setting is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTONBOARDING: {
                        if ("layout/fragment_onboarding_0".equals(tag)) {
                            // OnboardingBinding3.includedLayouts and sparseIds are passed as the
                            // last two arguments. Slot 1 is cast to ContentFrameBinding, the class
                            // that code 96, layout_cta, returns on its own. Slot 2 is a ViewPager2
                            // and slot 3 a PageIndicatorView. Slot 0 is the ConstraintLayout whose
                            // tag is cleared.
                            final Object[] bindings5 = BindingRef.h(view, 4, OnboardingBinding3.includedLayouts, OnboardingBinding3.sparseIds);
                            final PageIndicatorView pageIndicatorView = (PageIndicatorView) bindings5[3];
                            final ContentFrameBinding ctaBinding = (ContentFrameBinding) bindings5[1];
                            final ViewPager2 viewPager4 = (ViewPager2) bindings5[2];
                            final OnboardingBinding3 onboardingBinding3 = new OnboardingBinding3(null, view, pageIndicatorView, ctaBinding, viewPager4);
                            onboardingBinding3.dirtyFlags = -1;
                            ((ConstraintLayout) bindings5[0]).setTag(null);
                            // The binding's backButton field is registered as a contained binding
                            // only when it is non-null. This is the same guard used for the day
                            // bindings of fragment_journal_week.
                            if (onboardingBinding3.backButton != null) {
                                onboardingBinding3.setContainedBinding(onboardingBinding3.backButton);
                            }
                            onboardingBinding3.k(view);
                            onboardingBinding3.f();
                            return onboardingBinding3;
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_onboarding is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTONBOARDINGFINISH: {
                        if ("layout/fragment_onboarding_finish_0".equals(tag)) {
                            return new BibleSelectorBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_onboarding_finish is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTONBOARDINGITEM: {
                        if ("layout/fragment_onboarding_item_0".equals(tag)) {
                            return new ScrollableDetailBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_onboarding_item is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTPROXY: {
                        if ("layout/fragment_proxy_0".equals(tag)) {
                            return new PlaceholderBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_proxy is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTREADINGPLAN: {
                        if ("layout/fragment_reading_plan_0".equals(tag)) {
                            return new PlanReadingBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_reading_plan is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTREADINGPLANCREATE: {
                        if ("layout/fragment_reading_plan_create_0".equals(tag)) {
                            // Five slots, with ReadingPlanCreateBinding.INCLUDES and no id array.
                            // Slots 2, 3 and 4 are bindings (RecyclerBinding,
                            // ExpandableTextBaseBinding and CallToActionBaseBinding), and slot 1
                            // is an ImageView. RecyclerBinding is also what code 111,
                            // layout_reading_plan_create_select_book, returns directly.
                            final Object[] bindings6 = BindingRef.h(view, 5, ReadingPlanCreateBinding.INCLUDES, null);
                            final ImageView imageView7 = (ImageView) bindings6[1];
                            final ExpandableTextBaseBinding chaptersOfDayBinding = (ExpandableTextBaseBinding) bindings6[3];
                            final RecyclerBinding selectBookBinding = (RecyclerBinding) bindings6[2];
                            final CallToActionBaseBinding summaryBinding = (CallToActionBaseBinding) bindings6[4];
                            // The constructor takes the ImageView, then slot 3, slot 2 and slot 4.
                            // The fields read back below are icon, chaptersOfDayBinding,
                            // selectBookBinding and summaryBinding.
                            final ReadingPlanCreateBinding readingPlanCreateBinding = new ReadingPlanCreateBinding(null, view, imageView7, chaptersOfDayBinding, selectBookBinding, summaryBinding);
                            readingPlanCreateBinding.dirtyFlags = -1;
                            readingPlanCreateBinding.icon.setTag(null);
                            // Each of the three included bindings is registered only when its
                            // field is non-null. The slot-0 LinearLayoutCompat's tag is cleared
                            // between these checks, and everything completes before k(view) and
                            // f().
                            if (readingPlanCreateBinding.chaptersOfDayBinding != null) {
                                readingPlanCreateBinding.setContainedBinding(readingPlanCreateBinding.chaptersOfDayBinding);
                            }
                            ((LinearLayoutCompat) bindings6[0]).setTag(null);
                            if (readingPlanCreateBinding.selectBookBinding != null) {
                                readingPlanCreateBinding.setContainedBinding(readingPlanCreateBinding.selectBookBinding);
                            }
                            if (readingPlanCreateBinding.summaryBinding != null) {
                                readingPlanCreateBinding.setContainedBinding(readingPlanCreateBinding.summaryBinding);
                            }
                            readingPlanCreateBinding.k(view);
                            readingPlanCreateBinding.f();
                            return readingPlanCreateBinding;
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_reading_plan_create is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTREADINGPLANINFO: {
                        if ("layout/fragment_reading_plan_info_0".equals(tag)) {
                            return new ReadingPlanItemBinding2(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_reading_plan_info is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTREADINGPLANREAD: {
                        if ("layout/fragment_reading_plan_read_0".equals(tag)) {
                            return new ReadingPlanDayBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_reading_plan_read is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTREADINGPLANREADMARKASREAD: {
                        if ("layout/fragment_reading_plan_read_mark_as_read_0".equals(tag)) {
                            return new FragmentReadingPlanReadMarkAsReadBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_reading_plan_read_mark_as_read is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTREADINGPLANREADVIEW: {
                        if ("layout/fragment_reading_plan_read_view_0".equals(tag)) {
                            // One slot, the EpoxyRecyclerView. This is the same shape as
                            // fragment_bible_view, but without the LifecycleHelper and
                            // ClickDelegate that case assigns.
                            final Object[] bindings7 = BindingRef.h(view, 1, null, null);
                            final EpoxyRecyclerView epoxyRecyclerView3 = (EpoxyRecyclerView) bindings7[0];
                            final EpoxyListBinding epoxyListBinding = new EpoxyListBinding(null, view, epoxyRecyclerView3);
                            epoxyListBinding.dirtyFlags = -1;
                            epoxyListBinding.recyclerView.setTag(null);
                            // As in layout_more_item_section, the binding is stored on the root
                            // under R.id.dataBinding directly, and k(view) is not called before
                            // f().
                            view.setTag(R.id.dataBinding, epoxyListBinding);
                            epoxyListBinding.f();
                            return epoxyListBinding;
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_reading_plan_read_view is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTREMINDERALARM: {
                        if ("layout/fragment_reminder_alarm_0".equals(tag)) {
                            return new AdCardBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_reminder_alarm is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTREMINDERALARMGUIDE: {
                        if ("layout/fragment_reminder_alarm_guide_0".equals(tag)) {
                            return new TimePickerCtaBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_reminder_alarm_guide is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTREMINDERALARMSETTING: {
                        if ("layout/fragment_reminder_alarm_setting_0".equals(tag)) {
                            return new ReminderAlarmBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_reminder_alarm_setting is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTSHAREIMAGE: {
                        if ("layout/fragment_share_image_0".equals(tag)) {
                            return new PlayerControlsBinding2(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_share_image is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTSHAREVERSETICKET: {
                        if ("layout/fragment_share_verse_ticket_0".equals(tag)) {
                            return new ShareVerseTicketBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_share_verse_ticket is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTSPLASH: {
                        if ("layout/fragment_splash_0".equals(tag)) {
                            return new LottieLoadingBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_splash is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTTODAY: {
                        if ("layout/fragment_today_0".equals(tag)) {
                            return new OnboardingBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_today is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTTODAYCONTENT: {
                        if ("layout/fragment_today_content_0".equals(tag)) {
                            return new AdWrapperItemBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_today_content is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTTODAYDEVOTION: {
                        if ("layout/fragment_today_devotion_0".equals(tag)) {
                            return new PagerControlsBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_today_devotion is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTTODAYDEVOTIONAMEN: {
                        if ("layout/fragment_today_devotion_amen_0".equals(tag)) {
                            return new FlexContentBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_today_devotion_amen is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTTODAYDEVOTIONINIT: {
                        if ("layout/fragment_today_devotion_init_0".equals(tag)) {
                            return new ScrollFlexBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_today_devotion_init is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTTODAYDEVOTIONTAP: {
                        if ("layout/fragment_today_devotion_tap_0".equals(tag)) {
                            return new ScrollFlexTextBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_today_devotion_tap is invalid. Received: "));
                    }
                    case LAYOUT_FRAGMENTTODAYDEVOTIONWRITE: {
                        if ("layout/fragment_today_devotion_write_0".equals(tag)) {
                            return new NoteEditBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for fragment_today_devotion_write is invalid. Received: "));
                    }
                    case LAYOUT_LAYOUTCHECKINEMOTIONITEM: {
                        if ("layout/layout_check_in_emotion_item_0".equals(tag)) {
                            return new LoadingBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_check_in_emotion_item is invalid. Received: "));
                    }
                    case LAYOUT_LAYOUTCTA: {
                        if ("layout/layout_cta_0".equals(tag)) {
                            // ContentFrameBinding, returned here for layout_cta, is also the type
                            // that slot 1 of fragment_onboarding is cast to.
                            return new ContentFrameBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_cta is invalid. Received: "));
                    }
                    case LAYOUT_LAYOUTJOURNALWEEKDAYOFWEEK: {
                        if ("layout/layout_journal_week_dayofweek_0".equals(tag)) {
                            // DayCircleBinding also fills the seven day slots of
                            // fragment_journal_week. Here it is built on its own, from a view
                            // tagged "layout/layout_journal_week_dayofweek_0".
                            return new DayCircleBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_journal_week_dayofweek is invalid. Received: "));
                    }
                    case LAYOUT_LAYOUTJOURNALWORD: {
                        if ("layout/layout_journal_word_0".equals(tag)) {
                            return new CheckedTextBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_journal_word is invalid. Received: "));
                    }
                    case LAYOUT_LAYOUTMOREDASH: {
                        if ("layout/layout_more_dash_0".equals(tag)) {
                            return new DashStrokeBinding2(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_more_dash is invalid. Received: "));
                    }
                    case LAYOUT_LAYOUTMOREINFOACKNOWLEDGEMENTCONTAINER: {
                        if ("layout/layout_more_info_acknowledgement_container_0".equals(tag)) {
                            return new MoreSectionBinding(view);
                        }
                        throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for layout_more_info_acknowledgement_container is invalid. Received: "));
                    }
                    // A block-1 value with no case would break here and return null after passing
                    // the tag null check. Codes 51 to 100 all have cases above.
                    default: {
                        break;
                    }
                }
            }
        }
        // Shared exit for ids not in layoutIdCodes, for blocks above 2 and for the switch
        // defaults. A null result means this mapper has no binding for the layout.
        return null;
    }

    /**
     * Lookup for layouts with several root views. It never builds a binding; it only enforces the
     * tag rule on the first view.
     */
    @Override
    public final BindingRef getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
        // Only views[0] is checked, and only for layout ids this mapper knows. An empty array
        // skips the check, because views.length != 0 is evaluated first and short-circuits before
        // views[0] is read.
        if (views.length != 0 && DataBinderMapperImpl.layoutIdCodes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every call that does not throw ends here, so no layout of this module binds through the
        // array form.
        return null;
    }

    /**
     * Reverse of the binding path: it turns a "layout/<name>_0" tag into the layout resource id
     * through InnerLayoutIdLookup.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the nested class is touched, so a null query does not
        // trigger building its map.
        if (tag == null) {
            return 0;
        }
        // Keys must match exactly. "layout/fragment_more_0" gives R.layout.fragment_more, while
        // "layout/fragment_more_1" or a dependency module's tag is absent and gives 0. The
        // conditional unboxes only a non-null value, so an absent key cannot cause a
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /** This module declares no BR names of its own (no BR class is in the tree): the merged mapper asks the next one. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Keeping the map in a nested class means the JVM builds it on the first read of sKeys. Only
     * getLayoutId performs that read, so getDataBinder never causes the map to be built.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 117 is an initial capacity. HashMap resizes as entries are added, so all 119 puts below
         * fit.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(117);

        static {
            // Each key is the same literal that the matching case compares against, and each value
            // is the R.layout id that layoutIdCodes uses as a key. Renaming a layout means
            // changing its string in both places.
            sKeys.put("layout/activity_daily_bible_0", R.layout.activity_daily_bible);
            sKeys.put("layout/dialog_alarm_setting_repeat_0", R.layout.dialog_alarm_setting_repeat);
            sKeys.put("layout/dialog_bible_font_0", R.layout.dialog_bible_font);
            sKeys.put("layout/dialog_bible_highlight_0", R.layout.dialog_bible_highlight);
            sKeys.put("layout/dialog_bible_rating_0", R.layout.dialog_bible_rating);
            sKeys.put("layout/dialog_bible_search_book_0", R.layout.dialog_bible_search_book);
            sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
            sKeys.put("layout/dialog_highlight_menu_0", R.layout.dialog_highlight_menu);
            sKeys.put("layout/dialog_item_cta_text_0", R.layout.dialog_item_cta_text);
            sKeys.put("layout/dialog_item_icon_0", R.layout.dialog_item_icon);
            sKeys.put("layout/dialog_item_radio_0", R.layout.dialog_item_radio);
            sKeys.put("layout/dialog_item_title_0", R.layout.dialog_item_title);
            sKeys.put("layout/dialog_journal_item_pager_0", R.layout.dialog_journal_item_pager);
            sKeys.put("layout/dialog_permission_draw_overlays_0", R.layout.dialog_permission_draw_overlays);
            sKeys.put("layout/dialog_permission_notifications_0", R.layout.dialog_permission_notifications);
            sKeys.put("layout/dialog_permission_schedule_exact_alarms_0", R.layout.dialog_permission_schedule_exact_alarms);
            sKeys.put("layout/dialog_progress_spinner_0", R.layout.dialog_progress_spinner);
            // dialog_bible_type sits at the same position here as in layoutIdCodes. Neither
            // HashMap lookups nor the code it received, 119, depend on that position.
            sKeys.put("layout/dialog_bible_type_0", R.layout.dialog_bible_type);
            sKeys.put("layout/dialog_share_verse_ticker_name_0", R.layout.dialog_share_verse_ticker_name);
            sKeys.put("layout/dialog_simple_0", R.layout.dialog_simple);
            sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
            sKeys.put("layout/dialog_update_night_prayer_0", R.layout.dialog_update_night_prayer);
            sKeys.put("layout/dialog_update_self_check_0", R.layout.dialog_update_self_check);
            sKeys.put("layout/empty_0", R.layout.empty);
            sKeys.put("layout/epoxy_bible_book_choose_header_0", R.layout.epoxy_bible_book_choose_header);
            sKeys.put("layout/epoxy_bible_book_choose_item_0", R.layout.epoxy_bible_book_choose_item);
            sKeys.put("layout/epoxy_bible_highlight_0", R.layout.epoxy_bible_highlight);
            sKeys.put("layout/epoxy_bible_item_0", R.layout.epoxy_bible_item);
            sKeys.put("layout/epoxy_bible_license_esv_0", R.layout.epoxy_bible_license_esv);
            sKeys.put("layout/epoxy_bible_mark_0", R.layout.epoxy_bible_mark);
            sKeys.put("layout/epoxy_bible_search_item_0", R.layout.epoxy_bible_search_item);
            sKeys.put("layout/epoxy_bible_search_result_item_0", R.layout.epoxy_bible_search_result_item);
            sKeys.put("layout/epoxy_bible_select_item_0", R.layout.epoxy_bible_select_item);
            sKeys.put("layout/epoxy_highlight_empty_0", R.layout.epoxy_highlight_empty);
            sKeys.put("layout/epoxy_highlight_item_0", R.layout.epoxy_highlight_item);
            sKeys.put("layout/epoxy_journal_item_0", R.layout.epoxy_journal_item);
            sKeys.put("layout/epoxy_journal_item_empty_0", R.layout.epoxy_journal_item_empty);
            sKeys.put("layout/epoxy_reading_plan_select_book_header_0", R.layout.epoxy_reading_plan_select_book_header);
            sKeys.put("layout/epoxy_reading_plan_select_book_item_0", R.layout.epoxy_reading_plan_select_book_item);
            sKeys.put("layout/epoxy_share_image_item_0", R.layout.epoxy_share_image_item);
            sKeys.put("layout/epoxy_share_verse_ticket_0", R.layout.epoxy_share_verse_ticket);
            sKeys.put("layout/epoxy_verse_0", R.layout.epoxy_verse);
            sKeys.put("layout/fragment_bible_0", R.layout.fragment_bible);
            sKeys.put("layout/fragment_bible_book_choose_0", R.layout.fragment_bible_book_choose);
            sKeys.put("layout/fragment_bible_book_choose_chapter_0", R.layout.fragment_bible_book_choose_chapter);
            sKeys.put("layout/fragment_bible_book_choose_filter_0", R.layout.fragment_bible_book_choose_filter);
            sKeys.put("layout/fragment_bible_license_0", R.layout.fragment_bible_license);
            sKeys.put("layout/fragment_bible_search_0", R.layout.fragment_bible_search);
            sKeys.put("layout/fragment_bible_version_setting_0", R.layout.fragment_bible_version_setting);
            sKeys.put("layout/fragment_bible_view_0", R.layout.fragment_bible_view);
            sKeys.put("layout/fragment_check_in_0", R.layout.fragment_check_in);
            sKeys.put("layout/fragment_check_in_amen_0", R.layout.fragment_check_in_amen);
            sKeys.put("layout/fragment_check_in_emotion_0", R.layout.fragment_check_in_emotion);
            sKeys.put("layout/fragment_check_in_verse_0", R.layout.fragment_check_in_verse);
            sKeys.put("layout/fragment_check_in_write_0", R.layout.fragment_check_in_write);
            sKeys.put("layout/fragment_highlight_list_0", R.layout.fragment_highlight_list);
            sKeys.put("layout/fragment_journal_0", R.layout.fragment_journal);
            sKeys.put("layout/fragment_journal_list_0", R.layout.fragment_journal_list);
            sKeys.put("layout/fragment_journal_week_0", R.layout.fragment_journal_week);
            sKeys.put("layout/fragment_language_setting_0", R.layout.fragment_language_setting);
            sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
            sKeys.put("layout/fragment_more_info_0", R.layout.fragment_more_info);
            sKeys.put("layout/fragment_more_setting_0", R.layout.fragment_more_setting);
            sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
            sKeys.put("layout/fragment_music_content_0", R.layout.fragment_music_content);
            sKeys.put("layout/fragment_music_player_0", R.layout.fragment_music_player);
            sKeys.put("layout/fragment_night_prayer_0", R.layout.fragment_night_prayer);
            sKeys.put("layout/fragment_night_prayer_amen_0", R.layout.fragment_night_prayer_amen);
            sKeys.put("layout/fragment_night_prayer_emotion_0", R.layout.fragment_night_prayer_emotion);
            sKeys.put("layout/fragment_night_prayer_verse_0", R.layout.fragment_night_prayer_verse);
            sKeys.put("layout/fragment_night_prayer_write_0", R.layout.fragment_night_prayer_write);
            sKeys.put("layout/fragment_notification_setting_0", R.layout.fragment_notification_setting);
            sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
            sKeys.put("layout/fragment_onboarding_finish_0", R.layout.fragment_onboarding_finish);
            sKeys.put("layout/fragment_onboarding_item_0", R.layout.fragment_onboarding_item);
            sKeys.put("layout/fragment_proxy_0", R.layout.fragment_proxy);
            sKeys.put("layout/fragment_reading_plan_0", R.layout.fragment_reading_plan);
            sKeys.put("layout/fragment_reading_plan_create_0", R.layout.fragment_reading_plan_create);
            sKeys.put("layout/fragment_reading_plan_info_0", R.layout.fragment_reading_plan_info);
            sKeys.put("layout/fragment_reading_plan_read_0", R.layout.fragment_reading_plan_read);
            sKeys.put("layout/fragment_reading_plan_read_mark_as_read_0", R.layout.fragment_reading_plan_read_mark_as_read);
            sKeys.put("layout/fragment_reading_plan_read_view_0", R.layout.fragment_reading_plan_read_view);
            sKeys.put("layout/fragment_reminder_alarm_0", R.layout.fragment_reminder_alarm);
            sKeys.put("layout/fragment_reminder_alarm_guide_0", R.layout.fragment_reminder_alarm_guide);
            sKeys.put("layout/fragment_reminder_alarm_setting_0", R.layout.fragment_reminder_alarm_setting);
            sKeys.put("layout/fragment_share_image_0", R.layout.fragment_share_image);
            sKeys.put("layout/fragment_share_verse_ticket_0", R.layout.fragment_share_verse_ticket);
            sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
            sKeys.put("layout/fragment_today_0", R.layout.fragment_today);
            sKeys.put("layout/fragment_today_content_0", R.layout.fragment_today_content);
            sKeys.put("layout/fragment_today_devotion_0", R.layout.fragment_today_devotion);
            sKeys.put("layout/fragment_today_devotion_amen_0", R.layout.fragment_today_devotion_amen);
            sKeys.put("layout/fragment_today_devotion_init_0", R.layout.fragment_today_devotion_init);
            sKeys.put("layout/fragment_today_devotion_tap_0", R.layout.fragment_today_devotion_tap);
            sKeys.put("layout/fragment_today_devotion_write_0", R.layout.fragment_today_devotion_write);
            sKeys.put("layout/layout_check_in_emotion_item_0", R.layout.layout_check_in_emotion_item);
            sKeys.put("layout/layout_cta_0", R.layout.layout_cta);
            sKeys.put("layout/layout_journal_week_dayofweek_0", R.layout.layout_journal_week_dayofweek);
            sKeys.put("layout/layout_journal_word_0", R.layout.layout_journal_word);
            sKeys.put("layout/layout_more_dash_0", R.layout.layout_more_dash);
            sKeys.put("layout/layout_more_info_acknowledgement_container_0", R.layout.layout_more_info_acknowledgement_container);
            sKeys.put("layout/layout_more_info_acknowledgement_item_0", R.layout.layout_more_info_acknowledgement_item);
            sKeys.put("layout/layout_more_info_all_0", R.layout.layout_more_info_all);
            sKeys.put("layout/layout_more_info_all_item_0", R.layout.layout_more_info_all_item);
            sKeys.put("layout/layout_more_item_0", R.layout.layout_more_item);
            sKeys.put("layout/layout_more_item_radio_0", R.layout.layout_more_item_radio);
            sKeys.put("layout/layout_more_item_section_0", R.layout.layout_more_item_section);
            sKeys.put("layout/layout_night_prayer_emotion_item_0", R.layout.layout_night_prayer_emotion_item);
            sKeys.put("layout/layout_notification_setting_item_0", R.layout.layout_notification_setting_item);
            sKeys.put("layout/layout_plan_reading_plan_0", R.layout.layout_plan_reading_plan);
            sKeys.put("layout/layout_reading_plan_create_chapters_of_day_0", R.layout.layout_reading_plan_create_chapters_of_day);
            sKeys.put("layout/layout_reading_plan_create_select_book_0", R.layout.layout_reading_plan_create_select_book);
            sKeys.put("layout/layout_reading_plan_create_summary_0", R.layout.layout_reading_plan_create_summary);
            sKeys.put("layout/layout_reading_plan_read_mark_as_read_item_0", R.layout.layout_reading_plan_read_mark_as_read_item);
            sKeys.put("layout/layout_reminder_alarm_setting_item_0", R.layout.layout_reminder_alarm_setting_item);
            sKeys.put("layout/layout_share_verse_ticket_contact_0", R.layout.layout_share_verse_ticket_contact);
            sKeys.put("layout/layout_share_verse_ticket_init_0", R.layout.layout_share_verse_ticket_init);
            sKeys.put("layout/layout_today_tap_word_0", R.layout.layout_today_tap_word);
            // The last entry matches the last put in layoutIdCodes, giving 119 keys here for 119
            // ids there.
            sKeys.put("layout/dialog_word_list_0", R.layout.dialog_word_list);
        }
    }
}
