/*
 * Recomposition entry that calls MainActivity.MainScreen again with the captured title,
 * back-button flag, URL and changed flags.
 */
package app.ui;

import com.zalsato.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentHost implements Function2<Object, Object, Object> {
    public final MainActivity this$0;
    public final String $title;
    public final boolean $showBackButton;
    public final String $url;
    public final int $$changed;

    public ContentHost(MainActivity mainActivity, String str, boolean z, String str2, int i) {
        this.this$0 = mainActivity;
        this.$title = str;
        this.$showBackButton = z;
        this.$url = str2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x.o_2 composer = (x.o_2) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into the stored flags sets bit 0 before x.p_2.H converts them. For example, a
        // stored 6 becomes 7. The incoming second argument is unboxed but not used.
        int changed = x.p_2.H(this.$$changed | 1);
        this.this$0.MainScreen(this.$title, this.$showBackButton, this.$url, composer, changed);
        return Unit.INSTANCE;
    }
}
