package app.alriro.vpn.data.sub;

import unnamed.Builders;

/**
 * Ошибка HTTP от сервера подписки; {@code code} — статус ответа.
 */
public final class SubscriptionHttpError extends Exception {
    private final int code;

    public int getCode() {
        return code;
    }

    public SubscriptionHttpError(int code) {
        super(Builders.concatInt(code, "Сервер подписки ответил "));
        this.code = code;
    }
}
