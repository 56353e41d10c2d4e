package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group: its flags, under placeholder names. */
public final class G1_2 implements F1_2 {
    public static final MeasurementFlag c = new MeasurementFlag("measurement.G1_2.c", false);
}
