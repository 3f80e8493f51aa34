/*
 * Converts between nullable Integer values and integer tokens, mapping null to a null token and
 * back.
 */
package unnamed;

import java.io.IOException;

public class IntegerAdapter extends NullableTypeAdapter {
    @Override
    public final Object read(Reader reader) {
        // Peek code 9 is the case read as null: the token is consumed and null is returned.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        try {
            return reader.nextInt();
        } catch (NumberFormatException e) {
            // A value that does not parse as an int surfaces as AccessFailure wrapping the
            // NumberFormatException.
            throw new AccessFailure(e);
        }
    }

    @Override
    public final void write(TokenWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.writeNull();
        } else {
            // Any Number is written through intValue, so a Double of 3.9 writes 3.
            writer.writeInt(number.intValue());
        }
    }
}
