/*
 * Animates the owner's first animator (kind 0) or its second (any other kind) to the given scale,
 * using the default spec or the owner's interpolator; a null animator means no animation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScaledFloatRunner(private val owner: Scalable, private val scale: Float, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    
    override suspend operator fun invoke(scope: CoroutineScope) {
        val anim = when (kind) {
            0 -> owner.firstAnimator
            else -> owner.secondAnimator
        } ?: return
        val spec = if (owner.useDefaultInterpolator) AnimationDefaults.defaultSpec else owner.interpolator
        anim.animateTo(scale, spec)
    }
}
