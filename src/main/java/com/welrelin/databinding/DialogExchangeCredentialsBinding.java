/*
 * Gives typed access to the dialog_exchange_credentials layout under a CardView root: a title and
 * message, email and phone inputs each held as an edit text plus its TextInputLayout, and send and
 * cancel buttons. Inflate creates the tree and delegates to bind. Bind resolves all eight children
 * by id in field order and throws NullPointerException naming the first absent one, so the
 * constructor runs only after every lookup succeeded. Each input's edit text and layout are
 * separate fields, so code can use either one directly.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogExchangeCredentialsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextInputEditText phoneET;

  @NonNull
  public final TextInputLayout phoneTIL;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView title;

  public DialogExchangeCredentialsBinding(@NonNull CardView rootView, @NonNull Button cancel,
      @NonNull TextInputEditText emailET, @NonNull TextInputLayout emailTIL,
      @NonNull TextView message, @NonNull TextInputEditText phoneET,
      @NonNull TextInputLayout phoneTIL, @NonNull Button send, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.emailET = emailET;
    this.emailTIL = emailTIL;
    this.message = message;
    this.phoneET = phoneET;
    this.phoneTIL = phoneTIL;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; the root is attached
    // below, once, when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exchange_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeCredentialsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order: cancel, emailET, emailTIL, message, phoneET, phoneTIL, send,
    // title. With only send and title absent, the exception names send.
    missingId: {
      Button cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      // Each input needs two ids to be found; losing either the edit text id or its
      // TextInputLayout id makes the whole bind fail.
      TextInputEditText emailET = ViewBindings.findChildViewById(rootView, R.id.emailET);
      if (emailET == null) {
        id = R.id.emailET;
        break missingId;
      }

      TextInputLayout emailTIL = ViewBindings.findChildViewById(rootView, R.id.emailTIL);
      if (emailTIL == null) {
        id = R.id.emailTIL;
        break missingId;
      }

      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      TextInputEditText phoneET = ViewBindings.findChildViewById(rootView, R.id.phoneET);
      if (phoneET == null) {
        id = R.id.phoneET;
        break missingId;
      }

      TextInputLayout phoneTIL = ViewBindings.findChildViewById(rootView, R.id.phoneTIL);
      if (phoneTIL == null) {
        id = R.id.phoneTIL;
        break missingId;
      }

      Button send = ViewBindings.findChildViewById(rootView, R.id.send);
      if (send == null) {
        id = R.id.send;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, even after all eight
      // children were found.
      return new DialogExchangeCredentialsBinding((CardView) rootView, cancel, emailET, emailTIL,
          message, phoneET, phoneTIL, send, title);
    }
    // Reached only by a break, so id holds the first missing child; getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
