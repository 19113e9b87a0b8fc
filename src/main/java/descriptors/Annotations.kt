package descriptors

/** The annotations of a declaration, as a type resolver is given them. */
class Annotations(@JvmField val annotations: List<Annotation>)
