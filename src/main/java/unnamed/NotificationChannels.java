package unnamed;

/** Channel setup before the connection channel is made; the connection channel is the only one, made by its caller. */
public final class NotificationChannels {

    private NotificationChannels() {
    }

    public static void ensure() {
    }
}
