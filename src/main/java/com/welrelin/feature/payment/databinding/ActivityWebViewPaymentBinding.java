/*
 * Binds the activity_web_view_payment layout to typed fields: the CoordinatorLayout root, a nested
 * AppBarTitleOnlyBinding for the bar and the WebView. Both inflate overloads feed the inflated
 * view to bind. bind looks up each required child by ID and either builds the binding or throws,
 * naming the first ID it could not find.
 */
package com.welrelin.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.common.ui.databinding.AppBarTitleOnlyBinding;
import com.welrelin.feature.payment.R;

public final class ActivityWebViewPaymentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarTitleOnlyBinding bar;

  @NonNull
  public final WebView webView;

  public ActivityWebViewPaymentBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarTitleOnlyBinding bar, @NonNull WebView webView) {
    this.root = root;
    this.bar = bar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so bind works on a detached tree. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_web_view_payment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID being
    // searched for. Both checks therefore share one error path.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The bar child is wrapped in its own binding before the WebView lookup, so the bar is
      // handled first.
      AppBarTitleOnlyBinding binding_bar = AppBarTitleOnlyBinding.bind(bar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a CoordinatorLayout. Any other root type
      // throws a ClassCastException.
      return new ActivityWebViewPaymentBinding((CoordinatorLayout) rootView, binding_bar, webView);
    }
    // Turns the numeric ID into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
