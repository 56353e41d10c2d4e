package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group's holder: q.p supplies its D1_2. */
public final class B1_2 {
    public static final B1_2 q = new B1_2();
    public final InstanceSupplier p = new InstanceSupplier(new D1_2());
}
