package unnamed

/**
 * The settings screen: its body (OnboardingStepContent) draws the menu or the step it opened; the screen remembers the
 * step (back returns to the menu), the subscription whose menu is open and the DNS dialog, both drawn inline while shown.
 */
object PageContent {
    @JvmStatic
    fun render(page: PageState, skin: String?, byTime: Boolean?, actions: ActionHandler, composer: vs0, changed: Int) {
        val step = composer.state(null)
        val menu = composer.state(null)
        val dns = composer.state(null)
        val dnsText = composer.state(null)
        val removing = composer.state(null)
        co1.a(0, { step.setValue(null); Unit }, composer, step.getValue() != null)
        (step.getValue() as Step?)?.let { Widgets.text(composer, it.title, null) }
        val palette = composer.j(AppTheme.LocalColors) as Palette
        OnboardingStepContent(page, palette, step, actions, menu, dns, skin, byTime == true).invoke(p00.a, composer, 0)
        // The menu of the row whose button was pressed: removal asks first (LambdaDispatch kind 18 names what goes).
        (menu.getValue() as SubscriptionItem?)?.let { item ->
            val close = { menu.setValue(null); removing.setValue(false); Unit }
            if (removing.getValue() == true) {
                val used = actions.mainViewModel.subscriptions.subscriptions.value.firstOrNull { it.url == item.url }?.userInfo?.used
                LambdaDispatch(18, EntryInfo(item.name, used ?: 0L)).invoke(composer, 1)
                Widgets.button(composer, "Удалить", true, { actions.mainViewModel.removeSubscription(item.url); close.invoke() })
                Widgets.button(composer, "Отмена", true, close)
            } else {
                Widgets.button(composer, "Удалить подписку", true, { removing.setValue(true); Unit })
                Widgets.button(composer, "Закрыть", true, close)
            }
        }
        if (dns.getValue() == true) {
            Widgets.textField(composer, (dnsText.getValue() ?: page.dns) as String, { dnsText.setValue(it); Unit }, true)
            Widgets.button(composer, "Сохранить", true, {
                actions.appsViewModel.setDns(((dnsText.getValue() ?: page.dns) as String).trim())
                dns.setValue(false)
                dnsText.setValue(null)
                Unit
            })
            Widgets.button(composer, "Отмена", true, { dns.setValue(false); dnsText.setValue(null); Unit })
        }
    }

    /** A cell of the theme grid: the theme's id, selected when it is the app's; a click chooses it. */
    @JvmStatic
    fun item(option: ScaffoldState, selected: Boolean, modifier: vk1?, onClick: () -> Any?, composer: vs, changed: Int) {
        Widgets.button(composer, option.id, true, onClick).isSelected = selected
    }
}

/** The settings page's steps, as its menu opens them; StepSwitchMap gives the case the page body draws for each. */
enum class Step(@JvmField val title: String) {
    Subscriptions("Подписки"), Help("Помощь"), Network("Сеть"), Theme("Оформление"), About("О приложении")
}

object StepSwitchMap {
    @JvmField val cases = intArrayOf(1, 2, 3, 4, 5)
}

/** The settings menu in two cards (subscriptions and help; network, theme and the app's version): a row opens its step. */
class ConnectLambda private constructor(private val page: PageState, private val step: in1, private val rows: List<Step>) : (Any?, Any?, Any?) -> Any? {
    constructor(page: PageState, step: in1) : this(page, step, listOf(Step.Subscriptions, Step.Help))
    constructor(step: in1, page: PageState) : this(page, step, listOf(Step.Network, Step.Theme, Step.About))

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (row in rows) {
            val value = if (row == Step.About) page.version else null
            SettingsComponents.SettingsRow(row.title, null, value, { step.setValue(row); Unit }, composer as vs, 0, 0)
        }
        return Unit
    }
}

/**
 * Rows of the steps, each going on from the settings: 0 scans a QR code (subscriptions), 1 fixes the connection and
 * 2 pings the servers again (help); both end on Home, where they show.
 */
class StepLambda(private val actions: ActionHandler, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as vs
        when (kind) {
            0 -> SettingsComponents.SettingsRow("Сканировать QR-код", null, null,
                ReportAction(0, actions, ActionHandler::class.java, "onScan", "onScan()V", 0, 13), c, 0, 0)
            1 -> SettingsComponents.SettingsRow("Починить подключение", null, null,
                ReportAction(0, actions, ActionHandler::class.java, "onFix", "onFix()V", 0, 14), c, 0, 0)
            else -> SettingsComponents.SettingsRow("Пинг серверов", null, null, {
                actions.mainViewModel.switchScreenTab()
                actions.mainViewModel.refresh()
                Unit
            }, c, 0, 0)
        }
        return Unit
    }
}

/** A theme cell's click (kind 27): its skin becomes the app's. */
class ToggleLambda(kind: Int, private val actions: ActionHandler, private val option: ScaffoldState) : () -> Any? {
    override fun invoke(): Any? {
        actions.mainViewModel.setSkin(option.id)
        return Unit
    }
}

/** Under the theme grid: the switch that follows the time of day (dark from 21:00 to 7:00). */
class HintsLambda(private val byTime: Boolean, private val actions: ActionHandler) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        SettingsComponents.SwitchRow("По времени суток", "Тёмная с 21:00 до 7:00", byTime,
            { actions.mainViewModel.setDayNight(it as Boolean); Unit }, composer as vs, 0)
        return Unit
    }
}

/** The version row's click (kind 12): nothing follows from it. */
class PendDivider(kind: Int) : ValueProvider {
    override fun get(): Any? = Unit
}
