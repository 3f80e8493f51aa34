package unnamed

/** Bare stand-in for the text-field task that classifies a text with the system TextClassifier. */
interface TextClassifierTask {
    suspend fun classify(text: CharSequence, at: Long, classifier: android.view.textclassifier.TextClassifier)
}
