package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter: the recovered code's name for kotlin.collections.EmptyList, the shared empty list
 * (app/ui/SearchResultsCoroutine.java reads its INSTANCE).
 */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
