package unnamed

/** Bare stand-in for a lambda class of several kinds that takes a dispatch step's results. */
class ResultSink(helper: ServiceHelper, kind: Int)
