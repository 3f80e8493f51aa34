package unnamed;

import android.graphics.Shader;

/** Bare stand-in for Compose's ShaderBrush. */
public abstract class yj2 {
    public abstract Shader b(long size);
}
