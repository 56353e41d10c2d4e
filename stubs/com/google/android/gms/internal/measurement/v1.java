package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group's holder: q.p supplies its x1_2. */
public final class v1 {
    public static final v1 q = new v1();
    public final InstanceSupplier p = new InstanceSupplier(new x1_2());
}
