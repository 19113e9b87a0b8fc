/*
 * Produces a per-field value in two stages, picked by the kind tag. A kind-0 provider builds a
 * LazyValue from the owner's locking storage manager and a kind-1 copy of itself that shares the
 * same owner, field and holder. The kind-1 stage reads the holder's descriptor, checks its inputs
 * and returns null.
 */
package app.reflect.descriptor;

import functions.Supplier;

import initializer.InitializerEvaluator;

import reflect.ReflectValue;

import resolve.ResolverComponents;

import runtime.Intrinsics;
import runtime.ValueRef;

import storage.LazyValue;
import storage.LockingStorageManager;
import storage.StorageManager;

import structure.JavaField;

public final class DescriptorProvider implements Supplier {

    public final ValueRef descriptorHolder;
    public final JavaField field;
    public final DescriptorOwner owner;
    /**
     * Stage selector: 0 builds the lazy wrapper, and every other value runs the check stage.
     */
    public final int kind;

    public DescriptorProvider(
            DescriptorOwner owner,
            JavaField field,
            ValueRef descriptorHolder,
            int kind) {
        this.kind = kind;
        this.owner = owner;
        this.field = field;
        this.descriptorHolder = descriptorHolder;
    }

    /**
     * Kind 0 returns a lazy value that evaluates kind 1; any other kind
     * checks the field and descriptor and yields no value.
     */
    @Override
    public final Object compute() {
        switch (this.kind) {
            case 0: {
                DescriptorOwner owner = this.owner;
                // The cast below throws ClassCastException if the resolver components hold a
                // storage manager that is not a LockingStorageManager.
                StorageManager storageManager = ((ResolverComponents) owner.context.components).storageManager;
                DescriptorProvider provider = new DescriptorProvider(owner, this.field, this.descriptorHolder, 1);
                LockingStorageManager lockingManager = (LockingStorageManager) storageManager;
                // getClass() throws NullPointerException on a null manager, so the failure happens
                // here rather than inside the lazy value.
                lockingManager.getClass();
                return new LazyValue(lockingManager, provider);
            }
            default: {
                InitializerEvaluator evaluator = ((ResolverComponents) this.owner.context.components).initializerEvaluator;
                // The holder is read when this stage runs, not when the provider is built, so it
                // sees whatever value the holder has at that moment.
                ReflectValue descriptor = (ReflectValue) this.descriptorHolder.value;
                evaluator.getClass();
                Intrinsics.checkNotNullParameter(this.field, "field");
                Intrinsics.checkNotNullParameter(descriptor, "descriptor");
                // The evaluator is fetched and null-checked, but this stage still returns null
                // after its checks.
                return null;
            }
        }
    }
}
