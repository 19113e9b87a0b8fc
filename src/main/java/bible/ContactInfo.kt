package bible

/**
 * One phone contact offered as a recipient of the verse ticket: the contact's id, its display name
 * and the phone number, as read from the contacts provider.
 */
class ContactInfo(@JvmField val id: Int, @JvmField val name: String, @JvmField val phone: String) {

    /** The number without spaces, dashes or brackets (a leading + is kept), for telling duplicates apart. */
    fun normalizedPhone(): String =
        phone.filterIndexed { i, c -> c.isDigit() || (c == '+' && i == 0) }
}
