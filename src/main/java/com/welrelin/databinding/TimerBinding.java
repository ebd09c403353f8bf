/*
 * Binds the timer layout, a LinearLayout holding four TextViews for days, hours, minutes and
 * seconds. inflate builds the view tree and passes its root to bind. bind fetches the four
 * children by id in that order and returns them in a binding, or throws a NullPointerException
 * naming the first missing id, so callers get either every field set or no binding.
 */
package com.welrelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrelin.R;

public final class TimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView seconds;

  public TimerBinding(@NonNull LinearLayout rootView, @NonNull TextView days,
      @NonNull TextView hours, @NonNull TextView minutes, @NonNull TextView seconds) {
    this.rootView = rootView;
    this.days = days;
    this.hours = hours;
    this.minutes = minutes;
    this.seconds = seconds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, the parent only shapes the layout params and the view stays
    // detached. With true, the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      return new TimerBinding((LinearLayout) rootView, days, hours, minutes, seconds);
    }
    // id still holds the lookup that failed. For example, if hours and seconds are both absent,
    // the checks stopped at hours and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
