package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrelin.led.color.sms.R;

/**
 * Holds the views of the subscribe layout; fields marked Nullable may be absent from some layout
 * variants, and callers must check them before use.
 */
public final class ActivityProSubscribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnSubscribe;

  @NonNull
  public final ConstraintLayout clBannerPurchase;

  @Nullable
  public final Barrier guideBarrier;

  @Nullable
  public final Guideline guidelinePremium;

  @NonNull
  public final ImageView ivProCrown;

  @Nullable
  public final ScrollView layoutGetPremium;

  @NonNull
  public final TextView llDescription;

  @NonNull
  public final LinearLayout llGetPro;

  /**
   * Not a view but a nested binding for the included loading layout, bound from the included root.
   */
  @NonNull
  public final LayoutLoadingNewBinding llLoading;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @Nullable
  public final LinearLayout lyDes;

  @Nullable
  public final LinearLayout lyDesTerm;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbWeekly;

  @NonNull
  public final AppCompatRadioButton rbYearly;

  @NonNull
  public final RecyclerView rvAllFeatures;

  @NonNull
  public final SwitchCompat swEnableFreeTrial;

  @NonNull
  public final TextView tvGetPremium;

  @NonNull
  public final AppCompatTextView tvGuideWeekly;

  @NonNull
  public final AppCompatTextView tvGuideYearly;

  @NonNull
  public final AppCompatTextView tvMessageTrial;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvSub2Weekly;

  @NonNull
  public final AppCompatTextView tvSub2Yearly;

  @NonNull
  public final AppCompatTextView tvSub3;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final View view;

  @Nullable
  public final View viewEnd;

  @NonNull
  public final View viewTransparent;

  private ActivityProSubscribeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnSubscribe, @NonNull ConstraintLayout clBannerPurchase,
      @Nullable Barrier guideBarrier, @Nullable Guideline guidelinePremium,
      @NonNull ImageView ivProCrown, @Nullable ScrollView layoutGetPremium,
      @NonNull TextView llDescription, @NonNull LinearLayout llGetPro,
      @NonNull LayoutLoadingNewBinding llLoading, @NonNull LottieAnimationView lottieAnim,
      @Nullable LinearLayout lyDes, @Nullable LinearLayout lyDesTerm,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbWeekly,
      @NonNull AppCompatRadioButton rbYearly, @NonNull RecyclerView rvAllFeatures,
      @NonNull SwitchCompat swEnableFreeTrial, @NonNull TextView tvGetPremium,
      @NonNull AppCompatTextView tvGuideWeekly, @NonNull AppCompatTextView tvGuideYearly,
      @NonNull AppCompatTextView tvMessageTrial, @NonNull AppCompatTextView tvPolicy,
      @NonNull AppCompatTextView tvSub2Weekly, @NonNull AppCompatTextView tvSub2Yearly,
      @NonNull AppCompatTextView tvSub3, @NonNull TextView tvSubscribe, @NonNull View view,
      @Nullable View viewEnd, @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubscribe = btnSubscribe;
    this.clBannerPurchase = clBannerPurchase;
    this.guideBarrier = guideBarrier;
    this.guidelinePremium = guidelinePremium;
    this.ivProCrown = ivProCrown;
    this.layoutGetPremium = layoutGetPremium;
    this.llDescription = llDescription;
    this.llGetPro = llGetPro;
    this.llLoading = llLoading;
    this.lottieAnim = lottieAnim;
    this.lyDes = lyDes;
    this.lyDesTerm = lyDesTerm;
    this.radioGroup = radioGroup;
    this.rbWeekly = rbWeekly;
    this.rbYearly = rbYearly;
    this.rvAllFeatures = rvAllFeatures;
    this.swEnableFreeTrial = swEnableFreeTrial;
    this.tvGetPremium = tvGetPremium;
    this.tvGuideWeekly = tvGuideWeekly;
    this.tvGuideYearly = tvGuideYearly;
    this.tvMessageTrial = tvMessageTrial;
    this.tvPolicy = tvPolicy;
    this.tvSub2Weekly = tvSub2Weekly;
    this.tvSub2Yearly = tvSub2Yearly;
    this.tvSub3 = tvSub3;
    this.tvSubscribe = tvSubscribe;
    this.view = view;
    this.viewEnd = viewEnd;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so the root gets layout params from
    // the parent; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_pro_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProSubscribeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing;
    // optional views may be null.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      LinearLayout btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.clBannerPurchase;
      ConstraintLayout clBannerPurchase = ViewBindings.findChildViewById(rootView, id);
      if (clBannerPurchase == null) {
        break missingId;
      }

      // Optional view: looked up without setting id, so a null here never breaks out and never
      // shows up in the error message.
      Barrier guideBarrier = ViewBindings.findChildViewById(rootView, R.id.guide_barrier);

      // Optional like the barrier; null is stored as is.
      Guideline guidelinePremium = ViewBindings.findChildViewById(rootView, R.id.guideline_premium);

      id = R.id.iv_pro_crown;
      ImageView ivProCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivProCrown == null) {
        break missingId;
      }

      // Optional; the field stays null when this layout variant has no such scroll view.
      ScrollView layoutGetPremium = ViewBindings.findChildViewById(rootView, R.id.layout_get_premium);

      id = R.id.ll_description;
      TextView llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_get_pro;
      LinearLayout llGetPro = ViewBindings.findChildViewById(rootView, id);
      if (llGetPro == null) {
        break missingId;
      }

      // The included layout is found by the include tag's id, so that id has to be on the include
      // for this lookup to succeed.
      id = R.id.llLoading;
      View llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
      // Binding the nested layout can throw on its own if the included layout lacks one of its
      // required views, with that view's id in the message.
      LayoutLoadingNewBinding binding_llLoading = LayoutLoadingNewBinding.bind(llLoading);

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      // Both description containers are optional and skip the missing-id check.
      LinearLayout lyDes = ViewBindings.findChildViewById(rootView, R.id.ly_des);

      LinearLayout lyDesTerm = ViewBindings.findChildViewById(rootView, R.id.ly_des_term);

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbWeekly;
      AppCompatRadioButton rbWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rbWeekly == null) {
        break missingId;
      }

      id = R.id.rbYearly;
      AppCompatRadioButton rbYearly = ViewBindings.findChildViewById(rootView, id);
      if (rbYearly == null) {
        break missingId;
      }

      id = R.id.rvAllFeatures;
      RecyclerView rvAllFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvAllFeatures == null) {
        break missingId;
      }

      id = R.id.swEnableFreeTrial;
      SwitchCompat swEnableFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (swEnableFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_get_premium;
      TextView tvGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPremium == null) {
        break missingId;
      }

      id = R.id.tv_guide_weekly;
      AppCompatTextView tvGuideWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideWeekly == null) {
        break missingId;
      }

      id = R.id.tv_guide_yearly;
      AppCompatTextView tvGuideYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideYearly == null) {
        break missingId;
      }

      id = R.id.tvMessageTrial;
      AppCompatTextView tvMessageTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTrial == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sub_2_weekly;
      AppCompatTextView tvSub2Weekly = ViewBindings.findChildViewById(rootView, id);
      if (tvSub2Weekly == null) {
        break missingId;
      }

      id = R.id.tv_sub_2_yearly;
      AppCompatTextView tvSub2Yearly = ViewBindings.findChildViewById(rootView, id);
      if (tvSub2Yearly == null) {
        break missingId;
      }

      id = R.id.tv_sub_3;
      AppCompatTextView tvSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub3 == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Optional; a missing viewEnd does not stop the remaining required lookups.
      View viewEnd = ViewBindings.findChildViewById(rootView, R.id.view_end);

      id = R.id.viewTransparent;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityProSubscribeBinding((FrameLayout) rootView, btnClose, btnSubscribe,
          clBannerPurchase, guideBarrier, guidelinePremium, ivProCrown, layoutGetPremium,
          llDescription, llGetPro, binding_llLoading, lottieAnim, lyDes, lyDesTerm, radioGroup,
          rbWeekly, rbYearly, rvAllFeatures, swEnableFreeTrial, tvGetPremium, tvGuideWeekly,
          tvGuideYearly, tvMessageTrial, tvPolicy, tvSub2Weekly, tvSub2Yearly, tvSub3, tvSubscribe,
          view, viewEnd, viewTransparent);
    }
    // id still holds the last required id assigned before the break, so the message names the
    // missing required view, never an optional one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
