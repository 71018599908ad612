package im.zego.effects.device;

public class MathUtils {

    /**
     * Get the score
     *
     * @param target    target
     * @param threshold threshold
     * @param weight    weight
     * @param interval  interval
     * @return (threshold - target) * weight / interval
     */
    public static double getScore(double target, double threshold, double weight, double interval) {
        // For example, (2.8 - 2.6) * 5 / 0.4 = 2.5; the result is negative when target exceeds
        // threshold.
        return (threshold - target) * weight / interval;
    }
}
