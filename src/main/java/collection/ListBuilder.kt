package collection

/** Named values gathered in the order they are put, for the consumer that is given them. */
class ListBuilder : LinkedHashMap<String, Any?>()
