/*
 * Wraps one fixed Shader and returns it from b for every size.
 */
package unnamed;

import android.graphics.Shader;

public final class sm extends yj2 {

    public final Shader c;

    public sm(Shader shader) {
        this.c = shader;
    }

    @Override
    public final Shader b(long size) {
        return this.c;
    }
}
