package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Adapter between the data-binding runtime's ViewDataBinding and the recovered binding classes, which all extend it.
 *
 * <p>They call the constructor as (localFieldCount, root, bindingComponent), where ViewDataBinding takes
 * (bindingComponent, root, localFieldCount), and mapBindings without the component; some also carry the short
 * member names of the build: {@code f} invalidateAll, {@code b} executeBindings, {@code e} hasPendingBindings,
 * {@code l} setVariable, {@code i} requestRebind, {@code k} and {@code bindRoot} setRootTag, {@code j}
 * setLifecycleOwner, {@code a} notifyPropertyChanged and {@code h} mapBindings. This class hands each on to the runtime's member.
 */
public abstract class BindingRef extends ViewDataBinding {

    /** The binding's root, under the name some callers read it by. */
    public final View itemView;

    protected BindingRef(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.itemView = root;
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] h(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        f();
    }

    /** Set while {@link #f} hands on to a subclass's invalidateAll. */
    private boolean invalidating;

    /** The short name's callers reach a subclass that overrides invalidateAll under its real name. */
    public void f() {
        if (invalidating) {
            throw new UnsupportedOperationException("invalidateAll has not been overridden");
        }
        invalidating = true;
        try {
            invalidateAll();
        } finally {
            invalidating = false;
        }
    }

    @Override
    protected void executeBindings() {
        b();
    }

    public void b() {
        throw new UnsupportedOperationException("executeBindings has not been overridden");
    }

    /**
     * The recovered bindings bind their included children with executePendingBindings where the
     * data-binding compiler calls executeBindingsOn: the child binds in its parent's pass (the
     * runtime's own form hands the call back to the executing parent, which then rebinds every frame).
     */
    @Override
    public void executePendingBindings() {
        executeBindingsOn(this);
    }

    @Override
    public boolean hasPendingBindings() {
        return e();
    }

    public boolean e() {
        throw new UnsupportedOperationException("hasPendingBindings has not been overridden");
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return l(variableId, value);
    }

    public boolean l(int variableId, Object value) {
        return false;
    }

    public void i() {
        requestRebind();
    }

    public void k(View root) {
        setRootTag(root);
    }

    protected void bindRoot(View root) {
        setRootTag(root);
    }

    /** The runtime's setLifecycleOwner goes through j, which the recovered bindings override to hand the owner on to their included bindings. */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        j(owner);
    }

    public void j(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
    }

    /** Public, as the data-binding mappers set the parent of the included bindings they build. */
    @Override
    public void setContainedBinding(ViewDataBinding included) {
        super.setContainedBinding(included);
    }

    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** notifyPropertyChanged under the name some recovered setters call. */
    public void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
