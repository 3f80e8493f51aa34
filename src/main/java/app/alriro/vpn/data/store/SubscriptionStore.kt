package app.alriro.vpn.data.store

import android.content.Context
import app.alriro.vpn.data.sub.Subscription
import com.google.gson.Gson
import java.io.File

/**
 * Подписки с их нодами — JSON-файл в личной папке приложения; выбранная нода
 * и ключ активной подписки — в SharedPreferences.
 */
class SubscriptionStore(context: Context) {
    private val file = File(context.filesDir, "subscriptions.json")
    private val prefs = context.getSharedPreferences("subscriptions", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun load(): List<Subscription> =
        runCatching { gson.fromJson(file.readText(), Array<Subscription>::class.java).toList() }.getOrDefault(emptyList())

    fun save(subscriptions: List<Subscription>) {
        val tmp = File(file.path + ".tmp")
        tmp.writeText(gson.toJson(subscriptions))
        tmp.renameTo(file)
    }

    fun loadSelectedNodeId(): String? = prefs.getString(KEY_SELECTED, null)

    fun saveSelectedNodeId(id: String) = prefs.edit().putString(KEY_SELECTED, id).apply()

    fun loadActiveKey(): String? = prefs.getString(KEY_ACTIVE, null)

    fun saveActiveKey(key: String) = prefs.edit().putString(KEY_ACTIVE, key).apply()

    private companion object {
        const val KEY_SELECTED = "selected_node"
        const val KEY_ACTIVE = "active_key"
    }
}
