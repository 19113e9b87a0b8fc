package errors

/** A type could not be mapped onto Java reflection. */
class ReflectionException(message: String) : RuntimeException(message)
