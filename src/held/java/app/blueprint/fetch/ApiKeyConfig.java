package app.blueprint.fetch;

import L9.Lazy;
import L9.Pair;

import X2.Lazies;

import app.dradatia.tasks.ComponentFactory;

public abstract class ApiKeyConfig {
    /**
     * The placeholder value is sent as is unless a real key is put in its place.
     */
    public static final Pair apiKeyInfo = new Pair("apiKey", "YOUR_API_KEY");
    public static final Lazy apiKeyLazy = Lazies.q(new ComponentFactory(15));
}
