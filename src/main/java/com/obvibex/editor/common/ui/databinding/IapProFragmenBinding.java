/*
 * Binds a view tree rooted at a LinearLayout to typed references for its close image, two
 * RecyclerViews, purchase texts and containers. Unlike the other bindings here it offers only
 * bind, so the caller must inflate the layout itself and pass the root in. bind looks up each
 * child by ID in a fixed order, sharing one id variable, and throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.obvibex.editor.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.extract.audio.extractor.mp3.R;

public final class IapProFragmenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView privilegeList;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View purchaseShadow;

  @NonNull
  public final TextView purchaseText;

  @NonNull
  public final TextView purchaseTvSub;

  @NonNull
  public final RecyclerView skuList;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final ImageView animArrow;

  @NonNull
  public final LinearLayout llIapHomePurchaseTv;

  @NonNull
  public final LinearLayout watchAdContainner;

  /**
   * Arguments follow bind's lookup order; rootView and rootLayout receive the same LinearLayout
   * from bind, and many parameters share the TextView, ImageView or LinearLayout types, so a
   * swapped position compiles silently.
   */
  public IapProFragmenBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView descriptionText, @NonNull RecyclerView privilegeList,
      @NonNull View purchaseShadow, @NonNull TextView purchaseText,
      @NonNull TextView purchaseTvSub, @NonNull RecyclerView skuList,
      @NonNull FrameLayout titleContainer, @NonNull ImageView animArrow,
      @NonNull ImageView tvPro, @NonNull TextView tvIvText, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llIapHomePurchaseTv, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llTitle, @NonNull TextView tvIapHomeTitleIv,
      @NonNull LinearLayout watchAdContainner) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.privilegeList = privilegeList;
    this.purchaseShadow = purchaseShadow;
    this.purchaseText = purchaseText;
    this.purchaseTvSub = purchaseTvSub;
    this.skuList = skuList;
    this.titleContainer = titleContainer;
    this.animArrow = animArrow;
    this.llIapHomePurchaseTv = llIapHomePurchaseTv;
    this.watchAdContainner = watchAdContainner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapProFragmenBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path below can name it.
    int id;
    missingId: {
      // Field names differ from layout IDs here, e.g. closeButton comes from iap_home_close_iv, so
      // searching the layout for the field name will not find it.
      id = R.id.iap_home_close_iv;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iap_home_description_tv;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iap_home_privilege_rv;
      // The result is assigned to the declared type, so a view of another class under this ID
      // throws ClassCastException instead of breaking out of the block.
      RecyclerView privilegeList = rootView.findViewById(id);
      if (privilegeList == null) {
        break missingId;
      }

      id = R.id.iap_home_purchase_shadow;
      View purchaseShadow = rootView.findViewById(id);
      if (purchaseShadow == null) {
        break missingId;
      }

      id = R.id.iap_home_purchase_tv;
      TextView purchaseText = rootView.findViewById(id);
      if (purchaseText == null) {
        break missingId;
      }

      id = R.id.iap_home_purchase_tv_sub;
      TextView purchaseTvSub = rootView.findViewById(id);
      if (purchaseTvSub == null) {
        break missingId;
      }

      id = R.id.iap_home_sku_rv;
      RecyclerView skuList = rootView.findViewById(id);
      if (skuList == null) {
        break missingId;
      }

      id = R.id.iap_home_title_fl;
      FrameLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.iv_anim_arrow;
      ImageView animArrow = rootView.findViewById(id);
      if (animArrow == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView tvPro = rootView.findViewById(id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.iv_text;
      TextView tvIvText = rootView.findViewById(id);
      if (tvIvText == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_iap_home_purchase_tv;
      LinearLayout llIapHomePurchaseTv = rootView.findViewById(id);
      if (llIapHomePurchaseTv == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups, so a root that is not a LinearLayout
      // throws ClassCastException before ll_title and the later IDs are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_iap_home_title_iv;
      TextView tvIapHomeTitleIv = rootView.findViewById(id);
      if (tvIapHomeTitleIv == null) {
        break missingId;
      }

      id = R.id.watchAdContainner;
      LinearLayout watchAdContainner = rootView.findViewById(id);
      if (watchAdContainner == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the root that getRoot returns and once in the
      // rootLayout position.
      return new IapProFragmenBinding(rootLayout, closeButton, descriptionText, privilegeList,
          purchaseShadow, purchaseText, purchaseTvSub, skuList, titleContainer, animArrow, tvPro,
          tvIvText, llHead, llIapHomePurchaseTv, rootLayout, llTitle, tvIapHomeTitleIv,
          watchAdContainner);
    }
    // Reached only through a break, with id naming the view that was null; getResourceName turns
    // it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
