/*
 * Turns one `kind` code plus one captured `state` object into a single one-argument callback.
 * `invoke` switches on `kind` and casts both `state` and the argument to the types that branch
 * expects, so a mismatched pair fails with ClassCastException. The branches do unrelated work:
 * filling fragment bindings, reacting to lifecycle events, building and printing serial
 * descriptors, reading styled attributes, and handling ad, billing, session and
 * preference-migration callbacks. Most branches return Unit, but some return a string, a boolean,
 * the hierarchy builder, session data or a migration list. Kind 4 creates kind-5 instances for
 * page changes, and kind 17 wraps another DispatchLambda.
 */
package app.ui;

import java.time.LocalDate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.datastore.core.CorruptionException;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import blueprint.extension.ChannelRegistrar;
import blueprint.extension.CollectingFlow;
import blueprint.extension.TimeUtils;
import blueprint.extension.FlowUtilsKt;
import blueprint.extension.HandlerProvider;
import blueprint.extension.LocaleHolder;
import blueprint.permission.ui.BlueprintPermissionActivity;
import blueprint.permission.ui.dest.ProxyFragment;
import blueprint.ui.BlueprintDocumentPickerActivity;
import blueprint.widget.BlueprintImageView;
import blueprint.widget.BlueprintPicker;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rd.PageIndicatorView;

import app.bible.BibleRepository;
import app.ads.BannerAdController;
import app.ads.NativeAdController;
import app.ads.core.AdCompletedEvent;
import app.ads.core.AdFormatHandler;
import app.billing.BillingService;
import app.bridge.BillingLog;
import app.dradatia.tasks.JournalDialogHelper;
import content.ContentCategory;
import app.datastore.PreferencesStoreDelegate;
import app.datastore.migration.MigrationDefaults;
import app.datastore.migration.PrefsMigration;
import app.datastore.preferences.MigrationCondition;
import app.datastore.preferences.PreferencesMigrationDefaults;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import app.dialog.BaseDialog;
import preferences.DispatchFunction;
import app.flow.EditTextSetup;
import com.facebook.drawee.drawable.ScalingUtils;
import app.imageloader.UnderlineText;
import app.imageloader.BlueprintTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import app.permission.FinishMode;
import app.proxy.ProxyFragmentArgs;
import app.billing.PurchaseProcessor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import sessions.SessionData;
import sessions.SessionStore;
import app.tracking.EventTracker;
import app.ui.binding2.AbstractToggleBinding2;
import app.ui.binding2.PlayerControlsBinding3;
import app.ui.binding2.ButtonPanelBaseBinding;
import app.ui.binding2.EditTextBindingBase;
import app.ui.binding2.FlexTextBinding2;
import app.ui.binding2.FlexTextBindingBase;
import app.ui.binding2.NightPrayerFragment3;
import app.ui.bindings.EmptyBinding;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import app.analytics.AnalyticsLogger;
import analytics.Analytics;
import app.util.AndroidUtils;
import app.bible.ui.DevotionViewModel;
import app.widget.PickerRunnable;

import iv.dradatia.db.BibleDB;
import iv.dradatia.db.DailyAmenWord;
import iv.dradatia.helper.BibleType;
import iv.dradatia.model.DailyVerse;
import iv.dradatia.ui.dest.TodayFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import app.ui.bindings.EmptyBinding2;
import app.common.DefaultStyles;

public final class DispatchLambda implements Function1 {
    /**
     * Picks the branch `invoke` runs. The general constructor accepts any value and the other two
     * fix it at 23 or 13. Values without a matching case, including anything outside 0 to 25, fall
     * through to the default branch, which treats `state` as a button panel.
     */
    public final int kind;
    /**
     * The object the branch works on. Nothing checks its type until `invoke` casts it, so it must
     * match what the chosen kind expects.
     */
    public final Object state;

    public DispatchLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Builds a kind-23 purchase handler around the provider. The billing log it reads is not
     * stored.
     */
    public DispatchLambda(HandlerProvider provider) {
        this.kind = 23;
        BillingLog billingLog = BillingService.log;
        this.state = provider;
    }

    /**
     * Kind 13 sets the given hierarchy builder's placeholder from a TypedArray; the view is not
     * kept.
     */
    public DispatchLambda(BlueprintImageView view, GenericDraweeHierarchyBuilder style) {
        this.kind = 13;
        this.state = style;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // These locals are fallbacks shared by several branches: the default branch uses
        // `defaultExpanded` and `view` when the event has no banner pair, kind 18 starts
        // `function` at null, and kind 13 leaves `scaleMode` null when index 9 is missing.
        boolean defaultExpanded = false;
        View view = null;
        TypeReference function = null;
        ScalingUtils.ScaleType scaleMode = null;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        switch (kind) {
            // Kind 0 maps lifecycle events onto `hasNext`: create, start and resume set it true,
            // while pause, stop and destroy set it false. Any other event, such as ON_ANY, leaves
            // it unchanged.
            case 0:
                {
                    PlayerControlsBinding3 binding = (PlayerControlsBinding3) state;
                    Lifecycle.Event it = (Lifecycle.Event) arg;
                    // Like the other `checkNotNull` calls below, this throws a
                    // NullPointerException naming the parameter when the argument is null, before
                    // any state is touched.
                    Intrinsics.checkNotNullParameter(it, "it");
                    switch (it) {
                        case ON_CREATE:
                        case ON_START:
                        case ON_RESUME:
                            binding.setHasNext(true);
                            break;
                        case ON_PAUSE:
                        case ON_STOP:
                        case ON_DESTROY:
                            binding.setHasNext(false);
                            break;
                        default:
                            break;
                    }
                    return unit;
                }
            // Kind 1 builds a read-only view of the verse words. Each word becomes a titled toggle
            // with no checked state and no click listener, which sets it apart from kind 2.
            case 1:
                {
                    SecondaryViewModelFragment fragment = (SecondaryViewModelFragment) state;
                    FlexTextBinding2 binding = (FlexTextBinding2) arg;
                    Intrinsics.checkNotNullParameter(binding, "<this>");
                    binding.setColors(ChannelRegistrar.resolveColors(fragment, 2131099702, 2130968856, 2130968856, 2130968856));
                    ViewGroup container = binding.flexLayout;
                    // Clearing the container first means that running the branch again replaces
                    // the toggles instead of adding a second set.
                    container.removeAllViews();
                    ViewModelLazy viewModel = fragment.viewModel;
                    Iterable words = ((DevotionViewModel) viewModel.getValue()).verseWordList;
                    // The word list and the daily verse are late-initialised on the view model, so
                    // running this before they are loaded throws
                    // UninitializedPropertyAccessException.
                    if (words == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("verseWordList");
                        throw null;
                    }
                    // Each word inflates its own toggle layout and attaches it directly to the
                    // container (attachToRoot is true), so the toggles appear in list order.
                    for (DailyAmenWord word : (Iterable<DailyAmenWord>) words) {
                        LayoutInflater inflater = fragment.getLayoutInflater();
                        int toggleFlag = AbstractToggleBinding2.TOGGLE_FLAG;
                        ((AbstractToggleBinding2) DataBindingUtil.inflate(inflater, 2131558605, container, true)).setTitle(word.text);
                    }
                    DailyVerse verse = ((DevotionViewModel) viewModel.getValue()).dailyVerse;
                    if (verse == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("todayVerse");
                        throw null;
                    }
                    binding.setTitle(verse.getBibleVerse());
                    return unit;
                }
            // Kind 2 is the interactive version of kind 1. Each toggle is marked selected, checked
            // when the word is already in the view model's `wordList`, given a click handler for
            // that word, and stored in the fragment's cache under the word.
            case 2:
                {
                    TransitionFragment fragment = (TransitionFragment) state;
                    FlexTextBindingBase binding = (FlexTextBindingBase) arg;
                    Intrinsics.checkNotNullParameter(binding, "<this>");
                    ViewGroup container = binding.flexLayout;
                    container.removeAllViews();
                    // Every read goes through `devotionViewModel()`, so each step sees whatever
                    // view model that call returns at that moment.
                    Iterable words = fragment.devotionViewModel().verseWordList;
                    if (words == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("verseWordList");
                        throw null;
                    }
                    for (DailyAmenWord word : (Iterable<DailyAmenWord>) words) {
                        LayoutInflater inflater = fragment.getLayoutInflater();
                        int toggleFlag = AbstractToggleBinding2.TOGGLE_FLAG;
                        AbstractToggleBinding2 toggle = (AbstractToggleBinding2) DataBindingUtil.inflate(inflater, 2131558605, container, true);
                        toggle.setSelectedState(true);
                        // A word the reader tapped before (the stored amen's) shows as tapped.
                        toggle.setChecked(fragment.devotionViewModel().wordList.contains(word));
                        toggle.setTitle(word.text);
                        toggle.setClickListener(new ClickHandler(fragment, 25, word));
                        fragment.cache.put(word, toggle);
                    }
                    DailyVerse verse = fragment.devotionViewModel().dailyVerse;
                    if (verse == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("todayVerse");
                        throw null;
                    }
                    binding.setTitle(verse.getBibleVerse());
                    // After the static content is in place, the binding starts collecting the view
                    // model's state flow. ClickHandler2 handles each emission for as long as the
                    // binding's collection runs.
                    FlowUtilsKt.collectWithBindingDefaults(fragment.devotionViewModel().stateFlow, binding, new ClickHandler2(fragment, null));
                    LocaleHolder localeHolder = ChannelRegistrar.localeOf(fragment);
                    EditTextSetup setup = new EditTextSetup(localeHolder, 11);
                    CollectingFlow flow = new CollectingFlow(1, setup);
                    // A second collection follows the fragment's locale through CollectingFlow and
                    // SwitchableFlow and hands each value to PendingSettingsUpdate.
                    FlowUtilsKt.collectWithBindingDefaults(new SwitchableFlow(flow, 1, fragment), binding, new PendingSettingsUpdate(fragment, null));
                    return unit;
                }
            // Kind 3 writes the view model's current text into the edit field first. It then
            // passes that same string, together with the binding, to the watcher it registers.
            case 3:
                {
                    NightPrayerFragment2 fragment = (NightPrayerFragment2) state;
                    EditTextBindingBase binding = (EditTextBindingBase) arg;
                    Intrinsics.checkNotNullParameter(binding, "<this>");
                    String text = ((DevotionViewModel) fragment.viewModel.getValue()).getText();
                    binding.setText(text);
                    EditTextWatcher watcher = new EditTextWatcher(fragment, binding, text, 4);
                    ChannelRegistrar.bindEditText(83, new HandlerProvider(4), watcher, binding);
                    LocaleHolder localeHolder = ChannelRegistrar.requireHost(fragment).locale;
                    // The locale comes from the fragment's host. The collected EditTextSetup flow
                    // goes to a coroutine that works on this binding.
                    FlowUtilsKt.collectWithBindingDefaults(new EditTextSetup(localeHolder, 9), binding, new EditTextSetupCoroutine(binding, null));
                    return unit;
                }
            // Kind 4 sets up the today screen. It applies the plain screen style, builds one icon
            // value per category, wires the pager and indicator, restores the last chosen
            // category, then collects devotions and daily prayers for the current Bible type.
            case 4:
                {
                    TodayFragment fragment = (TodayFragment) state;
                    NightPrayerFragment3 binding = (NightPrayerFragment3) arg;
                    Intrinsics.checkNotNullParameter(binding, "<this>");
                    PageIndicatorView indicator = binding.pageIndicator;
                    ViewPager2 pager = binding.viewPager;
                    ChannelRegistrar.applyScreenStyle(fragment, DefaultStyles.NONE);
                    // The date is read once, at setup, and the same value goes to both loaders.
                    LocalDate date = TimeUtils.now().toLocalDate();
                    // The same two holder objects go to both loading continuations and to the
                    // action button's listener, so whatever the collectors set is what a later
                    // click reads.
                    Ref.ObjectRef devotions = new Ref.ObjectRef();
                    Ref.ObjectRef dailyPrayers = new Ref.ObjectRef();
                    // `length` is the number of categories, which ProgressImageUpdater receives
                    // alongside the icon list.
                    int length = ContentCategory.values().length;
                    ContentCategory[] categories = ContentCategory.values();
                    int categoryCount = categories.length;
                    ArrayList list = new ArrayList<>(categoryCount);
                    // Icons are chosen by ordinal, so list index equals category ordinal. Ordinals
                    // 0, 1 and 2 each map to one theme attribute, which is resolved to an int
                    // against the activity. A fourth category would throw
                    // NoWhenBranchMatchedException.
                    for (ContentCategory category : categories) {
                        int ordinal = category.ordinal();
                        int iconRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                iconRes = 2130968849;
                            } else {
                                iconRes = 2130968843;
                            }
                        } else {
                            iconRes = 2130968929;
                        }
                        AndroidUtils androidUtils = AndroidUtils.INSTANCE;
                        list.add(Integer.valueOf(AndroidUtils.resolveInt(iconRes, fragment.requireActivity())));
                    }
                    Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
                    // Page changes reach a kind-5 DispatchLambda that holds this binding, while
                    // ProgressImageUpdater gets the category count and the icon list.
                    ChannelRegistrar.registerPageCallback(pager, binding, new ProgressImageUpdater(length, list, binding), new DispatchLambda(5, binding), 6);
                    TodayPagerAdapter adapter = new TodayPagerAdapter(fragment);
                    pager.setAdapter(adapter);
                    // The indicator's count comes from the adapter's page list, not from the
                    // number of categories.
                    indicator.setCount(adapter.pages.size());
                    ContentCategory current = JournalDialogHelper.category;
                    indicator.setSelected(current.ordinal());
                    // The pager opens on the category stored in JournalDialogHelper. Passing false
                    // jumps straight to that page without the scroll animation.
                    pager.setCurrentItem(current.ordinal(), false);
                    BibleType bibleType = BibleRepository.bibleType;
                    BibleDB bibleDb = BibleRepository.bibleDb;
                    FlowUtilsKt.collectWithBindingDefaults(bibleDb.devotionDao().observe(bibleType), binding, new DevotionLoadContinuation(null, devotions, fragment, date, binding));
                    FlowUtilsKt.collectWithBindingDefaults(bibleDb.dailyPrayerDao().observe(bibleType), binding, new DailyPrayerLoadContinuation(null, dailyPrayers, fragment, date, binding));
                    binding.actionButton.setOnClickListener(new BindingClickAction(binding, devotions, dailyPrayers, 5));
                    return unit;
                }
            // Kind 5 receives the selected page index. It moves the indicator, treats the index as
            // a category ordinal, stores that category globally (so kind 4 reopens on it) and logs
            // an analytics event with the category as parameter.
            case 5:
                {
                    NightPrayerFragment3 binding = (NightPrayerFragment3) state;
                    int intValue = (Integer) arg;
                    binding.pageIndicator.setSelection(intValue);
                    // An index at or beyond the number of categories throws
                    // ArrayIndexOutOfBoundsException.
                    ContentCategory category = ContentCategory.values()[intValue];
                    boolean enabled = JournalDialogHelper.active;
                    Intrinsics.checkNotNullParameter(category, "<set-?>");
                    JournalDialogHelper.category = category;
                    binding.setCategory(category);
                    FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
                    EventTracker.logEvent(AnalyticsLogger.categoryEvent, Arrays.copyOf(new Pair[]{category.toAnalyticsParam()}, 1));
                    return unit;
                }
            // Kind 6 describes one element of a serial descriptor. For example, element 0 named
            // "first" whose descriptor's serial name is "kotlin.String" gives "first:
            // kotlin.String".
            case 6:
                {
                    PluginGeneratedSerialDescriptor picker = (PluginGeneratedSerialDescriptor) state;
                    int intValue = (Integer) arg;
                    return picker.getElementName(intValue) + ": " + picker.getElementDescriptor(intValue).getSerialName();
                }
            case 7:
                {
                    // The state is the triple of the three element serializers.
                    Triple builder = (Triple) state;
                    ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) arg;
                    Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildClassSerialDescriptor");
                    // The elements are added in the order first, second, third, so their indices
                    // are 0, 1 and 2. None has annotations and none is optional.
                    descriptorBuilder.element("first", ((KSerializer) builder.getFirst()).getDescriptor(), CollectionsKt.emptyList(), false);
                    descriptorBuilder.element("second", ((KSerializer) builder.getSecond()).getDescriptor(), CollectionsKt.emptyList(), false);
                    descriptorBuilder.element("third", ((KSerializer) builder.getThird()).getDescriptor(), CollectionsKt.emptyList(), false);
                    return unit;
                }
            // Kind 8 finishes the permission activity with the default finish mode. The binding is
            // only null-checked.
            case 8:
                {
                    BlueprintPermissionActivity activity = (BlueprintPermissionActivity) state;
                    EmptyBinding binding = (EmptyBinding) arg;
                    int requestCode = BlueprintPermissionActivity.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(binding, "<this>");
                    ChannelRegistrar.finishWithResult(activity, FinishMode.DEFAULT);
                    return unit;
                }
            // Kind 9 closes the dialog only when `canClose` allows it, passing true to `close`.
            // Otherwise the call does nothing.
            case 9:
                {
                    BaseDialog dialog = (BaseDialog) state;
                    Intrinsics.checkNotNullParameter((EmptyBinding2) arg, "<this>");
                    if (dialog.canClose()) {
                        dialog.close(true);
                    }
                    return unit;
                }
            // Kind 10 routes by the proxy's type ordinal. Ordinal 0 navigates up, 1 goes to one
            // destination, 2 and 3 share a second, and 4 goes to a third. Any other ordinal throws
            // NoWhenBranchMatchedException.
            case 10:
                {
                    ProxyFragment fragment = (ProxyFragment) state;
                    Intrinsics.checkNotNullParameter((EmptyBinding2) arg, "<this>");
                    int ordinal = ((ProxyFragmentArgs) fragment.args.getValue()).type.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                fragment.navigate(new ActionOnlyNavDirections(2131361901));
                            } else {
                                fragment.navigate(new ActionOnlyNavDirections(2131361891));
                            }
                        } else {
                            fragment.navigate(new ActionOnlyNavDirections(2131361882));
                        }
                    } else {
                        ChannelRegistrar.navigateUp(fragment);
                    }
                    return unit;
                }
            // Kind 11 prints one element of a collection. An element that is the collection
            // itself, compared by identity, prints as "(this Collection)", so a collection that
            // contains itself does not recurse forever.
            case 11:
                return arg == (AbstractCollection) state ? "(this Collection)" : String.valueOf(arg);
            // Kind 12 ends the document picker with `finishAfterTransition`, so any exit
            // transition plays before the activity closes.
            case 12:
                {
                    BlueprintDocumentPickerActivity activity = (BlueprintDocumentPickerActivity) state;
                    EmptyBinding2 binding = (EmptyBinding2) arg;
                    int requestCode = BlueprintDocumentPickerActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(binding, "<this>");
                    if (activity.pendingResult.getValue() != null) {
                        throw new ClassCastException();
                    }
                    activity.finishAfterTransition();
                    return unit;
                }
            case 13:
                {
                    GenericDraweeHierarchyBuilder style = (GenericDraweeHierarchyBuilder) state;
                    TypedArray array = (TypedArray) arg;
                    LinkedHashMap cache = BlueprintImageView.instanceCache;
                    Intrinsics.checkNotNullParameter(array, "$this$runAndRecycle");
                    // Index 8 is the placeholder image; the drawable is null when it has no value.
                    Drawable drawable = array.hasValue(8) ? array.getDrawable(8) : null;
                    // Index 9, the placeholder's scale type, selects it by 0 to 8; a missing value (-1)
                    // leaves it null, and any other value throws.
                    switch (array.getInt(9, -1)) {
                        case -1:
                            break;
                        case 0:
                            scaleMode = ScalingUtils.ScaleType.FIT_XY;
                            break;
                        case 1:
                            scaleMode = ScalingUtils.ScaleType.FIT_START;
                            break;
                        case 2:
                            scaleMode = ScalingUtils.ScaleType.FIT_CENTER;
                            break;
                        case 3:
                            scaleMode = ScalingUtils.ScaleType.FIT_END;
                            break;
                        case 4:
                            scaleMode = ScalingUtils.ScaleType.CENTER;
                            break;
                        case 5:
                            scaleMode = ScalingUtils.ScaleType.CENTER_INSIDE;
                            break;
                        case 6:
                            scaleMode = ScalingUtils.ScaleType.CENTER_CROP;
                            break;
                        case 7:
                            scaleMode = ScalingUtils.ScaleType.FOCUS_CROP;
                            break;
                        case 8:
                            scaleMode = ScalingUtils.ScaleType.FIT_BOTTOM_START;
                            break;
                        default:
                            throw new RuntimeException("XML attribute not specified!");
                    }
                    // Both setters always run, so a missing drawable or scale type writes null
                    // over whatever the builder held before.
                    style.setPlaceholderImage(drawable);
                    style.setPlaceholderImageScaleType(scaleMode);
                    // Unlike most kinds, this returns the same builder instance rather than Unit.
                    return style;
                }
            // Kind 14 needs a non-null Integer (`getClass` throws a NullPointerException on null)
            // but ignores its value. The posted PickerRunnable runs later on the picker's UI
            // thread, not during this call.
            case 14:
                {
                    BlueprintPicker picker = (BlueprintPicker) state;
                    ((Integer) arg).getClass();
                    int defaultState = BlueprintPicker.DEFAULT_STATE;
                    picker.post(new PickerRunnable(picker, false, 1));
                    return unit;
                }
            // Kind 15 hands the styled attributes to the text view to apply. The caller's
            // run-and-recycle helper owns the array.
            case 15:
                {
                    BlueprintTextView textView = (BlueprintTextView) state;
                    TypedArray array = (TypedArray) arg;
                    Intrinsics.checkNotNullParameter(array, "$this$runAndRecycle");
                    textView.applyAttributes(array);
                    return unit;
                }
            // Kind 16 needs a non-null Integer and returns Boolean.FALSE in every case.
            case 16:
                {
                    UnderlineText text = (UnderlineText) state;
                    ((Integer) arg).getClass();
                    if (text.allowDraw) {
                        text.spanCache.getClass();
                    }
                    return Boolean.FALSE;
                }
            // Kind 17 forwards the Integer to the wrapped DispatchLambda and then returns false,
            // so a Unit-returning callback can stand where a boolean result is expected.
            case 17:
                {
                    DispatchLambda lambda = (DispatchLambda) state;
                    Integer integer = (Integer) arg;
                    integer.getClass();
                    lambda.invoke(integer);
                    return Boolean.FALSE;
                }
            // Kind 18 renders a type projection. A null variance is the star projection and prints
            // "*". Otherwise the type's string gets an "in " or "out " prefix, and none for
            // invariant. For example, IN over kotlin.Int gives "in kotlin.Int".
            case 18:
                {
                    TypeReference renderer = (TypeReference) state;
                    KTypeProjection projection = (KTypeProjection) arg;
                    Intrinsics.checkNotNullParameter(projection, "it");
                    renderer.getClass();
                    KVariance variance = projection.getVariance();
                    KType type = projection.getType();
                    String s;
                    if (variance == null) {
                        s = "*";
                    } else {
                        if (type instanceof TypeReference) {
                            function = (TypeReference) type;
                        }
                        // Renders the type with its toString, also when it is not a TypeReference;
                        // e.g. OUT over kotlin.String gives "out kotlin.String ...".
                        if (function == null || (s = function.toString()) == null) {
                            s = String.valueOf(type);
                        }
                        switch (variance) {
                            case INVARIANT:
                                break;
                            case IN:
                                s = "in ".concat(s);
                                break;
                            case OUT:
                                s = "out ".concat(s);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return s;
                }
            // Kind 19 calls `update` for every lifecycle event without looking at which event it
            // was.
            case 19:
                {
                    LifecycleUpdater updater = (LifecycleUpdater) state;
                    Intrinsics.checkNotNullParameter((Lifecycle.Event) arg, "it");
                    updater.update();
                    return unit;
                }
            // Kind 20 handles a corrupted session DataStore. It logs a warning with the exception
            // and returns replacement data that holds a newly generated session id, with its other
            // two fields null.
            case 20:
                {
                    SessionStore store = (SessionStore) state;
                    CorruptionException e = (CorruptionException) arg;
                    Intrinsics.checkNotNullParameter(e, "ex");
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e);
                    return new SessionData(store.sessionGenerator.generateSessionId(null), null, null);
                }
            // Kind 21 handles a banner load failure. `ready` is cleared before the listener is
            // notified, so the listener already sees the failed state.
            case 21:
                {
                    BannerAdController controller = (BannerAdController) state;
                    Intrinsics.checkNotNullParameter((AdError) arg, "it");
                    controller.ready = false;
                    controller.notifyListener();
                    return unit;
                }
            // Kind 22 passes a native ad load failure to the controller's `onLoadFailed`.
            case 22:
                {
                    AdFormatHandler handler = (NativeAdController) state;
                    Intrinsics.checkNotNullParameter((AdError) arg, "it");
                    handler.onLoadFailed();
                    return unit;
                }
            // Kind 23 wraps the single purchase in a one-element list and processes it. The
            // DispatchFunction built around the captured provider receives the results.
            case 23:
                {
                    BillingLog billingLog = BillingService.log;
                    HandlerProvider provider = (HandlerProvider) state;
                    Purchase purchase = (Purchase) arg;
                    Intrinsics.checkNotNullParameter(purchase, "it");
                    PurchaseProcessor processor = PurchaseProcessor.INSTANCE;
                    List list = CollectionsKt.listOf(purchase);
                    DispatchFunction dispatch = new DispatchFunction(provider);
                    processor.getClass();
                    PurchaseProcessor.handlePurchases(list, dispatch);
                    return unit;
                }
            // Kind 24 only null-checks its argument and returns whatever the captured task's
            // `invoke` returns.
            case 24:
                {
                    SwitchTask task = (SwitchTask) state;
                    Intrinsics.checkNotNullParameter(arg, "it");
                    return task.invoke();
                }
            // Kind 25 builds the DataStore migrations for a context. It returns a one-element list
            // holding a PrefsMigration from the shared preferences named by the delegate, with a
            // MigrationCondition over the default key set and a MigrationTask.
            case 25:
                {
                    PreferencesStoreDelegate delegate = (PreferencesStoreDelegate) state;
                    Context context = (Context) arg;
                    Intrinsics.checkNotNullParameter(context, "it");
                    String name = delegate.name;
                    LinkedHashSet keys = PreferencesMigrationDefaults.ALL_KEYS;
                    Intrinsics.checkNotNullParameter(name, "sharedPreferencesName");
                    Intrinsics.checkNotNullParameter(keys, "keysToMigrate");
                    MigrationCondition condition = new MigrationCondition(keys, null);
                    MigrationTask task = new MigrationTask(3, null, 4);
                    LinkedHashSet allKeys = MigrationDefaults.ALL_KEYS;
                    return CollectionsKt.listOf(new PrefsMigration(context, name, allKeys, condition, task));
                }
            // Every kind without its own case lands here, 26 and above included. The panel's
            // expanded flag and anchor come from the event's banner pair. With no pair, expanded
            // is false and the anchor is null.
            default:
                {
                    ButtonPanelBaseBinding panel = (ButtonPanelBaseBinding) state;
                    AdCompletedEvent event = (AdCompletedEvent) arg;
                    Pair bannerAd = event.adviewBanner;
                    panel.setExpanded(bannerAd != null ? ((Boolean) bannerAd.getFirst()).booleanValue() : defaultExpanded);
                    Pair bannerAd1 = event.adviewBanner;
                    panel.setAnchor(bannerAd1 != null ? (View) bannerAd1.getSecond() : view);
                    return unit;
                }
        }
    }
}
