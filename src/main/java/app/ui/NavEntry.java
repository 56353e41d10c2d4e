package app.ui;

import intrinsics.ArgChecks;

public final class NavEntry {
    public final String url;
    public final String token;

    public NavEntry(String url, String token) {
        ArgChecks.checkParameter(url, "url");
        ArgChecks.checkParameter(token, "token");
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
        if (!ArgChecks.areEqual(this.url, otherUrl) || !ArgChecks.areEqual(this.token, navEntry.token)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.token.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        return "NavEntry(url=" + this.url + ", token=" + this.token + ")";
    }
}
