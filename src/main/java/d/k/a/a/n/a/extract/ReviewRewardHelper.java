package d.k.a.a.n.a.extract;

import android.app.Activity;

import d.h.b.b.a.f.a;
import d.h.b.b.a.f.b_2;

import d.k.a.a.n.a.setting.AppSetting;

public class ReviewRewardHelper {
  public static void requestReviewReward(Activity activity) {
    a manager = b_2.a(activity);
    // In the inner callback, one extract credit is added to the stored count.
    manager.b().a(task -> {
      if (task.g()) {
        manager.a(activity, task.e())
            .a(task1 -> AppSetting.INSTANCE.addRemainExtractCount(1));
      }
    });
  }
}
