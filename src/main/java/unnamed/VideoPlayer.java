/*
 * A player contract that covers playback control, position and buffering queries, listener
 * registration through MediaInfo, and surface and data source setup.
 */
package unnamed;

public interface VideoPlayer {
  float getPlaybackSpeed();

  void skipForward(long j);

  void addListener(MediaInfo mediaInfo);

  void setRepeatMode(int i);

  void setDataSource(String str, String str2);

  void setSurface(PlayerState playerState);

  long getBufferedPosition();

  long getCurrentPosition();

  long getDuration();

  boolean getPlayWhenReady();

  PlaybackState getPlaybackState();

  VideoSize2 getVideoSize();

  void removeListener(MediaInfo mediaInfo);

  /**
   * Implementations that do not override this method report 0.
   */
  default long getTotalBufferedDuration() {
    return 0L;
  }

  boolean isPlaying();

  void pause();

  void play();

  void prepare();

  void release();

  void seekTo(long positionMs);

  void setMediaOptions(boolean enabled, boolean force);

  void setPlayWhenReady(boolean playWhenReady);

  void setPlaybackSpeed(float speed);
}
