package app.code

// Classes under the names the screen binders import them by.
typealias ContentCategory = content.ContentCategory
typealias PlanCreateStep = plan.PlanCreateStep
