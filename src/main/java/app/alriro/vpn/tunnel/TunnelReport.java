/*
 * Reads a node's JSON verdict about the tunnel into a Verdict, then turns it, together with the
 * phone's own counters from DeviceState, into text for the screen. parseVerdict pulls ok, verdict,
 * text and hint from the root object and the two counters from its nested node object. Missing
 * values become false, empty strings or 0, and any failure yields null instead of an exception.
 * formatVerdict reads the Verdict's getters and the DeviceState fields, so callers must parse
 * first and format only a non-null result.
 */
package app.alriro.vpn.tunnel;

import unnamed.DeviceState;
import unnamed.Equality;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import unnamed.Strings;

/**
 * Разбор вердикта ноды о состоянии туннеля и его текст для пользователя.
 */
public final class TunnelReport {
    /**
     * Single shared instance. Every method is static, so it carries no state.
     */
    public static final TunnelReport INSTANCE = new TunnelReport();

    private TunnelReport() {}

    /** Разбирает ответ ноды; при любой ошибке разбора возвращает null. */
    public static Verdict parseVerdict(String json) {
        try {
            // A root that is not a JSON object makes getAsJsonObject throw, and a node value that
            // is not an object makes the cast throw. Both end up in the catch and return null.
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();
            JsonObject node = (JsonObject) root.get("node");
            JsonElement okElement = root.get("ok");
            boolean ok = false;
            // A missing or JSON null ok leaves ok false, so a response without the flag is shown
            // as not ok.
            if (okElement != null && !(okElement instanceof JsonNull)) {
                ok = okElement.getAsBoolean();
            }
            // readStringField turns missing fields into "", which keeps code, text and hint
            // non-null as Verdict.hashCode requires.
            String code = readStringField(root, "verdict");
            String text = readStringField(root, "text");
            String hint = readStringField(root, "hint");
            // Counters stay 0 when node is absent or lacks the field. Example:
            // {"ok":true,"text":"t","node":{"read_up_to":7}} gives ok true, code "", text "t",
            // hint "", nodeReadUpTo 7 and nodeWroteDownTo 0.
            long nodeReadUpTo = 0L;
            if (node != null) {
                JsonElement element = node.get("read_up_to");
                if (element != null && !(element instanceof JsonNull)) {
                    nodeReadUpTo = element.getAsLong();
                }
            }
            long nodeWroteDownTo = 0L;
            if (node != null) {
                JsonElement element = node.get("wrote_down_to");
                if (element != null && !(element instanceof JsonNull)) {
                    nodeWroteDownTo = element.getAsLong();
                }
            }
            return new Verdict(ok, code, text, hint, nodeReadUpTo, nodeWroteDownTo);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Строковое поле объекта; пустая строка, если его нет или оно null. */
    public static final String readStringField(JsonObject object, String key) {
        // An object value makes getAsString throw UnsupportedOperationException. Inside
        // parseVerdict that exception is caught and the whole parse returns null.
        JsonElement element = object.get(key);
        String value = null;
        if (element != null && !(element instanceof JsonNull)) {
            value = element.getAsString();
        }
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * Строка на экран: вердикт, подсказка (если не пустая) и счётчики
     * телефона и ноды.
     */
    public static String formatVerdict(Verdict verdict, DeviceState state) {
        // ok chooses one of two prefix symbols, each followed by a space, and the verdict text
        // comes right after it.
        StringBuilder sb = new StringBuilder(verdict.getOk() ? "\u2705 " : "\u26a0\ufe0f ");
        sb.append(verdict.getText());
        // The hint, preceded by a blank line, is added only when it has non-whitespace characters,
        // so a hint of spaces is skipped too.
        if (!Strings.isBlank(verdict.getHint())) {
            sb.append("\n\n").append(verdict.getHint());
        }
        // Example: text "t", a blank hint, DeviceState wroteDownTo 5 and readUpTo 3, and node
        // counters read 5 and wrote 4. This gives the text line, a blank line, the phone line with
        // #5 then #3, and the node line with #5 then #4. The phone line lists written before read,
        // while the node line lists read before written.
        sb.append("\n\n")
            .append("телефон: записал до #" + state.wroteDownTo + ", прочитал до #" + state.readUpTo)
            .append("\n")
            .append(
                "нода: дочитала до #" + verdict.getNodeReadUpTo() + ", "
                    + "написала до #" + verdict.getNodeWroteDownTo());
        return sb.toString();
    }

    /** Разобранный ответ ноды. */
    public static final class Verdict {
        private final boolean ok;
        /** Значение поля "verdict" ответа. */
        private final String code;
        private final String text;
        private final String hint;
        /** Значение read_up_to из объекта node ответа. */
        private final long nodeReadUpTo;
        /** Значение wrote_down_to из объекта node ответа. */
        private final long nodeWroteDownTo;

        /**
         * Arguments are stored without checks. Verdicts built by parseVerdict always have non-null
         * strings.
         */
        public Verdict(boolean ok, String code, String text, String hint, long nodeReadUpTo, long nodeWroteDownTo) {
            this.ok = ok;
            this.code = code;
            this.text = text;
            this.hint = hint;
            this.nodeReadUpTo = nodeReadUpTo;
            this.nodeWroteDownTo = nodeWroteDownTo;
        }

        public final String getHint() {
            return hint;
        }

        public final long getNodeReadUpTo() {
            return nodeReadUpTo;
        }

        public final long getNodeWroteDownTo() {
            return nodeWroteDownTo;
        }

        public final boolean getOk() {
            return ok;
        }

        public final String getText() {
            return text;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Verdict)) {
                return false;
            }
            Verdict verdict = (Verdict) o;
            // Fields are compared in constructor order, and the two counters use plain == on long.
            if (ok != verdict.ok) {
                return false;
            }
            if (!Equality.areEqual(code, verdict.code)) {
                return false;
            }
            if (!Equality.areEqual(text, verdict.text)) {
                return false;
            }
            if (!Equality.areEqual(hint, verdict.hint)) {
                return false;
            }
            if (nodeReadUpTo != verdict.nodeReadUpTo) {
                return false;
            }
            return nodeWroteDownTo == verdict.nodeWroteDownTo;
        }

        @Override
        public final int hashCode() {
            int result = Boolean.hashCode(ok) * 31;
            // code, text and hint are dereferenced without null checks, so a Verdict built
            // directly with a null string throws here. Instances from parseVerdict never do.
            result = (result + code.hashCode()) * 31;
            result = (result + text.hashCode()) * 31;
            result = (result + hint.hashCode()) * 31;
            result = (result + Long.hashCode(nodeReadUpTo)) * 31;
            return result + Long.hashCode(nodeWroteDownTo);
        }

        @Override
        public final String toString() {
            return "Verdict(ok=" + ok + ", code=" + code + ", text=" + text + ", hint=" + hint + ", nodeReadUpTo="
                    + nodeReadUpTo + ", nodeWroteDownTo=" + nodeWroteDownTo + ")";
        }
    }
}
