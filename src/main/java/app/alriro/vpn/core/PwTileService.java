/*
 * Backs a Quick Settings tile. A tap stops the VPN when it is connected or connecting; otherwise
 * it opens the app, asking for unlock first when the device is locked. While the tile is
 * listening, onStartListening creates a MainScope and launches a coroutine in it. onStopListening
 * cancels that job and then the scope, so each listening period gets its own scope.
 */
package app.alriro.vpn.core;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import unnamed.LambdaRunnable;
import unnamed.Coroutines;
import unnamed.ForegroundCheck;
import unnamed.ServiceLauncher;
import unnamed.SuspendLambda;
import unnamed.ScopeCancellation;
import unnamed.NetworkSnapshot;
import unnamed.ConnectionState;

public final class PwTileService extends TileService {

    public CoroutineScope scope;
    public Job collectJob;

    @Override
    public final void onClick() {
        super.onClick();
        // The connection state is read from the shared state flow at the moment of the tap.
        ConnectionState state = ((NetworkSnapshot) ScopeCancellation.state.getValue()).connectionState;
        if (state == ConnectionState.Connected || state == ConnectionState.Connecting) {
            ServiceLauncher.stop(getApplicationContext());
        } else if (isLocked()) {
            // unlockAndRun asks the user to unlock the device and only then runs the runnable.
            unlockAndRun(new LambdaRunnable(21, this));
        } else {
            launchApp();
        }
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        this.scope = CoroutineScopeKt.MainScope();
        // A fresh scope is needed each time because onStopListening cancels the previous one, and
        // a cancelled scope can't launch new coroutines.
        this.collectJob = Coroutines.launch(this.scope, null, null, new SuspendLambda(this, null, 22), 3);
    }

    @Override
    public final void onStopListening() {
        Job job = this.collectJob;
        if (job != null) {
            job.cancel(null);
        }
        CoroutineScope currentScope = this.scope;
        if (currentScope != null) {
            Coroutines.cancel(currentScope, null);
        }
        this.scope = null;
        super.onStopListening();
    }

    public final void launchApp() {
        // When the app is already in the foreground, a tap does nothing here.
        if (ForegroundCheck.isInForeground(getApplicationContext())) {
            return;
        }
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity; in
        // that case there is nothing to start.
        if (launchIntent == null) {
            return;
        }
        // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK, since there is
        // no calling task to join.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 34 on startActivityAndCollapse takes a PendingIntent, and FLAG_IMMUTABLE is
        // required from API 31.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startActivityAndCollapse(launchIntent);
        } else {
            startActivityAndCollapse(PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE));
        }
    }
}
