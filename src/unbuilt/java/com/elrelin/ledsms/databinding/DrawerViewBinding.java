package com.elrelin.ledsms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.led.color.sms.R;
import com.elrelin.ledsms.common.widget.QkTextView;

/**
 * Holds typed references to every view of the navigation drawer layout. There is no inflate
 * method, so callers must bind a view that already exists.
 */
public final class DrawerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout archived;

  @NonNull
  public final ImageView archivedIcon;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final LinearLayout backup;

  @NonNull
  public final LinearLayout blocking;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final AppCompatImageView imgBackgroundNav;

  @NonNull
  public final LinearLayout inbox;

  @NonNull
  public final ImageView inboxIcon;

  @NonNull
  public final LinearLayout invite;

  @NonNull
  public final LinearLayout llContainerNav;

  @NonNull
  public final QkTextView plusBadge1;

  @NonNull
  public final QkTextView plusBadge2;

  @NonNull
  public final ConstraintLayout plusBanner;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final ImageView plusNext;

  @NonNull
  public final QkTextView plusSummary;

  @NonNull
  public final QkTextView plusTitle;

  @NonNull
  public final QkTextView rateDismiss;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final ConstraintLayout rateLayout;

  @NonNull
  public final QkTextView rateOkay;

  @NonNull
  public final QkTextView rateSummary;

  @NonNull
  public final QkTextView rateTitle;

  @NonNull
  public final LinearLayout removeads;

  @NonNull
  public final LinearLayout scheduled;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final LinearLayout stickerStore;

  @NonNull
  public final LinearLayout themeStyles;

  @NonNull
  public final QkTextView tvArchived;

  @NonNull
  public final QkTextView tvBackup;

  @NonNull
  public final QkTextView tvBlocking;

  @NonNull
  public final QkTextView tvGetPro;

  @NonNull
  public final QkTextView tvHelpFeedback;

  @NonNull
  public final QkTextView tvInbox;

  @NonNull
  public final QkTextView tvInviteFriends;

  @NonNull
  public final QkTextView tvScheduled;

  @NonNull
  public final QkTextView tvSettings;

  @NonNull
  public final QkTextView tvStickerStore;

  @NonNull
  public final QkTextView tvThemeStyle;

  private DrawerViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout archived,
      @NonNull ImageView archivedIcon, @NonNull ImageView backNav, @NonNull LinearLayout backup,
      @NonNull LinearLayout blocking, @NonNull LinearLayout help,
      @NonNull AppCompatImageView imgBackgroundNav, @NonNull LinearLayout inbox,
      @NonNull ImageView inboxIcon, @NonNull LinearLayout invite,
      @NonNull LinearLayout llContainerNav, @NonNull QkTextView plusBadge1,
      @NonNull QkTextView plusBadge2, @NonNull ConstraintLayout plusBanner,
      @NonNull ImageView plusIcon, @NonNull ImageView plusNext, @NonNull QkTextView plusSummary,
      @NonNull QkTextView plusTitle, @NonNull QkTextView rateDismiss, @NonNull ImageView rateIcon,
      @NonNull ConstraintLayout rateLayout, @NonNull QkTextView rateOkay,
      @NonNull QkTextView rateSummary, @NonNull QkTextView rateTitle,
      @NonNull LinearLayout removeads, @NonNull LinearLayout scheduled,
      @NonNull LinearLayout settings, @NonNull LinearLayout stickerStore,
      @NonNull LinearLayout themeStyles, @NonNull QkTextView tvArchived,
      @NonNull QkTextView tvBackup, @NonNull QkTextView tvBlocking, @NonNull QkTextView tvGetPro,
      @NonNull QkTextView tvHelpFeedback, @NonNull QkTextView tvInbox,
      @NonNull QkTextView tvInviteFriends, @NonNull QkTextView tvScheduled,
      @NonNull QkTextView tvSettings, @NonNull QkTextView tvStickerStore,
      @NonNull QkTextView tvThemeStyle) {
    // Each field is assigned exactly once here; all are final and non-null because bind returns
    // nothing until every lookup succeeds.
    this.rootView = rootView;
    this.archived = archived;
    this.archivedIcon = archivedIcon;
    this.backNav = backNav;
    this.backup = backup;
    this.blocking = blocking;
    this.help = help;
    this.imgBackgroundNav = imgBackgroundNav;
    this.inbox = inbox;
    this.inboxIcon = inboxIcon;
    this.invite = invite;
    this.llContainerNav = llContainerNav;
    this.plusBadge1 = plusBadge1;
    this.plusBadge2 = plusBadge2;
    this.plusBanner = plusBanner;
    this.plusIcon = plusIcon;
    this.plusNext = plusNext;
    this.plusSummary = plusSummary;
    this.plusTitle = plusTitle;
    this.rateDismiss = rateDismiss;
    this.rateIcon = rateIcon;
    this.rateLayout = rateLayout;
    this.rateOkay = rateOkay;
    this.rateSummary = rateSummary;
    this.rateTitle = rateTitle;
    this.removeads = removeads;
    this.scheduled = scheduled;
    this.settings = settings;
    this.stickerStore = stickerStore;
    this.themeStyles = themeStyles;
    this.tvArchived = tvArchived;
    this.tvBackup = tvBackup;
    this.tvBlocking = tvBlocking;
    this.tvGetPro = tvGetPro;
    this.tvHelpFeedback = tvHelpFeedback;
    this.tvInbox = tvInbox;
    this.tvInviteFriends = tvInviteFriends;
    this.tvScheduled = tvScheduled;
    this.tvSettings = tvSettings;
    this.tvStickerStore = tvStickerStore;
    this.tvThemeStyle = tvThemeStyle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a rootView whose subtree holds all forty listed IDs with matching view types; a missing
   * ID throws, and a wrong type fails at the implicit cast.
   */
  @NonNull
  public static DrawerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one is reported
    // even if several are absent.
    missingId: {
      // Each step sets id before the lookup so that the break leaves id pointing at the view that
      // was not found.
      id = R.id.archived;
      LinearLayout archived = ViewBindings.findChildViewById(rootView, id);
      if (archived == null) {
        break missingId;
      }

      id = R.id.archivedIcon;
      ImageView archivedIcon = ViewBindings.findChildViewById(rootView, id);
      if (archivedIcon == null) {
        break missingId;
      }

      id = R.id.backNav;
      ImageView backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.backup;
      LinearLayout backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.blocking;
      LinearLayout blocking = ViewBindings.findChildViewById(rootView, id);
      if (blocking == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.imgBackgroundNav;
      AppCompatImageView imgBackgroundNav = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundNav == null) {
        break missingId;
      }

      id = R.id.inbox;
      LinearLayout inbox = ViewBindings.findChildViewById(rootView, id);
      if (inbox == null) {
        break missingId;
      }

      id = R.id.inboxIcon;
      ImageView inboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (inboxIcon == null) {
        break missingId;
      }

      id = R.id.invite;
      LinearLayout invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      // llContainerNav is looked up under rootView like the rest, not under a sibling, so it may
      // sit at any depth in the tree.
      id = R.id.llContainerNav;
      LinearLayout llContainerNav = ViewBindings.findChildViewById(rootView, id);
      if (llContainerNav == null) {
        break missingId;
      }

      id = R.id.plusBadge1;
      QkTextView plusBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (plusBadge1 == null) {
        break missingId;
      }

      id = R.id.plusBadge2;
      QkTextView plusBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (plusBadge2 == null) {
        break missingId;
      }

      // plusBanner and rateLayout are ConstraintLayouts; the views listed after them may be their
      // children, but lookup does not depend on nesting.
      id = R.id.plusBanner;
      ConstraintLayout plusBanner = ViewBindings.findChildViewById(rootView, id);
      if (plusBanner == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.plusNext;
      ImageView plusNext = ViewBindings.findChildViewById(rootView, id);
      if (plusNext == null) {
        break missingId;
      }

      id = R.id.plusSummary;
      QkTextView plusSummary = ViewBindings.findChildViewById(rootView, id);
      if (plusSummary == null) {
        break missingId;
      }

      id = R.id.plusTitle;
      QkTextView plusTitle = ViewBindings.findChildViewById(rootView, id);
      if (plusTitle == null) {
        break missingId;
      }

      id = R.id.rateDismiss;
      QkTextView rateDismiss = ViewBindings.findChildViewById(rootView, id);
      if (rateDismiss == null) {
        break missingId;
      }

      id = R.id.rateIcon;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.rateLayout;
      ConstraintLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rateOkay;
      QkTextView rateOkay = ViewBindings.findChildViewById(rootView, id);
      if (rateOkay == null) {
        break missingId;
      }

      id = R.id.rateSummary;
      QkTextView rateSummary = ViewBindings.findChildViewById(rootView, id);
      if (rateSummary == null) {
        break missingId;
      }

      id = R.id.rateTitle;
      QkTextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.removeads;
      LinearLayout removeads = ViewBindings.findChildViewById(rootView, id);
      if (removeads == null) {
        break missingId;
      }

      id = R.id.scheduled;
      LinearLayout scheduled = ViewBindings.findChildViewById(rootView, id);
      if (scheduled == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.stickerStore;
      LinearLayout stickerStore = ViewBindings.findChildViewById(rootView, id);
      if (stickerStore == null) {
        break missingId;
      }

      id = R.id.themeStyles;
      LinearLayout themeStyles = ViewBindings.findChildViewById(rootView, id);
      if (themeStyles == null) {
        break missingId;
      }

      id = R.id.tvArchived;
      QkTextView tvArchived = ViewBindings.findChildViewById(rootView, id);
      if (tvArchived == null) {
        break missingId;
      }

      id = R.id.tvBackup;
      QkTextView tvBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvBackup == null) {
        break missingId;
      }

      id = R.id.tvBlocking;
      QkTextView tvBlocking = ViewBindings.findChildViewById(rootView, id);
      if (tvBlocking == null) {
        break missingId;
      }

      id = R.id.tvGetPro;
      QkTextView tvGetPro = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPro == null) {
        break missingId;
      }

      id = R.id.tvHelpFeedback;
      QkTextView tvHelpFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpFeedback == null) {
        break missingId;
      }

      id = R.id.tvInbox;
      QkTextView tvInbox = ViewBindings.findChildViewById(rootView, id);
      if (tvInbox == null) {
        break missingId;
      }

      id = R.id.tvInviteFriends;
      QkTextView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tvScheduled;
      QkTextView tvScheduled = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduled == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      QkTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvStickerStore;
      QkTextView tvStickerStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerStore == null) {
        break missingId;
      }

      id = R.id.tvThemeStyle;
      QkTextView tvThemeStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeStyle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly; many parameters
      // share a type, so a swap would still compile but bind the wrong views.
      return new DrawerViewBinding((FrameLayout) rootView, archived, archivedIcon, backNav, backup,
          blocking, help, imgBackgroundNav, inbox, inboxIcon, invite, llContainerNav, plusBadge1,
          plusBadge2, plusBanner, plusIcon, plusNext, plusSummary, plusTitle, rateDismiss, rateIcon,
          rateLayout, rateOkay, rateSummary, rateTitle, removeads, scheduled, settings,
          stickerStore, themeStyles, tvArchived, tvBackup, tvBlocking, tvGetPro, tvHelpFeedback,
          tvInbox, tvInviteFriends, tvScheduled, tvSettings, tvStickerStore, tvThemeStyle);
    }
    // getResourceName turns the numeric ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
