/*
 * Holds a method's return type, value parameters, type parameters and errors as a value object.
 * Its equality, hash and text also account for a receiver type fixed at null and a
 * stable-parameter-names flag fixed at false, and neither of these is stored.
 */
package app.reflect.descriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {
    public final KotlinType returnType;
    public final ArrayList typeParameters;
    public final List valueParameters;
    public final List errors;

    public MethodSignatureData(KotlinType returnType, List valueParameters, ArrayList typeParameters, List errors) {
        this.returnType = returnType;
        this.valueParameters = valueParameters;
        this.typeParameters = typeParameters;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object that) {
        // Identity returns true at once; otherwise only another MethodSignatureData whose four
        // fields are all equal matches.
        if (this != that) {
            if (that instanceof MethodSignatureData) {
                MethodSignatureData data = (MethodSignatureData) that;

                // Each field's equals is called directly, so all four fields must be non-null or
                // this throws NullPointerException.
                return this.returnType.equals(data.returnType) && this.valueParameters.equals(data.valueParameters) && this.typeParameters.equals(data.typeParameters) && this.errors.equals(data.errors);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next component, in the same order as toString.
        int hash = this.returnType.hashCode();

        // the receiver type is always null and hashes to 0
        hash = hash * 31;
        hash = hash * 31 + this.valueParameters.hashCode();
        hash = 31 * hash + this.typeParameters.hashCode();
        // hasStableParameterNames is always false
        hash = 31 * hash + 1237;
        return hash * 31 + this.errors.hashCode();
    }

    @Override
    public final String toString() {
        return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=false, errors=" + this.errors + ')';
    }
}
