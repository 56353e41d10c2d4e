package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group: its flags, under placeholder names. */
public final class J1_2 implements I1_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.J1_2.a", false);
}
