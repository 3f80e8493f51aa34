package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Stand-in for the camera behind the QR scanner (CameraX's image analysis): each frame is the luminance plane, as a camera's
 * Y plane, of the image file the system property {@code pw.camera} names; with no setting or no readable image, no frame.
 */
public final class CameraFrames {
    public final byte[] luminance;
    public final int width;
    public final int height;

    CameraFrames(byte[] luminance, int width, int height) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
    }

    public static CameraFrames next() {
        String path = System.getProperty("pw.camera");
        BufferedImage image;
        try {
            image = path == null ? null : ImageIO.read(new File(path));
        } catch (IOException e) {
            return null;
        }
        if (image == null) {
            return null;
        }
        int width = image.getWidth(), height = image.getHeight();
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < luminance.length; i++) {
            int rgb = image.getRGB(i % width, i / width);
            luminance[i] = (byte) ((((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000);
        }
        return new CameraFrames(luminance, width, height);
    }
}
