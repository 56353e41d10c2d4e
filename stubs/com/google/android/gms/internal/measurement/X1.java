package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group's holder: q supplies its Z1_2. */
public final class X1 {
    public static final InstanceSupplier q = new InstanceSupplier(new Z1_2());

    private X1() {
    }
}
