package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group's holder: q.p supplies its r1_2. */
public final class o1_2 {
    public static final o1_2 q = new o1_2();
    public final InstanceSupplier p = new InstanceSupplier(new r1_2());
}
