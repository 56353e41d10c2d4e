package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group's holder: q.p supplies its M1_2. */
public final class K1_2 {
    public static final K1_2 q = new K1_2();
    public final InstanceSupplier p = new InstanceSupplier(new M1_2());
}
