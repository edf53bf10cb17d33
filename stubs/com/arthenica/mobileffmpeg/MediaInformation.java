// Stand-in for mobile-ffmpeg's MediaInformation (not served): what FFprobe found in a file.
package com.arthenica.mobileffmpeg;

import java.util.List;

public class MediaInformation {
    private final String filename;
    private final String duration;
    private final List<StreamInformation> streams;

    MediaInformation(String filename, String duration, List<StreamInformation> streams) {
        this.filename = filename;
        this.duration = duration;
        this.streams = streams;
    }

    public String getFilename() {
        return filename;
    }

    /** Seconds, as ffprobe prints them ("4.000000"). */
    public String getDuration() {
        return duration;
    }

    public List<StreamInformation> getStreams() {
        return streams;
    }
}
