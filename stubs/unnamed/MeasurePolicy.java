package unnamed;

/** Stand-in for Compose's measure policies of Row, Column and Box: the kind names the view a node becomes. */
public final class MeasurePolicy implements o00, wi1, ub2, RowPolicy, ColumnPolicy, RowMeasurePolicy, ColumnMeasurePolicy, RowLayoutPolicy, BoxMeasurePolicy, Brush {
    public static final int ROW = 0;
    public static final int COLUMN = 1;
    public static final int BOX = 2;
    public static final MeasurePolicy row = new MeasurePolicy(ROW);
    public static final MeasurePolicy column = new MeasurePolicy(COLUMN);
    public static final MeasurePolicy box = new MeasurePolicy(BOX);

    public final int kind;

    MeasurePolicy(int kind) {
        this.kind = kind;
    }
}
