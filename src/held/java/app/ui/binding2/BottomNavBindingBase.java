package app.ui.binding2;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds only the bottom navigation view; the first super argument is zero.
 */
public abstract class BottomNavBindingBase extends g0.i_2 {
  public final BottomNavigationView bottomNav;

  public BottomNavBindingBase(g0.c_2 _bindingComponent, View _root,
      BottomNavigationView bottomNav) {
    super(0, _root, _bindingComponent);
    this.bottomNav = bottomNav;
  }
}
