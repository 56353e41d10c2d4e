package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group's interface; nothing of it is called. */
public interface t1_2 {
}
