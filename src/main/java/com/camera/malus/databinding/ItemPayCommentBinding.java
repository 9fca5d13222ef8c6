/*
 * Binds the item_pay_comment layout: an avatar image, a RecyclerView rv_score, three text views
 * and a plain View view_line, all under a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up the six children in a fixed order. It stops at the first missing one and
 * reports its resource name. This class only holds references and sets no adapter on rv_score.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ItemPayCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textScore;

  /**
   * Typed as a plain View, so any view class with the id view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemPayCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull RecyclerView rvScore,
      @NonNull AppCompatTextView textContent, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textScore, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvScore = rvScore;
    this.textContent = textContent;
    this.textName = textName;
    this.textScore = textScore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_pay_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayCommentBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_score;
      // A RecyclerView is required under rv_score; a view of any other class with this id throws
      // ClassCastException on assignment.
      RecyclerView rvScore = ViewBindings.findChildViewById(rootView, id);
      if (rvScore == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_score;
      AppCompatTextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Since the variable is a plain View, this lookup fails only when view_line is absent, never
      // because of its type.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPayCommentBinding((ConstraintLayout) rootView, ivAvatar, rvScore, textContent,
          textName, textScore, viewLine);
    }
    // For example, if rv_score is missing, the lookups stop there, text_content and the later ids
    // are never searched, and the message names rv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
