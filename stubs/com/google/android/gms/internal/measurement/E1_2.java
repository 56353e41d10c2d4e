package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group's holder: q.p supplies its G1_2. */
public final class E1_2 {
    public static final E1_2 q = new E1_2();
    public final InstanceSupplier p = new InstanceSupplier(new G1_2());
}
