/*
 * Binds a note string into an EditText and sizes its scrolling container once. The constructor
 * takes five slots from BindingRef.h and hands slot 3 to EditTextBindingBase as the input. It
 * clears the tags of the input and the three layout views, then calls f to set bit 0x2. setText,
 * also reached through l with id 83, stores the text and sets bit 0x1. b writes the text when
 * either bit is set. It runs the one-time setup (text watcher, scroll view properties, content
 * height) only when bit 0x2 is set.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import callback.RefreshCallback;
import viewprops.ViewPropertyBinder;
import app.util.AndroidUtils;

public final class NoteEditBinding extends EditTextBindingBase {
  public static final SparseIntArray sTextIds = new SparseIntArray();

  public final ConstraintLayout contentLayout;

  public final FrameLayout container;

  public final NestedScrollView scrollView;

  /**
   * Passed in b as the last argument of the text watcher; it is built with 4 and this binding.
   */
  public final RefreshCallback touchListener = new RefreshCallback(4, this);

  /**
   * Starts at -1, so every bit is set until the constructor's f call replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sTextIds.put(2131362684, 4);
  }

  public NoteEditBinding(View root) {
    this(root, BindingRef.h(root, 5, null, sTextIds));
  }

  private NoteEditBinding(View root, Object[] bindings) {
    super(null, root, ((EditText) bindings[3]));
    TextView label = (TextView) bindings[4];
    this.input.setTag(null);
    this.container = ((FrameLayout) bindings[0]);
    this.container.setTag(null);
    this.scrollView = ((NestedScrollView) bindings[1]);
    this.scrollView.setTag(null);
    this.contentLayout = ((ConstraintLayout) bindings[2]);
    this.contentLayout.setTag(null);
    k(root);
    f();
  }

  @Override
  public final void f() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (83 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setText(String text) {
    this.text = text;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    a(83);
    i();
  }

  @Override
  public final void b() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    final String text = this.text;
    // Only f sets bit 0x2, so a later setText on its own skips the whole setup block.
    final long initDirty = 0x2L & dirtyFlags;
    final float scaledHeight;
    final int[] dimenIds;
    if (initDirty != 0) {
        final int screenHeight = AndroidUtils.getScreenHeight();
        dimenIds = new int[]{2131165270, 2131165364};
        // The height passed to the content layout is 18 percent of the screen height from
        // AndroidUtils; for example, 2000 gives 360.0.
        scaledHeight = screenHeight * 0.18F;
    }
    else {
        dimenIds = null;
        scaledHeight = 0.0F;
    }

    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.input, text);
    }
    if (initDirty != 0) {
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, touchListener);
            ViewPropertyBinder.bindProperties(this.scrollView, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, dimenIds, null, null, null, null, Boolean.TRUE, null,
                    null);
            ViewPropertyBinder.bindProperties(this.contentLayout, null, null, null, null, 44, null, null, null, scaledHeight, null, null, null, null, null, null, null, 48,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
  }

}
