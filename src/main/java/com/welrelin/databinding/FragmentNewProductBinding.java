/*
 * Holds typed references to the views of the product screen layout, so callers reach each one as a
 * field instead of looking it up again. Both inflate overloads inflate
 * R.layout.fragment_new_product and pass the resulting root to bind, which can also be used alone
 * on a view inflated elsewhere. bind searches the root's descendants for each required id in a
 * fixed order, stops at the first id it cannot find and throws with that id's resource name. Only
 * when every lookup succeeds does it call the constructor, which just stores the views. The timer
 * field holds a nested binding rather than a view, and getRoot returns the ConstraintLayout at the
 * top of the hierarchy.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welrelin.R;
import com.welrelin.ui.customview.DoubleTextButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentNewProductBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns; bind sets it to the view it was
   * given, so it is the same object as the root field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addComment;

  @NonNull
  public final ComposeView addToOrderContainer;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final AppCompatImageButton backAppCompatImageButton;

  @NonNull
  public final MaterialCardView bottomLayout;

  /**
   * DoubleTextButton is the app's own view class, so the layout must use that class for this id,
   * or the typed assignment in bind fails.
   */
  @NonNull
  public final DoubleTextButton buyOneClickMaterialButton;

  @NonNull
  public final AppCompatImageButton cartAppCompatImageButton;

  @NonNull
  public final LinearLayout cashbackLayout;

  @NonNull
  public final TextView cashbackTextView;

  @NonNull
  public final AppCompatTextView categoryAppCompatTextView;

  @NonNull
  public final RelativeLayout categoryLayout;

  /**
   * Kept apart from circleIndicatorContainer below; these are two distinct ids, and bind requires
   * the layout to define both.
   */
  @NonNull
  public final CircleIndicator3 circeIndicator;

  @NonNull
  public final FrameLayout circleIndicatorContainer;

  @NonNull
  public final TextView cityTitleTextView;

  @NonNull
  public final LinearLayout colorsLayout;

  @NonNull
  public final RecyclerView colorsList;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final AppCompatImageButton compareAppCompatImageButton;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final DoubleTextButton createOrderBtn;

  @NonNull
  public final ConstraintLayout creditContainer;

  @NonNull
  public final TextView creditTitle;

  @NonNull
  public final RecyclerView creditsRecyclerView;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final TextView emptyQuestions;

  @NonNull
  public final TextView emptyReviews;

  @NonNull
  public final AppCompatImageButton favoriteAppCompatImageButton;

  @NonNull
  public final ViewPager2 galleryViewPager;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final TextView informationTextView;

  @NonNull
  public final ImageView loadingCircleIndicator;

  @NonNull
  public final LinearLayout loadingRating;

  @NonNull
  public final LinearLayout loadingToolbarButtons;

  @NonNull
  public final LinearLayout modificationsLayout;

  @NonNull
  public final RecyclerView modificationsList;

  @NonNull
  public final TextView moreInformationButton;

  @NonNull
  public final TextView morePropertiesButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout noPriceLayout;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final LinearLayout oldPriceLayout;

  @NonNull
  public final ConstraintLayout oneClickBuyLayout;

  @NonNull
  public final ImageView premiumImage;

  @NonNull
  public final ImageView premiumInfoBtn;

  @NonNull
  public final ConstraintLayout premiumLayout;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final AppCompatImageView previewImageView;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final LinearLayout pricesLinearLayout;

  @NonNull
  public final TextView productCodeTextView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productStatusTextView;

  @NonNull
  public final LinearLayout propertiesLayout;

  @NonNull
  public final RecyclerView propertiesList;

  @NonNull
  public final TextView questionsButton;

  @NonNull
  public final RecyclerView questionsList;

  @NonNull
  public final LinearLayout questionsListLayout;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView recommendedList;

  @NonNull
  public final LinearLayout recommendedListLayout;

  @NonNull
  public final TextView reviewsButton;

  @NonNull
  public final ConstraintLayout reviewsLayout;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final LinearLayout reviewsListLayout;

  /**
   * The same object as rootView, obtained in bind by casting the root rather than by an id lookup;
   * two fields name one view, so changing one changes what both see.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView selfTodayTextView;

  /**
   * The separators are typed as plain View, so any view class in the layout satisfies them; only
   * the presence of the id is checked.
   */
  @NonNull
  public final View separatorFive;

  @NonNull
  public final View separatorFour;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorThree;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final AppCompatImageButton shareAppCompatImageButton;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView similarList;

  @NonNull
  public final LinearLayout similarListLayout;

  @NonNull
  public final MaterialCardView singleVideoLayout;

  @NonNull
  public final RecyclerView stickersList;

  /**
   * A nested binding, not a view: bind finds the view with id timer and wraps it through
   * TimerBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final TimerBinding timer;

  @NonNull
  public final LinearLayout toolbarButtons;

  @NonNull
  public final AppCompatImageButton trackPriceAppCompatImageButton;

  @NonNull
  public final LinearLayout videosLayout;

  @NonNull
  public final RecyclerView videosList;

  /**
   * Typed as plain View like the separators; bind checks only that a view with this id exists.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view22;

  public FragmentNewProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addComment,
      @NonNull ComposeView addToOrderContainer, @NonNull ConstraintLayout appBar,
      @NonNull AppCompatImageButton backAppCompatImageButton,
      @NonNull MaterialCardView bottomLayout, @NonNull DoubleTextButton buyOneClickMaterialButton,
      @NonNull AppCompatImageButton cartAppCompatImageButton, @NonNull LinearLayout cashbackLayout,
      @NonNull TextView cashbackTextView, @NonNull AppCompatTextView categoryAppCompatTextView,
      @NonNull RelativeLayout categoryLayout, @NonNull CircleIndicator3 circeIndicator,
      @NonNull FrameLayout circleIndicatorContainer, @NonNull TextView cityTitleTextView,
      @NonNull LinearLayout colorsLayout, @NonNull RecyclerView colorsList,
      @NonNull TextView commentsCount, @NonNull AppCompatImageButton compareAppCompatImageButton,
      @NonNull ConstraintLayout constraintLayout8, @NonNull DoubleTextButton createOrderBtn,
      @NonNull ConstraintLayout creditContainer, @NonNull TextView creditTitle,
      @NonNull RecyclerView creditsRecyclerView, @NonNull TextView discountPercent,
      @NonNull TextView emptyQuestions, @NonNull TextView emptyReviews,
      @NonNull AppCompatImageButton favoriteAppCompatImageButton,
      @NonNull ViewPager2 galleryViewPager, @NonNull LinearLayout informationLayout,
      @NonNull TextView informationTextView, @NonNull ImageView loadingCircleIndicator,
      @NonNull LinearLayout loadingRating, @NonNull LinearLayout loadingToolbarButtons,
      @NonNull LinearLayout modificationsLayout, @NonNull RecyclerView modificationsList,
      @NonNull TextView moreInformationButton, @NonNull TextView morePropertiesButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout noPriceLayout,
      @NonNull TextView oldPrice, @NonNull LinearLayout oldPriceLayout,
      @NonNull ConstraintLayout oneClickBuyLayout, @NonNull ImageView premiumImage,
      @NonNull ImageView premiumInfoBtn, @NonNull ConstraintLayout premiumLayout,
      @NonNull TextView premiumText, @NonNull AppCompatImageView previewImageView,
      @NonNull ConstraintLayout priceLayout, @NonNull TextView priceTextView,
      @NonNull LinearLayout pricesLinearLayout, @NonNull TextView productCodeTextView,
      @NonNull TextView productNameTextView, @NonNull TextView productStatusTextView,
      @NonNull LinearLayout propertiesLayout, @NonNull RecyclerView propertiesList,
      @NonNull TextView questionsButton, @NonNull RecyclerView questionsList,
      @NonNull LinearLayout questionsListLayout, @NonNull ScaleRatingBar ratingBar,
      @NonNull RecyclerView recommendedList, @NonNull LinearLayout recommendedListLayout,
      @NonNull TextView reviewsButton, @NonNull ConstraintLayout reviewsLayout,
      @NonNull RecyclerView reviewsList, @NonNull LinearLayout reviewsListLayout,
      @NonNull ConstraintLayout root, @NonNull TextView selfTodayTextView,
      @NonNull View separatorFive, @NonNull View separatorFour, @NonNull View separatorOne,
      @NonNull View separatorThree, @NonNull View separatorTwo,
      @NonNull AppCompatImageButton shareAppCompatImageButton,
      @NonNull ShimmerFrameLayout shimmer, @NonNull RecyclerView similarList,
      @NonNull LinearLayout similarListLayout, @NonNull MaterialCardView singleVideoLayout,
      @NonNull RecyclerView stickersList, @NonNull TimerBinding timer,
      @NonNull LinearLayout toolbarButtons,
      @NonNull AppCompatImageButton trackPriceAppCompatImageButton,
      @NonNull LinearLayout videosLayout, @NonNull RecyclerView videosList, @NonNull View view10,
      @NonNull View view12, @NonNull View view13, @NonNull View view22) {
    // Every field is final, so each one is assigned exactly once here, in the same order as the
    // parameter list.
    this.rootView = rootView;
    this.addComment = addComment;
    this.addToOrderContainer = addToOrderContainer;
    this.appBar = appBar;
    this.backAppCompatImageButton = backAppCompatImageButton;
    this.bottomLayout = bottomLayout;
    this.buyOneClickMaterialButton = buyOneClickMaterialButton;
    this.cartAppCompatImageButton = cartAppCompatImageButton;
    this.cashbackLayout = cashbackLayout;
    this.cashbackTextView = cashbackTextView;
    this.categoryAppCompatTextView = categoryAppCompatTextView;
    this.categoryLayout = categoryLayout;
    this.circeIndicator = circeIndicator;
    this.circleIndicatorContainer = circleIndicatorContainer;
    this.cityTitleTextView = cityTitleTextView;
    this.colorsLayout = colorsLayout;
    this.colorsList = colorsList;
    this.commentsCount = commentsCount;
    this.compareAppCompatImageButton = compareAppCompatImageButton;
    this.constraintLayout8 = constraintLayout8;
    this.createOrderBtn = createOrderBtn;
    this.creditContainer = creditContainer;
    this.creditTitle = creditTitle;
    this.creditsRecyclerView = creditsRecyclerView;
    this.discountPercent = discountPercent;
    this.emptyQuestions = emptyQuestions;
    this.emptyReviews = emptyReviews;
    this.favoriteAppCompatImageButton = favoriteAppCompatImageButton;
    this.galleryViewPager = galleryViewPager;
    this.informationLayout = informationLayout;
    this.informationTextView = informationTextView;
    this.loadingCircleIndicator = loadingCircleIndicator;
    this.loadingRating = loadingRating;
    this.loadingToolbarButtons = loadingToolbarButtons;
    this.modificationsLayout = modificationsLayout;
    this.modificationsList = modificationsList;
    this.moreInformationButton = moreInformationButton;
    this.morePropertiesButton = morePropertiesButton;
    this.nestedScrollView = nestedScrollView;
    this.noPriceLayout = noPriceLayout;
    this.oldPrice = oldPrice;
    this.oldPriceLayout = oldPriceLayout;
    this.oneClickBuyLayout = oneClickBuyLayout;
    this.premiumImage = premiumImage;
    this.premiumInfoBtn = premiumInfoBtn;
    this.premiumLayout = premiumLayout;
    this.premiumText = premiumText;
    this.previewImageView = previewImageView;
    this.priceLayout = priceLayout;
    this.priceTextView = priceTextView;
    this.pricesLinearLayout = pricesLinearLayout;
    this.productCodeTextView = productCodeTextView;
    this.productNameTextView = productNameTextView;
    this.productStatusTextView = productStatusTextView;
    this.propertiesLayout = propertiesLayout;
    this.propertiesList = propertiesList;
    this.questionsButton = questionsButton;
    this.questionsList = questionsList;
    this.questionsListLayout = questionsListLayout;
    this.ratingBar = ratingBar;
    this.recommendedList = recommendedList;
    this.recommendedListLayout = recommendedListLayout;
    this.reviewsButton = reviewsButton;
    this.reviewsLayout = reviewsLayout;
    this.reviewsList = reviewsList;
    this.reviewsListLayout = reviewsListLayout;
    this.root = root;
    this.selfTodayTextView = selfTodayTextView;
    this.separatorFive = separatorFive;
    this.separatorFour = separatorFour;
    this.separatorOne = separatorOne;
    this.separatorThree = separatorThree;
    this.separatorTwo = separatorTwo;
    this.shareAppCompatImageButton = shareAppCompatImageButton;
    this.shimmer = shimmer;
    this.similarList = similarList;
    this.similarListLayout = similarListLayout;
    this.singleVideoLayout = singleVideoLayout;
    this.stickersList = stickersList;
    this.timer = timer;
    this.toolbarButtons = toolbarButtons;
    this.trackPriceAppCompatImageButton = trackPriceAppCompatImageButton;
    this.videosLayout = videosLayout;
    this.videosList = videosList;
    this.view10 = view10;
    this.view12 = view12;
    this.view13 = view13;
    this.view22 = view22;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself, so repeated calls always give the same instance for the life
    // of the binding.
    return rootView;
  }

  /**
   * Convenience form for callers that attach the view themselves later, such as a fragment
   * returning it from its view-creation callback.
   */
  @NonNull
  public static FragmentNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no container from which to build layout
    // params for the root, so the root's layout_ attributes are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the parent is dereferenced
   * directly to add the view.
   */
  @NonNull
  public static FragmentNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot forced to false even when the caller asked to attach. With true,
    // LayoutInflater returns the parent rather than the new root, and bind needs the root itself;
    // passing parent still lets layout params be built from it.
    View root = inflater.inflate(R.layout.fragment_new_product, parent, false);
    // Attaching by hand reproduces what attachToRoot would have done while keeping the root
    // reference. With attachToParent true and parent null, this line throws a
    // NullPointerException.
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing id, the root
      // stays attached to parent.
      parent.addView(root);
    }
    // The returned binding wraps this same root, so getRoot on the result is the view just
    // inflated, or just added, here.
    return bind(root);
  }

  /**
   * Also works on a view inflated by other means, such as one already attached by a fragment. The
   * view must be a ConstraintLayout and must contain every id below, or this throws instead of
   * returning.
   */
  @NonNull
  public static FragmentNewProductBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A labeled block in place of nested ifs: any break jumps past the return at the end of the
    // block straight to the throw. Labels and variables live in separate Java namespaces, so the
    // String of the same name further down does not clash with this label.
    missingId: {
      // The id is stored before each lookup so that, when the lookup returns null and the block
      // breaks, id still names the view that failed. Example: if addComment exists but
      // addToOrderContainer does not, id equals R.id.addToOrderContainer at the break, and that
      // name goes into the message.
      id = R.id.addComment;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // with the right id but an incompatible class raises ClassCastException here rather than the
      // missing-view exception.
      TextView addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      // A ComposeView is looked up like any other view; bind only holds the reference and sets no
      // Compose content on it.
      id = R.id.addToOrderContainer;
      ComposeView addToOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToOrderContainer == null) {
        break missingId;
      }

      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backAppCompatImageButton;
      AppCompatImageButton backAppCompatImageButton = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Typed as the app's DoubleTextButton, so the layout must declare that exact class, or a
      // subclass of it, for this id.
      id = R.id.buyOneClickMaterialButton;
      DoubleTextButton buyOneClickMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (buyOneClickMaterialButton == null) {
        break missingId;
      }

      id = R.id.cartAppCompatImageButton;
      AppCompatImageButton cartAppCompatImageButton = ViewBindings.findChildViewById(rootView, id);
      if (cartAppCompatImageButton == null) {
        break missingId;
      }

      id = R.id.cashbackLayout;
      LinearLayout cashbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashbackLayout == null) {
        break missingId;
      }

      id = R.id.cashbackTextView;
      TextView cashbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTextView == null) {
        break missingId;
      }

      id = R.id.categoryAppCompatTextView;
      AppCompatTextView categoryAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      RelativeLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      // Uses the id exactly as spelled in the layout; renaming the id on only one side leaves this
      // lookup returning null and makes bind throw.
      id = R.id.circeIndicator;
      CircleIndicator3 circeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circeIndicator == null) {
        break missingId;
      }

      id = R.id.circleIndicatorContainer;
      FrameLayout circleIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.cityTitleTextView;
      TextView cityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTitleTextView == null) {
        break missingId;
      }

      id = R.id.colorsLayout;
      LinearLayout colorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorsLayout == null) {
        break missingId;
      }

      id = R.id.colorsList;
      RecyclerView colorsList = ViewBindings.findChildViewById(rootView, id);
      if (colorsList == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.compareAppCompatImageButton;
      AppCompatImageButton compareAppCompatImageButton = ViewBindings.findChildViewById(rootView, id);
      if (compareAppCompatImageButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      // A second DoubleTextButton; like buyOneClickMaterialButton it must be that class in the
      // layout.
      id = R.id.createOrderBtn;
      DoubleTextButton createOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (createOrderBtn == null) {
        break missingId;
      }

      id = R.id.creditContainer;
      ConstraintLayout creditContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditContainer == null) {
        break missingId;
      }

      id = R.id.creditTitle;
      TextView creditTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditTitle == null) {
        break missingId;
      }

      id = R.id.creditsRecyclerView;
      RecyclerView creditsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditsRecyclerView == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.emptyQuestions;
      TextView emptyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (emptyQuestions == null) {
        break missingId;
      }

      id = R.id.emptyReviews;
      TextView emptyReviews = ViewBindings.findChildViewById(rootView, id);
      if (emptyReviews == null) {
        break missingId;
      }

      id = R.id.favoriteAppCompatImageButton;
      AppCompatImageButton favoriteAppCompatImageButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAppCompatImageButton == null) {
        break missingId;
      }

      // ViewPager2 is matched by class, so a plain ViewPager with this id would fail at the cast
      // and not at the null check.
      id = R.id.galleryViewPager;
      ViewPager2 galleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.informationTextView;
      TextView informationTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationTextView == null) {
        break missingId;
      }

      id = R.id.loadingCircleIndicator;
      ImageView loadingCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircleIndicator == null) {
        break missingId;
      }

      id = R.id.loadingRating;
      LinearLayout loadingRating = ViewBindings.findChildViewById(rootView, id);
      if (loadingRating == null) {
        break missingId;
      }

      id = R.id.loadingToolbarButtons;
      LinearLayout loadingToolbarButtons = ViewBindings.findChildViewById(rootView, id);
      if (loadingToolbarButtons == null) {
        break missingId;
      }

      id = R.id.modificationsLayout;
      LinearLayout modificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (modificationsLayout == null) {
        break missingId;
      }

      id = R.id.modificationsList;
      RecyclerView modificationsList = ViewBindings.findChildViewById(rootView, id);
      if (modificationsList == null) {
        break missingId;
      }

      id = R.id.moreInformationButton;
      TextView moreInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationButton == null) {
        break missingId;
      }

      id = R.id.morePropertiesButton;
      TextView morePropertiesButton = ViewBindings.findChildViewById(rootView, id);
      if (morePropertiesButton == null) {
        break missingId;
      }

      // Views nested inside this scroll view are still found by the same root-level search,
      // because the lookup walks the whole hierarchy under rootView and not just its direct
      // children.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noPriceLayout;
      FrameLayout noPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPriceLayout == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.oldPriceLayout;
      LinearLayout oldPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceLayout == null) {
        break missingId;
      }

      id = R.id.oneClickBuyLayout;
      ConstraintLayout oneClickBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneClickBuyLayout == null) {
        break missingId;
      }

      id = R.id.premiumImage;
      ImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      id = R.id.premiumInfoBtn;
      ImageView premiumInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumInfoBtn == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      ConstraintLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      // previewImageView is declared as AppCompatImageView, which is narrower than the ImageView
      // used for premiumImage, so a plain ImageView with this id would fail the cast.
      id = R.id.previewImageView;
      AppCompatImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.pricesLinearLayout;
      LinearLayout pricesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricesLinearLayout == null) {
        break missingId;
      }

      id = R.id.productCodeTextView;
      TextView productCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (productCodeTextView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productStatusTextView;
      TextView productStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (productStatusTextView == null) {
        break missingId;
      }

      id = R.id.propertiesLayout;
      LinearLayout propertiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertiesLayout == null) {
        break missingId;
      }

      id = R.id.propertiesList;
      RecyclerView propertiesList = ViewBindings.findChildViewById(rootView, id);
      if (propertiesList == null) {
        break missingId;
      }

      id = R.id.questionsButton;
      TextView questionsButton = ViewBindings.findChildViewById(rootView, id);
      if (questionsButton == null) {
        break missingId;
      }

      id = R.id.questionsList;
      RecyclerView questionsList = ViewBindings.findChildViewById(rootView, id);
      if (questionsList == null) {
        break missingId;
      }

      id = R.id.questionsListLayout;
      LinearLayout questionsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsListLayout == null) {
        break missingId;
      }

      // ScaleRatingBar comes from an external rating-bar library, so the layout must use that
      // class for this id.
      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recommendedList;
      RecyclerView recommendedList = ViewBindings.findChildViewById(rootView, id);
      if (recommendedList == null) {
        break missingId;
      }

      id = R.id.recommendedListLayout;
      LinearLayout recommendedListLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedListLayout == null) {
        break missingId;
      }

      id = R.id.reviewsButton;
      TextView reviewsButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewsButton == null) {
        break missingId;
      }

      id = R.id.reviewsLayout;
      ConstraintLayout reviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayout == null) {
        break missingId;
      }

      id = R.id.reviewsList;
      RecyclerView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      id = R.id.reviewsListLayout;
      LinearLayout reviewsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsListLayout == null) {
        break missingId;
      }

      // The root is not searched for by id; it is the view passed in, cast directly. If it is not
      // a ConstraintLayout, this throws ClassCastException at this point, after the lookups above
      // and before the ones below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups continue in field order after the root cast. Each check still runs, and the first
      // absent id stops the rest, so only one missing name is ever reported even when several are
      // absent.
      id = R.id.selfTodayTextView;
      TextView selfTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfTodayTextView == null) {
        break missingId;
      }

      // Declared as View, so this lookup can fail only by returning null and never by a class
      // cast.
      id = R.id.separatorFive;
      View separatorFive = ViewBindings.findChildViewById(rootView, id);
      if (separatorFive == null) {
        break missingId;
      }

      id = R.id.separatorFour;
      View separatorFour = ViewBindings.findChildViewById(rootView, id);
      if (separatorFour == null) {
        break missingId;
      }

      id = R.id.separatorOne;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.separatorThree;
      View separatorThree = ViewBindings.findChildViewById(rootView, id);
      if (separatorThree == null) {
        break missingId;
      }

      id = R.id.separatorTwo;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = R.id.shareAppCompatImageButton;
      AppCompatImageButton shareAppCompatImageButton = ViewBindings.findChildViewById(rootView, id);
      if (shareAppCompatImageButton == null) {
        break missingId;
      }

      // ShimmerFrameLayout comes from an external library; the binding only stores it and leaves
      // starting or stopping any effect to other code.
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.similarList;
      RecyclerView similarList = ViewBindings.findChildViewById(rootView, id);
      if (similarList == null) {
        break missingId;
      }

      id = R.id.similarListLayout;
      LinearLayout similarListLayout = ViewBindings.findChildViewById(rootView, id);
      if (similarListLayout == null) {
        break missingId;
      }

      id = R.id.singleVideoLayout;
      MaterialCardView singleVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleVideoLayout == null) {
        break missingId;
      }

      // stickersList is a separate RecyclerView id from the others; every list here needs its own
      // id in the layout.
      id = R.id.stickersList;
      RecyclerView stickersList = ViewBindings.findChildViewById(rootView, id);
      if (stickersList == null) {
        break missingId;
      }

      // Looked up as a plain View first, so a missing timer is reported through the usual
      // missing-id path before any nested binding is built.
      id = R.id.timer;
      View timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }
      // Runs only after the null check has passed; anything TimerBinding.bind throws escapes bind
      // directly, and the lookups after this point never run.
      TimerBinding binding_timer = TimerBinding.bind(timer);

      // Lookups resume on the outer root after the nested binding, so toolbarButtons is searched
      // in the whole hierarchy and not only inside the timer view.
      id = R.id.toolbarButtons;
      LinearLayout toolbarButtons = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtons == null) {
        break missingId;
      }

      id = R.id.trackPriceAppCompatImageButton;
      AppCompatImageButton trackPriceAppCompatImageButton = ViewBindings.findChildViewById(rootView, id);
      if (trackPriceAppCompatImageButton == null) {
        break missingId;
      }

      id = R.id.videosLayout;
      LinearLayout videosLayout = ViewBindings.findChildViewById(rootView, id);
      if (videosLayout == null) {
        break missingId;
      }

      id = R.id.videosList;
      RecyclerView videosList = ViewBindings.findChildViewById(rootView, id);
      if (videosList == null) {
        break missingId;
      }

      // view10 through view22 are each required, although they are typed only as View; removing
      // any of them from the layout makes bind throw.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      // Reached only when every local above is non-null, because each null check breaks out first.
      // rootView is cast again here for the constructor, which by now cannot fail, since the
      // earlier cast already succeeded.
      return new FragmentNewProductBinding((ConstraintLayout) rootView, addComment,
          addToOrderContainer, appBar, backAppCompatImageButton, bottomLayout,
          buyOneClickMaterialButton, cartAppCompatImageButton, cashbackLayout, cashbackTextView,
          categoryAppCompatTextView, categoryLayout, circeIndicator, circleIndicatorContainer,
          cityTitleTextView, colorsLayout, colorsList, commentsCount, compareAppCompatImageButton,
          constraintLayout8, createOrderBtn, creditContainer, creditTitle, creditsRecyclerView,
          discountPercent, emptyQuestions, emptyReviews, favoriteAppCompatImageButton,
          galleryViewPager, informationLayout, informationTextView, loadingCircleIndicator,
          loadingRating, loadingToolbarButtons, modificationsLayout, modificationsList,
          moreInformationButton, morePropertiesButton, nestedScrollView, noPriceLayout, oldPrice,
          oldPriceLayout, oneClickBuyLayout, premiumImage, premiumInfoBtn, premiumLayout,
          premiumText, previewImageView, priceLayout, priceTextView, pricesLinearLayout,
          productCodeTextView, productNameTextView, productStatusTextView, propertiesLayout,
          propertiesList, questionsButton, questionsList, questionsListLayout, ratingBar,
          recommendedList, recommendedListLayout, reviewsButton, reviewsLayout, reviewsList,
          reviewsListLayout, root, selfTodayTextView, separatorFive, separatorFour, separatorOne,
          separatorThree, separatorTwo, shareAppCompatImageButton, shimmer, similarList,
          similarListLayout, singleVideoLayout, stickersList, binding_timer, toolbarButtons,
          trackPriceAppCompatImageButton, videosLayout, videosList, view10, view12, view13, view22);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null. getResourceName converts the int into the full name of the form
    // package:type/entry, which is what makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException carrying the view's resource name, so a stack trace names
    // the missing view directly instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
