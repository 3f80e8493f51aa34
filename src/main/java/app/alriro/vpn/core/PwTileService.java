package app.alriro.vpn.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import unnamed.LambdaRunnable;
import unnamed.Coroutines;
import unnamed.CoroutineContexts;
import unnamed.DispatcherHolder;
import unnamed.Jobs;
import unnamed.ForegroundCheck;
import unnamed.ServiceLauncher;
import unnamed.SuspendLambda;
import unnamed.ScopeCancellation;
import unnamed.NetworkSnapshot;
import unnamed.ConnectionState;

/**
 * Quick Settings tile. A tap stops a connected or connecting VPN, otherwise it opens the app,
 * asking for unlock first when the device is locked.
 */
public final class PwTileService extends TileService {

    /**
     * These fields are set only between onStartListening and onStopListening.
     */
    public CoroutineScope scope;
    public Job collectJob;

    @Override
    public final void onClick() {
        super.onClick();
        ConnectionState state = ((NetworkSnapshot) ScopeCancellation.state.getValue()).connectionState;
        if (state == ConnectionState.Connected || state == ConnectionState.Connecting) {
            Context applicationContext = getApplicationContext();
            ServiceLauncher.stop(applicationContext);
        } else if (isLocked()) {
            unlockAndRun(new LambdaRunnable(21, this));
        } else {
            launchApp();
        }
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        // A new scope is made on each start, because onStopListening cancels the previous one.
        CoroutineScope coroutineScope = Coroutines.scopeOf(CoroutineContexts.plus(Jobs.newParentJob(), DispatcherHolder.dispatcher));
        this.scope = coroutineScope;
        this.collectJob = Coroutines.launch(coroutineScope, null, null, new SuspendLambda(this, null, 22), 0x3);
    }

    @Override
    public final void onStopListening() {
        // The job is cancelled before its scope, and the scope is then cleared so a cancelled one
        // is never reused.
        Job disposable = this.collectJob;
        if (disposable != null) {
            disposable.cancel(null);
        }
        CoroutineScope currentScope = this.scope;
        if (currentScope != null) {
            Coroutines.cancel(currentScope, null);
        }
        this.scope = null;
        super.onStopListening();
    }

    public final void launchApp() {
        PendingIntent launch;
        Context applicationContext = getApplicationContext();
        // Nothing is launched when the app is already in the foreground, and nothing when there is
        // no launch intent.
        if (ForegroundCheck.isInForeground(applicationContext)) {
            return;
        }
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        Intent flags = null;
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
        flags = launchIntent != null ? launchIntent.addFlags(0x10000000) : flags;
        if (flags == null) {
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // 0x22 is API 34. From there on startActivityAndCollapse takes a PendingIntent, and
        // 67108864 is FLAG_IMMUTABLE, which is required from API 31.
        if (sdkInt < 0x22) {
            startActivityAndCollapse(flags);
        } else {
            launch = PendingIntent.getActivity(this, 0, flags, 67108864);
            startActivityAndCollapse(launch);
        }
    }
}
