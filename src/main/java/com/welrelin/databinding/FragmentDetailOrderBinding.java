/*
 * Wraps the inflated order-detail layout and exposes each required child view as a final public
 * field, so callers reach the views without repeated lookups. inflate builds the view tree from
 * R.layout.fragment_detail_order and passes its root to bind; bind can also be called directly on
 * a tree built elsewhere. bind finds every child by id in a fixed order and wraps the app bar in
 * its own AppBarTitleOnlyBinding. Only after all of that does it call the constructor, so a
 * binding returned by bind never holds a null field. The first id that cannot be found stops bind
 * with a NullPointerException that names that id.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and set once by the constructor. The class reads no view state itself, so
 * whatever the views show comes entirely from code that works through these fields.
 */
public final class FragmentDetailOrderBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. When the object is built through bind,
   * mainContainer refers to this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * A nested binding rather than a view. bind finds the app bar's root view and hands it to
   * AppBarTitleOnlyBinding.bind, so the bar's own children are reached through this object.
   */
  @NonNull
  public final AppBarTitleOnlyBinding appBar;

  @NonNull
  public final TextView bonusesDiscount;

  @NonNull
  public final RelativeLayout bonusesDiscountLayout;

  @NonNull
  public final TextView bonusesDiscountTXT;

  @NonNull
  public final CardView cancelOrder;

  @NonNull
  public final TextView cashback;

  @NonNull
  public final RelativeLayout cashbackLayout;

  @NonNull
  public final TextView cashbackTXT;

  @NonNull
  public final TextView couponsDiscoun;

  @NonNull
  public final RelativeLayout couponsDiscountLayout;

  @NonNull
  public final TextView couponsDiscountTXT;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final LinearLayout deliveryPriceLayout;

  @NonNull
  public final TextView deliveryType;

  @NonNull
  public final AppCompatButton getReferralButton;

  /**
   * Not a separate child: bind casts the root itself to RelativeLayout, so this field and rootView
   * point to the same view.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView manager;

  @NonNull
  public final LinearLayout operatorLayout;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final RelativeLayout orderAmountLayout;

  @NonNull
  public final TextView orderAmountTXT;

  @NonNull
  public final CardView orderInfoCard;

  @NonNull
  public final CardView orderProductsCard;

  /**
   * Only the view is bound here. Nothing in this class sets an adapter or layout manager, so the
   * list stays empty until outside code attaches one.
   */
  @NonNull
  public final RecyclerView orderProductsRecyclerView;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final CardView orderStatusCard;

  @NonNull
  public final LinearLayout orderStatusLayout;

  /**
   * Like orderProductsRecyclerView, this is only the view, with no adapter set here.
   */
  @NonNull
  public final RecyclerView orderStatusRecyclerView;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final MaterialButton paymentBtn;

  @NonNull
  public final CardView paymentCard;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final MaterialButton receiptBtn;

  @NonNull
  public final CardView receiptCard;

  @NonNull
  public final TextView receiptTitle;

  @NonNull
  public final TextView referalContainerDescription;

  @NonNull
  public final TextView referalContainerTitle;

  @NonNull
  public final ConstraintLayout referralButtonContainer;

  public FragmentDetailOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull AppBarTitleOnlyBinding appBar,
      @NonNull TextView bonusesDiscount, @NonNull RelativeLayout bonusesDiscountLayout,
      @NonNull TextView bonusesDiscountTXT, @NonNull CardView cancelOrder,
      @NonNull TextView cashback, @NonNull RelativeLayout cashbackLayout,
      @NonNull TextView cashbackTXT, @NonNull TextView couponsDiscoun,
      @NonNull RelativeLayout couponsDiscountLayout, @NonNull TextView couponsDiscountTXT,
      @NonNull TextView deliveryAddress, @NonNull LinearLayout deliveryLayout,
      @NonNull TextView deliveryPrice, @NonNull LinearLayout deliveryPriceLayout,
      @NonNull TextView deliveryType, @NonNull AppCompatButton getReferralButton,
      @NonNull RelativeLayout mainContainer, @NonNull TextView manager,
      @NonNull LinearLayout operatorLayout, @NonNull TextView orderAmount,
      @NonNull RelativeLayout orderAmountLayout, @NonNull TextView orderAmountTXT,
      @NonNull CardView orderInfoCard, @NonNull CardView orderProductsCard,
      @NonNull RecyclerView orderProductsRecyclerView, @NonNull TextView orderStatus,
      @NonNull CardView orderStatusCard, @NonNull LinearLayout orderStatusLayout,
      @NonNull RecyclerView orderStatusRecyclerView, @NonNull TextView paymentAmount,
      @NonNull MaterialButton paymentBtn, @NonNull CardView paymentCard,
      @NonNull LinearLayout paymentLayout, @NonNull TextView paymentTitle,
      @NonNull TextView paymentType, @NonNull MaterialButton receiptBtn,
      @NonNull CardView receiptCard, @NonNull TextView receiptTitle,
      @NonNull TextView referalContainerDescription, @NonNull TextView referalContainerTitle,
      @NonNull ConstraintLayout referralButtonContainer) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.appBar = appBar;
    this.bonusesDiscount = bonusesDiscount;
    this.bonusesDiscountLayout = bonusesDiscountLayout;
    this.bonusesDiscountTXT = bonusesDiscountTXT;
    this.cancelOrder = cancelOrder;
    this.cashback = cashback;
    this.cashbackLayout = cashbackLayout;
    this.cashbackTXT = cashbackTXT;
    this.couponsDiscoun = couponsDiscoun;
    this.couponsDiscountLayout = couponsDiscountLayout;
    this.couponsDiscountTXT = couponsDiscountTXT;
    this.deliveryAddress = deliveryAddress;
    this.deliveryLayout = deliveryLayout;
    this.deliveryPrice = deliveryPrice;
    this.deliveryPriceLayout = deliveryPriceLayout;
    this.deliveryType = deliveryType;
    this.getReferralButton = getReferralButton;
    this.mainContainer = mainContainer;
    this.manager = manager;
    this.operatorLayout = operatorLayout;
    this.orderAmount = orderAmount;
    this.orderAmountLayout = orderAmountLayout;
    this.orderAmountTXT = orderAmountTXT;
    this.orderInfoCard = orderInfoCard;
    this.orderProductsCard = orderProductsCard;
    this.orderProductsRecyclerView = orderProductsRecyclerView;
    this.orderStatus = orderStatus;
    this.orderStatusCard = orderStatusCard;
    this.orderStatusLayout = orderStatusLayout;
    this.orderStatusRecyclerView = orderStatusRecyclerView;
    this.paymentAmount = paymentAmount;
    this.paymentBtn = paymentBtn;
    this.paymentCard = paymentCard;
    this.paymentLayout = paymentLayout;
    this.paymentTitle = paymentTitle;
    this.paymentType = paymentType;
    this.receiptBtn = receiptBtn;
    this.receiptCard = receiptCard;
    this.receiptTitle = receiptTitle;
    this.referalContainerDescription = referalContainerDescription;
    this.referalContainerTitle = referalContainerTitle;
    this.referralButtonContainer = referralButtonContainer;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not resolved against any
   * container, and the caller must add the view wherever it belongs.
   */
  @NonNull
  public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false does two things. The inflater builds layout
    // parameters that suit parent, and the call returns the inflated root rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_detail_order, parent, false);
    // Attaching after inflation keeps root as the layout's own top view. For example, with a
    // FrameLayout parent and true, root is appended as that parent's last child and is still what
    // gets bound below.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the exception is thrown
    // while root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. A root that holds the earlier ids but is
   * not a RelativeLayout fails at the mainContainer cast with ClassCastException instead of the
   * missing-id message.
   */
  @NonNull
  public static FragmentDetailOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so its last value survives the break and tells the error
    // path which id was missing.
    int id;
    // Each step assigns id first and then breaks out on null, so the reported id is the first
    // missing one in this order, even if later ones are missing too. For example, with both
    // cashback and receiptBtn absent, the message names cashback.
    missingId: {
      id = R.id.addressLayout;
      // findChildViewById is generic, so the target type comes from the variable. A view found
      // under this id but of another class would fail the implicit cast with ClassCastException
      // rather than take the missing-id path.
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      // Looked up as a plain View and checked only for presence here; its children are resolved
      // when it is wrapped on the next step.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the app bar is found, before any of the later
      // children are checked.
      AppBarTitleOnlyBinding binding_appBar = AppBarTitleOnlyBinding.bind(appBar);

      id = R.id.bonusesDiscount;
      TextView bonusesDiscount = ViewBindings.findChildViewById(rootView, id);
      if (bonusesDiscount == null) {
        break missingId;
      }

      id = R.id.bonusesDiscountLayout;
      RelativeLayout bonusesDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusesDiscountLayout == null) {
        break missingId;
      }

      id = R.id.bonusesDiscountTXT;
      TextView bonusesDiscountTXT = ViewBindings.findChildViewById(rootView, id);
      if (bonusesDiscountTXT == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      CardView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.cashback;
      TextView cashback = ViewBindings.findChildViewById(rootView, id);
      if (cashback == null) {
        break missingId;
      }

      id = R.id.cashbackLayout;
      RelativeLayout cashbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashbackLayout == null) {
        break missingId;
      }

      id = R.id.cashbackTXT;
      TextView cashbackTXT = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTXT == null) {
        break missingId;
      }

      id = R.id.couponsDiscoun;
      TextView couponsDiscoun = ViewBindings.findChildViewById(rootView, id);
      if (couponsDiscoun == null) {
        break missingId;
      }

      id = R.id.couponsDiscountLayout;
      RelativeLayout couponsDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsDiscountLayout == null) {
        break missingId;
      }

      id = R.id.couponsDiscountTXT;
      TextView couponsDiscountTXT = ViewBindings.findChildViewById(rootView, id);
      if (couponsDiscountTXT == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.deliveryPrice;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.deliveryPriceLayout;
      LinearLayout deliveryPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceLayout == null) {
        break missingId;
      }

      id = R.id.deliveryType;
      TextView deliveryType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryType == null) {
        break missingId;
      }

      id = R.id.getReferralButton;
      AppCompatButton getReferralButton = ViewBindings.findChildViewById(rootView, id);
      if (getReferralButton == null) {
        break missingId;
      }

      // No lookup and no null check: the lookup helper searches the root's children, so the root
      // is used directly as its own container.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.manager;
      TextView manager = ViewBindings.findChildViewById(rootView, id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.operatorLayout;
      LinearLayout operatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (operatorLayout == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderAmountLayout;
      RelativeLayout orderAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountLayout == null) {
        break missingId;
      }

      id = R.id.orderAmountTXT;
      TextView orderAmountTXT = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTXT == null) {
        break missingId;
      }

      id = R.id.orderInfoCard;
      CardView orderInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoCard == null) {
        break missingId;
      }

      id = R.id.orderProductsCard;
      CardView orderProductsCard = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsCard == null) {
        break missingId;
      }

      id = R.id.orderProductsRecyclerView;
      RecyclerView orderProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderStatusCard;
      CardView orderStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusCard == null) {
        break missingId;
      }

      id = R.id.orderStatusLayout;
      LinearLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.orderStatusRecyclerView;
      RecyclerView orderStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentAmount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentBtn;
      MaterialButton paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
        break missingId;
      }

      id = R.id.paymentCard;
      CardView paymentCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentCard == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.paymentType;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.receiptBtn;
      MaterialButton receiptBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiptBtn == null) {
        break missingId;
      }

      id = R.id.receiptCard;
      CardView receiptCard = ViewBindings.findChildViewById(rootView, id);
      if (receiptCard == null) {
        break missingId;
      }

      id = R.id.receiptTitle;
      TextView receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.referalContainerDescription;
      TextView referalContainerDescription = ViewBindings.findChildViewById(rootView, id);
      if (referalContainerDescription == null) {
        break missingId;
      }

      id = R.id.referalContainerTitle;
      TextView referalContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (referalContainerTitle == null) {
        break missingId;
      }

      // The last of 42 child lookups; reaching the return below means every one of them found its
      // view.
      id = R.id.referralButtonContainer;
      ConstraintLayout referralButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralButtonContainer == null) {
        break missingId;
      }

      // rootView is cast here and also passed as mainContainer, so those two fields hold the same
      // object. binding_appBar fills the slot that expects the nested binding, not the raw app bar
      // view.
      return new FragmentDetailOrderBinding((RelativeLayout) rootView, addressLayout,
          binding_appBar, bonusesDiscount, bonusesDiscountLayout, bonusesDiscountTXT, cancelOrder,
          cashback, cashbackLayout, cashbackTXT, couponsDiscoun, couponsDiscountLayout,
          couponsDiscountTXT, deliveryAddress, deliveryLayout, deliveryPrice, deliveryPriceLayout,
          deliveryType, getReferralButton, mainContainer, manager, operatorLayout, orderAmount,
          orderAmountLayout, orderAmountTXT, orderInfoCard, orderProductsCard,
          orderProductsRecyclerView, orderStatus, orderStatusCard, orderStatusLayout,
          orderStatusRecyclerView, paymentAmount, paymentBtn, paymentCard, paymentLayout,
          paymentTitle, paymentType, receiptBtn, receiptCard, receiptTitle,
          referalContainerDescription, referalContainerTitle, referralButtonContainer);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.welrelin:id/cashback" when that id was the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind either returns a binding with every field set or
    // throws; callers never receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
