/*
 * Converts media data into app models: an AudioRecord describing an extraction result, and a Video
 * built from FFprobe output.
 */
package d.k.a.a.n.a.extract;

import android.text.TextUtils;

import com.obvibex.editor.common.baseutils.utils.Video;
import com.obvibex.editor.common.model.AudioRecord;

import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.StreamInformation;
import d.media.editor.app.common.util.DurationUtils;
import app.media.util.FileUtils;
import app.media.util.ListUtils;

/**
 * Desc: 对相关model转换
 */
public final class AudioRecordFactory {

  public static final AudioRecordFactory INSTANCE = new AudioRecordFactory();

  /**
   * Copies the arguments into a new record and stamps createTime with the current wall-clock
   * milliseconds. The video must be non-null because its path is read.
   */
  public final AudioRecord createAudioRecord(Video video, String format, String outPath,
      long startTime, long duration, String name) {
    AudioRecord audioRecord = new AudioRecord();
    audioRecord.audioFormat = format;
    audioRecord.createTime = System.currentTimeMillis();
    audioRecord.duration = duration;
    audioRecord.path = outPath;
    audioRecord.videoPath = video.getPath();
    audioRecord.startTime = startTime;
    audioRecord.name = name;

    return audioRecord;
  }

  /**
   * 取第一个视频流生成 Video，没有视频流时返回 null
   */
  public final Video parseVideo(MediaInformation mediaInformation) {
    if (ListUtils.isEmptyList(mediaInformation.getStreams())) {
      return null;
    } else {
      String path = mediaInformation.getFilename();
      String duration = mediaInformation.getDuration();
      int i = 0;

      // Scans the streams in order and returns on the first stream whose type is video. Any later
      // video streams are ignored, and an audio-only file falls through to null.
      for (int size = mediaInformation.getStreams().size(); i < size; ++i) {
        StreamInformation stream = mediaInformation.getStreams().get(i);
        if (TextUtils.equals(stream.getType(), "video")) {
          // For example, a width of 1920 and a height of 1080 give "1920x1080".
          String resolution =
              String.valueOf(stream.getWidth().longValue()) + "x" + stream.getHeight();
          // The stream's raw duration_ts is read with optLong, which does not throw when the key
          // is absent. The container's duration string is parsed separately by DurationUtils, and
          // both values go into the Video.
          long durationTs = stream.getAllProperties().optLong("duration_ts");
          return new Video(-1, path, FileUtils.getFileNameNoExtension(path), resolution,
              durationTs, 0L, DurationUtils.parseDuration(duration));
        }
      }

      return null;
    }
  }
}
