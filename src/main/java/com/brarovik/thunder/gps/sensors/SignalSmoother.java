/*
 * Smooths a signal by averaging the last bufferSize values in a ring buffer, rounded to a multiple
 * of resolution.
 */
package com.brarovik.thunder.gps.sensors;

class SignalSmoother {

    private final double[] buffer;
    private final int resolution;
    private int bufferIndex = 0;

    SignalSmoother(int bufferSize, int resolution) {
        buffer = new double[bufferSize];
        this.resolution = resolution;
    }

    double smooth(double newValue) {
        buffer[bufferIndex] = newValue;
        double sum = 0;
        for (double v : buffer) sum += v;

        bufferIndex = ++bufferIndex % buffer.length;

        // Unfilled slots count as zero, so with size 10 and resolution 10 a first value of 100
        // gives 10.
        double average = sum / buffer.length;
        return Math.round(average / resolution) * resolution;
    }

}
