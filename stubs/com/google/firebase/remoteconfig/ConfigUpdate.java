/* Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served here. */
package com.google.firebase.remoteconfig;

/** What a real-time config update changed. */
public abstract class ConfigUpdate {
}
