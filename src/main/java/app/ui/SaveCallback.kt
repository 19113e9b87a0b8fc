package app.ui

import app.dialog.BaseViewModel
import base.ActionSheet

/**
 * The callback run when the ad after an "Amen" closes: saves the screen's amen ([mode] 0 the night
 * prayer's, 1 the devotion's) and goes on from [currentPage]; see [AmenSaveAction].
 */
@Suppress("FunctionName")
fun SaveCallback(
    vm: BaseViewModel,
    fragment: ActionSheet,
    isNext: Boolean,
    currentPage: Int,
    mode: Int,
): AmenSaveAction = AmenSaveAction(vm, fragment, isNext, currentPage, mode)
