/*
 * Listens for editor actions and submits the Bible search on a match. A match is an action id
 * found in actionCodes, or a key event whose action is in keyActions and whose key code is in
 * keyCodes. On a match it calls BibleSearchFragment.onSearchSubmitted with the fragment and the
 * binding and consumes the event. Otherwise it returns false so the view's default handling runs.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import iv.dradatia.ui.dest.BibleSearchFragment;
import app.ui.binding2.SearchScreenBinding;
import kotlin.collections.ArraysKt;

public final class SearchKeyListener implements TextView.OnEditorActionListener {
    public final int[] actionCodes;
    public final int[] keyActions;
    public final int[] keyCodes;
    public final BibleSearchFragment searchFragment;
    public final SearchScreenBinding onSubmit;

    public SearchKeyListener(int[] iArr, int[] iArr2, int[] iArr3, BibleSearchFragment bibleSearchFragment, SearchScreenBinding searchScreenBinding) {
        this.actionCodes = iArr;
        this.keyActions = iArr2;
        this.keyCodes = iArr3;
        this.searchFragment = bibleSearchFragment;
        this.onSubmit = searchScreenBinding;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Integer numValueOf = keyEvent != null ? Integer.valueOf(keyEvent.getAction()) : null;
        if ((numValueOf == null || numValueOf.intValue() != 0) && (numValueOf == null || numValueOf.intValue() != 1) && numValueOf != null) {
            numValueOf.intValue();
        }
        if (keyEvent != null) {
            KeyEvent.keyCodeToString(keyEvent.getKeyCode());
        }
        // Example: an action id of 3 listed in actionCodes matches at once. Otherwise a non-null
        // event with action 0 and key code 66 needs 0 in keyActions and 66 in keyCodes. A null
        // event can match only through actionCodes.
        if (!ArraysKt.contains(this.actionCodes, i) && (keyEvent == null || !ArraysKt.contains(this.keyActions, keyEvent.getAction()) || !ArraysKt.contains(this.keyCodes, keyEvent.getKeyCode()))) {
            return false;
        }
        // Throws if the TextView is null, so no submit happens without a view.
        Intrinsics.checkNotNull(textView);
        BibleSearchFragment.onSearchSubmitted(this.searchFragment, this.onSubmit);
        return true;
    }
}
