/*
 * Holds the bottom navigation view for BottomNavBinding and passes 0, the root and the component
 * on to BindingRef's constructor.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBindingBase extends BindingRef {
  public final BottomNavigationView bottomNav;

  public BottomNavBindingBase(DataBindingComponent _bindingComponent, View _root,
      BottomNavigationView bottomNav) {
    super(0, _root, _bindingComponent);
    this.bottomNav = bottomNav;
  }
}
