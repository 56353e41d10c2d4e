/*
 * Immutable value that pairs a URL with a route token; equality and hashing use both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class NavEntry {
    public final String url;
    public final String token;

    public NavEntry(String url, String token) {
        // Throws at construction if either argument is null, so equals and hashCode never meet a
        // null field.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(token, "token");
        this.url = url;
        this.token = token;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavEntry)) {
            return false;
        }
        NavEntry navEntry = (NavEntry) obj;
        String otherUrl = navEntry.url;
        if (!Intrinsics.areEqual(this.url, otherUrl) || !Intrinsics.areEqual(this.token, navEntry.token)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-based combination: the url hash times 31 plus the token hash, so entries
        // with swapped fields usually hash apart.
        return this.token.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        return "NavEntry(url=" + this.url + ", token=" + this.token + ")";
    }
}
