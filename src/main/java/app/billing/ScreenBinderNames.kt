package app.billing

// Classes under the names the screen binders import them by.
typealias BillingManager = app.billing.PremiumManager
