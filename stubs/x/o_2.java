package x;

import androidx.compose.runtime.Composer;

/** Stand-in for Compose's Composer under the name the files use; its short methods hand on to Composer's. */
public interface o_2 extends Composer {
    /** getSkipping(). */
    default boolean z() {
        return getSkipping();
    }

    /** skipToGroupEnd(). */
    default void M() {
        skipToGroupEnd();
    }

    /** startReplaceGroup(key). */
    default void Q(int key) {
        startReplaceGroup(key);
    }

    /** Ends the group Q started (a node group when isNode). */
    default void s(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** consume(local): the value the local holds here. */
    default Object l(c0_2 local) {
        return consume(local.local);
    }
}
