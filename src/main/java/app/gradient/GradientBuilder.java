package app.gradient;

/**
 * Collects the values of a GradientBorderDrawable: the border stroke width, the border (corner)
 * gradient colours and the fill (view) gradient colours, each for the enabled and the disabled
 * state, and the eight corner radii of the rounded rect. An empty disable array means the enabled
 * colours are kept while disabled.
 */
public final class GradientBuilder {
    private float strokeWidth;
    private int[] cornerEnableColors = new int[0];
    private int[] cornerDisableColors = new int[0];
    private int[] viewEnableColors = new int[0];
    private int[] viewDisableColors = new int[0];
    private float[] cornerRadii = new float[8];

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int[] getCornerEnableColors() {
        return cornerEnableColors;
    }

    public void setCornerEnableColors(int[] colors) {
        this.cornerEnableColors = colors;
    }

    public int[] getCornerDisableColors() {
        return cornerDisableColors;
    }

    public void setCornerDisableColors(int[] colors) {
        this.cornerDisableColors = colors;
    }

    public int[] getViewEnableColors() {
        return viewEnableColors;
    }

    public void setViewEnableColors(int[] colors) {
        this.viewEnableColors = colors;
    }

    public int[] getViewDisableColors() {
        return viewDisableColors;
    }

    public void setViewDisableColors(int[] colors) {
        this.viewDisableColors = colors;
    }

    public float[] getCornerRadii() {
        return cornerRadii;
    }

    public void setCornerRadii(float[] radii) {
        this.cornerRadii = radii;
    }

    public GradientBorderDrawable build() {
        return new GradientBorderDrawable(this);
    }
}
