/*
 * Wraps the activity_face_swap layout as typed fields: a ConstraintLayout root, a swap text
 * button, an ExoPlayer PlayerView and a RecyclerView of faces. inflate creates the view tree and
 * passes its root to bind. bind checks the three ids one after another and builds the binding only
 * when all are present; otherwise it throws an exception naming the first id it could not find.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityFaceSwapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btSwap;

  @NonNull
  public final PlayerView exoplayerviewActivityVideo;

  @NonNull
  public final RecyclerView rvFace;

  private ActivityFaceSwapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btSwap, @NonNull PlayerView exoplayerviewActivityVideo,
      @NonNull RecyclerView rvFace) {
    this.rootView = rootView;
    this.btSwap = btSwap;
    this.exoplayerviewActivityVideo = exoplayerviewActivityVideo;
    this.rvFace = rvFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only supplies layout
    // params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_face_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceSwapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out with id set to that view's id. For example, if btSwap and the
    // player are found but rv_face is not, the exception names rv_face.
    missingId: {
      id = R.id.bt_swap;
      AppCompatTextView btSwap = ViewBindings.findChildViewById(rootView, id);
      if (btSwap == null) {
        break missingId;
      }

      id = R.id.exoplayerview_activity_video;
      PlayerView exoplayerviewActivityVideo = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerviewActivityVideo == null) {
        break missingId;
      }

      id = R.id.rv_face;
      RecyclerView rvFace = ViewBindings.findChildViewById(rootView, id);
      if (rvFace == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ActivityFaceSwapBinding((ConstraintLayout) rootView, btSwap,
          exoplayerviewActivityVideo, rvFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
