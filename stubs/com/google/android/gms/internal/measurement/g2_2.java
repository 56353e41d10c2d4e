package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group's holder: q.p supplies its i2_2. */
public final class g2_2 {
    public static final g2_2 q = new g2_2();
    public final InstanceSupplier p = new InstanceSupplier(new i2_2());
}
