/*
 * Inflates the fragment_contact_information layout and keeps its ConstraintLayout root plus eleven
 * child views as final fields: a card, two buttons, two switches, two LinearLayout groups and four
 * TitledEditText inputs. Code obtains an instance through inflate, which creates the tree and
 * delegates to bind, or by calling bind on a tree it already has. bind resolves the children one
 * id at a time and builds the object only when all are present; the first missing id stops binding
 * with a NullPointerException naming it. The fields are final, so a binding stays tied to the one
 * view tree it was made from.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.welrelin.ui.customview.TitledEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentContactInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final SwitchMaterial isCallbackRequiredSwitchMaterial;

  @NonNull
  public final MaterialButton loginAppCompatButton;

  @NonNull
  public final LinearLayout loginFormLinearLayout;

  @NonNull
  public final MaterialButton nextApplicationMaterialButton;

  @NonNull
  public final LinearLayout receiverContactFormLinearLayout;

  @NonNull
  public final TitledEditText receiverNameTitledEditText;

  @NonNull
  public final TitledEditText receiverPhoneTitledEditText;

  @NonNull
  public final SwitchMaterial userIsReceiverSwitchMaterial;

  @NonNull
  public final TitledEditText userNameTitledEditText;

  @NonNull
  public final TitledEditText userPhoneTitledEditText;

  public FragmentContactInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomLayout,
      @NonNull SwitchMaterial isCallbackRequiredSwitchMaterial,
      @NonNull MaterialButton loginAppCompatButton, @NonNull LinearLayout loginFormLinearLayout,
      @NonNull MaterialButton nextApplicationMaterialButton,
      @NonNull LinearLayout receiverContactFormLinearLayout,
      @NonNull TitledEditText receiverNameTitledEditText,
      @NonNull TitledEditText receiverPhoneTitledEditText,
      @NonNull SwitchMaterial userIsReceiverSwitchMaterial,
      @NonNull TitledEditText userNameTitledEditText,
      @NonNull TitledEditText userPhoneTitledEditText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.isCallbackRequiredSwitchMaterial = isCallbackRequiredSwitchMaterial;
    this.loginAppCompatButton = loginAppCompatButton;
    this.loginFormLinearLayout = loginFormLinearLayout;
    this.nextApplicationMaterialButton = nextApplicationMaterialButton;
    this.receiverContactFormLinearLayout = receiverContactFormLinearLayout;
    this.receiverNameTitledEditText = receiverNameTitledEditText;
    this.receiverPhoneTitledEditText = receiverPhoneTitledEditText;
    this.userIsReceiverSwitchMaterial = userIsReceiverSwitchMaterial;
    this.userNameTitledEditText = userNameTitledEditText;
    this.userPhoneTitledEditText = userPhoneTitledEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the view bind was called with, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no container, so the root gets no
    // container-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if given, only supplies layout params. Attaching is left to
    // addView so bind always receives the layout's own root, whereas inflating with attachToRoot
    // true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_contact_information, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactInformationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.bottomLayout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.isCallbackRequiredSwitchMaterial;
      // Lookups follow field order, so a missing view here means the nine later ones are never
      // searched.
      SwitchMaterial isCallbackRequiredSwitchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (isCallbackRequiredSwitchMaterial == null) {
        break missingId;
      }

      id = R.id.loginAppCompatButton;
      MaterialButton loginAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (loginAppCompatButton == null) {
        break missingId;
      }

      id = R.id.loginFormLinearLayout;
      LinearLayout loginFormLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginFormLinearLayout == null) {
        break missingId;
      }

      id = R.id.nextApplicationMaterialButton;
      MaterialButton nextApplicationMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (nextApplicationMaterialButton == null) {
        break missingId;
      }

      id = R.id.receiverContactFormLinearLayout;
      LinearLayout receiverContactFormLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactFormLinearLayout == null) {
        break missingId;
      }

      id = R.id.receiverNameTitledEditText;
      TitledEditText receiverNameTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameTitledEditText == null) {
        break missingId;
      }

      id = R.id.receiverPhoneTitledEditText;
      TitledEditText receiverPhoneTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (receiverPhoneTitledEditText == null) {
        break missingId;
      }

      id = R.id.userIsReceiverSwitchMaterial;
      SwitchMaterial userIsReceiverSwitchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (userIsReceiverSwitchMaterial == null) {
        break missingId;
      }

      id = R.id.userNameTitledEditText;
      TitledEditText userNameTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitledEditText == null) {
        break missingId;
      }

      id = R.id.userPhoneTitledEditText;
      TitledEditText userPhoneTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTitledEditText == null) {
        break missingId;
      }

      // Only reachable after all eleven checks pass. The cast needs the inflated root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentContactInformationBinding((ConstraintLayout) rootView, bottomLayout,
          isCallbackRequiredSwitchMaterial, loginAppCompatButton, loginFormLinearLayout,
          nextApplicationMaterialButton, receiverContactFormLinearLayout,
          receiverNameTitledEditText, receiverPhoneTitledEditText, userIsReceiverSwitchMaterial,
          userNameTitledEditText, userPhoneTitledEditText);
    }
    // Example: if userPhoneTitledEditText is the only view absent, ten lookups succeed and the
    // eleventh breaks, so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
