package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for Compose's DrawScope over an android Canvas: its size (width and height float bits packed in a long), its draw
 * context (itself) and drawRect in the code's argument order. Colours in the stand-in are ARGB values.
 */
public class DrawingScope {
    final Canvas canvas;
    final long size;

    public DrawingScope(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public long getSize() { return size; }

    public DrawingScope getDrawContext() { return this; }

    public DrawCanvas getCanvas() { return null; }

    /** drawRect(color, topLeft, size) with the other arguments at their defaults (mask); offsets and sizes are packed floats. */
    public static void drawRect(float alpha, int mask, long color, long topLeft, long size, DrawingScope scope) {
        Paint paint = new Paint();
        paint.setColor((int) color);
        float x = Float.intBitsToFloat((int) (topLeft >> 32)), y = Float.intBitsToFloat((int) topLeft);
        scope.canvas.drawRect(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size), paint);
    }
}
