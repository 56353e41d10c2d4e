package webcompat;

/** Stand-in for androidx.webkit's WebViewFeature under the name the files use: the features the files turn on. */
public enum WebFeatures {
    SAFE_BROWSING
}
