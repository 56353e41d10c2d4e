package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group's holder: q.p supplies its v2_2. */
public final class t2_2 {
    public static final t2_2 q = new t2_2();
    public final InstanceSupplier p = new InstanceSupplier(new v2_2());
}
