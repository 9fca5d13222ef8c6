/*
 * Wraps the fragment_face_list layout, a FrameLayout root with one RecyclerView found by the
 * rv_face id. Inflating the layout and binding an existing view both end in bind, which throws
 * NullPointerException naming rv_face when it is absent.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class FragmentFaceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFace;

  private FragmentFaceListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvFace) {
    this.rootView = rootView;
    this.rvFace = rvFace;
  }

  /**
   * Returns the FrameLayout root stored by bind, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_face_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_face;
      RecyclerView rvFace = ViewBindings.findChildViewById(rootView, id);
      if (rvFace == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the view given to bind is not a FrameLayout, even
      // if it contains rv_face.
      return new FragmentFaceListBinding((FrameLayout) rootView, rvFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
