/*
 * Collects typed references to the views of the product screen layout so callers can reach each
 * one without repeated id lookups. The two inflate methods build the view tree from
 * R.layout.fragment_product and pass its root to bind. bind looks up every required child by id,
 * one after another, and stops at the first one that is absent by throwing a NullPointerException
 * naming that id. The app bar section is wrapped in its own AppBarProductBinding rather than
 * stored as a plain view. Once built, an instance only holds final references and changes no view
 * state itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Every field is final and assigned once in the constructor. When an instance comes from bind,
 * each reference is a view found under the same root, so the fields can be used without null
 * checks. The class sets no listeners, adapters or text; callers configure the views after
 * binding.
 */
public final class FragmentProductBinding implements ViewBinding {
  /**
   * Root of the whole tree and the value returned by getRoot. bind casts the root it is given to
   * RelativeLayout, so the layout's top element must be a RelativeLayout or bind fails with a
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addComment;

  @NonNull
  public final ConstraintLayout addKitToCart;

  @NonNull
  public final TextView addKitToCartAmount;

  @NonNull
  public final TextView addKitToCartBasePrice;

  @NonNull
  public final TextView addKitToCartLabel;

  @NonNull
  public final MaterialButton addQuestion;

  @NonNull
  public final MaterialButton addReview;

  /**
   * A nested binding rather than a view: bind finds the included app bar's root by R.id.appBar and
   * hands it to AppBarProductBinding.bind, so the app bar's own views are reached through this
   * object.
   */
  @NonNull
  public final AppBarProductBinding appBar;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final TextView cashback;

  @NonNull
  public final LinearLayout cashbackLayout;

  @NonNull
  public final TextView cashbackTXT;

  /**
   * Uses the CircleIndicator view from the me.relex.circleindicator library; the field name is
   * spelled as the layout id, R.id.circeIndicator, and must stay in step with it.
   */
  @NonNull
  public final CircleIndicator circeIndicator;

  /**
   * A separate field from circeIndicator because it has its own id; bind requires both to be
   * present.
   */
  @NonNull
  public final FrameLayout circleIndicatorContainer;

  @NonNull
  public final LinearLayout colorsLayout;

  /**
   * Like every RecyclerView field here, it is returned without an adapter or layout manager being
   * set by this class.
   */
  @NonNull
  public final RecyclerView colorsRV;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ConstraintLayout createOrderBtn;

  @NonNull
  public final TextView createOrderLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final LinearLayout emptyQuestionsLayout;

  @NonNull
  public final LinearLayout emptyReviewsLayout;

  @NonNull
  public final MaterialButton exchangeBtn;

  @NonNull
  public final ImageView exchangeInformer;

  @NonNull
  public final ConstraintLayout exchangeLayout;

  @NonNull
  public final TextView exchangePrice;

  @NonNull
  public final LinearLayout hasPriceLayout;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ConstraintLayout kitMainProduct;

  @NonNull
  public final MaterialCardView kitsCard;

  @NonNull
  public final TextView kitsLabel;

  @NonNull
  public final RecyclerView kitsRV;

  @NonNull
  public final TextView mainProductBasePrice;

  @NonNull
  public final TextView mainProductName;

  @NonNull
  public final ImageView mainProductPreview;

  @NonNull
  public final TextView mainProductPrice;

  /**
   * A support-library ViewPager; nothing here attaches an adapter or links it to circeIndicator.
   */
  @NonNull
  public final ViewPager miniGalleryViewPager;

  @NonNull
  public final LinearLayout modificationsLayout;

  @NonNull
  public final RecyclerView modificationsRV;

  @NonNull
  public final MaterialButton moreDescription;

  @NonNull
  public final MaterialButton morePropertiesText;

  @NonNull
  public final MaterialButton moreQuestions;

  @NonNull
  public final MaterialButton moreReviews;

  @NonNull
  public final FrameLayout noPriceLayout;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final LinearLayout oldPriceLayout;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final ImageView premiumImage;

  @NonNull
  public final ImageView premiumInfoBtn;

  @NonNull
  public final ConstraintLayout premiumLayout;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final ConstraintLayout productInfoLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final LinearLayout productPriceLayout;

  @NonNull
  public final TextView productStatus;

  @NonNull
  public final MaterialCardView propertiesCard;

  @NonNull
  public final LinearLayout propertiesLayout;

  @NonNull
  public final RecyclerView propertiesRecyclerView;

  @NonNull
  public final LinearLayout questions;

  @NonNull
  public final TextView questionsLabel;

  @NonNull
  public final RecyclerView questionsRv;

  @NonNull
  public final LinearLayout recommendedProductsLayout;

  @NonNull
  public final RecyclerView recommendedProductsRV;

  @NonNull
  public final LinearLayout reviews;

  @NonNull
  public final TextView reviewsLabel;

  @NonNull
  public final ConstraintLayout reviewsLayout;

  @NonNull
  public final RecyclerView reviewsRV;

  /**
   * Fields are declared, passed to the constructor and looked up in bind in the same alphabetical
   * order by id, which keeps the three lists easy to compare when a view is added or removed.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView selfTodayTextView;

  @NonNull
  public final TextView similarProductsLabel;

  @NonNull
  public final RecyclerView similarProductsRecyclerView;

  @NonNull
  public final RecyclerView stickersList;

  /**
   * Last of the view fields; adding a view to the layout means adding a field, a constructor
   * parameter, an assignment and a lookup in bind.
   */
  @NonNull
  public final TextView timer;

  public FragmentProductBinding(@NonNull RelativeLayout rootView, @NonNull TextView addComment,
      @NonNull ConstraintLayout addKitToCart, @NonNull TextView addKitToCartAmount,
      @NonNull TextView addKitToCartBasePrice, @NonNull TextView addKitToCartLabel,
      @NonNull MaterialButton addQuestion, @NonNull MaterialButton addReview,
      @NonNull AppBarProductBinding appBar, @NonNull MaterialCardView bottomLayout,
      @NonNull TextView cashback, @NonNull LinearLayout cashbackLayout,
      @NonNull TextView cashbackTXT, @NonNull CircleIndicator circeIndicator,
      @NonNull FrameLayout circleIndicatorContainer, @NonNull LinearLayout colorsLayout,
      @NonNull RecyclerView colorsRV, @NonNull TextView commentsCount,
      @NonNull ConstraintLayout createOrderBtn, @NonNull TextView createOrderLabel,
      @NonNull TextView description, @NonNull TextView discountPercent,
      @NonNull LinearLayout emptyQuestionsLayout, @NonNull LinearLayout emptyReviewsLayout,
      @NonNull MaterialButton exchangeBtn, @NonNull ImageView exchangeInformer,
      @NonNull ConstraintLayout exchangeLayout, @NonNull TextView exchangePrice,
      @NonNull LinearLayout hasPriceLayout, @NonNull ImageView imageView34,
      @NonNull ConstraintLayout kitMainProduct, @NonNull MaterialCardView kitsCard,
      @NonNull TextView kitsLabel, @NonNull RecyclerView kitsRV,
      @NonNull TextView mainProductBasePrice, @NonNull TextView mainProductName,
      @NonNull ImageView mainProductPreview, @NonNull TextView mainProductPrice,
      @NonNull ViewPager miniGalleryViewPager, @NonNull LinearLayout modificationsLayout,
      @NonNull RecyclerView modificationsRV, @NonNull MaterialButton moreDescription,
      @NonNull MaterialButton morePropertiesText, @NonNull MaterialButton moreQuestions,
      @NonNull MaterialButton moreReviews, @NonNull FrameLayout noPriceLayout,
      @NonNull TextView oldPrice, @NonNull LinearLayout oldPriceLayout,
      @NonNull TextView orderAmount, @NonNull LinearLayout placeholder,
      @NonNull ImageView premiumImage, @NonNull ImageView premiumInfoBtn,
      @NonNull ConstraintLayout premiumLayout, @NonNull TextView premiumText,
      @NonNull TextView price, @NonNull TextView productCode,
      @NonNull ConstraintLayout productInfoLayout, @NonNull TextView productName,
      @NonNull LinearLayout productPriceLayout, @NonNull TextView productStatus,
      @NonNull MaterialCardView propertiesCard, @NonNull LinearLayout propertiesLayout,
      @NonNull RecyclerView propertiesRecyclerView, @NonNull LinearLayout questions,
      @NonNull TextView questionsLabel, @NonNull RecyclerView questionsRv,
      @NonNull LinearLayout recommendedProductsLayout,
      @NonNull RecyclerView recommendedProductsRV, @NonNull LinearLayout reviews,
      @NonNull TextView reviewsLabel, @NonNull ConstraintLayout reviewsLayout,
      @NonNull RecyclerView reviewsRV, @NonNull NestedScrollView scroll,
      @NonNull TextView selfTodayTextView, @NonNull TextView similarProductsLabel,
      @NonNull RecyclerView similarProductsRecyclerView, @NonNull RecyclerView stickersList,
      @NonNull TextView timer) {
    // Plain field assignments follow in parameter order; any reordering of parameters must be
    // mirrored in the call at the end of bind.
    this.rootView = rootView;
    this.addComment = addComment;
    this.addKitToCart = addKitToCart;
    this.addKitToCartAmount = addKitToCartAmount;
    this.addKitToCartBasePrice = addKitToCartBasePrice;
    this.addKitToCartLabel = addKitToCartLabel;
    this.addQuestion = addQuestion;
    this.addReview = addReview;
    // appBar receives the binding object built in bind, not the included view itself.
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.cashback = cashback;
    this.cashbackLayout = cashbackLayout;
    this.cashbackTXT = cashbackTXT;
    this.circeIndicator = circeIndicator;
    this.circleIndicatorContainer = circleIndicatorContainer;
    this.colorsLayout = colorsLayout;
    this.colorsRV = colorsRV;
    this.commentsCount = commentsCount;
    this.createOrderBtn = createOrderBtn;
    this.createOrderLabel = createOrderLabel;
    this.description = description;
    this.discountPercent = discountPercent;
    this.emptyQuestionsLayout = emptyQuestionsLayout;
    this.emptyReviewsLayout = emptyReviewsLayout;
    this.exchangeBtn = exchangeBtn;
    this.exchangeInformer = exchangeInformer;
    this.exchangeLayout = exchangeLayout;
    this.exchangePrice = exchangePrice;
    this.hasPriceLayout = hasPriceLayout;
    this.imageView34 = imageView34;
    this.kitMainProduct = kitMainProduct;
    this.kitsCard = kitsCard;
    this.kitsLabel = kitsLabel;
    this.kitsRV = kitsRV;
    this.mainProductBasePrice = mainProductBasePrice;
    this.mainProductName = mainProductName;
    this.mainProductPreview = mainProductPreview;
    this.mainProductPrice = mainProductPrice;
    this.miniGalleryViewPager = miniGalleryViewPager;
    this.modificationsLayout = modificationsLayout;
    this.modificationsRV = modificationsRV;
    this.moreDescription = moreDescription;
    this.morePropertiesText = morePropertiesText;
    this.moreQuestions = moreQuestions;
    this.moreReviews = moreReviews;
    this.noPriceLayout = noPriceLayout;
    this.oldPrice = oldPrice;
    this.oldPriceLayout = oldPriceLayout;
    this.orderAmount = orderAmount;
    this.placeholder = placeholder;
    this.premiumImage = premiumImage;
    this.premiumInfoBtn = premiumInfoBtn;
    this.premiumLayout = premiumLayout;
    this.premiumText = premiumText;
    this.price = price;
    this.productCode = productCode;
    this.productInfoLayout = productInfoLayout;
    this.productName = productName;
    this.productPriceLayout = productPriceLayout;
    this.productStatus = productStatus;
    this.propertiesCard = propertiesCard;
    this.propertiesLayout = propertiesLayout;
    this.propertiesRecyclerView = propertiesRecyclerView;
    this.questions = questions;
    this.questionsLabel = questionsLabel;
    this.questionsRv = questionsRv;
    this.recommendedProductsLayout = recommendedProductsLayout;
    this.recommendedProductsRV = recommendedProductsRV;
    this.reviews = reviews;
    this.reviewsLabel = reviewsLabel;
    this.reviewsLayout = reviewsLayout;
    this.reviewsRV = reviewsRV;
    this.scroll = scroll;
    this.selfTodayTextView = selfTodayTextView;
    this.similarProductsLabel = similarProductsLabel;
    this.similarProductsRecyclerView = similarProductsRecyclerView;
    this.stickersList = stickersList;
    // After this assignment the instance is complete; no method changes these references later.
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored RelativeLayout, the same object bind was given, so attaching it to a
    // window or fragment attaches every bound view with it.
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root has no container to resolve its layout
   * attributes against and is not attached anywhere.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which skips the addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds the root to parent. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned View is the layout's own root rather
    // than parent; passing parent still lets the inflater create layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    // Attaching here, after inflation with false, keeps the value given to bind the layout root in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root is checked by bind like any other tree, so a layout missing a
    // required id fails here with the same NullPointerException.
    return bind(root);
  }

  /**
   * Takes an already inflated tree, for example a fragment's existing view, and builds a binding
   * from it without inflating anything. Each lookup writes its id into id before searching, so
   * when a search returns null the labeled break leaves id holding exactly that view's id. Only
   * the first missing view is reported; later ones are never checked.
   */
  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Labeled block: a break from inside skips the successful return and continues at the error
    // path after the block.
    missingId: {
      // Setting id before the lookup is what lets the error message name the failing view;
      // reversing the two lines would report the previous id.
      id = R.id.addComment;
      // findChildViewById is generic, so the result is cast to the local variable's type; a view
      // of a different class under this id raises ClassCastException here rather than taking the
      // missing-id path.
      TextView addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.addKitToCart;
      ConstraintLayout addKitToCart = ViewBindings.findChildViewById(rootView, id);
      if (addKitToCart == null) {
        break missingId;
      }

      id = R.id.addKitToCartAmount;
      TextView addKitToCartAmount = ViewBindings.findChildViewById(rootView, id);
      if (addKitToCartAmount == null) {
        break missingId;
      }

      id = R.id.addKitToCartBasePrice;
      TextView addKitToCartBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (addKitToCartBasePrice == null) {
        break missingId;
      }

      id = R.id.addKitToCartLabel;
      TextView addKitToCartLabel = ViewBindings.findChildViewById(rootView, id);
      if (addKitToCartLabel == null) {
        break missingId;
      }

      id = R.id.addQuestion;
      MaterialButton addQuestion = ViewBindings.findChildViewById(rootView, id);
      if (addQuestion == null) {
        break missingId;
      }

      id = R.id.addReview;
      MaterialButton addReview = ViewBindings.findChildViewById(rootView, id);
      if (addReview == null) {
        break missingId;
      }

      // appBar is the root of an included layout, so it is fetched as a plain View and wrapped
      // below.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // AppBarProductBinding.bind runs before the remaining lookups, so any failure it raises
      // surfaces before the checks for bottomLayout and every later id.
      AppBarProductBinding binding_appBar = AppBarProductBinding.bind(appBar);

      // From here on each block repeats the same three steps: record the id, search the tree,
      // break out on null.
      id = R.id.bottomLayout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cashback;
      TextView cashback = ViewBindings.findChildViewById(rootView, id);
      if (cashback == null) {
        break missingId;
      }

      id = R.id.cashbackLayout;
      LinearLayout cashbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashbackLayout == null) {
        break missingId;
      }

      id = R.id.cashbackTXT;
      TextView cashbackTXT = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTXT == null) {
        break missingId;
      }

      id = R.id.circeIndicator;
      CircleIndicator circeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circeIndicator == null) {
        break missingId;
      }

      id = R.id.circleIndicatorContainer;
      FrameLayout circleIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.colorsLayout;
      LinearLayout colorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorsLayout == null) {
        break missingId;
      }

      id = R.id.colorsRV;
      RecyclerView colorsRV = ViewBindings.findChildViewById(rootView, id);
      if (colorsRV == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.createOrderBtn;
      ConstraintLayout createOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (createOrderBtn == null) {
        break missingId;
      }

      id = R.id.createOrderLabel;
      TextView createOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (createOrderLabel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.emptyQuestionsLayout;
      LinearLayout emptyQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyQuestionsLayout == null) {
        break missingId;
      }

      id = R.id.emptyReviewsLayout;
      LinearLayout emptyReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyReviewsLayout == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      MaterialButton exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.exchangeInformer;
      ImageView exchangeInformer = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInformer == null) {
        break missingId;
      }

      id = R.id.exchangeLayout;
      ConstraintLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.exchangePrice;
      TextView exchangePrice = ViewBindings.findChildViewById(rootView, id);
      if (exchangePrice == null) {
        break missingId;
      }

      id = R.id.hasPriceLayout;
      LinearLayout hasPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasPriceLayout == null) {
        break missingId;
      }

      // Looked up like any other view; its id must exist in the layout under this exact name.
      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.kitMainProduct;
      ConstraintLayout kitMainProduct = ViewBindings.findChildViewById(rootView, id);
      if (kitMainProduct == null) {
        break missingId;
      }

      id = R.id.kitsCard;
      MaterialCardView kitsCard = ViewBindings.findChildViewById(rootView, id);
      if (kitsCard == null) {
        break missingId;
      }

      id = R.id.kitsLabel;
      TextView kitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (kitsLabel == null) {
        break missingId;
      }

      id = R.id.kitsRV;
      RecyclerView kitsRV = ViewBindings.findChildViewById(rootView, id);
      if (kitsRV == null) {
        break missingId;
      }

      id = R.id.mainProductBasePrice;
      TextView mainProductBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (mainProductBasePrice == null) {
        break missingId;
      }

      id = R.id.mainProductName;
      TextView mainProductName = ViewBindings.findChildViewById(rootView, id);
      if (mainProductName == null) {
        break missingId;
      }

      id = R.id.mainProductPreview;
      ImageView mainProductPreview = ViewBindings.findChildViewById(rootView, id);
      if (mainProductPreview == null) {
        break missingId;
      }

      id = R.id.mainProductPrice;
      TextView mainProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (mainProductPrice == null) {
        break missingId;
      }

      // Must be a ViewPager in the layout; a ViewPager2 or other type under this id would fail the
      // cast, not the null check.
      id = R.id.miniGalleryViewPager;
      ViewPager miniGalleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (miniGalleryViewPager == null) {
        break missingId;
      }

      id = R.id.modificationsLayout;
      LinearLayout modificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (modificationsLayout == null) {
        break missingId;
      }

      id = R.id.modificationsRV;
      RecyclerView modificationsRV = ViewBindings.findChildViewById(rootView, id);
      if (modificationsRV == null) {
        break missingId;
      }

      id = R.id.moreDescription;
      MaterialButton moreDescription = ViewBindings.findChildViewById(rootView, id);
      if (moreDescription == null) {
        break missingId;
      }

      id = R.id.morePropertiesText;
      MaterialButton morePropertiesText = ViewBindings.findChildViewById(rootView, id);
      if (morePropertiesText == null) {
        break missingId;
      }

      id = R.id.moreQuestions;
      MaterialButton moreQuestions = ViewBindings.findChildViewById(rootView, id);
      if (moreQuestions == null) {
        break missingId;
      }

      id = R.id.moreReviews;
      MaterialButton moreReviews = ViewBindings.findChildViewById(rootView, id);
      if (moreReviews == null) {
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

      id = R.id.orderAmount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      // Required like the rest: even a view that callers may keep hidden must be present in the
      // tree for bind to succeed.
      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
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

      // For example, if the layout lacks this view, id equals R.id.price when the break fires, and
      // the exception message ends with the resource name of R.id.price.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productCode;
      TextView productCode = ViewBindings.findChildViewById(rootView, id);
      if (productCode == null) {
        break missingId;
      }

      id = R.id.productInfoLayout;
      ConstraintLayout productInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPriceLayout;
      LinearLayout productPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (productPriceLayout == null) {
        break missingId;
      }

      id = R.id.productStatus;
      TextView productStatus = ViewBindings.findChildViewById(rootView, id);
      if (productStatus == null) {
        break missingId;
      }

      id = R.id.propertiesCard;
      MaterialCardView propertiesCard = ViewBindings.findChildViewById(rootView, id);
      if (propertiesCard == null) {
        break missingId;
      }

      id = R.id.propertiesLayout;
      LinearLayout propertiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertiesLayout == null) {
        break missingId;
      }

      id = R.id.propertiesRecyclerView;
      RecyclerView propertiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.questions;
      LinearLayout questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.questionsLabel;
      TextView questionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionsLabel == null) {
        break missingId;
      }

      id = R.id.questionsRv;
      RecyclerView questionsRv = ViewBindings.findChildViewById(rootView, id);
      if (questionsRv == null) {
        break missingId;
      }

      id = R.id.recommendedProductsLayout;
      LinearLayout recommendedProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsLayout == null) {
        break missingId;
      }

      id = R.id.recommendedProductsRV;
      RecyclerView recommendedProductsRV = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsRV == null) {
        break missingId;
      }

      id = R.id.reviews;
      LinearLayout reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.reviewsLabel;
      TextView reviewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLabel == null) {
        break missingId;
      }

      id = R.id.reviewsLayout;
      ConstraintLayout reviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayout == null) {
        break missingId;
      }

      id = R.id.reviewsRV;
      RecyclerView reviewsRV = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRV == null) {
        break missingId;
      }

      // The scroll container is looked up as a separate child by id; its descendants are found by
      // their own lookups because findChildViewById searches below rootView.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selfTodayTextView;
      TextView selfTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfTodayTextView == null) {
        break missingId;
      }

      id = R.id.similarProductsLabel;
      TextView similarProductsLabel = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsLabel == null) {
        break missingId;
      }

      id = R.id.similarProductsRecyclerView;
      RecyclerView similarProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.stickersList;
      RecyclerView stickersList = ViewBindings.findChildViewById(rootView, id);
      if (stickersList == null) {
        break missingId;
      }

      // Final check; reaching the return below means every id resolved to a non-null view of the
      // expected type.
      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups pass, so a wrong root type
      // surfaces as a ClassCastException here rather than as a missing-id error.
      return new FragmentProductBinding((RelativeLayout) rootView, addComment, addKitToCart,
          addKitToCartAmount, addKitToCartBasePrice, addKitToCartLabel, addQuestion, addReview,
          binding_appBar, bottomLayout, cashback, cashbackLayout, cashbackTXT, circeIndicator,
          circleIndicatorContainer, colorsLayout, colorsRV, commentsCount, createOrderBtn,
          createOrderLabel, description, discountPercent, emptyQuestionsLayout, emptyReviewsLayout,
          exchangeBtn, exchangeInformer, exchangeLayout, exchangePrice, hasPriceLayout, imageView34,
          kitMainProduct, kitsCard, kitsLabel, kitsRV, mainProductBasePrice, mainProductName,
          mainProductPreview, mainProductPrice, miniGalleryViewPager, modificationsLayout,
          modificationsRV, moreDescription, morePropertiesText, moreQuestions, moreReviews,
          noPriceLayout, oldPrice, oldPriceLayout, orderAmount, placeholder, premiumImage,
          premiumInfoBtn, premiumLayout, premiumText, price, productCode, productInfoLayout,
          productName, productPriceLayout, productStatus, propertiesCard, propertiesLayout,
          propertiesRecyclerView, questions, questionsLabel, questionsRv, recommendedProductsLayout,
          recommendedProductsRV, reviews, reviewsLabel, reviewsLayout, reviewsRV, scroll,
          selfTodayTextView, similarProductsLabel, similarProductsRecyclerView, stickersList, timer);
    }
    // Reached only by a break, so id always holds the id of the first view that was not found.
    // getResourceName turns it into the package:type/entry form, so a missing timer reads as the
    // package name followed by ":id/timer".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to recover from an incomplete layout
    // must catch that type; the message carries the resource name resolved on the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
