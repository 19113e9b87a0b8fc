package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingRef;

/**
 * Binding of fragment_reading_plan_read_mark_as_read, the last page of a plan's day (LayoutResFragment): the day's
 * chapters go into the linear layout, and the included layout_cta (slot 2) is the button that marks the day read.
 * The layout binds no variable of its own.
 */
public final class FragmentReadingPlanReadMarkAsReadBinding extends LinearCtaBaseBinding {
   public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
   public long dirtyFlags;

   static {
      INCLUDES.setIncludes(0, new String[]{"layout_cta"}, new int[]{2}, new int[]{2131558584});
   }

   public FragmentReadingPlanReadMarkAsReadBinding(View root) {
      this(root, BindingRef.mapBindings(root, 3, INCLUDES, null));
   }

   private FragmentReadingPlanReadMarkAsReadBinding(View root, Object[] bindings) {
      super(null, root, (LinearLayoutCompat) bindings[1], (ContentFrameBinding) bindings[2]);
      ((View) bindings[0]).setTag(null);
      this.linearLayout.setTag(null);
      setContainedBinding(this.ctaBinding);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean e() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) return true;
      }
      return this.ctaBinding.hasPendingBindings();
   }

   @Override
   public final void f() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.ctaBinding.invalidateAll();
      this.i();
   }

   @Override
   public void j(LifecycleOwner owner) {
      super.j(owner);
      this.ctaBinding.j(owner);
   }

   @Override
   public final boolean l(int variableId, Object variable) {
      return false;
   }

   @Override
   public final void b() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      this.ctaBinding.executePendingBindings();
      // The button's word, which no recovered line names (the included binding's pass clears its text).
      this.ctaBinding.titleView.setText("Done");
   }
}
