/*
 * Pairs an AudioRecord with a mutable recording flag and gives value equality over both, so two
 * instances with the same flag and an equal record compare equal.
 */
package app.audio.state;

import com.obvibex.editor.common.model.AudioRecord;

import java.util.Objects;

/**
 * Data class that holds an audio record together with its state flag.
 */
public final class AudioRecordState {
    /**
     * Mutable, yet read by equals and hashCode, so flipping it while the object is a HashMap key
     * or HashSet element makes later lookups miss.
     */
    public boolean recording;

    public final AudioRecord audioRecord;

    public AudioRecordState(boolean recording, AudioRecord audioRecord) {
        this.recording = recording;
        this.audioRecord = audioRecord;
    }

    public final AudioRecord getAudioRecord() {
        return this.audioRecord;
    }

    public final boolean isRecording() {
        return this.recording;
    }

    public final void setRecording(boolean recording) {
        this.recording = recording;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioRecordState) {
                AudioRecordState audioRecordState = (AudioRecordState) obj;
                if (this.recording != audioRecordState.recording || !Objects.equals(this.audioRecord, audioRecordState.audioRecord)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier pattern: recording true with a null record gives 1*31+0 = 31, and
        // false with a null record gives 0.
        int recordingHash = this.recording ? 1 : 0;
        int result = recordingHash * 31;
        AudioRecord audioRecord = this.audioRecord;
        return result + (audioRecord != null ? audioRecord.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AudioRecordState(state=" + this.recording + ", audioRecord=" + this.audioRecord + ")";
    }
}
