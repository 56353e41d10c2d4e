package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group: its flags, under placeholder names. */
public final class i2_2 implements h2_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.i2_2.a", false);
}
