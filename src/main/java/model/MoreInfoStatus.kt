package model

/**
 * What the info screen shows: everything, or the acknowledgement (credits) page.
 */
enum class MoreInfoStatus {
    ALL,
    ACKNOWLEDGEMENT,
}
