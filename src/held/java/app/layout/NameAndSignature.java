/*
 * Identifies a method by its class internal name, name, parameter descriptor and return
 * descriptor. The constructor precomputes `signature` as the class name, a dot and the JVM
 * descriptor. `equals` and `hashCode` use the four inputs, not the derived signature, so two
 * instances built from equal inputs are interchangeable as map keys.
 */
package app.layout;

import hashing.ObjectHasher;

import kotlin.jvm.internal.Intrinsics;

import resolve.ResolvedScope;

import tags.ViewTags;

public final class NameAndSignature {
   public final String classInternalName;
   public final ResolvedScope name;
   public final String parameters;
   public final String returnType;
   public final String signature;

   public NameAndSignature(String classInternalName, ResolvedScope name, String parameters, String returnType) {
      // Only the class name is checked for null; `hashCode` also calls `hashCode()` on `name` and
      // `returnType`, so those must be non-null there.
      Intrinsics.checkNotNullParameter(classInternalName, "classInternalName");
      this.classInternalName = classInternalName;
      this.name = name;
      this.parameters = parameters;
      this.returnType = returnType;
      // For name `foo`, parameters `I` and return `V`, this gives `foo(I)V`, using the string form
      // of `name`.
      String jvmDescriptor = name + "(" + parameters + ")" + returnType;
      Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
      StringBuilder builder = new StringBuilder();
      builder.append(classInternalName);
      builder.append(".");
      builder.append(jvmDescriptor);
      // With class `a/B`, the signature becomes `a/B.foo(I)V`.
      this.signature = builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NameAndSignature)) {
         return false;
      } else {
         NameAndSignature that = (NameAndSignature) other;
         // The fields are compared in the same order the hash combines them; `signature` is left
         // out because it follows from the other four.
         if (!Intrinsics.areEqual(this.classInternalName, that.classInternalName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.parameters, that.parameters)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.returnType, that.returnType);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is multiplied by 31 before each field is added, so it matches the fields compared
      // in `equals`.
      int hash = this.classInternalName.hashCode() * 31;
      int combined = ObjectHasher.mix((this.name.hashCode() + hash) * 31, 31, this.parameters);
      return this.returnType.hashCode() + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NameAndSignature(classInternalName=");
      builder.append(this.classInternalName);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", parameters=");
      builder.append(this.parameters);
      builder.append(", returnType=");
      // Appends the return type and the closing parenthesis of the generated text.
      return ViewTags.appendWithEnd(builder, this.returnType, ')');
   }
}
