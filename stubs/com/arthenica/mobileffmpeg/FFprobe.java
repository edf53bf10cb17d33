// Stand-in for mobile-ffmpeg's FFprobe (not served): probes a file with the ffmpeg that JAVE bundles.
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import ws.schild.jave.MultimediaObject;
import ws.schild.jave.info.AudioInfo;
import ws.schild.jave.info.MultimediaInfo;
import ws.schild.jave.info.VideoInfo;

public final class FFprobe {
    private FFprobe() {
    }

    /** The file's format and streams (video first, then audio); null when it can't be read. */
    public static MediaInformation getMediaInformation(String path) {
        try {
            MultimediaInfo info = new MultimediaObject(new File(path)).getInfo();
            List<StreamInformation> streams = new ArrayList<>();
            VideoInfo video = info.getVideo();
            if (video != null) {
                // Only a few ffprobe keys are filled, and duration_ts holds the whole file's
                // duration in ms, whereas ffprobe gives each stream's duration in that stream's
                // time-base units.
                JSONObject p = new JSONObject().put("index", streams.size()).put("codec_type", "video")
                        .put("codec_name", video.getDecoder()).put("duration_ts", info.getDuration());
                if (video.getSize() != null) {
                    p.put("width", video.getSize().getWidth()).put("height", video.getSize().getHeight());
                }
                streams.add(new StreamInformation(p));
            }
            AudioInfo audio = info.getAudio();
            if (audio != null) {
                streams.add(new StreamInformation(new JSONObject().put("index", streams.size())
                        .put("codec_type", "audio").put("codec_name", audio.getDecoder())
                        .put("sample_rate", audio.getSamplingRate()).put("channels", audio.getChannels())));
            }
            return new MediaInformation(path,
                    String.format(Locale.US, "%.6f", info.getDuration() / 1000.0), streams);
        } catch (Exception e) {
            return null;
        }
    }
}
