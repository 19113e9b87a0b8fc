package descriptors

/** The classifier of a supertype: a class ([ClassRef]) or something else, such as a type parameter. */
interface SuperType
