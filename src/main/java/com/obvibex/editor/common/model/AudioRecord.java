package com.obvibex.editor.common.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = AudioRecord.TABLE_NAME)
public final class AudioRecord {
  public static final String TABLE_NAME = "audio_record";

  /**
   * With autoGenerate, Room treats an id of 0 on insert as unset and assigns the next key.
   */
  @PrimaryKey(autoGenerate = true)
  @ColumnInfo(name = "ID")
  public int id;

  @ColumnInfo(name = "path")
  public String path;

  @ColumnInfo(name = "videoPath")
  public String videoPath;

  @ColumnInfo(name = "createTime")
  public long createTime;

  @ColumnInfo(name = "startTime")
  public long startTime;

  @ColumnInfo(name = "duration")
  public long duration;

  @ColumnInfo(name = "status")
  public int status;

  @ColumnInfo(name = "format")
  public String audioFormat;

  @ColumnInfo(name = "name")
  public String name;

  /**
   * A status of 1 marks a collected record. No other status values are named in this class.
   */
  public static final int STATUS_COLLECTED = 1;

  /**
   * Leaves out id, which keeps it consistent with hashCode, which also omits id.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AudioRecord that = (AudioRecord) o;
    return createTime == that.createTime &&
        duration == that.duration &&
        startTime == that.startTime &&
        status == that.status &&
        Objects.equals(path, that.path) &&
        Objects.equals(name, that.name) &&
        Objects.equals(audioFormat, that.audioFormat) &&
        Objects.equals(videoPath, that.videoPath);
  }

  @Override
  public int hashCode() {
    return Objects.hash(path, videoPath, createTime, duration, status, audioFormat, name, startTime);
  }
}
