/*
 * Wraps one non-null string as a Token that never expires; equality, hashing and toString all use
 * that string.
 */
package app.settings2;

public final class StringToken implements Token {
    public final String value;

    public StringToken(String str) {
        // getClass() throws NullPointerException for null, so value is never null and equals and
        // hashCode can use it without checks.
        str.getClass();
        this.value = str;
    }

    @Override // app.settings2.Token
    public final boolean isExpired() {
        return false;
    }

    @Override // app.settings2.Token
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StringToken) {
            return this.value.equals(((StringToken) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
