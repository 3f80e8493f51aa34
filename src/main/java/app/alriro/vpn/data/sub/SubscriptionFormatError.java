package app.alriro.vpn.data.sub;

/** Ошибка формата подписки. */
public final class SubscriptionFormatError extends Exception {
    public static final int $stable = 8;

    public SubscriptionFormatError(String message) {
        super(message);
    }
}
