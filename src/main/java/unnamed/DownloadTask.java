package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Immutable snapshot of one download; every change goes through copy, which builds a new instance,
 * so holders of an old reference never see progress move.
 */
public final class DownloadTask {
  public final String id;
  public final String videoId;
  public final String videoName;
  public final String pic;
  public final String episodeName;
  public final String episodeUrl;
  public final String playUrl;
  public final String type;
  public final Map headers;
  public final String saveDir;
  public final String saveFile;
  public final String exportUri;
  public final long createdAt;
  public final DownloadStatus status;
  public final long bytesDone;
  public final long bytesTotal;
  public final int segDone;
  public final int segTotal;
  public final long speedBps;
  public final String route;
  public final String sourceKey;
  public final String error;

  /**
   * Only videoId, videoName, pic, episodeUrl and exportUri are null-checked here; copy checks the
   * rest before calling this constructor.
   */
  public DownloadTask(String id, String videoId, String videoName, String pic, String episodeName, String episodeUrl, String playUrl, String type, Map headers, String saveDir, String saveFile, String exportUri, long createdAt, DownloadStatus status, long bytesDone, long bytesTotal, int segDone, int segTotal, long speedBps, String route, String sourceKey, String error) {
    Intrinsics.checkNotNullParameter(videoId, "videoId");
    Intrinsics.checkNotNullParameter(videoName, "videoName");
    Intrinsics.checkNotNullParameter(pic, "pic");
    Intrinsics.checkNotNullParameter(episodeUrl, "episodeUrl");
    Intrinsics.checkNotNullParameter(exportUri, "exportUri");
    this.id = id;
    this.videoId = videoId;
    this.videoName = videoName;
    this.pic = pic;
    this.episodeName = episodeName;
    this.episodeUrl = episodeUrl;
    this.playUrl = playUrl;
    this.type = type;
    this.headers = headers;
    this.saveDir = saveDir;
    this.saveFile = saveFile;
    this.exportUri = exportUri;
    this.createdAt = createdAt;
    this.status = status;
    this.bytesDone = bytesDone;
    this.bytesTotal = bytesTotal;
    this.segDone = segDone;
    this.segTotal = segTotal;
    this.speedBps = speedBps;
    this.route = route;
    this.sourceKey = sourceKey;
    this.error = error;
  }

  // Bits set in defaults replace the matching arguments with their default values.
  public DownloadTask(String id, String videoId, String videoName, String pic, String episodeName, String episodeUrl, String playUrl, String type, LinkedHashMap headers, String saveDir, String saveFile, String exportUri, long createdAt, DownloadStatus status, long bytesDone, long bytesTotal, int segDone, int segTotal, String route, String sourceKey, String error, int defaults) {
    // speedBps is always passed as 0 here, whatever the caller holds. Example: defaults 0x4000 |
    // 0x800 gives bytesDone 0 and exportUri "" while keeping bytesTotal.
    this(id, videoId, videoName, pic, episodeName, episodeUrl, playUrl, type, headers, saveDir, saveFile, (defaults & 0x800) != 0 ? "" : exportUri, createdAt, status, (defaults & 0x4000) != 0 ? 0L : bytesDone, (0x8000 & defaults) != 0 ? 0L : bytesTotal, (0x10000 & defaults) != 0 ? 0 : segDone, (0x20000 & defaults) != 0 ? 0 : segTotal, 0L, route, sourceKey, (defaults & 0x200000) != 0 ? null : error);
  }

  // Bits set in mask keep the source task's value instead of the given argument.
  public static DownloadTask copy(DownloadTask downloadTask, String newPlayUrl, LinkedHashMap newHeaders, String newExportUri, DownloadStatus newStatus, long newBytesDone, long newBytesTotal, int newSegDone, int newSegTotal, long newSpeedBps, String newError, int mask) {
    // Identity, source and file fields are always carried over; only the fields with a mask bit
    // below can be replaced.
    String id = downloadTask.id;
    String videoId = downloadTask.videoId;
    String videoName = downloadTask.videoName;
    String pic = downloadTask.pic;
    String episodeName = downloadTask.episodeName;
    String episodeUrl = downloadTask.episodeUrl;
    String playUrl = (mask & 0x40) != 0 ? downloadTask.playUrl : newPlayUrl;
    String type = downloadTask.type;
    Map map = (mask & 0x100) != 0 ? downloadTask.headers : newHeaders;
    String saveDir = downloadTask.saveDir;
    String saveFile = downloadTask.saveFile;
    String exportUri = (mask & 0x800) != 0 ? downloadTask.exportUri : newExportUri;
    long createdAt = downloadTask.createdAt;
    DownloadStatus status = (mask & 0x2000) != 0 ? downloadTask.status : newStatus;
    long bytesDone = (mask & 0x4000) != 0 ? downloadTask.bytesDone : newBytesDone;
    long bytesTotal = (mask & 0x8000) != 0 ? downloadTask.bytesTotal : newBytesTotal;
    int segDone = (mask & 0x10000) != 0 ? downloadTask.segDone : newSegDone;
    int segTotal = (mask & 0x20000) != 0 ? downloadTask.segTotal : newSegTotal;
    long speedBps = (mask & 0x40000) != 0 ? downloadTask.speedBps : newSpeedBps;
    String route = downloadTask.route;
    String sourceKey = downloadTask.sourceKey;
    String errorMsg = (mask & 0x200000) != 0 ? downloadTask.error : newError;
    // Forces a NullPointerException on a null source task before any field is used further.
    downloadTask.getClass();
    // These checks run on the merged values, so a null replacement is rejected only when its mask
    // bit is clear.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(videoId, "videoId");
    Intrinsics.checkNotNullParameter(videoName, "videoName");
    Intrinsics.checkNotNullParameter(pic, "pic");
    Intrinsics.checkNotNullParameter(episodeName, "episodeName");
    Intrinsics.checkNotNullParameter(episodeUrl, "episodeUrl");
    Intrinsics.checkNotNullParameter(playUrl, "playUrl");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(map, "headers");
    Intrinsics.checkNotNullParameter(saveDir, "saveDir");
    Intrinsics.checkNotNullParameter(saveFile, "saveFile");
    Intrinsics.checkNotNullParameter(exportUri, "exportUri");
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(route, "route");
    Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
    return new DownloadTask(id, videoId, videoName, pic, episodeName, episodeUrl, playUrl, type, map, saveDir, saveFile, exportUri, createdAt, status, bytesDone, bytesTotal, segDone, segTotal, speedBps, route, sourceKey, errorMsg);
  }

  /**
   * Returns a fraction in 0..1; COMPLETED always reports 1 even if the counters lag behind.
   */
  public final float getProgress() {
    if (this.status == DownloadStatus.COMPLETED) {
      return 1.0f;
    }
    // Segment counts take priority for m3u8 streams; with segTotal 0 it falls through to the byte
    // counters. Example: 3 of 12 segments gives 0.25.
    if (isM3u8()) {
      int total = this.segTotal;
      if (total > 0) {
        return MathUtils2.coerceIn((float) this.segDone / total, 0.0f, 1.0f);
      }
    }
    long total = this.bytesTotal;
    // A zero or negative total means the size is unknown, so progress stays 0 instead of dividing
    // by it.
    if (total > 0) {
      return MathUtils2.coerceIn(((float) this.bytesDone) / ((float) total), 0.0f, 1.0f);
    }
    return 0.0f;
  }

  public final DownloadStatus getStatus() {
    return this.status;
  }

  public final String getVideoId() {
    return this.videoId;
  }

  public final boolean isM3u8() {
    // Either signal is enough: the type text contains "m3u8" or the play URL ends with ".m3u8",
    // both ignoring case.
    return StringsKt.contains(this.type, "m3u8", true) || StringsKt.endsWith(this.playUrl, ".m3u8", true);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DownloadTask)) {
      return false;
    }
    DownloadTask downloadTask = (DownloadTask) obj;
    if (!Intrinsics.areEqual(this.id, downloadTask.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.videoId, downloadTask.videoId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.videoName, downloadTask.videoName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.pic, downloadTask.pic)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.episodeName, downloadTask.episodeName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.episodeUrl, downloadTask.episodeUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.playUrl, downloadTask.playUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.type, downloadTask.type)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.headers, downloadTask.headers)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.saveDir, downloadTask.saveDir)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.saveFile, downloadTask.saveFile)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.exportUri, downloadTask.exportUri)) {
      return false;
    }
    // Transient progress fields such as speedBps take part in equality, so two snapshots differing
    // only in speed are unequal.
    if (this.createdAt != downloadTask.createdAt) {
      return false;
    }
    if (this.status != downloadTask.status) {
      return false;
    }
    if (this.bytesDone != downloadTask.bytesDone) {
      return false;
    }
    if (this.bytesTotal != downloadTask.bytesTotal) {
      return false;
    }
    if (this.segDone != downloadTask.segDone) {
      return false;
    }
    if (this.segTotal != downloadTask.segTotal) {
      return false;
    }
    if (this.speedBps != downloadTask.speedBps) {
      return false;
    }
    if (!Intrinsics.areEqual(this.route, downloadTask.route)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sourceKey, downloadTask.sourceKey)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.error, downloadTask.error)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses id.hashCode() and headers.hashCode() directly, so a null id or headers throws here even
    // though the first constructor does not check them.
    int textHash = AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(this.id.hashCode() * 31, 31, this.videoId), 31, this.videoName), 31, this.pic), 31, this.episodeName), 31, this.episodeUrl), 31, this.playUrl), 31, this.type);
    int fileHash = LogUtil.hashLong(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString((this.headers.hashCode() + textHash) * 31, 31, this.saveDir), 31, this.saveFile), 31, this.exportUri), 31, this.createdAt);
    int bytesHash = LogUtil.hashLong(LogUtil.hashLong((this.status.hashCode() + fileHash) * 31, 31, this.bytesDone), 31, this.bytesTotal);
    int segDoneHash = LogUtil.hashInt(this.segDone, bytesHash, 31);
    int restHash = AppUtils.hashString(AppUtils.hashString(LogUtil.hashLong(LogUtil.hashInt(this.segTotal, segDoneHash, 31), 31, this.speedBps), 31, this.route), 31, this.sourceKey);
    String error = this.error;
    // error is the only field hashed with a null guard, matching the constructor that lets it be
    // null.
    return restHash + (error == null ? 0 : error.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("DownloadTask(id=");
    sb.append(this.id);
    sb.append(", videoId=");
    sb.append(this.videoId);
    sb.append(", videoName=");
    sb.append(this.videoName);
    sb.append(", pic=");
    sb.append(this.pic);
    sb.append(", episodeName=");
    sb.append(this.episodeName);
    sb.append(", episodeUrl=");
    sb.append(this.episodeUrl);
    sb.append(", playUrl=");
    sb.append(this.playUrl);
    sb.append(", type=");
    sb.append(this.type);
    sb.append(", headers=");
    sb.append(this.headers);
    sb.append(", saveDir=");
    sb.append(this.saveDir);
    sb.append(", saveFile=");
    sb.append(this.saveFile);
    sb.append(", exportUri=");
    sb.append(this.exportUri);
    sb.append(", createdAt=");
    sb.append(this.createdAt);
    sb.append(", status=");
    sb.append(this.status);
    sb.append(", bytesDone=");
    sb.append(this.bytesDone);
    sb.append(", bytesTotal=");
    sb.append(this.bytesTotal);
    sb.append(", segDone=");
    sb.append(this.segDone);
    sb.append(", segTotal=");
    sb.append(this.segTotal);
    sb.append(", speedBps=");
    sb.append(this.speedBps);
    sb.append(", route=");
    sb.append(this.route);
    sb.append(", sourceKey=");
    sb.append(this.sourceKey);
    sb.append(", error=");
    sb.append(this.error);
    return sb.append(")").toString();
  }
}
