package unnamed

/** Compose's PressInteraction.Press, Release and Cancel: the names EmitCoroutine gives LongWrapper, ReleasedWrapper, NullableValueWrapper. */
typealias PressEvent = LongWrapper
typealias ReleaseEvent = ReleasedWrapper
typealias CancelEvent = NullableValueWrapper
