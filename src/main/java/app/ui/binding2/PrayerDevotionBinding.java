/*
 * Binds a card with a devotion section, a prayer section, copy and share buttons, a divider and an
 * included dash stroke binding. Setters and l() each set one bit in dirtyFlags. b() takes and
 * clears the bits, builds the two texts with their fallbacks, and decides each section's
 * visibility from its own flag. It ends by running the included binding's pending work. e() and
 * f() also cover the included binding, and j() passes the lifecycle owner down to it.
 */
package app.ui.binding2;


import kotlin.collections.CollectionsKt;
import androidx.room.util.StringUtil;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.bindings.IncludedStrokeBinding;
import app.util.AndroidUtils;
import viewprops.ViewPropertyBinder;
import image.ImageBindingAdapter;
import animation.AnimationBinder;
import navigation.NavigationUi;
import visibility.ShowableKt;
import preferences.DispatchFunction;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.db.DailyPrayerAmen;

public final class PrayerDevotionBinding extends DevotionItemBindingBase {
    /**
     * Bits 0x2 to 0x100 belong to the variables set in l(), and 0x200 is the full rebind set by
     * f(). Bits 0x400 and 0x800 are only ever added to b()'s local copy.
     */
    public long dirtyFlags;
    public final View copyButton;
    public final View shareButton;
    private final TextView devotionLabel;
    private final TextView prayerTextView;
    private final ImageView likedIcon;
    private final TextView devotionTextView;
    private final ImageView savedIcon;
    private final TextView prayerAuthorView;
    private final IncludedStrokeBinding bindingRef;
    public final View dividerView;

    /**
     * Declares element 10 of the root's 11 as the included dash_stroke layout, which is why the
     * constructor casts os[10] to IncludedStrokeBinding.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);

    static {
        sIncludes.setIncludes(0,
                new String[] {"dash_stroke"},
                new int[] {10},
                new int[] {2131558446});
    }

    /**
     * Collects the root's elements once and hands the array to the private constructor, so the
     * super call can take its views from it.
     */
    public PrayerDevotionBinding(View root) {
        this(root, BindingRef.h(root, 11, sIncludes, null));
    }

    private PrayerDevotionBinding(View root, Object[] os) {
        super(null, root, (IncludedStrokeBinding) os[10], (TextView) os[1], (TextView) os[2],
                (ImageView) os[5], (TextView) os[4], (ImageView) os[8], (TextView) os[7]);
        // The base binding's views under the names this binding reads them by.
        this.devotionLabel = this.devotionView;
        this.prayerTextView = this.prayerView;
        // super.shareButton is the base class's field. The View named shareButton in this class is
        // the separate element os[6], and b() uses both.
        this.likedIcon = super.shareButton;
        this.devotionTextView = this.saveLabel;
        this.savedIcon = this.saveButton;
        this.prayerAuthorView = this.likeLabel;
        // bindingRef and includedStroke name the same binding, so calls made through either name
        // reach one object.
        this.bindingRef = this.includedStroke;
        BindingRef bindingRefLocal = this.includedStroke;
        if (bindingRefLocal != null) {
            setContainedBinding(bindingRefLocal);
        }
        // f() at the end overwrites this with 0x200.
        this.dirtyFlags = -1;
        this.devotionLabel.setTag(null);
        this.prayerTextView.setTag(null);
        this.likedIcon.setTag(null);
        this.devotionTextView.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.copyButton = (View) os[3];
        this.copyButton.setTag(null);
        this.shareButton = (View) os[6];
        this.shareButton.setTag(null);
        this.dividerView = (View) os[9];
        this.dividerView.setTag(null);
        this.savedIcon.setTag(null);
        this.prayerAuthorView.setTag(null);
        k(root);
        f();
    }

    @Override
    public final void b() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DailyDevotionAmen devotionData;
        String prayerText;
        boolean likedFlag;
        DailyPrayerAmen prayerData;
        View.OnClickListener shareClick;
        String paragraphText;
        boolean activeState;
        View.OnClickListener copyClick;

        // The inherited fields are read once into locals. Their names differ from the setters that
        // fill them: setShareListener stores onSaveClick, setCopyListener stores onShareClick and
        // setEnabled stores isSaved.
        activeState = isLiked;
        prayerText = this.prayerText;
        prayerData = devotionPrayer;
        devotionData = devotion;
        shareClick = onSaveClick;
        paragraphText = devotionText;
        copyClick = onShareClick;
        likedFlag = isSaved;

        int likedStrokeColor = 0;
        int likedIconTint = 0;
        int activeIconTint = 0;

        // Fixed values used only on a full rebind, since no variable feeds them.
        if ((dirty & 0x200L) != 0) {
            likedStrokeColor = 2131100492;
            likedIconTint = 2131100493;
            activeIconTint = 2131100489;
        }

        if ((dirty & 0x302L) != 0) {
            if (activeState) {
                dirty |= 0x800L;
            } else {
                dirty |= 0x400L;
            }
        }

        String prayerAuthorText = null;
        // Prayer author falls back to the verse joined with a string resource when what was written is blank; a
        // null prayer leaves the text null.
        if ((dirty & 0x208L) != 0) {
            if (prayerData != null) {
                // Example: a blank write with bibleVerse "Ps 23" gives "Ps 23 - " followed by the
                // resource string, while a non-blank write is used as it is.
                if (!kotlin.text.StringsKt.isBlank(prayerData.write)) {
                    prayerAuthorText = prayerData.write;
                } else {
                    prayerAuthorText = prayerData.bibleVerse + " - " + AndroidUtils.getString2(2132017711);
                }
            }
        }

        String devotionContent = null;
        // Devotion content prefers what was written, then the picked words joined with spaces (through
        // joinToString), then b() joined with the same resource.
        if ((dirty & 0x210L) != 0) {
            if (devotionData != null) {
                if (!kotlin.text.StringsKt.isBlank(devotionData.write)) {
                    devotionContent = devotionData.write;
                } else if (!devotionData.wordList.isEmpty()) {
                    // A limit of -1 means no truncation, so every word is joined and the "..."
                    // never appears.
                    devotionContent = CollectionsKt.joinToString(devotionData.wordList, " ",
                            "",
                            "", -1, "...",
                            new DispatchFunction(24));
                } else {
                    devotionContent = devotionData.b() + " - " + AndroidUtils.getString2(2132017711);
                }
            }
        }

        // the divider is shown when either section is shown
        boolean finalActiveState = false;
        if ((dirty & 0x302L) != 0) {
            finalActiveState = activeState ? true : likedFlag;
        }

        // Runs only on a full rebind. Fixed stroke size and dash settings go to the included
        // binding, and fixed values go to the icons' tints and to the buttons' and divider's
        // backgrounds.
        if ((dirty & 0x200L) != 0) {
            this.includedStroke.setWidth(36);
            this.includedStroke.setHeight(72);
            this.bindingRef.setColorRes(activeIconTint);
            this.includedStroke.setDashLength(2f);
            this.bindingRef.setDashThickness(2f);
            this.bindingRef.setScale(1f);

            ImageBindingAdapter.setTint(this.likedIcon, likedIconTint);
            AnimationBinder.setBackground(this.copyButton, null, null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null);
            AnimationBinder.setBackground(this.shareButton, null, null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null);
            AnimationBinder.setBackground(this.dividerView, null, null, null, null, null, likedStrokeColor, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.savedIcon, likedIconTint);

        }

        // Mask 0x302 holds both flags' bits, so a change to either updates the stroke's active
        // state and the divider.
        if ((dirty & 0x302L) != 0) {
            this.bindingRef.setActive(finalActiveState);
            ShowableKt.setShown(this.dividerView, finalActiveState, null);
        }

        if ((dirty & 0x240L) != 0) {
            NavigationUi.setText(this.devotionLabel, paragraphText, null, null, null);
        }
        if ((dirty & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.prayerView, prayerText);
        }
        // Variable 58 (isLiked) is passed to setShown for the inherited shareButton icon, the view
        // that holds the devotion content and the copy button.
        if ((dirty & 0x202L) != 0) {
            ShowableKt.setShown(super.shareButton, activeState, null);
            ShowableKt.setShown(this.saveLabel, activeState, null);
            ShowableKt.setShown(this.copyButton, activeState, null);
        }
        if ((dirty & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.saveLabel, devotionContent);
        }
        // The copy button takes the listener stored by setCopyListener (onShareClick). The share
        // button below takes the one stored by setShareListener (onSaveClick).
        if ((dirty & 0x280L) != 0) {
            this.copyButton.setOnClickListener(copyClick);
        }
        if ((dirty & 0x220L) != 0) {
            this.shareButton.setOnClickListener(shareClick);
        }
        // Variable 122 (isSaved) is passed to setShown for this class's shareButton, saveButton
        // and the view that holds the prayer author text.
        if ((dirty & 0x300L) != 0) {
            ShowableKt.setShown(this.shareButton, likedFlag, null);
            ShowableKt.setShown(this.saveButton, likedFlag, null);
            ShowableKt.setShown(this.likeLabel, likedFlag, null);
        }
        if ((dirty & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.likeLabel, prayerAuthorText);
        }
        // Runs the included binding's pending work on every pass, after its setters above, so
        // values just set on it are applied in this same pass.
        includedStroke.executePendingBindings();
    }

    /**
     * Also true when only the included binding has pending work, so a change inside it alone
     * counts as pending here.
     */
    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedStroke.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every mask b() tests contains 0x200, so the next pass applies every step. The included
     * binding is invalidated along with this one.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0x200L;
        }
        this.includedStroke.invalidateAll();
        i();
    }

    /**
     * The included binding receives the same owner after the base class has handled it.
     */
    @Override
    public final void j(LifecycleOwner owner) {
        super.j(owner);
        this.bindingRef.j(owner);
    }

    /**
     * Variable 58 is handled inline and the rest go to setters. A null for 122 throws when it is
     * unboxed into setEnabled's boolean, a value of the wrong type fails its cast, and an unknown
     * id returns false.
     */
    @Override
    public final boolean l(int variableId, Object value) {
        if (58 == variableId) {
            isLiked = ((Boolean) value);
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            a(58);
            i();
            return true;
        }
        if (52 == variableId) {
            setTitle((String) value);
            return true;
        } else if (45 == variableId) {
            setPrayer((DailyPrayerAmen) value);
            return true;
        } else if (43 == variableId) {
            setDevotion((DailyDevotionAmen) value);
            return true;
        } else if (46 == variableId) {
            setShareListener((View.OnClickListener) value);
            return true;
        } else if (51 == variableId) {
            setSubtitle((String) value);
            return true;
        } else if (44 == variableId) {
            setCopyListener((View.OnClickListener) value);
            return true;
        } else if (122 == variableId) {
            setEnabled((Boolean) value);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 rebuilds only the devotion content text.
     */
    public final void setDevotion(DailyDevotionAmen value) {
        this.devotion = value;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        a(43);
        i();
    }

    public final void setCopyListener(View.OnClickListener value) {
        this.onShareClick = value;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        a(44);
        i();
    }

    /**
     * Bit 0x8 rebuilds only the prayer author text.
     */
    public final void setPrayer(DailyPrayerAmen value) {
        this.devotionPrayer = value;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        a(45);
        i();
    }

    public final void setShareListener(View.OnClickListener value) {
        this.onSaveClick = value;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        a(46);
        i();
    }

    /**
     * Stores devotionText, which goes to devotionLabel through NavigationUi.setText, not to the
     * view that holds the devotion content.
     */
    public final void setSubtitle(String value) {
        this.devotionText = value;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        a(51);
        i();
    }

    /**
     * Stores prayerText, which is shown in prayerView as it is, with no fallback.
     */
    public final void setTitle(String value) {
        this.prayerText = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        a(52);
        i();
    }

    /**
     * Stores isSaved, the flag that decides the prayer section's visibility and, together with
     * isLiked, the divider's.
     */
    public final void setEnabled(boolean value) {
        this.isSaved = value;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        a(122);
        i();
    }
}
