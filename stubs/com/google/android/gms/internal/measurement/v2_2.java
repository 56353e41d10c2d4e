package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group: its flags, under placeholder names. */
public final class v2_2 implements u2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.v2_2.a", false);
}
