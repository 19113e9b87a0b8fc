/* Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served here. */
package com.google.firebase.remoteconfig;

import java.util.Set;

/** What a real-time config update changed: the keys whose values differ from the activated ones. */
public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
