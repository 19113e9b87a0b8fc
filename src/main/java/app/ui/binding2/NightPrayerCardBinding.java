/*
 * Binds a night-prayer card: a Lottie animation and two verse texts come from the prayer, a footer
 * row is driven by the title, root padding comes from an int array, and two included dash-stroke
 * bindings are configured. Setters OR bits into mDirtyFlags (title 0x1, prayer 0x2, padding 0x4),
 * and f() sets 0x10, which every mask in b() includes, and also invalidates both includes. b()
 * snapshots and clears the flags, computes screen-based sizes only on a full reset, derives the
 * prayer's texts and animation, writes the views, and then runs both includes' pending bindings;
 * e() is true while this binding or either include has work left.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import iv.dradatia.model.NightPrayer;

import app.ui.bindings.IncludedStrokeBinding;
import blueprint.extension.ChannelRegistrar;
import app.bible.Emotion;
import viewprops.ViewPropertyBinder;
import listener.ListenerHolder;
import animation.AnimationBinder;
import app.util.AndroidUtils;

public final class NightPrayerCardBinding extends NightPrayerBindingBase {
    public static final IncludedLayouts sIncludes;

    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;
    public final LinearLayoutCompat contentLayout;
    public final IncludedStrokeBinding contentStroke;
    public final LottieAnimationView animation;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayoutCompat footerLayout;
    public final IncludedStrokeBinding footerStroke;
    public final TextView footerText;

    static {
        // Nine slots: the dash_stroke include inside view 1 lands in slot 7 and the one inside
        // view 5 in slot 8, which the constructor casts to IncludedStrokeBinding.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"dash_stroke"}, new int[]{7}, new int[]{2131558446});
        sIncludes.setIncludes(5, new String[]{"dash_stroke"}, new int[]{8}, new int[]{2131558446});
    }

    public NightPrayerCardBinding(View rootView) {
        super(0, rootView, null);
        // Slots 0 to 6 are the layout's own views, and slots 7 and 8 are the two includes.
        Object[] views = BindingRef.h(rootView, 9, sIncludes, null);
        root = (ConstraintLayout) views[0];
        root.setTag(null);
        contentLayout = (LinearLayoutCompat) views[1];
        contentLayout.setTag(null);
        contentStroke = (IncludedStrokeBinding) views[7];
        if (contentStroke != null) {
            setContainedBinding(contentStroke);
        }
        animation = (LottieAnimationView) views[2];
        animation.setTag(null);
        titleView = (TextView) views[3];
        titleView.setTag(null);
        subtitleView = (TextView) views[4];
        subtitleView.setTag(null);
        footerLayout = (LinearLayoutCompat) views[5];
        footerLayout.setTag(null);
        footerStroke = (IncludedStrokeBinding) views[8];
        if (footerStroke != null) {
            setContainedBinding(footerStroke);
        }
        footerText = (TextView) views[6];
        footerText.setTag(null);
        k(rootView);
        f();
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        // Both included stroke bindings are invalidated together with this binding's own flags.
        contentStroke.invalidateAll();
        footerStroke.invalidateAll();
        i();
    }

    @Override
    public void j(LifecycleOwner lifecycleOwner) {
        super.j(lifecycleOwner);
        contentStroke.j(lifecycleOwner);
        footerStroke.j(lifecycleOwner);
    }

    @Override
    public boolean l(int variableId, Object variable) {
        boolean variableSet = true;
        if (194 == variableId) {
            setTitle((String) variable);
        } else if (112 == variableId) {
            setPrayer((NightPrayer) variable);
        } else if (134 == variableId) {
            setPadding((int[]) variable);
        } else if (88 == variableId) {
            ListenerHolder holder = (ListenerHolder) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrayer(NightPrayer prayer) {
        mPrayer = prayer;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        a(112);
        i();
    }

    @Override
    public void setPadding(int[] padding) {
        this.padding = padding;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        a(134);
        i();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        a(194);
        i();
    }

    @Override
    public void b() {
        int emotionResId = 0;
        // Boxed once and passed as both Integer arguments to setLottieAnimation.
        Integer zero = 0;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        NightPrayer prayer = mPrayer;
        int[] padding = this.padding;
        Emotion emotion = null;
        String verseText = null;
        String bibleVerse = null;
        long _dirtyFlags_0 = dirtyFlags & 0x10L;
        int centerColor = 0;
        int[] centerColors = null;
        float dune = 0f;
        // Runs only on the full reset; for example, a screen height of 2000 gives dune 2000 × 0.18
        // = 360.
        if (_dirtyFlags_0 != 0) {
            int screenHeight = AndroidUtils.getScreenHeight();
            centerColors = new int[]{2131165288};
            dune = screenHeight * 0.18F;
            centerColor = 2131100492;
        }

        boolean visible = false;
        // Mask 0x11: a title change or the full reset recomputes visible and rewrites the footer
        // below.
        long _dirtyFlags_1 = dirtyFlags & 0x11L;
        if (_dirtyFlags_1 != 0) {
            visible = ChannelRegistrar.hasText(title);
        }
        long _dirtyFlags_2 = dirtyFlags & 0x12L;
        if (_dirtyFlags_2 != 0) {
            // A null prayer leaves emotion, verseText and bibleVerse null, so both text views are
            // set to null and the animation gets resource 0; a prayer whose emotion is null still
            // supplies its texts.
            if (prayer != null) {
                emotion = prayer.getEmotion();
                verseText = prayer.getVerseText();
                bibleVerse = prayer.getBibleVerse();
            }
            if (emotion != null) {
                emotionResId = emotion.getAnimationRes();
            }
        }
        // A padding change (0x4) or the full reset passes the padding array to bindShape, and a
        // null array is passed as it is.
        if ((dirtyFlags & 0x14L) != 0) {
            AnimationBinder.bindShape(root, null, null, null, null, null, null, null, padding, null, null, null, null, null, null, null, null);
        }

        if (_dirtyFlags_0 != 0) {
            ViewPropertyBinder.bindProperties(contentLayout, null, null, null, null, null, null, null, null, dune, null, null, null, null, null, null, null,
                    null, null, null, null, null, centerColors, 68, null, null, null, null, null, Boolean.TRUE, null, null, null);

            // The stroke settings are fixed values, so they are pushed to both includes only on
            // the full reset.
            contentStroke.setWidth(44);
            contentStroke.setHeight(44);
            contentStroke.setColorRes(centerColor);
            contentStroke.setDashLength(2F);
            contentStroke.setDashGap(2F);
            contentStroke.setStrokeWidth(1F);
            footerStroke.setWidth(44);
            footerStroke.setHeight(44);
            footerStroke.setColorRes(centerColor);
            footerStroke.setDashLength(2F);
            footerStroke.setDashGap(2F);
            footerStroke.setStrokeWidth(1F);
        }

        if (_dirtyFlags_2 != 0) {
            AnimationBinder.setLottieAnimation(animation, emotionResId, zero, zero, null, null, null, null);

            TextViewBindingAdapter.setText(titleView, verseText);
            TextViewBindingAdapter.setText(subtitleView, bibleVerse);
        }
        if (_dirtyFlags_1 != 0) {
            footerLayout.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(visible));
            TextViewBindingAdapter.setText(footerText, title);
        }
        // Called on every pass, after any stroke setter calls made above.
        contentStroke.executePendingBindings();
        footerStroke.executePendingBindings();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either included stroke binding keeps e() true.
        if (contentStroke.hasPendingBindings()) {
            return true;
        }
        if (footerStroke.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
