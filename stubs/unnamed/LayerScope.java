package unnamed;

/** Bare stand-in for Compose's GraphicsLayerScope: the transforms are kept, nothing draws. */
public class LayerScope {
    public long size;
    public float scaleX, scaleY, translationX, translationY;

    public void setScaleX(float v) { scaleX = v; }
    public void setScaleY(float v) { scaleY = v; }
    public void setTranslationX(float v) { translationX = v; }
    public void setTranslationY(float v) { translationY = v; }
}
