/*
 * Persists app settings and usage quotas in the "setting" key-value store, which is held in a
 * static field. The helpers for the extraction and share counters read the stored value, clamp it,
 * and write it back.
 */
package d.k.a.a.n.a.setting;

import app.media.base.AppContextHolder;
import app.prefs.KeyValueStore;
import app.prefs.PrefsFactory;

public final class AppSetting {

  public static final AppSetting INSTANCE = new AppSetting();

  /**
   * This store is created when the class loads, so AppContextHolder must already hold a context at
   * that point.
   */
  public static final KeyValueStore sharedPref =
      PrefsFactory.create(AppContextHolder.getContext(), "setting");

  public final boolean hasRemainExtract() {
    return this.getRemainExtractCount() > 0;
  }

  public final boolean hasRemainShare() {
    return this.getRemainShareCount() > 0;
  }

  public final void decrementRemainExtract() {
    // Floors the count at zero: a stored 0 gives -1, which is written back as 0.
    int remain = this.getRemainExtractCount() - 1;
    if (remain < 0) {
      remain = 0;
    }

    this.setRemainExtractCount(remain);
  }

  /**
   * Uses the same floor as the extraction counter but returns the new count to the caller.
   */
  public final int decrementRemainShare() {
    int remain = this.getRemainShareCount() - 1;
    if (remain < 0) {
      remain = 0;
    }

    this.setRemainShareCount(remain);
    return remain;
  }

  public final String getAudioFormat() {
    return sharedPref.getString("audio_format", "mp3");
  }

  public final int getRemainExtractCount() {
    // With no stored value, the default of 1 allows one extraction; shares default to 0.
    return sharedPref.getInt("setting_remain_count_extract", 1);
  }

  public final int getRemainShareCount() {
    return sharedPref.getInt("setting_remain_count_share", 0);
  }

  public final boolean isPrivacyProtocol() {
    return sharedPref.getBoolean("privacy_protocol", false);
  }

  public final boolean isEvaluate() {
    return sharedPref.getBoolean("evaluate", false);
  }

  public final void addRemainExtractCount(int count) {
    // A negative stored count is treated as 0 before adding, so a stored -3 plus 1 gives 1.
    int c = this.getRemainExtractCount();
    if (c < 0) {
      c = 0;
    }

    this.setRemainExtractCount(c + count);
  }

  public final void addRemainShareCount(int count) {
    int c = this.getRemainShareCount();
    if (c < 0) {
      c = 0;
    }

    this.setRemainShareCount(c + count);
  }

  public final void setEvaluate(boolean evaluate) {
    sharedPref.putBoolean("evaluate", evaluate);
  }

  public final void setAudioFormat(String audioFormat) {
    sharedPref.putString("audio_format", audioFormat);
  }

  public final void setPrivacyProtocol(boolean protocol) {
    sharedPref.putBoolean("privacy_protocol", protocol);
  }

  public final void setRemainExtractCount(int count) {
    sharedPref.putInt("setting_remain_count_extract", count);
  }

  public final void setRemainShareCount(int count) {
    sharedPref.putInt("setting_remain_count_share", count);
  }

}
