package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group's holder: q.p supplies its n1_2. */
public final class l1_2 {
    public static final l1_2 q = new l1_2();
    public final InstanceSupplier p = new InstanceSupplier(new n1_2());
}
