package app.bridge

/** The billing code's log, named by its tag. */
class BillingLog(val tag: String)
