/*
 * Gives typed access to the six required views of the activity_password layout: a login button, a
 * password field and four text views under a ConstraintLayout root. bind checks each id in turn
 * and either builds the holder with all six or throws a NullPointerException naming the first id
 * it could not find. The inflate overloads only create the view tree and then defer to bind.
 */
package nl.solvavex.dreamjournal2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.solvavex.dreamjournal2.R;

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLogIn;

  @NonNull
  public final EditText editTextTextPassword;

  @NonNull
  public final TextView textViewLogIn;

  @NonNull
  public final TextView textViewPasswordUItleg;

  @NonNull
  public final TextView textViewProgrammanaam;

  @NonNull
  public final TextView textViewWWTimesTried;

  /**
   * Private; the only caller is bind, and only after every lookup has returned a view.
   */
  private ActivityPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLogIn, @NonNull EditText editTextTextPassword,
      @NonNull TextView textViewLogIn, @NonNull TextView textViewPasswordUItleg,
      @NonNull TextView textViewProgrammanaam, @NonNull TextView textViewWWTimesTried) {
    this.rootView = rootView;
    this.buttonLogIn = buttonLogIn;
    this.editTextTextPassword = editTextTextPassword;
    this.textViewLogIn = textViewLogIn;
    this.textViewPasswordUItleg = textViewPasswordUItleg;
    this.textViewProgrammanaam = textViewProgrammanaam;
    this.textViewWWTimesTried = textViewWWTimesTried;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps parent-derived layout parameters while leaving
    // attachment to the check below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps past the return to the throw, with id naming that view. If two views
    // are absent, only the earlier one in this order is reported, for example buttonLogIn before
    // textViewLogIn.
    missingId: {
      id = R.id.buttonLogIn;
      Button buttonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.editTextTextPassword;
      EditText editTextTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPassword == null) {
        break missingId;
      }

      id = R.id.textViewLogIn;
      TextView textViewLogIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogIn == null) {
        break missingId;
      }

      id = R.id.textViewPasswordUItleg;
      TextView textViewPasswordUItleg = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordUItleg == null) {
        break missingId;
      }

      id = R.id.textViewProgrammanaam;
      TextView textViewProgrammanaam = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgrammanaam == null) {
        break missingId;
      }

      id = R.id.textViewWWTimesTried;
      TextView textViewWWTimesTried = ViewBindings.findChildViewById(rootView, id);
      if (textViewWWTimesTried == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of another type raises
      // ClassCastException.
      return new ActivityPasswordBinding((ConstraintLayout) rootView, buttonLogIn,
          editTextTextPassword, textViewLogIn, textViewPasswordUItleg, textViewProgrammanaam,
          textViewWWTimesTried);
    }
    // getResourceName converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
