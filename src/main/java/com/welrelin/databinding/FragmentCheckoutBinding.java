/*
 * Binds the fragment_checkout layout's view tree to typed fields, so callers reach each view
 * without repeated lookups. Callers either call inflate, which inflates the layout and hands its
 * root to bind, or call bind directly on a root that is already inflated. bind looks up 91 child
 * views by id in a fixed order and builds the object only once every one is found. The first id
 * that is not found ends the search, and a NullPointerException reports it by name. The finished
 * binding holds only final references, so it never changes after construction, and getRoot returns
 * the FrameLayout that the lookups started from.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each instance pairs one root with 91 descendant views found under it. All 92 fields are public
 * and final, so callers read them directly and can never point them at other views after
 * construction.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout rather than View because bind casts the root it receives to FrameLayout.
   * A root of any other type fails there with ClassCastException, and only after all 91 lookups
   * have succeeded.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Like every view field below, this is non-null whenever the object comes from bind or inflate,
   * because bind returns only after each lookup has found a view. The public constructor offers no
   * such check.
   */
  @NonNull
  public final MaterialButton applyPromo;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView bonusesLabel;

  @NonNull
  public final RelativeLayout bonusesLayout;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView cashback;

  @NonNull
  public final ConstraintLayout cashbackLayout;

  @NonNull
  public final TextView cashbackTXT;

  @NonNull
  public final RelativeLayout checkoutContent;

  @NonNull
  public final ImageView clientArrow;

  @NonNull
  public final CardView clientInfoCard;

  @NonNull
  public final RelativeLayout clientInfoHeader;

  @NonNull
  public final LinearLayout clientInfoLayout;

  @NonNull
  public final AppCompatEditText clientNameET;

  @NonNull
  public final TextInputLayout clientNameTIL;

  @NonNull
  public final AppCompatEditText clientPhoneET;

  @NonNull
  public final TextInputLayout clientPhoneTIL;

  @NonNull
  public final ImageView closePromoInfo;

  @NonNull
  public final AppCompatEditText comment;

  @NonNull
  public final CardView commentCard;

  @NonNull
  public final AppCompatEditText coupon;

  /**
   * Declared as ConstraintLayout, so the matching layout element must be a ConstraintLayout or a
   * subclass of it. Otherwise the assignment in bind throws ClassCastException instead of reaching
   * the missing-id message.
   */
  @NonNull
  public final ConstraintLayout createOrderBtn;

  @NonNull
  public final TextView createOrderLabel;

  @NonNull
  public final CardView deliveryCard;

  @NonNull
  public final TextView deliveryCity;

  @NonNull
  public final RelativeLayout deliveryCityLayout;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final RelativeLayout deliveryHeader;

  @NonNull
  public final ImageView deliveryHeaderArrow;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final ImageView discountArrow;

  @NonNull
  public final CardView discountCard;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final RelativeLayout discountHeader;

  @NonNull
  public final LinearLayout discountsLayout;

  /**
   * Required like every other field. If this id is removed from the layout, bind throws even when
   * no code reads the field, so deleting a view means deleting its field, parameter, assignment
   * and lookup together.
   */
  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final CardView orderProductsCard;

  @NonNull
  public final RelativeLayout orderProductsHeader;

  @NonNull
  public final LinearLayout orderProductsLayout;

  @NonNull
  public final ImageView paymentArrow;

  @NonNull
  public final CardView paymentCard;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final RelativeLayout paymentHeader;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set here, so the caller
   * must attach both before the list can show any items.
   */
  @NonNull
  public final RecyclerView paymentRecyclerView;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView pickupCityLabel;

  @NonNull
  public final TextView pickupDelivery;

  @NonNull
  public final ImageView pickupDeliveryArrow;

  @NonNull
  public final ImageView pickupDeliveryCityArrow;

  @NonNull
  public final TextView pickupDeliveryLabel;

  @NonNull
  public final RelativeLayout pickupDeliveryLayout;

  @NonNull
  public final LinearLayout pickupLayout;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final AppCompatEditText promo;

  /**
   * promoInfo, promoInfoMessage and closePromoInfo are three separate views. The binding sets no
   * visibility or text on them, so showing, hiding and filling them is left entirely to callers.
   */
  @NonNull
  public final ConstraintLayout promoInfo;

  @NonNull
  public final TextView promoInfoMessage;

  /**
   * rbCoupon and rbPromo are bound independently. Nothing in this class makes them exclusive, so
   * any one-of behaviour must come from their parent in the layout or from caller code.
   */
  @NonNull
  public final RadioButton rbCoupon;

  @NonNull
  public final RadioButton rbPromo;

  @NonNull
  public final CardView recallCard;

  /**
   * recallSwitch, recipientSwitch and useBonus share the SwitchCompat type. This class registers
   * no listeners and holds references only, so callers read and set each checked state themselves.
   */
  @NonNull
  public final SwitchCompat recallSwitch;

  @NonNull
  public final LinearLayout recipientLayout;

  @NonNull
  public final AppCompatEditText recipientNameET;

  @NonNull
  public final TextInputLayout recipientNameTIL;

  @NonNull
  public final AppCompatEditText recipientPhoneET;

  @NonNull
  public final TextInputLayout recipientPhoneTIL;

  @NonNull
  public final SwitchCompat recipientSwitch;

  @NonNull
  public final TextView selectedDeliveryAddress;

  @NonNull
  public final ImageView selectedDeliveryArrow;

  @NonNull
  public final TextView selectedDeliveryInfo;

  @NonNull
  public final TextView selectedDeliveryLabel;

  @NonNull
  public final ConstraintLayout selectedDeliveryLayout;

  @NonNull
  public final TextView selectedDeliveryPrice;

  @NonNull
  public final TextView selectedDiscountInfo;

  @NonNull
  public final TextView selectedPaymentInfo;

  @NonNull
  public final TextView selectedUserInfo;

  /**
   * step1 through step4 are four separate fields with separate ids. Adding a fifth needs a new
   * field, constructor parameter, assignment and lookup, and the constructor parameters and bind's
   * arguments must stay in matching order.
   */
  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TextView step4;

  @NonNull
  public final TextInputLayout textInputLayoutCoupon;

  @NonNull
  public final TextInputLayout textInputLayoutPromo;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final SwitchCompat useBonus;

  @NonNull
  public final TextView userInfoTitle;

  public FragmentCheckoutBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton applyPromo,
      @NonNull ImageView arrow, @NonNull TextView bonusesLabel,
      @NonNull RelativeLayout bonusesLayout, @NonNull CardView bottomLayout,
      @NonNull TextView cashback, @NonNull ConstraintLayout cashbackLayout,
      @NonNull TextView cashbackTXT, @NonNull RelativeLayout checkoutContent,
      @NonNull ImageView clientArrow, @NonNull CardView clientInfoCard,
      @NonNull RelativeLayout clientInfoHeader, @NonNull LinearLayout clientInfoLayout,
      @NonNull AppCompatEditText clientNameET, @NonNull TextInputLayout clientNameTIL,
      @NonNull AppCompatEditText clientPhoneET, @NonNull TextInputLayout clientPhoneTIL,
      @NonNull ImageView closePromoInfo, @NonNull AppCompatEditText comment,
      @NonNull CardView commentCard, @NonNull AppCompatEditText coupon,
      @NonNull ConstraintLayout createOrderBtn, @NonNull TextView createOrderLabel,
      @NonNull CardView deliveryCard, @NonNull TextView deliveryCity,
      @NonNull RelativeLayout deliveryCityLayout, @NonNull LinearLayout deliveryContainer,
      @NonNull RelativeLayout deliveryHeader, @NonNull ImageView deliveryHeaderArrow,
      @NonNull LinearLayout deliveryLayout, @NonNull TextView deliveryTitle,
      @NonNull ImageView discountArrow, @NonNull CardView discountCard,
      @NonNull LinearLayout discountContainer, @NonNull RelativeLayout discountHeader,
      @NonNull LinearLayout discountsLayout, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23, @NonNull MaterialButton loginButton,
      @NonNull LinearLayout loginLayout, @NonNull TextView orderAmount,
      @NonNull CardView orderProductsCard, @NonNull RelativeLayout orderProductsHeader,
      @NonNull LinearLayout orderProductsLayout, @NonNull ImageView paymentArrow,
      @NonNull CardView paymentCard, @NonNull LinearLayout paymentContainer,
      @NonNull RelativeLayout paymentHeader, @NonNull RecyclerView paymentRecyclerView,
      @NonNull TextView paymentTitle, @NonNull TextView pickupCityLabel,
      @NonNull TextView pickupDelivery, @NonNull ImageView pickupDeliveryArrow,
      @NonNull ImageView pickupDeliveryCityArrow, @NonNull TextView pickupDeliveryLabel,
      @NonNull RelativeLayout pickupDeliveryLayout, @NonNull LinearLayout pickupLayout,
      @NonNull RecyclerView productsRecyclerView, @NonNull AppCompatEditText promo,
      @NonNull ConstraintLayout promoInfo, @NonNull TextView promoInfoMessage,
      @NonNull RadioButton rbCoupon, @NonNull RadioButton rbPromo, @NonNull CardView recallCard,
      @NonNull SwitchCompat recallSwitch, @NonNull LinearLayout recipientLayout,
      @NonNull AppCompatEditText recipientNameET, @NonNull TextInputLayout recipientNameTIL,
      @NonNull AppCompatEditText recipientPhoneET, @NonNull TextInputLayout recipientPhoneTIL,
      @NonNull SwitchCompat recipientSwitch, @NonNull TextView selectedDeliveryAddress,
      @NonNull ImageView selectedDeliveryArrow, @NonNull TextView selectedDeliveryInfo,
      @NonNull TextView selectedDeliveryLabel, @NonNull ConstraintLayout selectedDeliveryLayout,
      @NonNull TextView selectedDeliveryPrice, @NonNull TextView selectedDiscountInfo,
      @NonNull TextView selectedPaymentInfo, @NonNull TextView selectedUserInfo,
      @NonNull TextView step1, @NonNull TextView step2, @NonNull TextView step3,
      @NonNull TextView step4, @NonNull TextInputLayout textInputLayoutCoupon,
      @NonNull TextInputLayout textInputLayoutPromo, @NonNull TextView textView36,
      @NonNull TextView textView56, @NonNull TextView textView9, @NonNull SwitchCompat useBonus,
      @NonNull TextView userInfoTitle) {
    // Each parameter is stored as the same reference with no copy. The fields and the live view
    // tree are therefore the same objects, and changes made through a field are visible in the
    // hierarchy.
    this.rootView = rootView;
    this.applyPromo = applyPromo;
    this.arrow = arrow;
    this.bonusesLabel = bonusesLabel;
    this.bonusesLayout = bonusesLayout;
    this.bottomLayout = bottomLayout;
    this.cashback = cashback;
    this.cashbackLayout = cashbackLayout;
    this.cashbackTXT = cashbackTXT;
    this.checkoutContent = checkoutContent;
    this.clientArrow = clientArrow;
    this.clientInfoCard = clientInfoCard;
    this.clientInfoHeader = clientInfoHeader;
    this.clientInfoLayout = clientInfoLayout;
    this.clientNameET = clientNameET;
    this.clientNameTIL = clientNameTIL;
    this.clientPhoneET = clientPhoneET;
    this.clientPhoneTIL = clientPhoneTIL;
    this.closePromoInfo = closePromoInfo;
    this.comment = comment;
    this.commentCard = commentCard;
    this.coupon = coupon;
    this.createOrderBtn = createOrderBtn;
    this.createOrderLabel = createOrderLabel;
    this.deliveryCard = deliveryCard;
    this.deliveryCity = deliveryCity;
    this.deliveryCityLayout = deliveryCityLayout;
    this.deliveryContainer = deliveryContainer;
    this.deliveryHeader = deliveryHeader;
    this.deliveryHeaderArrow = deliveryHeaderArrow;
    this.deliveryLayout = deliveryLayout;
    this.deliveryTitle = deliveryTitle;
    this.discountArrow = discountArrow;
    this.discountCard = discountCard;
    this.discountContainer = discountContainer;
    this.discountHeader = discountHeader;
    this.discountsLayout = discountsLayout;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.orderAmount = orderAmount;
    this.orderProductsCard = orderProductsCard;
    this.orderProductsHeader = orderProductsHeader;
    this.orderProductsLayout = orderProductsLayout;
    this.paymentArrow = paymentArrow;
    this.paymentCard = paymentCard;
    this.paymentContainer = paymentContainer;
    this.paymentHeader = paymentHeader;
    this.paymentRecyclerView = paymentRecyclerView;
    this.paymentTitle = paymentTitle;
    this.pickupCityLabel = pickupCityLabel;
    this.pickupDelivery = pickupDelivery;
    this.pickupDeliveryArrow = pickupDeliveryArrow;
    this.pickupDeliveryCityArrow = pickupDeliveryCityArrow;
    this.pickupDeliveryLabel = pickupDeliveryLabel;
    this.pickupDeliveryLayout = pickupDeliveryLayout;
    this.pickupLayout = pickupLayout;
    this.productsRecyclerView = productsRecyclerView;
    this.promo = promo;
    this.promoInfo = promoInfo;
    this.promoInfoMessage = promoInfoMessage;
    this.rbCoupon = rbCoupon;
    this.rbPromo = rbPromo;
    this.recallCard = recallCard;
    this.recallSwitch = recallSwitch;
    this.recipientLayout = recipientLayout;
    this.recipientNameET = recipientNameET;
    this.recipientNameTIL = recipientNameTIL;
    this.recipientPhoneET = recipientPhoneET;
    this.recipientPhoneTIL = recipientPhoneTIL;
    this.recipientSwitch = recipientSwitch;
    this.selectedDeliveryAddress = selectedDeliveryAddress;
    this.selectedDeliveryArrow = selectedDeliveryArrow;
    this.selectedDeliveryInfo = selectedDeliveryInfo;
    this.selectedDeliveryLabel = selectedDeliveryLabel;
    this.selectedDeliveryLayout = selectedDeliveryLayout;
    this.selectedDeliveryPrice = selectedDeliveryPrice;
    this.selectedDiscountInfo = selectedDiscountInfo;
    this.selectedPaymentInfo = selectedPaymentInfo;
    this.selectedUserInfo = selectedUserInfo;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.textInputLayoutCoupon = textInputLayoutCoupon;
    this.textInputLayoutPromo = textInputLayoutPromo;
    this.textView36 = textView36;
    this.textView56 = textView56;
    this.textView9 = textView9;
    this.useBonus = useBonus;
    // The order of these assignments has no effect. The constructor's parameter order, however,
    // must match the argument list in bind one for one.
    this.userInfoTitle = userInfoTitle;
  }

  /**
   * A covariant override: ViewBinding declares getRoot as returning View, and narrowing it to
   * FrameLayout lets callers use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored reference on every call, the same object bind received. No view is
    // created or inflated here.
    return rootView;
  }

  /**
   * Convenience form for callers with no parent. With a null parent, LayoutInflater cannot create
   * layout params for the root, so the root element's layout_ attributes are ignored until the
   * view is added to some parent.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the fragment_checkout layout and binds it. When attachToParent is true, the caller
   * must pass a non-null parent, because the new root is added to it with addView.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. Passing the parent still lets
    // LayoutInflater build layout params for the root from it. With false, inflate returns the
    // inflated root itself rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new view instead of the parent.
    // addView with no index places the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. So if an id is missing, bind still throws even though the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each view with ViewBindings.findChildViewById, which searches below rootView, so
   * rootView's own id is not matched against the listed ids. The root must be a FrameLayout and
   * must contain all 91 ids, or the call throws.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message needs.
    int id;
    // The labeled block serves as an early exit. Any failed lookup breaks out to the code after it
    // and skips the constructor call, so the return inside the block is reached only when every
    // lookup found a view.
    missingId: {
      // id is set before each lookup, not after, so that on a break it names the view just
      // searched for. Example: if applyPromo is found but arrow is not, id holds the arrow id when
      // the block is left, and the message names arrow.
      id = R.id.applyPromo;
      // findChildViewById is generic in its return type, so the cast to MaterialButton happens at
      // this assignment. A view with this id but another type throws ClassCastException here
      // instead of reaching the missing-id message.
      MaterialButton applyPromo = ViewBindings.findChildViewById(rootView, id);
      if (applyPromo == null) {
        break missingId;
      }

      id = R.id.arrow;
      // Lookups run in alphabetical order of field name, not in layout order. Only the first
      // missing id in that order is reported: if both arrow and step1 are missing, the message
      // names arrow and step1 is never checked.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bonusesLabel;
      TextView bonusesLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusesLabel == null) {
        break missingId;
      }

      id = R.id.bonusesLayout;
      RelativeLayout bonusesLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusesLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cashback;
      TextView cashback = ViewBindings.findChildViewById(rootView, id);
      if (cashback == null) {
        break missingId;
      }

      id = R.id.cashbackLayout;
      ConstraintLayout cashbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashbackLayout == null) {
        break missingId;
      }

      id = R.id.cashbackTXT;
      TextView cashbackTXT = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTXT == null) {
        break missingId;
      }

      id = R.id.checkoutContent;
      RelativeLayout checkoutContent = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContent == null) {
        break missingId;
      }

      id = R.id.clientArrow;
      ImageView clientArrow = ViewBindings.findChildViewById(rootView, id);
      if (clientArrow == null) {
        break missingId;
      }

      id = R.id.clientInfoCard;
      CardView clientInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (clientInfoCard == null) {
        break missingId;
      }

      id = R.id.clientInfoHeader;
      RelativeLayout clientInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (clientInfoHeader == null) {
        break missingId;
      }

      id = R.id.clientInfoLayout;
      LinearLayout clientInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientInfoLayout == null) {
        break missingId;
      }

      id = R.id.clientNameET;
      // The edit text and its input layout are each looked up from the same root, rather than one
      // through the other. Each therefore needs its own id in the layout, and either one missing
      // fails the bind.
      AppCompatEditText clientNameET = ViewBindings.findChildViewById(rootView, id);
      if (clientNameET == null) {
        break missingId;
      }

      id = R.id.clientNameTIL;
      TextInputLayout clientNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTIL == null) {
        break missingId;
      }

      id = R.id.clientPhoneET;
      AppCompatEditText clientPhoneET = ViewBindings.findChildViewById(rootView, id);
      if (clientPhoneET == null) {
        break missingId;
      }

      id = R.id.clientPhoneTIL;
      TextInputLayout clientPhoneTIL = ViewBindings.findChildViewById(rootView, id);
      if (clientPhoneTIL == null) {
        break missingId;
      }

      id = R.id.closePromoInfo;
      ImageView closePromoInfo = ViewBindings.findChildViewById(rootView, id);
      if (closePromoInfo == null) {
        break missingId;
      }

      id = R.id.comment;
      // The views found here are the same objects that sit in the tree. Text typed into comment
      // later is read through this reference, since bind takes no snapshot of any content.
      AppCompatEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentCard;
      CardView commentCard = ViewBindings.findChildViewById(rootView, id);
      if (commentCard == null) {
        break missingId;
      }

      id = R.id.coupon;
      AppCompatEditText coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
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

      id = R.id.deliveryCard;
      CardView deliveryCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCard == null) {
        break missingId;
      }

      id = R.id.deliveryCity;
      TextView deliveryCity = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCity == null) {
        break missingId;
      }

      id = R.id.deliveryCityLayout;
      RelativeLayout deliveryCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCityLayout == null) {
        break missingId;
      }

      id = R.id.deliveryContainer;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.deliveryHeader;
      RelativeLayout deliveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHeader == null) {
        break missingId;
      }

      id = R.id.deliveryHeaderArrow;
      ImageView deliveryHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHeaderArrow == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.deliveryTitle;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.discountArrow;
      ImageView discountArrow = ViewBindings.findChildViewById(rootView, id);
      if (discountArrow == null) {
        break missingId;
      }

      id = R.id.discountCard;
      CardView discountCard = ViewBindings.findChildViewById(rootView, id);
      if (discountCard == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discountHeader;
      RelativeLayout discountHeader = ViewBindings.findChildViewById(rootView, id);
      if (discountHeader == null) {
        break missingId;
      }

      id = R.id.discountsLayout;
      LinearLayout discountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountsLayout == null) {
        break missingId;
      }

      id = R.id.imageView22;
      // imageView22 and imageView23 are bound in exactly the same way as the named views. Their
      // absence fails the whole bind just as any other missing id would.
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderProductsCard;
      CardView orderProductsCard = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsCard == null) {
        break missingId;
      }

      id = R.id.orderProductsHeader;
      RelativeLayout orderProductsHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsHeader == null) {
        break missingId;
      }

      id = R.id.orderProductsLayout;
      LinearLayout orderProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsLayout == null) {
        break missingId;
      }

      id = R.id.paymentArrow;
      ImageView paymentArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentArrow == null) {
        break missingId;
      }

      id = R.id.paymentCard;
      // Each lookup searches the subtree again from rootView. Calling bind once per inflated root
      // and keeping the result avoids repeating all 91 searches.
      CardView paymentCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentCard == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.paymentHeader;
      RelativeLayout paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        break missingId;
      }

      id = R.id.paymentRecyclerView;
      RecyclerView paymentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.pickupCityLabel;
      TextView pickupCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupCityLabel == null) {
        break missingId;
      }

      id = R.id.pickupDelivery;
      TextView pickupDelivery = ViewBindings.findChildViewById(rootView, id);
      if (pickupDelivery == null) {
        break missingId;
      }

      id = R.id.pickupDeliveryArrow;
      ImageView pickupDeliveryArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickupDeliveryArrow == null) {
        break missingId;
      }

      id = R.id.pickupDeliveryCityArrow;
      ImageView pickupDeliveryCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickupDeliveryCityArrow == null) {
        break missingId;
      }

      id = R.id.pickupDeliveryLabel;
      TextView pickupDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.pickupDeliveryLayout;
      RelativeLayout pickupDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.pickupLayout;
      LinearLayout pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.promo;
      AppCompatEditText promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.promoInfo;
      ConstraintLayout promoInfo = ViewBindings.findChildViewById(rootView, id);
      if (promoInfo == null) {
        break missingId;
      }

      id = R.id.promoInfoMessage;
      TextView promoInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (promoInfoMessage == null) {
        break missingId;
      }

      id = R.id.rbCoupon;
      RadioButton rbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rbCoupon == null) {
        break missingId;
      }

      id = R.id.rbPromo;
      RadioButton rbPromo = ViewBindings.findChildViewById(rootView, id);
      if (rbPromo == null) {
        break missingId;
      }

      id = R.id.recallCard;
      CardView recallCard = ViewBindings.findChildViewById(rootView, id);
      if (recallCard == null) {
        break missingId;
      }

      id = R.id.recallSwitch;
      SwitchCompat recallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recallSwitch == null) {
        break missingId;
      }

      id = R.id.recipientLayout;
      LinearLayout recipientLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientLayout == null) {
        break missingId;
      }

      id = R.id.recipientNameET;
      AppCompatEditText recipientNameET = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameET == null) {
        break missingId;
      }

      id = R.id.recipientNameTIL;
      TextInputLayout recipientNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameTIL == null) {
        break missingId;
      }

      id = R.id.recipientPhoneET;
      AppCompatEditText recipientPhoneET = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneET == null) {
        break missingId;
      }

      id = R.id.recipientPhoneTIL;
      TextInputLayout recipientPhoneTIL = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneTIL == null) {
        break missingId;
      }

      id = R.id.recipientSwitch;
      SwitchCompat recipientSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recipientSwitch == null) {
        break missingId;
      }

      id = R.id.selectedDeliveryAddress;
      TextView selectedDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectedDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.selectedDeliveryArrow;
      ImageView selectedDeliveryArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectedDeliveryArrow == null) {
        break missingId;
      }

      id = R.id.selectedDeliveryInfo;
      TextView selectedDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectedDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.selectedDeliveryLabel;
      TextView selectedDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.selectedDeliveryLayout;
      ConstraintLayout selectedDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.selectedDeliveryPrice;
      TextView selectedDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectedDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.selectedDiscountInfo;
      TextView selectedDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectedDiscountInfo == null) {
        break missingId;
      }

      id = R.id.selectedPaymentInfo;
      TextView selectedPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentInfo == null) {
        break missingId;
      }

      id = R.id.selectedUserInfo;
      TextView selectedUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectedUserInfo == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      TextView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCoupon;
      // textInputLayoutCoupon and textInputLayoutPromo are looked up by their own ids, separately
      // from the coupon and promo edit texts found earlier, so all four ids must be present.
      TextInputLayout textInputLayoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCoupon == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPromo;
      TextInputLayout textInputLayoutPromo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPromo == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.useBonus;
      SwitchCompat useBonus = ViewBindings.findChildViewById(rootView, id);
      if (useBonus == null) {
        break missingId;
      }

      id = R.id.userInfoTitle;
      // Last lookup. Reaching the return below means all 91 ids were found as descendants of
      // rootView with the expected types.
      TextView userInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after the lookups. A root that is not a FrameLayout
      // therefore throws ClassCastException rather than the missing-id exception. The argument
      // order must match the constructor's parameter order one for one.
      return new FragmentCheckoutBinding((FrameLayout) rootView, applyPromo, arrow, bonusesLabel,
          bonusesLayout, bottomLayout, cashback, cashbackLayout, cashbackTXT, checkoutContent,
          clientArrow, clientInfoCard, clientInfoHeader, clientInfoLayout, clientNameET,
          clientNameTIL, clientPhoneET, clientPhoneTIL, closePromoInfo, comment, commentCard, coupon,
          createOrderBtn, createOrderLabel, deliveryCard, deliveryCity, deliveryCityLayout,
          deliveryContainer, deliveryHeader, deliveryHeaderArrow, deliveryLayout, deliveryTitle,
          discountArrow, discountCard, discountContainer, discountHeader, discountsLayout,
          imageView22, imageView23, loginButton, loginLayout, orderAmount, orderProductsCard,
          orderProductsHeader, orderProductsLayout, paymentArrow, paymentCard, paymentContainer,
          paymentHeader, paymentRecyclerView, paymentTitle, pickupCityLabel, pickupDelivery,
          pickupDeliveryArrow, pickupDeliveryCityArrow, pickupDeliveryLabel, pickupDeliveryLayout,
          pickupLayout, productsRecyclerView, promo, promoInfo, promoInfoMessage, rbCoupon, rbPromo,
          recallCard, recallSwitch, recipientLayout, recipientNameET, recipientNameTIL,
          recipientPhoneET, recipientPhoneTIL, recipientSwitch, selectedDeliveryAddress,
          selectedDeliveryArrow, selectedDeliveryInfo, selectedDeliveryLabel, selectedDeliveryLayout,
          selectedDeliveryPrice, selectedDiscountInfo, selectedPaymentInfo, selectedUserInfo, step1,
          step2, step3, step4, textInputLayoutCoupon, textInputLayoutPromo, textView36, textView56,
          textView9, useBonus, userInfoTitle);
    }
    // Reached only by a break from the block above. getResourceName turns the failed id into its
    // full name in package:type/entry form, and throws Resources.NotFoundException instead if the
    // id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the fixed prefix followed by the full resource name. A
    // missing view thus fails at bind time and is named, instead of failing later as a null field
    // dereference somewhere in caller code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
