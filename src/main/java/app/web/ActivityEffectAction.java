/*
 * Callback whose invoke behaviour is picked by $t, using the owner and payload captured at
 * construction. Kind 0 writes the payload string as the current URL in a store and then has the
 * owner remove that URL's entry. Kind 1 builds the dispose action for a DisposableEffect. Kind 2
 * cancels a posted Runnable on the owner's r. Any other kind unlocks a Mutex.
 */
package app.web;

import app.ui.DisposeAction;

import com.zalsato.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.sync.Mutex;

import x.C_2;
import x.Q_2;

public final class ActivityEffectAction implements Function1<Object, Object> {
    public final int $t;
    public final Object owner;
    public final Object payload;

    public ActivityEffectAction(Object owner, int i, Object payload) {
        this.$t = i;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.owner;
        Object obj2 = this.payload;
        switch (this.$t) {
            case 0: {
                T0.b_2 mutableStore = (T0.b_2) obj;
                StoreKeyOwner navigationManager = (StoreKeyOwner) obj5;
                navigationManager.getClass();
                T0.d currentUrlKey = StoreKeyOwner.currentUrlKey;
                final String str = (String) obj2;
                mutableStore.d(currentUrlKey, str);
                navigationManager.removeEntry(mutableStore, str);
                return null;
            }

            case 1: {
                C_2 effectScope = (C_2) obj;
                // The null check guards only the effect scope; the returned DisposeAction is built
                // from the activity and the payload, never from the scope.
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                return new DisposeAction((MainActivity) obj5, 0, (Q_2) obj2);
            }

            case 2: {
                // The Throwable is ignored; only the Runnable held in payload is removed from the
                // owner's r.
                Throwable th = (Throwable) obj;
                ((l3.c_2) obj5).r.removeCallbacks((Runnable) obj2);
                return unit;
            }

            default: {
                Throwable th2 = (Throwable) obj;
                // The throwable is ignored here too, and the owner the payload locked for unlocks the mutex.
                Object result = ((s3.b_2) obj2).q;
                ((Mutex) obj5).unlock(result);
                return unit;
            }
        }
    }
}
