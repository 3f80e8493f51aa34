package unnamed

/** Bare stand-in for Compose's MutatePriority. */
enum class TimeoutSource { PreventUserInput }
