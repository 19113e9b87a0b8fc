package app.purchase

// Classes under the names the screen binders import them by.
typealias PurchaseRepository = app.billing.PremiumManager
