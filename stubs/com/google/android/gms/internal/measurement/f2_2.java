package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group: its flags, under placeholder names. */
public final class f2_2 implements e2_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.f2_2.a", false);
}
