package G3;

import okio.ByteString;

/** Stands for okio's ByteString; extends it. r caches the UTF-8 text. */
public class i_2 extends ByteString {
    public static final i_2 s = new i_2(new byte[0]);

    public String r;

    public i_2(byte[] data) {
        super(data);
    }

    @Override
    public String utf8() {
        if (r == null) {
            r = super.utf8();
        }
        return r;
    }
}
