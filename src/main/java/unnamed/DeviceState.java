package unnamed;

/** The phone's side of the S3 transport for the verdict: the chunks it wrote up and read down. */
public final class DeviceState {
    public final long wroteDownTo;
    public final long readUpTo;

    public DeviceState(long wroteDownTo, long readUpTo) {
        this.wroteDownTo = wroteDownTo;
        this.readUpTo = readUpTo;
    }
}
