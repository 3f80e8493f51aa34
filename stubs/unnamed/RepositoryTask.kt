package unnamed

/** Bare stand-in for a camera-repository task: it waits for the one before it and runs a request. */
interface RepositoryTask {
    suspend fun awaitCompletion()

    suspend fun execute(request: ServiceRequest)
}
