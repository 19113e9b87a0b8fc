/*
 * Binds a credit entry to two text views. setAuthor stores a CreditSource and marks it dirty, and
 * executeBindings later turns that enum's ordinal into a display name, a link and an optional
 * legal notice. The dirty mask is read and cleared under the object lock, so a change made while a
 * pass runs is kept for the next pass. The constructor ends with invalidateAll, which schedules
 * the first full bind.
 */
package app.ui.binding2;


import kotlin.collections.CollectionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import credits.CreditSource;
import navigation.NavigationUi;

public final class CreditsBinding extends BindingRef {
    public static final int NO_FLAGS = 0;
    public CreditSource author;
    public final TextView linkView;
    public final TextView titleView;
    // Bit 0: author changed; bit 1: full rebind requested.
    public long dirtyFlags = -1;

    public CreditsBinding(View view) {
        super(0, view, null);
        // mapBindings fills a three-slot array: slot 0 is the root layout, and slots 1 and 2 are
        // the two text views. Their tags are cleared once the views have been located.
        Object[] bindings = BindingRef.mapBindings(view, 3, null, null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        TextView nameText = (TextView) bindings[1];
        this.titleView = nameText;
        nameText.setTag(null);
        TextView urlText = (TextView) bindings[2];
        this.linkView = urlText;
        urlText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String name;
        String url;
        List<String> parts;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set by a concurrent setAuthor lands in
            // the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CreditSource creditSource = this.author;
        // Mask 3 covers both the author bit and the full-rebind bit, so either one refreshes all
        // three outputs. With neither set, the views are left alone.
        long changed = dirty & 3;
        if (changed != 0) {
            String notice;
            if (creditSource != null) {
                // The ordinal is switched on separately for each output. Names exist for ordinals
                // 0 to 3, and any other ordinal throws NoWhenBranchMatchedException before any
                // view is touched.
                int nameOrdinal = creditSource.ordinal();
                if (nameOrdinal == 0) {
                    name = "Example Illustrator";
                } else if (nameOrdinal == 1) {
                    name = "icons8";
                } else if (nameOrdinal == 2) {
                    name = "Example Artist";
                } else {
                    if (nameOrdinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    name = "ESV";
                }
                int urlOrdinal = creditSource.ordinal();
                if (urlOrdinal == 0) {
                    url = "https://www.illustrator.example ";
                } else if (urlOrdinal == 1) {
                    url = "https://icons8.com ";
                } else if (urlOrdinal != 2) {
                    url = "";
                } else {
                    url = "https://www.behance.net/exampleartist ";
                }
                int noticeOrdinal = creditSource.ordinal();
                // Only ordinal 3 carries notice text. Example: ordinal 3 gives its name, url ""
                // and the notice, so parts becomes ["", notice].
                if (noticeOrdinal == 3) {
                    notice = "The Holy Bible, English Standard Version ©2001 Crossway Bibles, a publishing ministry of Good News Publishers. All rights reserved.\n\nEnglish Standard Version, ESV, and the ESV logo are registered trademarks of Good News Publishers. Used by permission.";
                } else {
                    notice = "";
                }
            } else {
                // A null author makes name, url and notice null, and parts is then a two-element
                // list of nulls rather than null.
                name = null;
                url = null;
                notice = null;
            }
            parts = CollectionsKt.listOf(url, notice);
        } else {
            name = null;
            url = null;
            parts = null;
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.titleView, name);
            TextViewBindingAdapter.setText(this.linkView, url);
            // The link view first receives the plain url, then the "%s%s" pattern with url and
            // notice as arguments; the formatted call runs last.
            NavigationUi.setFormattedText(this.linkView, "%s%s", null, null, parts);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending author bit is dropped. Bit 1 alone still
            // passes the mask-3 test, so the author is rebound anyway.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 1 is accepted. A value that is not a CreditSource throws
        // ClassCastException from the cast.
        if (1 != variableId) {
            return false;
        }
        setAuthor((CreditSource) value);
        return true;
    }

    public final void setAuthor(CreditSource author) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new author. The change is announced under id 1, the same id setVariable accepts.
        this.author = author;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
