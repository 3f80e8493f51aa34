package unnamed;

/** Bare stand-in for a luminance source over a camera frame (bytes, row stride, height, width, height). */
public class oz1 {
    public oz1(byte[] bytes, int rowStride, int rows, int width, int height) {}
}
