package app.blueprint.fetch;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.LazyKt;

import app.dradatia.tasks.ComponentFactory;

public abstract class ApiKeyConfig {
    /**
     * The placeholder value is sent as is unless a real key is put in its place.
     */
    public static final Pair apiKeyInfo = new Pair("apiKey", "YOUR_API_KEY");
    public static final Lazy apiKeyLazy = LazyKt.lazy(new ComponentFactory(15));
    /** The app's API client (apiKeyLazy), under the name the verse ticket's send reads. */
    public static final Lazy client = apiKeyLazy;
}
