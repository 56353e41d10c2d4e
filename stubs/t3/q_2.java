package t3;

import okhttp3.OkHttpClient;

/** Stand-in for okhttp's OkHttpClient under the name the files use: it is one. */
public class q_2 extends OkHttpClient {
}
