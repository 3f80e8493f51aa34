package unnamed;

import android.content.Context;

import app.alriro.vpn.core.PwTileService;

import java.io.File;

import kotlin.io.FilesKt;

/** Runnable bodies: 20 sends the crash reports that CrashReporter keeps under filesDir/crash; 21 opens the app from the tile once the device is unlocked. */
public final class LambdaRunnable implements Runnable {
    /** The crash endpoint of the app's service; the setting pw.service points the base elsewhere. */
    public static final String CRASH_PATH = "/v1/crash";

    private final int kind;
    private final Object owner;

    public LambdaRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20: {
                File[] reports = new File(((Context) owner).getFilesDir(), "crash").listFiles();
                if (reports == null) {
                    return;
                }
                String url = System.getProperty("pw.service", "https://service.example") + CRASH_PATH;
                for (File report : reports) {
                    try {
                        int code = CrashReporter.postJson(url, FilesKt.readText(report, kotlin.text.Charsets.UTF_8));
                        // Only an accepted report is removed; the others wait for the next start.
                        if (code >= 200 && code < 300) {
                            report.delete();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            case 21:
                ((PwTileService) owner).launchApp();
                return;
            default:
                throw new IllegalStateException("LambdaRunnable " + kind);
        }
    }
}
