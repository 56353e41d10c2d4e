/*
 * Recomposition entry that calls MainActivity.LoadingOverlay again with the captured full-screen
 * flag, title resource, safe-area flag and changed flags, using the composer it is given.
 */
package app.ui;

import com.zalsato.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRetry implements Function2<Object, Object, Object> {
    public final int $r8$classId;
    public final MainActivity this$0;
    public final boolean $fullScreen;
    public final Integer $title;
    public final boolean $safeAreaAlreadyHandled;
    public final int $$changed;

    public ContentRetry(MainActivity mainActivity, boolean z, Integer num, boolean z2, int i, int i2) {
        this.$r8$classId = i2;
        this.this$0 = mainActivity;
        this.$fullScreen = z;
        this.$title = num;
        this.$safeAreaAlreadyHandled = z2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both $r8$classId branches do the same work, so the id does not change behavior.
        switch (this.$r8$classId) {
            case 0: {
                x.o_2 composer = (x.o_2) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on in the stored flags before x.p_2.H converts them. For
                // example, 4 becomes 5.
                int changed = x.p_2.H(this.$$changed | 1);
                this.this$0.LoadingOverlay(this.$fullScreen, this.$title, this.$safeAreaAlreadyHandled, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                x.o_2 composer2 = (x.o_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = x.p_2.H(this.$$changed | 1);
                this.this$0.LoadingOverlay(this.$fullScreen, this.$title, this.$safeAreaAlreadyHandled, composer2, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
