package unnamed;

import android.view.View;
import android.view.Window;

public class LightStatusBarController extends SystemBarsController {
    public final Window window;

    public LightStatusBarController(Window window) {
        this.window = window;
    }

    /**
     * Called with true to show dark status bar icons on a light background, and with false to go
     * back to light icons.
     */
    @Override // unnamed.SystemBarsController
    public final void setLightStatusBar(boolean light) {
        if (light) {
            // Stop translucent status, let the window draw the bar background
            this.window.clearFlags(67108864);
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the light icon flag
            // needs in order to take effect.
            this.window.addFlags(Integer.MIN_VALUE);
            View decorView = this.window.getDecorView();
            // 8192 is the light status bar flag
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            return;
        }
        View decorView2 = this.window.getDecorView();
        // Clears only the light status bar bit and keeps every other visibility flag. The window
        // flags set above are left as they are.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
    }
}
