package t3;

import okhttp3.Protocol;

/** Stands for okhttp's Protocol: each constant's p is the real Protocol's ALPN name. */
public enum r_2 {
    HTTP_1_0, HTTP_1_1, HTTP_2, H2_PRIOR_KNOWLEDGE, QUIC;

    public final String p = Protocol.valueOf(name()).toString();
}
