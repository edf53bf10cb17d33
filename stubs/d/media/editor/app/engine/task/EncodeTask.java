// Stand-in for the media engine's audio encode task (the engine library is not served): what to cut and encode.
package d.media.editor.app.engine.task;

public class EncodeTask {
    private final String format;
    private final String inputPath;
    private final String outputPath;
    private final long startTime;
    private final long duration;

    private EncodeTask(Builder b) {
        format = b.format;
        inputPath = b.inputPath;
        outputPath = b.outputPath;
        startTime = b.startTime;
        duration = b.duration;
    }

    /** mp3, aac, m4a, ogg or wav. */
    public String getFormat() {
        return format;
    }

    public String getInputPath() {
        return inputPath;
    }

    public String getOutputPath() {
        return outputPath;
    }

    /** ms */
    public long getStartTime() {
        return startTime;
    }

    /** ms */
    public long getDuration() {
        return duration;
    }

    public static class Builder {
        private String format;
        private String inputPath;
        private String outputPath;
        private long startTime;
        private long duration;

        public Builder setFormat(String format) {
            this.format = format;
            return this;
        }

        public Builder setInputPath(String inputPath) {
            this.inputPath = inputPath;
            return this;
        }

        public Builder setOutputPath(String outputPath) {
            this.outputPath = outputPath;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public EncodeTask build() {
            return new EncodeTask(this);
        }
    }
}
