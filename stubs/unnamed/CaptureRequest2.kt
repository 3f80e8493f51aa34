package unnamed

/** Bare stand-in for a camera-pipe capture request (settings, parameters, callback). */
class CaptureRequest2(settings: SettingsBuilder, parameters: Map<*, *>, callback: CaptureCallback?, kind: Int)
