package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group's holder: q.p supplies its f2_2. */
public final class d2_2 {
    public static final d2_2 q = new d2_2();
    public final InstanceSupplier p = new InstanceSupplier(new f2_2());
}
