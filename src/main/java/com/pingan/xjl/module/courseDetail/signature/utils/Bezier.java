/*
 * Holds the four points of one cubic Bezier segment and measures its length. set fills the fields
 * in place and returns the same object, so one instance can be reused for many segments. length
 * then samples the curve through point, once per axis.
 */
package com.pingan.xjl.module.courseDetail.signature.utils;

public class Bezier {
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;
    public TimedPoint startPoint;

    public Bezier set(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
        return this;
    }

    /**
     * Approximates arc length as a polyline. It takes 11 samples at t = 0, 0.1, … 1 and sums the
     * 10 chords between them. A segment from (0,0) to (3,4), with both controls on that line,
     * therefore yields 5.
     */
    public float length() {
        int steps = 10;
        float length = 0.0f;
        double px = 0.0d;
        double py = 0.0d;
        for (int i = 0; i <= steps; i++) {
            float t = ((float) i) / ((float) steps);
            double cx = point(t, this.startPoint.x, this.control1.x, this.control2.x, this.endPoint.x);
            double cy = point(t, this.startPoint.y, this.control1.y, this.control2.y, this.endPoint.y);
            // The first sample only seeds px and py, because there is no earlier point to form a
            // chord with.
            if (i > 0) {
                double xDiff = cx - px;
                double yDiff = cy - py;
                length = (float) (((double) length) + Math.sqrt((xDiff * xDiff) + (yDiff * yDiff)));
            }
            px = cx;
            py = cy;
        }
        return length;
    }

    // Cubic Bezier value at t for one coordinate
    public double point(float t, float start, float c1, float c2, float end) {
        double dt = t;
        double oneMinusT = 1.0d - dt;
        return start * oneMinusT * oneMinusT * oneMinusT
                + c1 * 3.0d * oneMinusT * oneMinusT * dt
                + c2 * 3.0d * oneMinusT * dt * dt
                + end * t * t * t;
    }
}
