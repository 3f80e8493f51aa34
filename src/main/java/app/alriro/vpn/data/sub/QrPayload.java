/*
 * Three value types under one interface describe a scanned QR text: a subscription URL, a single
 * node given by its protocol and raw string, or unrecognised text. Each variant is immutable, with
 * equals, hashCode and toString built from its fields, so results can be compared and used as map
 * keys.
 */
package app.alriro.vpn.data.sub;

import app.alriro.vpn.data.model.NodeProtocol;

import unnamed.Equality;
import unnamed.Format;

/**
 * Результат сканирования QR: URL подписки (`https://...` или
 * `alriro://add?url=...`), одиночная нода со схемой из {@link NodeProtocol}
 * либо неопознанный текст.
 */
public interface QrPayload {
    /** QR с URL подписки (`https://` или `alriro://add?url=`) */
    final class SubscriptionUrl implements QrPayload {
        private final String url;

        public SubscriptionUrl(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QrPayload.SubscriptionUrl)) {
                return false;
            }
            QrPayload.SubscriptionUrl other = (QrPayload.SubscriptionUrl) o;
            // Equality depends on url alone.
            return Equality.areEqual(this.url, other.url);
        }

        @Override
        public final int hashCode() {
            // url must be non-null for hashCode to work.
            return url.hashCode();
        }

        @Override
        public final String toString() {
            return Format.concat("SubscriptionUrl(url=", url, ")");
        }
    }

    /** QR с одиночной нодой; {@code raw} — исходная строка ноды */
    final class SingleNode implements QrPayload {
        private final NodeProtocol protocol;
        private final String raw;

        public SingleNode(NodeProtocol protocol, String raw) {
            this.protocol = protocol;
            this.raw = raw;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QrPayload.SingleNode)) {
                return false;
            }
            QrPayload.SingleNode node = (QrPayload.SingleNode) o;
            // protocol is compared by reference and raw by value.
            if (protocol != node.protocol) {
                return false;
            }
            return Equality.areEqual(raw, node.raw);
        }

        @Override
        public final int hashCode() {
            // Combines the same two fields that equals compares; both must be non-null.
            return raw.hashCode() + protocol.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "SingleNode(protocol=" + protocol + ", raw=" + raw + ")";
        }
    }

    /** Неопознанный формат QR */
    final class Unknown implements QrPayload {
        private final String text;

        public Unknown(String text) {
            this.text = text;
        }

        public final String getText() {
            return text;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QrPayload.Unknown)) {
                return false;
            }
            QrPayload.Unknown unknown = (QrPayload.Unknown) o;
            // Equality and the hash use text only, and text must be non-null for hashCode.
            return Equality.areEqual(text, unknown.text);
        }

        @Override
        public final int hashCode() {
            return text.hashCode();
        }

        @Override
        public final String toString() {
            return Format.concat("Unknown(text=", text, ")");
        }
    }
}
