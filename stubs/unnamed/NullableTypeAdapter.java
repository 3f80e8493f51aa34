package unnamed;

import java.io.IOException;

/** Bare stand-in for Gson's TypeAdapter that reads and writes nulls. */
public abstract class NullableTypeAdapter {
    public abstract Object read(Reader reader);
    public abstract void write(TokenWriter writer, Object value) throws IOException;
}
