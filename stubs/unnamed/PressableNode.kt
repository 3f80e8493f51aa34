package unnamed

/** Bare stand-in for Compose's clickable node (the interaction source it emits presses to). */
abstract class PressableNode {
    var interactionSource: CacheKey? = null
}
