/*
 * scaleAndOffset maps value/max onto range and then adds offset; multiplyDivide returns
 * value*multiplier/divisor.
 */
package app.math;

public final class FloatMath {
    public float scaleAndOffset(float max, float value, float range, float offset) {
        return ((value / max) * range) + offset;
    }

    public float multiplyDivide(float value, float multiplier, float divisor) {
        return (value * multiplier) / divisor;
    }
}
