/*
 * Immutable response holding a topic list and an encrypted list that the only constructor sets to
 * empty. Equality and hashing ignore the order of the topics.
 */
package topics;

import collections.EmptyList;

import runtime.Intrinsics;

import com.google.android.gms.internal.ads.TopicList;

import j$.util.Objects;

import java.util.HashSet;
import java.util.List;

public final class GetTopicsResponse {
    public final List topics;
    public final EmptyList encryptedTopics;

    public GetTopicsResponse(TopicList topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.topics = topics;
        this.encryptedTopics = EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GetTopicsResponse)) return false;
        GetTopicsResponse getTopicsResponse = (GetTopicsResponse) obj;
        // Equality needs equal sizes plus equal sets, so order does not matter but duplicates can
        // blur: [A, A, B] equals [A, B, B].
        return this.topics.size() == getTopicsResponse.topics.size() && new HashSet(this.topics).equals(new HashSet(getTopicsResponse.topics)) && new HashSet(this.encryptedTopics).equals(new HashSet(getTopicsResponse.encryptedTopics));
    }

    @Override
    public final int hashCode() {
        // Hashes the same sets that equals compares, so equal responses also hash alike.
        return Objects.hash(new HashSet(this.topics), new HashSet(this.encryptedTopics));
    }

    @Override
    public final String toString() {
        return "GetTopicsResponse: Topics=" + this.topics + ", EncryptedTopics=" + this.encryptedTopics;
    }
}
