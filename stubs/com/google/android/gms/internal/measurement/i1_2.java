package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group's holder: q supplies its k1. */
public final class i1_2 {
    public static final InstanceSupplier q = new InstanceSupplier(new k1());

    private i1_2() {
    }
}
