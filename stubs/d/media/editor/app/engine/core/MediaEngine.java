// Stand-in for the media engine (the engine library is not served): cuts and encodes a video's audio with the
// ffmpeg that JAVE bundles. One task at a time on a worker thread; every observer call arrives on the main looper.
package d.media.editor.app.engine.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import d.media.editor.app.engine.observer.EngineObserver;
import d.media.editor.app.engine.operate.BaseOperate;
import d.media.editor.app.engine.task.EncodeTask;
import d.media.editor.app.engine.task.TaskInfo;
import ws.schild.jave.Encoder;
import ws.schild.jave.MultimediaObject;
import ws.schild.jave.encode.AudioAttributes;
import ws.schild.jave.encode.EncodingAttributes;
import ws.schild.jave.info.MultimediaInfo;
import ws.schild.jave.progress.EncoderProgressListener;

public class MediaEngine {
    private final List<EngineObserver> observers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "media-engine");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean cancelled;
    private volatile Encoder encoder;

    public void addObserver(EngineObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(EngineObserver observer) {
        observers.remove(observer);
    }

    public void start(EncodeTask task) {
        cancelled = false;
        Context app = Utils.getApp();
        worker.execute(() -> run(app, task));
    }

    /** Stops the running task; its partial output is deleted and observers get onCancel. */
    public void cancel() {
        cancelled = true;
        Encoder e = encoder;
        if (e != null) {
            e.abortEncoding();
        }
    }

    private void run(Context app, EncodeTask task) {
        BaseOperate<TaskInfo> op = new BaseOperate<>(new TaskInfo(task));
        File out = new File(task.getOutputPath());
        File copy = null;
        int code;
        try {
            File in;
            if (task.getInputPath().startsWith("content://")) {
                copy = File.createTempFile("engine", null, app.getCacheDir());
                try (InputStream is = app.getContentResolver()
                        .openInputStream(Uri.parse(task.getInputPath()))) {
                    Files.copy(is, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                in = copy;
            } else {
                in = new File(task.getInputPath());
            }
            MultimediaObject media = new MultimediaObject(in);
            MultimediaInfo info = media.getInfo();
            String[] codec = codecOf(task.getFormat());
            if (info.getAudio() == null) {
                code = 1;
            } else if (task.getDuration() <= 0 || codec == null) {
                code = 2;
            } else {
                out.delete();
                AudioAttributes audio = new AudioAttributes().setCodec(codec[0]);
                if (!"wav".equals(task.getFormat())) {
                    audio.setBitRate(128000);
                }
                EncodingAttributes attrs = new EncodingAttributes()
                        .setOffset(task.getStartTime() / 1000f)
                        .setDuration(task.getDuration() / 1000f)
                        .setOutputFormat(codec[1])
                        .setAudioAttributes(audio);
                long total = task.getDuration();
                Encoder e = new Encoder();
                encoder = e;
                if (!cancelled) {
                    e.encode(media, out, attrs, new EncoderProgressListener() {
                        @Override
                        public void sourceInfo(MultimediaInfo info) {
                        }

                        @Override
                        public void progress(int permille) {
                            post(o -> o.onProgress(permille * total / 1000, total));
                        }

                        @Override
                        public void message(String message) {
                        }
                    });
                }
                code = 0;
            }
        } catch (Exception e) {
            code = 2;
        } finally {
            encoder = null;
            if (copy != null) {
                copy.delete();
            }
        }
        if (cancelled) {
            out.delete();
            post(o -> o.onCancel(op));
        } else {
            if (code != 0) {
                out.delete();
            }
            int result = code;
            post(o -> o.onFinish(op, result));
        }
    }

    /** {codec, ffmpeg output format} per file format. */
    private static String[] codecOf(String format) {
        switch (String.valueOf(format)) {
            case "mp3": return new String[]{"libmp3lame", "mp3"};
            case "aac": return new String[]{"aac", "adts"};
            case "m4a": return new String[]{"aac", "ipod"};
            case "ogg": return new String[]{"libvorbis", "ogg"};
            case "wav": return new String[]{"pcm_s16le", "wav"};
            default: return null;
        }
    }

    private void post(Call call) {
        main.post(() -> {
            for (EngineObserver o : observers) {
                call.on(o);
            }
        });
    }

    private interface Call {
        void on(EngineObserver o);
    }
}
