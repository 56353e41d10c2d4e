package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group's holder: q.p supplies its u1_2. */
public final class s1_2 {
    public static final s1_2 q = new s1_2();
    public final InstanceSupplier p = new InstanceSupplier(new u1_2());
}
