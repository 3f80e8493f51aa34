/*
 * Converts AtomicBoolean values to and from boolean tokens. Reading wraps the next boolean in a
 * new AtomicBoolean, and writing emits the current value.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends NullableTypeAdapter {
    @Override
    public final Object read(Reader reader) {
        return new AtomicBoolean(reader.nextBoolean());
    }

    @Override
    public final void write(TokenWriter writer, Object value) throws IOException {
        writer.writeBoolean(((AtomicBoolean) value).get());
    }
}
