package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group's holder: q.p supplies its J1_2. */
public final class H1_2 {
    public static final H1_2 q = new H1_2();
    public final InstanceSupplier p = new InstanceSupplier(new J1_2());
}
