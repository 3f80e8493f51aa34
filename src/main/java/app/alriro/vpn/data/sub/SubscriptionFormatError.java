/*
 * A checked exception that carries only a message.
 */
package app.alriro.vpn.data.sub;

/** Ошибка формата подписки. */
public final class SubscriptionFormatError extends Exception {
    public SubscriptionFormatError(String message) {
        super(message);
    }
}
