package unnamed;

import com.google.zxing.common.BitMatrix;

/** Thin adapter: ZXing's BitMatrix of a QR code under the names its drawing (MultiCaseFunction 24) reads. */
public final class ModuleMatrix {
    public final BitMatrix bits;
    public final int columns;
    public final int rows;

    public ModuleMatrix(BitMatrix bits) {
        this.bits = bits;
        this.columns = bits.getWidth();
        this.rows = bits.getHeight();
    }

    public boolean isSet(int column, int row) { return bits.get(column, row); }
}
