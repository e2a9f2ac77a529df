/*
 * Holds one shared, lazily created record of rotation angles on three axes plus a start and end
 * time. update writes all five values under the object's lock, rounding each angle and clamping it
 * to -180..180. The synchronized getters and reset read or clear the values under the same lock.
 */
package com.belrenor.rotation;

public final class RotationState {
    /**
     * -1 marks that no time has been recorded; reset restores it.
     */
    public long endTime = -1L;
    public int rotationX;
    public int rotationY;
    public int rotationZ;
    public long startTime = -1;
    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile RotationState instance;

    public static RotationState getInstance() {
        if (instance == null) {
            synchronized (RotationState.class) {
                if (instance == null) {
                    instance = new RotationState();
                }
            }
        }
        return instance;
    }

    public final synchronized void update(float f, float f2, float f3, long j, long j2) {
        int round = Math.round(f);
        int i = -180;
        // Example: 200.4 rounds to 200 and is clamped to 180, while -179.6 rounds to -180 and
        // stays.
        this.rotationX = round < -180 ? -180 : round > 180 ? 180 : round;
        int round1 = Math.round(f2);
        this.rotationY = round1 < -180 ? -180 : round1 > 180 ? 180 : round1;
        int round2 = Math.round(f3);
        // i keeps its initial -180 when the rounded Z is below the range.
        if (round2 >= -180) {
            i = round2 > 180 ? 180 : round2;
        }
        this.rotationZ = i;
        this.startTime = j;
        this.endTime = j2;
    }

    public final synchronized int getRotationX() {
        return this.rotationX;
    }

    public final synchronized int getRotationY() {
        return this.rotationY;
    }

    public final synchronized int getRotationZ() {
        return this.rotationZ;
    }

    public final synchronized long getEndTime() {
        return this.endTime;
    }

    public final synchronized void reset() {
        this.rotationX = 0;
        this.rotationY = 0;
        this.rotationZ = 0;
        this.startTime = -1L;
        this.endTime = -1L;
    }
}
