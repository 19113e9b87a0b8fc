package types

import descriptors.SuperType

/** A supertype as a descriptor: its [typeConstructor] names the classifier. */
class ClassDescriptor(val typeConstructor: TypeConstructor)

/** What a type is built from: its [classifier], null when it has none. */
class TypeConstructor(val classifier: SuperType?)
