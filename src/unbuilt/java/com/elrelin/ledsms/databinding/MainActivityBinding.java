package com.elrelin.ledsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.tormezo.MyBannerView;
import com.lanbenix.tormezo.MySmallNativeView;
import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.QkEditText;
import com.elrelin.ledsms.common.widget.QkTextView;

/**
 * Binding for the main screen; the root DrawerLayout also serves as drawerLayout, and two included
 * layouts are exposed as nested bindings.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MySmallNativeView adView;

  @NonNull
  public final MyBannerView banner;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerSetDefault;

  @NonNull
  public final ImageView compose;

  @NonNull
  public final ConstraintLayout contentGift;

  @NonNull
  public final DrawerViewBinding drawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final QkTextView empty;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ibtPro;

  @NonNull
  public final ImageView ibtThemes;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MainSyncingBinding syncing;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkEditText toolbarSearch;

  @NonNull
  public final QkTextView toolbarTitle;

  @NonNull
  public final TextView tvMessengerTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View viewShadow;

  private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull MySmallNativeView adView,
      @NonNull MyBannerView banner, @NonNull View bottom, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clContainerSetDefault, @NonNull ImageView compose,
      @NonNull ConstraintLayout contentGift, @NonNull DrawerViewBinding drawer,
      @NonNull DrawerLayout drawerLayout, @NonNull QkTextView empty, @NonNull FrameLayout flSearch,
      @NonNull ImageView ibtPro, @NonNull ImageView ibtThemes,
      @NonNull AppCompatImageView imgBackground, @NonNull RecyclerView recyclerView,
      @NonNull MainSyncingBinding syncing, @NonNull TextView textView, @NonNull Toolbar toolbar,
      @NonNull QkEditText toolbarSearch, @NonNull QkTextView toolbarTitle,
      @NonNull TextView tvMessengerTitle, @NonNull TextView tvOk, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.adView = adView;
    this.banner = banner;
    this.bottom = bottom;
    this.clContainer = clContainer;
    this.clContainerSetDefault = clContainerSetDefault;
    this.compose = compose;
    this.contentGift = contentGift;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.flSearch = flSearch;
    this.ibtPro = ibtPro;
    this.ibtThemes = ibtThemes;
    this.imgBackground = imgBackground;
    this.recyclerView = recyclerView;
    this.syncing = syncing;
    this.textView = textView;
    this.toolbar = toolbar;
    this.toolbarSearch = toolbarSearch;
    this.toolbarTitle = toolbarTitle;
    this.tvMessengerTitle = tvMessengerTitle;
    this.tvOk = tvOk;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params from the root XML element are not applied against
   * any container.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; attaching with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so root is always the
    // inflated view itself and bind gets the right root.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 22 looked-up views in field order; any absence throws naming that ID, and nested
   * layouts are validated by their own bind calls.
   */
  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      MySmallNativeView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner;
      MyBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clContainerSetDefault;
      ConstraintLayout clContainerSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (clContainerSetDefault == null) {
        break missingId;
      }

      id = R.id.compose;
      ImageView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.content_gift;
      ConstraintLayout contentGift = ViewBindings.findChildViewById(rootView, id);
      if (contentGift == null) {
        break missingId;
      }

      // The drawer include is found as a plain View and then handed to DrawerViewBinding, which
      // checks its own children.
      id = R.id.drawer;
      View drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }
      // A child missing inside the drawer throws from DrawerViewBinding.bind, naming that inner ID
      // rather than drawer.
      DrawerViewBinding binding_drawer = DrawerViewBinding.bind(drawer);

      // drawerLayout is the root itself, not a child lookup, so it has no ID check and can never
      // be reported missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.empty;
      QkTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.ibtPro;
      ImageView ibtPro = ViewBindings.findChildViewById(rootView, id);
      if (ibtPro == null) {
        break missingId;
      }

      id = R.id.ibtThemes;
      ImageView ibtThemes = ViewBindings.findChildViewById(rootView, id);
      if (ibtThemes == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Same pattern as drawer: the syncing include must exist here, and MainSyncingBinding.bind
      // verifies its label and progress bar.
      id = R.id.syncing;
      View syncing = ViewBindings.findChildViewById(rootView, id);
      if (syncing == null) {
        break missingId;
      }
      MainSyncingBinding binding_syncing = MainSyncingBinding.bind(syncing);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      QkEditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      QkTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvMessengerTitle;
      TextView tvMessengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessengerTitle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // rootView is cast a second time; both drawerLayout and the private root refer to the same
      // object.
      return new MainActivityBinding((DrawerLayout) rootView, adView, banner, bottom, clContainer,
          clContainerSetDefault, compose, contentGift, binding_drawer, drawerLayout, empty,
          flSearch, ibtPro, ibtThemes, imgBackground, recyclerView, binding_syncing, textView,
          toolbar, toolbarSearch, toolbarTitle, tvMessengerTitle, tvOk, viewShadow);
    }
    // id holds the last ID assigned, i.e. the lookup that failed in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
