/*
 * Listener for player events whose methods all have default bodies, so implementers override only
 * what they need. Some defaults call getClass() on their argument, which throws
 * NullPointerException on null; the others do nothing.
 */
package unnamed;

import unnamed.internal.Format;

public interface PlayerEventListener {
    default void onRepeatModeChanged(Player player, int i) {
        player.getClass();
    }

    default void onDecoderInitialized(Player player, long j, Format format) {
    }

    default void onDroppedFrames(Player player, long j, int i, int i2) {
    }

    default void onPositionDiscontinuity(Player player, long j, long j2) {
        player.getClass();
    }

    default void onPlayerReleased(Player player) {
        player.getClass();
    }

    default void onRenderedFirstFrame(Player player, long j) {
        player.getClass();
    }

    default void onLoadStarted(Player player) {
        player.getClass();
    }

    default void onLoadCompleted(Player player) {
        player.getClass();
    }

    default void onBytesTransferred(Player player, long j, long j2) {
        player.getClass();
    }

    default void onMetadata(Player player, long j, Metadata metadata) {
        player.getClass();
    }

    default void onVideoSizeChanged(Player player, long j, VideoSize videoSize) {
    }

    default void onDecoderInputFormatChanged(Player player, long j, Format format) {
    }

    default void onTimelineChanged(Timeline timeline) {
        timeline.getClass();
    }
}
