package unnamed

/** Bare stand-in for a merged lambda class that takes a dispatch step's results. */
class ResultSink(helper: ServiceHelper, kind: Int)
