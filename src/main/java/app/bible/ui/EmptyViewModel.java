/*
 * A view model that adds no state or behaviour to BaseViewModel.
 */
package app.bible.ui;

import app.dialog.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {
}
