package com.google.android.gms.internal.measurement;

/** Stands for the supplier a measurement flag group is reached through: p is the instance it supplies. */
public final class InstanceSupplier {
    public final Object p;

    public InstanceSupplier(Object instance) {
        this.p = instance;
    }

    public Object get() {
        return p;
    }
}
