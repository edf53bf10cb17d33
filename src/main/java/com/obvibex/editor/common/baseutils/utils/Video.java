/*
 * Parcelable value object for one video, passed between screens inside a Parcel. The identity
 * fields are final, and only trimStart and trimLength are public and mutable, so code that trims
 * should work on the copy from obtain(). writeToParcel and the Parcel constructor must keep the
 * same field order: id, path, name, resolution, size, date, duration, trimStart, trimLength.
 */
package com.obvibex.editor.common.baseutils.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One device video. The path is the content URI string (VideoQuery) or a file path ("add more").
 * Times are in ms. trimStart/trimLength are the range to extract; a new Video covers the whole
 * duration.
 */
public class Video implements Parcelable {
  private final int id;
  private final String path;
  private final String name;
  private final String resolution;
  private final long size;
  private final long date;
  private final long duration;
  public long trimStart;
  public long trimLength;

  public Video(int id, String path, String name, String resolution, long size, long date,
      long duration) {
    this.id = id;
    this.path = path;
    this.name = name;
    this.resolution = resolution;
    this.size = size;
    this.date = date;
    this.duration = duration;
    this.trimStart = 0L;
    this.trimLength = duration;
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected Video(Parcel in) {
    // Java evaluates arguments left to right, which keeps these reads in write order. The
    // delegated constructor resets the trim range, so the range is read again below.
    this(in.readInt(), in.readString(), in.readString(), in.readString(), in.readLong(),
        in.readLong(), in.readLong());
    trimStart = in.readLong();
    trimLength = in.readLong();
  }

  /**
   * CREATOR is the static field that the Parcelable machinery looks up by name to rebuild Video
   * objects and arrays.
   */
  public static final Creator<Video> CREATOR = new Creator<Video>() {
    @Override
    public Video createFromParcel(Parcel in) {
      return new Video(in);
    }

    @Override
    public Video[] newArray(int size) {
      return new Video[size];
    }
  };

  /**
   * A full copy, trim range included, so trimming the copy leaves the listed Video as it is.
   */
  public Video obtain() {
    // The constructor resets the trim range to the full duration, so the two assignments below
    // restore this object's range.
    Video copy = new Video(id, path, name, resolution, size, date, duration);
    copy.trimStart = trimStart;
    copy.trimLength = trimLength;
    return copy;
  }

  public String getPath() {
    return path;
  }

  /**
   * Returns the same string as getPath; no Uri parsing happens.
   */
  public String getUri() {
    return path;
  }

  public String getResolution() {
    return resolution;
  }

  public long getDate() {
    return date;
  }

  public long getDuration() {
    return duration;
  }

  @Override
  public int describeContents() {
    // 0 because no file descriptors are written into the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(path);
    dest.writeString(name);
    dest.writeString(resolution);
    dest.writeLong(size);
    dest.writeLong(date);
    dest.writeLong(duration);
    // The trim range is written after duration, matching the two reads that follow the delegated
    // constructor.
    dest.writeLong(trimStart);
    dest.writeLong(trimLength);
  }
}
