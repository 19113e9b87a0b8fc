/* Stand-in for Firebase core's FirebaseOptions (com.google.firebase:firebase-common; see FirebaseApp): the ids
 * an app is made with; the stand-ins read none of them. */
package com.google.firebase;

public final class FirebaseOptions {
    private final String applicationId;

    private FirebaseOptions(String applicationId) { this.applicationId = applicationId; }

    public String getApplicationId() { return applicationId; }

    public static final class Builder {
        private String applicationId = "";

        public Builder setApplicationId(String applicationId) { this.applicationId = applicationId; return this; }

        public FirebaseOptions build() { return new FirebaseOptions(applicationId); }
    }
}
