package unnamed

/** Opens a dialog of the settings screen (kind 12: DNS) by setting its shown state. */
class OpenLambda(private val shown: in1, kind: Int) : Callback0 {
    override fun invoke(): Any? {
        shown.setValue(true)
        return Unit
    }
}
