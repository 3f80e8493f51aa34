package unnamed

/** The settings screen (issue 12): its body (OnboardingStepContent) is not in the build yet; it draws nothing. */
object PageContent {
    @JvmStatic
    fun render(page: PageState?, skin: String?, byTime: Boolean?, actions: ActionHandler, composer: vs0, changed: Int) {}
}
