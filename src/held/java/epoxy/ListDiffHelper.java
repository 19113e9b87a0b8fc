package epoxy;

import androidx.recyclerview.widget.AsyncDifferConfig;

import diff.DiffSource;

import app.paging.state.LoadStateNotifier;

/**
 * Passes the diff source and update callback straight to LoadStateNotifier.
 */
public final class ListDiffHelper extends LoadStateNotifier {
    public ListDiffHelper(DiffSource diffSource, AsyncDifferConfig updateCallback) {
        super(diffSource, updateCallback);
    }
}
