/*
 * Searches every cached verse with a list of regex pattern strings and hands the hits to the
 * search fragment. For each verse it compiles the patterns, collects all their matches, sorts
 * them, and folds them into a count of distinct lowercased matched strings and a start offset. It
 * builds a SearchResult only for verses with at least one match. After the scan, if the fragment's
 * recent state is at or past SEARCHING, it posts SEARCHED and launches the range state with a
 * payload of the results.
 */
package app.ui;

import java.util.Locale;


import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import iv.dradatia.ui.dest.BibleSearchFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import app.bible.BibleRepository;
import bible.SearchResult;
import app.bible.Verse;
import app.dradatia.tasks.Provider;
import payload.SearchPayload;
import adapters.HitLambda;
import kotlin.Triple;
import comparisons.SortKeySelector;
import app.bible.SearchState;
import kotlin.text.RegexOption;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.sequences.Sequence;
import coroutines.impl.SuspendLambda;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.FlowUtilsKt;
import blueprint.extension.FlowValues;
import blueprint.extension.LocaleHolder;

public final class VerseSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BibleSearchFragment fragment;
    /**
     * Holds the pattern strings, which are compiled afresh for each verse. An empty list yields no
     * results at all.
     */
    public final ArrayList patterns;

    public VerseSearchCoroutine(BibleSearchFragment bibleSearchFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = bibleSearchFragment;
        this.patterns = arrayList;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VerseSearchCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new VerseSearchCoroutine(fragment, patterns, continuation);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // Reads the verse list from BibleRepository.cache. The cast throws if that field does not
        // hold a List.
        Iterator it = ((List) BibleRepository.cache.username).iterator();
        while (it.hasNext()) {
            Verse verse = (Verse) it.next();
            SearchResult searchResult = null;
            String str = SearchResult.TAG;
            Intrinsics.checkNotNullParameter(verse, "verse");
            ArrayList arrayList2 = this.patterns;
            // With no patterns, searchResult stays null and the verse is skipped.
            if (!arrayList2.isEmpty()) {
                String str2 = verse.text;
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    String pattern = (String) it2.next();
                    RegexOption[] regexFlags = RegexOption.values();
                    Intrinsics.checkNotNullParameter(pattern, "pattern");
                    // Flags 66 combine Pattern.CASE_INSENSITIVE (2) and Pattern.UNICODE_CASE (64),
                    // so matching ignores case across Unicode letters. An invalid pattern throws
                    // PatternSyntaxException and ends the whole search.
                    Pattern patternCompile = Pattern.compile(pattern, 66);
                    Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                    arrayList3.add(new Regex(patternCompile));
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    // findAll from index 0 gives a lazy sequence of non-overlapping matches of one
                    // pattern over the verse text.
                    arrayList4.add(((Regex) it3.next()).findAll(str2, 0));
                }
                ArrayList arrayList5 = new ArrayList();
                Iterator it4 = arrayList4.iterator();
                while (it4.hasNext()) {
                    Sequence verseHits = (Sequence) it4.next();
                    Intrinsics.checkNotNullParameter(verseHits, "<this>");
                    CollectionsKt.addAll(arrayList5, new HitLambda(3, verseHits));
                }
                Collection collection = CollectionsKt.toList(arrayList5);
                Integer zero = 0;
                // A verse with no matches from any pattern gets no SearchResult.
                if (!collection.isEmpty()) {
                    Function1[] consumerArr = {new Provider(18), new Provider(19)};
                    // Orders the matches with a comparator built from two Provider key functions.
                    // The fold below depends on this order, because each step measures from the
                    // previous match's end.
                    List listM0 = CollectionsKt.sortedWith(collection, new SortKeySelector(0, consumerArr));
                    LinkedHashSet set = new LinkedHashSet();
                    // The accumulator holds the offset, the set of distinct words and the end of
                    // the previous match. An end of 0 means no match has been folded yet.
                    Triple accumulator = new Triple(zero, set, zero);
                    Iterator it5 = listM0.iterator();
                    Object second;
                    Object first;
                    while (true) {
                        boolean hasNext = it5.hasNext();
                        second = accumulator.getSecond();
                        first = accumulator.getFirst();
                        if (!hasNext) {
                            break;
                        }
                        MatchResult verseMatch = (MatchResult) it5.next();
                        int lastEnd = ((Number) accumulator.getThird()).intValue();
                        int start;
                        // The first match takes its own start as the offset. Each later match adds
                        // the gap since the previous match's last index, clamped at 0, to the
                        // running offset. Example: matches at 5..9 and then 20..24 give offset 5,
                        // then 5 + (20 - 9) = 16. An overlapping match at 8..12 after 5..9 adds 0.
                        // A single-character match at index 0 leaves the end at 0, so the next
                        // match is handled as if it were the first.
                        if (lastEnd == 0) {
                            start = verseMatch.getRange().getFirst();
                        } else {
                            int offset = ((Number) first).intValue();
                            start = Math.max(verseMatch.getRange().getFirst() - lastEnd, 0) + offset;
                        }
                        Integer startValue = start;
                        Set words = (Set) second;
                        String group = verseMatch.getValue();
                        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                        // Lowercasing with Locale.ROOT counts "Love" and "love" as one word,
                        // whatever the device locale.
                        words.add(group.toLowerCase(Locale.ROOT));
                        Integer endValue = verseMatch.getRange().getLast();
                        accumulator = new Triple(startValue, second, endValue);
                    }
                    // size is the number of distinct lowercased matched strings and offset the
                    // last folded start. Both go into the SearchResult with the sorted matches.
                    int size = ((Set) second).size();
                    int offset = ((Number) first).intValue();
                    searchResult = new SearchResult(verse, listM0, size, offset);
                }
            }
            if (searchResult != null) {
                arrayList.add(searchResult);
            }
        }
        BibleSearchFragment bibleSearchFragment = this.fragment;
        LocaleHolder localeHolder = bibleSearchFragment.getRecentState();
        // Results are published only when the state is SEARCHING or later in SearchState
        // declaration order. An earlier state drops the results of this run.
        if (((SearchState) FlowValues.currentValue(localeHolder)).compareTo(SearchState.SEARCHING) >= 0) {
            FlowUtilsKt.postValue(localeHolder, SearchState.SEARCHED);
            FlowUtilsKt.launchBlock(bibleSearchFragment.getRangeState(), new SearchPayload(arrayList, null, 2));
        }
        return Unit.INSTANCE;
    }
}
