package databinding

/**
 * A screen's binding that can ask for the pending-notice toast: showNotice turns it on and
 * noticeArgument is formatted into the toast's text.
 */
interface NoticeBinding {
    val showNotice: Boolean
    val noticeArgument: Any?
}
