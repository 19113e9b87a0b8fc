/*
 * Fills an ItemViewBinding row from six variables, each with its own bit: title 0x1, icon click
 * 0x2, subtitle 0x4, date 0x8, badge 0x10, card click 0x20. f sets 0x40, which matches every mask
 * in b, so that pass writes all views and applies the icon's fixed styling. Later passes read and
 * clear the flags and touch only views whose bit changed. For example, a new date sets 0x8, and
 * only dateView is rewritten.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import image.ImageBindingAdapter;
import animation.AnimationBinder;

public final class PrayerItemBinding extends ItemViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    // Maps one key to slot 5, which the constructor passes on as the divider view.
    sViewsWithIds.put(2131362116, 5);
  }

  public PrayerItemBinding(View root) {
    this(root, BindingRef.h(root, 6, null, sViewsWithIds));
  }

  private PrayerItemBinding(View root, Object[] bindings) {
    // Slot order: 0 root layout, 1 date, 2 subtitle, 3 title, 4 icon, 5 divider.
    super(null, root, ((TextView) bindings[3]), ((TextView) bindings[2]), ((View) bindings[5]), ((ImageView) bindings[4]), ((TextView) bindings[1]));
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.rootLayout = ((ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    this.dateView.setTag(null);
    k(root);
    f();
  }

  @Override
  public final void f() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    i();
  }

  @Override
  public final boolean e() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean l(int variableId, Object variable)  {
    boolean variableSet = true;
    if (30 == variableId) {
      // The title has no setter, so this branch stores the value and sets bit 0x1 inline,
      // following the same steps as the other setters.
      this.title = (CharSequence) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      a(30);
      i();
    }
    else if (115 == variableId) {
      setOnIconClick((View.OnClickListener) variable);
    }
    else if (48 == variableId) {
      setSubtitle((String) variable);
    }
    else if (168 == variableId) {
      setDate((String) variable);
    }
    else if (73 == variableId) {
      // Unboxes the value, so a null for id 73 throws a NullPointerException.
      setBadgeCount((int) variable);
    }
    else if (114 == variableId) {
      setOnCardClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    a(48);
    i();
  }
  public final void setDate(String date) {
    this.date = date;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    a(168);
    i();
  }
  public final void setBadgeCount(int badgeCount) {
    this.badgeCount = badgeCount;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    a(73);
    i();
  }
  public final void setOnCardClick(View.OnClickListener onCardClick) {
    this.onCardClick = onCardClick;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    a(114);
    i();
  }
  public final void setOnIconClick(View.OnClickListener onIconClick) {
    this.onIconClick = onIconClick;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    a(115);
    i();
  }

  @Override
  public final void b() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    final CharSequence title = this.title;
    final View.OnClickListener onIconClick = this.onIconClick;
    final String subtitle = this.subtitle;
    final String date = this.date;
    final int badgeCount = this.badgeCount;
    final View.OnClickListener onCardClick = this.onCardClick;
    // The tint resource is nonzero only on the f pass; its block is gated on 0x40 too, so 0 is
    // never applied.
    final int colorGreyUnited = (dirtyFlags & 0x40L) != 0 ? 2131100493 : 0;
    // Nonzero whenever the badge bit or the f bit is set, which matches the gate of the root
    // layout bind below.
    final int drawableClipboard = (dirtyFlags & 0x50L) != 0 ? 2131165305 : 0;

    if ((dirtyFlags & 0x41L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    // Passing a null listener to setOnClickListener clears any listener that was set earlier.
    if ((dirtyFlags & 0x60L) != 0) {
        this.rootLayout.setOnClickListener(onCardClick);
    }
    // The badge count and the drawable resource always go to the root layout together, so a badge
    // change also sends the same drawable again.
    if ((dirtyFlags & 0x50L) != 0) {
        AnimationBinder.bindView(this.rootLayout, Boolean.TRUE, null, null, null, null, null, badgeCount, null,
                drawableClipboard, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        this.iconView.setOnClickListener(onIconClick);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        AnimationBinder.bindView(this.iconView, Boolean.TRUE, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null);
        ImageBindingAdapter.setTint(this.iconView, colorGreyUnited);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        TextViewBindingAdapter.setText(this.dateView, date);
    }
  }
}
