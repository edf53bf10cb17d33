/*
 * Runs audio extraction on the engine shared through EngineManager, and probes input media.
 * extract builds an encode task for the video's trim range, attaches the caller's observer through
 * a wrapper that removes itself, and then starts the task. probeVideo turns a Uri into a file path
 * and hands the FFprobe result to AudioRecordFactory.
 */
package d.k.a.a.n.a.extract;

import android.content.Context;
import android.net.Uri;

import com.obvibex.editor.common.baseutils.utils.Video;

import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;
import app.media.util.FilePathUtils;
import d.media.editor.app.engine.manager.EngineManager;
import d.media.editor.app.engine.observer.EngineObserver;
import d.media.editor.app.engine.operate.BaseOperate;
import d.media.editor.app.engine.task.EncodeTask;
import d.media.editor.app.engine.task.TaskInfo;

/**
 * Desc: 提取相关
 */
public final class AudioExtractor {

  public static final AudioExtractor INSTANCE = new AudioExtractor();

  /**
   * 取消当前提取
   */
  public final void cancelExtract() {
    // Cancels whatever the shared engine is running, not one specific task, since no task handle
    // is kept here.
    EngineManager.INSTANCE.getEngine().cancel();
  }


  /**
   * 提取
   */
  public final void extract(Video video, final String outPath,
      String encodeFormat,
      EngineObserver observer) {
    // A null video is ignored without any signal: no task starts and the observer is never
    // registered.
    if (video == null) {
      return;
    }

    EncodeTask.Builder builder = new EncodeTask.Builder();
    builder.setFormat(encodeFormat);
    builder.setInputPath(video.getPath());
    builder.setOutputPath(outPath);
    // Only the trim range is encoded, from trimStart for trimLength.
    builder.setStartTime(video.trimStart);
    builder.setDuration(video.trimLength);
    EncodeTask task = builder.build();
    // The wrapper is registered before start so that it is attached when the task begins.
    this.addObserver(observer);
    EngineManager.INSTANCE.getEngine().start(task);
  }


  public final Video probeVideo(Context context, Uri path) {
    MediaInformation mediaInformation =
        FFprobe.getMediaInformation(FilePathUtils.getPath(context, path.toString()));
    return AudioRecordFactory.INSTANCE.parseVideo(mediaInformation);
  }


  /**
   * 添加监听事件，结束或取消后自动移除
   */
  public final void addObserver(final EngineObserver observer) {

    // Inside the anonymous class, this refers to the wrapper, so removeObserver detaches the
    // wrapper. Progress events never remove it; only finish or cancel does. Each callback
    // dereferences observer, so it must not be null.
    EngineManager.INSTANCE.getEngine().addObserver(new EngineObserver() {
      @Override
      public void onProgress(long current, long total) {
        observer.onProgress(current, total);
      }

      @Override
      public void onFinish(BaseOperate<TaskInfo> baseOperate, int code) {
        observer.onFinish(baseOperate, code);
        EngineManager.INSTANCE.getEngine().removeObserver(this);
      }

      @Override
      public void onCancel(BaseOperate<TaskInfo> baseOperate) {
        observer.onCancel(baseOperate);
        EngineManager.INSTANCE.getEngine().removeObserver(this);
      }
    });
  }
}
