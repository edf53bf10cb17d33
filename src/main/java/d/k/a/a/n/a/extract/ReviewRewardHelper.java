/*
 * Shows the Play in-app review flow and grants one extra extraction when that flow completes.
 */
package d.k.a.a.n.a.extract;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import d.k.a.a.n.a.setting.AppSetting;

public class ReviewRewardHelper {
  public static void requestReviewReward(Activity activity) {
    ReviewManager manager = ReviewManagerFactory.create(activity);
    manager.requestReviewFlow().addOnCompleteListener(task -> {
      if (task.isSuccessful()) {
        // The reward is added as soon as the launch task completes, without checking its outcome.
        // A failed review request skips both the flow and the reward.
        manager.launchReviewFlow(activity, task.getResult())
            .addOnCompleteListener(task1 -> AppSetting.INSTANCE.addRemainExtractCount(1));
      }
    });
  }
}
