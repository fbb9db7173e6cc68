/*
 * Binds the views of the activity_night_theme_settings_old layout to typed fields so callers can
 * use them without their own lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an existing root to bind. Both paths end in bind, which finds every
 * required child by id below the root. Only when all of them are found does bind build the object
 * through the private constructor. If any one is absent, bind throws instead, so a caller never
 * gets a binding with a null field.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Holds the root of one inflated layout and its named children. Fields are final and set once in
 * the constructor, so a binding stays tied to the view tree it was built from. To bind another
 * tree, call bind again and use the new instance.
 */
public final class ActivityNightThemeSettingsOldBinding implements ViewBinding {
  /**
   * Only getRoot reads this. It is the same object as backLayout, since both come from the
   * rootView argument of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view whose id is allThemesPackBox, found below the root and typed LinearLayout.
   * A view with that id but another class makes bind fail with a ClassCastException rather than a
   * null result.
   */
  @NonNull
  public final LinearLayout allThemesPackBox;

  @NonNull
  public final TextView allThemesText;

  @NonNull
  public final TextView allThemesText2;

  @NonNull
  public final TextView allThemesText3;

  /**
   * Not looked up by id. bind casts the root itself to ConstraintLayout and stores it here, so
   * backLayout == getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  /**
   * Holds a nested binding, not a view. bind finds the view with id bar_alarm and hands it to
   * AppBarAlarmBinding.bind. The children of that included layout are reached through this object,
   * for example barAlarm.getRoot().
   */
  @NonNull
  public final AppBarAlarmBinding barAlarm;

  @NonNull
  public final TextView bottomMessage;

  /**
   * The box* fields come in pairs, each with a twin whose name ends in H. Each twin is bound from
   * its own id, and both of a pair must be present in the layout for bind to succeed.
   */
  @NonNull
  public final TextView boxAMPM;

  @NonNull
  public final TextView boxAMPMH;

  @NonNull
  public final ImageView boxBackground;

  @NonNull
  public final ImageView boxBackgroundH;

  @NonNull
  public final ImageView boxClockFace;

  @NonNull
  public final ImageView boxClockFaceH;

  @NonNull
  public final TextView boxDate;

  @NonNull
  public final TextView boxDateH;

  @NonNull
  public final ImageView boxHourHand;

  @NonNull
  public final ImageView boxHourHandH;

  @NonNull
  public final ImageView boxMinuteHand;

  @NonNull
  public final ImageView boxMinuteHandH;

  @NonNull
  public final ImageView boxSecondHand;

  @NonNull
  public final ImageView boxSecondHandH;

  @NonNull
  public final TextView boxTime;

  @NonNull
  public final TextView boxTimeH;

  /**
   * Its size and its picture are not touched here. Whatever the XML sets stays until calling code
   * changes it.
   */
  @NonNull
  public final ImageView fontSelectorImage;

  @NonNull
  public final ImageView fontSizeImage;

  @NonNull
  public final ImageView headerImage;

  /**
   * Typed as plain View, like lineLeft and lineRight, so only View members are available without a
   * cast. bind accepts any view class under these ids.
   */
  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView imageDigitalStyle;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  /**
   * Holds a ConstraintLayout found by id. Any listeners or visibility changes are left to code
   * outside this class.
   */
  @NonNull
  public final ConstraintLayout premiumBox;

  @NonNull
  public final ImageView premiumImage;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final ConstraintLayout previewAccentCircleBox;

  /**
   * A TextView, not a Button, so any click handling comes from the listener set on it, not from
   * the type.
   */
  @NonNull
  public final TextView previewBuyButton;

  @NonNull
  public final ConstraintLayout previewFontSelectorBox;

  @NonNull
  public final ConstraintLayout previewFontSizeBox;

  @NonNull
  public final TextView previewTextAccentColor;

  @NonNull
  public final TextView previewTextAccentColorBottom;

  @NonNull
  public final TextView previewTextCardTitle;

  @NonNull
  public final TextView previewTextCardTitleH;

  @NonNull
  public final ImageView previewThemeAccentCircle;

  /**
   * The RecyclerView is returned as laid out in XML, with no adapter or layout manager set here.
   * Calling code must attach them before items show.
   */
  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final TextView storeHead;

  @NonNull
  public final TextView textAnalog;

  @NonNull
  public final TextView textDigital;

  @NonNull
  public final TextView textDigitalStyle;

  @NonNull
  public final TextView textFree;

  @NonNull
  public final TextView textPopular;

  @NonNull
  public final TextView textValueFontSelector;

  @NonNull
  public final TextView textValueFontSize;

  /**
   * Bound from the id theme_card, not themeCard. In the same way themeCardHorizontal comes from
   * theme_card_horizontal. Renaming either id in the layout changes the R.id constant bind reads.
   */
  @NonNull
  public final CardView themeCard;

  @NonNull
  public final CardView themeCardHorizontal;

  @NonNull
  public final ConstraintLayout themeDigitalStyleBox;

  /**
   * The last field bind looks up. If every earlier lookup succeeds and this one fails, the
   * exception names topBar.
   */
  @NonNull
  public final ConstraintLayout topBar;

  private ActivityNightThemeSettingsOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allThemesPackBox, @NonNull TextView allThemesText,
      @NonNull TextView allThemesText2, @NonNull TextView allThemesText3,
      @NonNull ConstraintLayout backLayout, @NonNull AppBarAlarmBinding barAlarm,
      @NonNull TextView bottomMessage, @NonNull TextView boxAMPM, @NonNull TextView boxAMPMH,
      @NonNull ImageView boxBackground, @NonNull ImageView boxBackgroundH,
      @NonNull ImageView boxClockFace, @NonNull ImageView boxClockFaceH, @NonNull TextView boxDate,
      @NonNull TextView boxDateH, @NonNull ImageView boxHourHand, @NonNull ImageView boxHourHandH,
      @NonNull ImageView boxMinuteHand, @NonNull ImageView boxMinuteHandH,
      @NonNull ImageView boxSecondHand, @NonNull ImageView boxSecondHandH,
      @NonNull TextView boxTime, @NonNull TextView boxTimeH, @NonNull ImageView fontSelectorImage,
      @NonNull ImageView fontSizeImage, @NonNull ImageView headerImage, @NonNull View headerLine,
      @NonNull ImageView imageDigitalStyle, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull ConstraintLayout premiumBox, @NonNull ImageView premiumImage,
      @NonNull TextView premiumText, @NonNull ConstraintLayout previewAccentCircleBox,
      @NonNull TextView previewBuyButton, @NonNull ConstraintLayout previewFontSelectorBox,
      @NonNull ConstraintLayout previewFontSizeBox, @NonNull TextView previewTextAccentColor,
      @NonNull TextView previewTextAccentColorBottom, @NonNull TextView previewTextCardTitle,
      @NonNull TextView previewTextCardTitleH, @NonNull ImageView previewThemeAccentCircle,
      @NonNull RecyclerView rvThemes, @NonNull TextView storeHead, @NonNull TextView textAnalog,
      @NonNull TextView textDigital, @NonNull TextView textDigitalStyle, @NonNull TextView textFree,
      @NonNull TextView textPopular, @NonNull TextView textValueFontSelector,
      @NonNull TextView textValueFontSize, @NonNull CardView themeCard,
      @NonNull CardView themeCardHorizontal, @NonNull ConstraintLayout themeDigitalStyleBox,
      @NonNull ConstraintLayout topBar) {
    // Plain copies into final fields. Adding a field means a new parameter here and a new argument
    // in the call at the end of bind, in matching order, or the wrong view lands in a field of the
    // same type.
    this.rootView = rootView;
    this.allThemesPackBox = allThemesPackBox;
    this.allThemesText = allThemesText;
    this.allThemesText2 = allThemesText2;
    this.allThemesText3 = allThemesText3;
    this.backLayout = backLayout;
    this.barAlarm = barAlarm;
    this.bottomMessage = bottomMessage;
    this.boxAMPM = boxAMPM;
    this.boxAMPMH = boxAMPMH;
    this.boxBackground = boxBackground;
    this.boxBackgroundH = boxBackgroundH;
    this.boxClockFace = boxClockFace;
    this.boxClockFaceH = boxClockFaceH;
    this.boxDate = boxDate;
    this.boxDateH = boxDateH;
    this.boxHourHand = boxHourHand;
    this.boxHourHandH = boxHourHandH;
    this.boxMinuteHand = boxMinuteHand;
    this.boxMinuteHandH = boxMinuteHandH;
    this.boxSecondHand = boxSecondHand;
    this.boxSecondHandH = boxSecondHandH;
    this.boxTime = boxTime;
    this.boxTimeH = boxTimeH;
    this.fontSelectorImage = fontSelectorImage;
    this.fontSizeImage = fontSizeImage;
    this.headerImage = headerImage;
    this.headerLine = headerLine;
    this.imageDigitalStyle = imageDigitalStyle;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.premiumBox = premiumBox;
    this.premiumImage = premiumImage;
    this.premiumText = premiumText;
    this.previewAccentCircleBox = previewAccentCircleBox;
    this.previewBuyButton = previewBuyButton;
    this.previewFontSelectorBox = previewFontSelectorBox;
    this.previewFontSizeBox = previewFontSizeBox;
    this.previewTextAccentColor = previewTextAccentColor;
    this.previewTextAccentColorBottom = previewTextAccentColorBottom;
    this.previewTextCardTitle = previewTextCardTitle;
    this.previewTextCardTitleH = previewTextCardTitleH;
    this.previewThemeAccentCircle = previewThemeAccentCircle;
    this.rvThemes = rvThemes;
    this.storeHead = storeHead;
    this.textAnalog = textAnalog;
    this.textDigital = textDigital;
    this.textDigitalStyle = textDigitalStyle;
    this.textFree = textFree;
    this.textPopular = textPopular;
    this.textValueFontSelector = textValueFontSelector;
    this.textValueFontSize = textValueFontSize;
    this.themeCard = themeCard;
    this.themeCardHorizontal = themeCardHorizontal;
    this.themeDigitalStyleBox = themeDigitalStyleBox;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact ConstraintLayout that was passed to bind. A caller that inflated with
    // attachToParent false must add it to a parent or set it as content itself.
    return rootView;
  }

  @NonNull
  public static ActivityNightThemeSettingsOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach. With no parent, LayoutInflater cannot resolve the
    // root's XML layout_* attributes against a container, so those params are not kept. Use the
    // three-argument form when the view will live inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNightThemeSettingsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the root is returned and not merged into parent.
    // The parent still supplies layout params for the root when it is non-null.
    View root = inflater.inflate(R.layout.activity_night_theme_settings_old, parent, false);
    // Attaching is done here by hand so that root, not parent, is what bind receives. Passing true
    // with a null parent makes addView throw a NullPointerException, so attachToParent true
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the missing-view check in bind also covers freshly inflated
    // layouts.
    return bind(root);
  }

  /**
   * The caller must pass the root of this layout, and it must be a ConstraintLayout. The cast for
   * backLayout happens only after the first four lookups succeed. For example, a wrong root
   * lacking allThemesPackBox throws the missing-view NullPointerException, while a wrong root that
   * has those four ids but is not a ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public static ActivityNightThemeSettingsOldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A labelled block stands in for an early return. Each failed lookup breaks out with id still
    // holding the constant that was being tried, and only the path that reaches the return inside
    // the block avoids the throw below it.
    missingId: {
      id = R.id.allThemesPackBox;
      // ViewBindings.findChildViewById searches the children of rootView, and the result type is
      // inferred from the assignment target. A found view of the wrong class therefore fails at
      // this assignment, not at the null check.
      LinearLayout allThemesPackBox = ViewBindings.findChildViewById(rootView, id);
      if (allThemesPackBox == null) {
        break missingId;
      }

      id = R.id.allThemesText;
      TextView allThemesText = ViewBindings.findChildViewById(rootView, id);
      if (allThemesText == null) {
        break missingId;
      }

      id = R.id.allThemesText2;
      TextView allThemesText2 = ViewBindings.findChildViewById(rootView, id);
      if (allThemesText2 == null) {
        break missingId;
      }

      id = R.id.allThemesText3;
      TextView allThemesText3 = ViewBindings.findChildViewById(rootView, id);
      if (allThemesText3 == null) {
        break missingId;
      }

      // The root is not searched for. It is reused as backLayout, so no id lookup or null check
      // applies to this field.
      ConstraintLayout backLayout = (ConstraintLayout) rootView;

      id = R.id.bar_alarm;
      // Found as a plain View first because its binding class, not this one, knows the included
      // layout's own children.
      View barAlarm = ViewBindings.findChildViewById(rootView, id);
      if (barAlarm == null) {
        break missingId;
      }
      // AppBarAlarmBinding.bind runs its own lookups on the included view. If one of its required
      // children is missing, that call fails before any later id here is tried.
      AppBarAlarmBinding binding_barAlarm = AppBarAlarmBinding.bind(barAlarm);

      id = R.id.bottomMessage;
      TextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.boxAMPM;
      TextView boxAMPM = ViewBindings.findChildViewById(rootView, id);
      if (boxAMPM == null) {
        break missingId;
      }

      id = R.id.boxAMPMH;
      TextView boxAMPMH = ViewBindings.findChildViewById(rootView, id);
      if (boxAMPMH == null) {
        break missingId;
      }

      id = R.id.boxBackground;
      ImageView boxBackground = ViewBindings.findChildViewById(rootView, id);
      if (boxBackground == null) {
        break missingId;
      }

      id = R.id.boxBackgroundH;
      ImageView boxBackgroundH = ViewBindings.findChildViewById(rootView, id);
      if (boxBackgroundH == null) {
        break missingId;
      }

      id = R.id.boxClockFace;
      ImageView boxClockFace = ViewBindings.findChildViewById(rootView, id);
      if (boxClockFace == null) {
        break missingId;
      }

      id = R.id.boxClockFaceH;
      ImageView boxClockFaceH = ViewBindings.findChildViewById(rootView, id);
      if (boxClockFaceH == null) {
        break missingId;
      }

      id = R.id.boxDate;
      TextView boxDate = ViewBindings.findChildViewById(rootView, id);
      if (boxDate == null) {
        break missingId;
      }

      id = R.id.boxDateH;
      TextView boxDateH = ViewBindings.findChildViewById(rootView, id);
      if (boxDateH == null) {
        break missingId;
      }

      id = R.id.boxHourHand;
      ImageView boxHourHand = ViewBindings.findChildViewById(rootView, id);
      if (boxHourHand == null) {
        break missingId;
      }

      id = R.id.boxHourHandH;
      ImageView boxHourHandH = ViewBindings.findChildViewById(rootView, id);
      if (boxHourHandH == null) {
        break missingId;
      }

      id = R.id.boxMinuteHand;
      ImageView boxMinuteHand = ViewBindings.findChildViewById(rootView, id);
      if (boxMinuteHand == null) {
        break missingId;
      }

      id = R.id.boxMinuteHandH;
      ImageView boxMinuteHandH = ViewBindings.findChildViewById(rootView, id);
      if (boxMinuteHandH == null) {
        break missingId;
      }

      id = R.id.boxSecondHand;
      ImageView boxSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (boxSecondHand == null) {
        break missingId;
      }

      id = R.id.boxSecondHandH;
      ImageView boxSecondHandH = ViewBindings.findChildViewById(rootView, id);
      if (boxSecondHandH == null) {
        break missingId;
      }

      id = R.id.boxTime;
      TextView boxTime = ViewBindings.findChildViewById(rootView, id);
      if (boxTime == null) {
        break missingId;
      }

      id = R.id.boxTimeH;
      TextView boxTimeH = ViewBindings.findChildViewById(rootView, id);
      if (boxTimeH == null) {
        break missingId;
      }

      id = R.id.fontSelectorImage;
      ImageView fontSelectorImage = ViewBindings.findChildViewById(rootView, id);
      if (fontSelectorImage == null) {
        break missingId;
      }

      id = R.id.fontSizeImage;
      ImageView fontSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeImage == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // Looked up as View, so any view class under headerLine passes. This lookup fails only if no
      // view has the id at all.
      id = R.id.headerLine;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.imageDigitalStyle;
      ImageView imageDigitalStyle = ViewBindings.findChildViewById(rootView, id);
      if (imageDigitalStyle == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.premiumBox;
      ConstraintLayout premiumBox = ViewBindings.findChildViewById(rootView, id);
      if (premiumBox == null) {
        break missingId;
      }

      id = R.id.premiumImage;
      ImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.previewAccentCircleBox;
      ConstraintLayout previewAccentCircleBox = ViewBindings.findChildViewById(rootView, id);
      if (previewAccentCircleBox == null) {
        break missingId;
      }

      id = R.id.previewBuyButton;
      TextView previewBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (previewBuyButton == null) {
        break missingId;
      }

      id = R.id.previewFontSelectorBox;
      ConstraintLayout previewFontSelectorBox = ViewBindings.findChildViewById(rootView, id);
      if (previewFontSelectorBox == null) {
        break missingId;
      }

      id = R.id.previewFontSizeBox;
      ConstraintLayout previewFontSizeBox = ViewBindings.findChildViewById(rootView, id);
      if (previewFontSizeBox == null) {
        break missingId;
      }

      id = R.id.previewTextAccentColor;
      TextView previewTextAccentColor = ViewBindings.findChildViewById(rootView, id);
      if (previewTextAccentColor == null) {
        break missingId;
      }

      id = R.id.previewTextAccentColorBottom;
      TextView previewTextAccentColorBottom = ViewBindings.findChildViewById(rootView, id);
      if (previewTextAccentColorBottom == null) {
        break missingId;
      }

      id = R.id.previewTextCardTitle;
      TextView previewTextCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTextCardTitle == null) {
        break missingId;
      }

      id = R.id.previewTextCardTitleH;
      TextView previewTextCardTitleH = ViewBindings.findChildViewById(rootView, id);
      if (previewTextCardTitleH == null) {
        break missingId;
      }

      id = R.id.previewThemeAccentCircle;
      ImageView previewThemeAccentCircle = ViewBindings.findChildViewById(rootView, id);
      if (previewThemeAccentCircle == null) {
        break missingId;
      }

      // Resolved like the others. Only the view is checked here, not its adapter or item count, so
      // an empty list still binds.
      id = R.id.rvThemes;
      RecyclerView rvThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.storeHead;
      TextView storeHead = ViewBindings.findChildViewById(rootView, id);
      if (storeHead == null) {
        break missingId;
      }

      id = R.id.textAnalog;
      TextView textAnalog = ViewBindings.findChildViewById(rootView, id);
      if (textAnalog == null) {
        break missingId;
      }

      id = R.id.textDigital;
      TextView textDigital = ViewBindings.findChildViewById(rootView, id);
      if (textDigital == null) {
        break missingId;
      }

      id = R.id.textDigitalStyle;
      TextView textDigitalStyle = ViewBindings.findChildViewById(rootView, id);
      if (textDigitalStyle == null) {
        break missingId;
      }

      id = R.id.textFree;
      TextView textFree = ViewBindings.findChildViewById(rootView, id);
      if (textFree == null) {
        break missingId;
      }

      id = R.id.textPopular;
      TextView textPopular = ViewBindings.findChildViewById(rootView, id);
      if (textPopular == null) {
        break missingId;
      }

      id = R.id.textValueFontSelector;
      TextView textValueFontSelector = ViewBindings.findChildViewById(rootView, id);
      if (textValueFontSelector == null) {
        break missingId;
      }

      id = R.id.textValueFontSize;
      TextView textValueFontSize = ViewBindings.findChildViewById(rootView, id);
      if (textValueFontSize == null) {
        break missingId;
      }

      // The R.id constant here comes from the snake_case XML id. The local variable and field use
      // the camelCase form.
      id = R.id.theme_card;
      CardView themeCard = ViewBindings.findChildViewById(rootView, id);
      if (themeCard == null) {
        break missingId;
      }

      id = R.id.theme_card_horizontal;
      CardView themeCardHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (themeCardHorizontal == null) {
        break missingId;
      }

      id = R.id.themeDigitalStyleBox;
      ConstraintLayout themeDigitalStyleBox = ViewBindings.findChildViewById(rootView, id);
      if (themeDigitalStyleBox == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when every lookup above passed. The root is cast a second time for the
      // rootView field, which is safe since the same cast already succeeded for backLayout. The
      // argument order must match the constructor parameters exactly.
      return new ActivityNightThemeSettingsOldBinding((ConstraintLayout) rootView, allThemesPackBox,
          allThemesText, allThemesText2, allThemesText3, backLayout, binding_barAlarm, bottomMessage,
          boxAMPM, boxAMPMH, boxBackground, boxBackgroundH, boxClockFace, boxClockFaceH, boxDate,
          boxDateH, boxHourHand, boxHourHandH, boxMinuteHand, boxMinuteHandH, boxSecondHand,
          boxSecondHandH, boxTime, boxTimeH, fontSelectorImage, fontSizeImage, headerImage,
          headerLine, imageDigitalStyle, lineLeft, lineRight, premiumBox, premiumImage, premiumText,
          previewAccentCircleBox, previewBuyButton, previewFontSelectorBox, previewFontSizeBox,
          previewTextAccentColor, previewTextAccentColorBottom, previewTextCardTitle,
          previewTextCardTitleH, previewThemeAccentCircle, rvThemes, storeHead, textAnalog,
          textDigital, textDigitalStyle, textFree, textPopular, textValueFontSelector,
          textValueFontSize, themeCard, themeCardHorizontal, themeDigitalStyleBox, topBar);
    }
    // Turns the last id tried into its full resource name, of the form package:type/entry. For
    // example, a missing rvThemes produces "ixlatec.theclock:id/rvThemes". getResourceName throws
    // Resources.NotFoundException for an unknown id, but id here always holds a constant from
    // R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException naming the view, not a null result. Callers
    // that want to recover from a mismatched layout must catch that type around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
