package B3;

import okhttp3.MediaType;

/** Stand-in for small okhttp/okio helpers under the name the files use: media type parsing and range checks. */
public final class m_2 {
    private m_2() {
    }

    /** MediaType.get: parses a media type such as "application/json; charset=utf-8". */
    public static MediaType F(String mediaType) {
        return MediaType.get(mediaType);
    }

    /** checkOffsetAndCount: offset and count must lie inside an array of the given size. */
    public static void p(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
