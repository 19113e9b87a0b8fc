/*
 * Tracks pending work for a bottom navigation view using one flag field. f sets the field to 0x1
 * and then calls i. e reports whether the field is nonzero. b clears it without touching any view.
 * l returns true for any id and value, and stores nothing.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding extends BottomNavBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Every read and write of this field below happens inside a block synchronized on this object.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131361994, 1);
  }

  public BottomNavBinding(DataBindingComponent bindingComponent, View root,
      BottomNavigationView bottomNav) {
    super(bindingComponent, root, bottomNav);
  }

  @Override
  public final void f() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public final void b() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
