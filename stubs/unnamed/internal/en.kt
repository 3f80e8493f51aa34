package unnamed.internal

/** kotlinx.coroutines' Channel as combine's collectors share it (TaskRunnerCoroutine); the app's en is its BufferedChannel class. */
typealias en = kotlinx.coroutines.channels.Channel<IndexedValue<Any?>>
