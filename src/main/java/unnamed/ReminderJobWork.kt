/*
 * Runs as the coroutine body of a JobService. It copies the set of reminder keys already sent,
 * walks the repository's current subscriptions, posts a notification for each new key, and writes
 * the grown set back to Prefs. A key joins the URL hash, the expiry and the stage, so each stage
 * of each expiry notifies once, and a new expiry date starts fresh keys. The finally block reports
 * the job done whether or not the loop threw.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import app.alriro.vpn.R
import app.alriro.vpn.data.Prefs
import app.alriro.vpn.data.SubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The hourly job: a subscription that has ended or ends within three days gets one notification per
 * reminder key (kept in Prefs sent_reminders), then the job is finished.
 */
class ReminderJobWork(private val job: JobService, private val params: JobParameters, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val prefs = Prefs(job)
            @Suppress("UNCHECKED_CAST")
            val sent = LinkedHashSet(prefs.sentReminders as Set<String>)
            val now = System.currentTimeMillis()
            for (sub in SubscriptionRepository.getOrCreate(job).subscriptions.value) {
                // An expiry that is null or not positive skips the subscription.
                val expire = sub.userInfo.expireAt?.takeIf { it > 0L } ?: continue
                val left = expire * 1000L - now
                // Days round up: 1 ms left gives (1 + 86,399,999) / 86,400,000 = 1, and 3 days
                // plus 1 ms gives 4, which the next line skips.
                val days = if (left <= 0L) 0L else (left + 86_399_999L) / 86_400_000L
                if (days > 3L) continue
                val key = SubscriptionRepository.shortHash(sub.url) + ":" + expire + if (days == 0L) ":expired" else ":soon"
                // add returns false for a key already in the set, so a stage that was already
                // reminded is skipped.
                if (!sent.add(key)) continue
                notify(
                    key,
                    sub.customName ?: sub.title ?: job.getString(R.string.app_name),
                    if (days == 0L) "Подписка закончилась — нажми, чтобы продлить"
                    else "Подписка закончится через $days дн. — нажми, чтобы продлить",
                )
            }
            prefs.setSentReminders(sent)
        } finally {
            // false asks the system not to reschedule this run.
            job.jobFinished(params, false)
        }
    }

    private fun notify(key: String, title: String, text: String) {
        val manager = job.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Напоминания", NotificationManager.IMPORTANCE_DEFAULT))
        val open = job.packageManager.getLaunchIntentForPackage(job.packageName)?.let {
            PendingIntent.getActivity(job, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = android.app.Notification.Builder(job, CHANNEL)
            .setSmallIcon(R.drawable.ic_tile)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // The same key always maps to the same notification id.
        manager.notify(key.hashCode(), notification)
    }

    private companion object {
        const val CHANNEL = "pw.reminders"
    }
}
