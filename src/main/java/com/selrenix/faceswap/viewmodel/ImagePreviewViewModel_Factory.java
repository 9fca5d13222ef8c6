/*
 * Builds ImagePreviewViewModel instances for Dagger. Providers for a Context, a DownloadRepo and a
 * MembershipRepo are kept from construction. get() draws one value from each and passes them to
 * newInstance in constructor order. newInstance can also be called directly with ready values.
 */
package com.selrenix.faceswap.viewmodel;

import android.content.Context;

import com.selrenix.faceswap.repo.DownloadRepo;
import com.selrenix.faceswap.repo.MembershipRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePreviewViewModel_Factory implements Factory<ImagePreviewViewModel> {
  /**
   * Supplies the Context that the view model receives as its first argument; the type alone only
   * guarantees some Context.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Supplies the DownloadRepo that the view model receives as repo.
   */
  private final Provider<DownloadRepo> repoProvider;

  private final Provider<MembershipRepo> membershipRepoProvider;

  public ImagePreviewViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DownloadRepo> repoProvider, Provider<MembershipRepo> membershipRepoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repoProvider = repoProvider;
    this.membershipRepoProvider = membershipRepoProvider;
  }

  @Override
  public ImagePreviewViewModel get() {
    // The providers are called left to right, one call each. Each get() returns a new view model,
    // and whether the repos are shared depends on how the providers are bound.
    return newInstance(applicationContextProvider.get(), repoProvider.get(), membershipRepoProvider.get());
  }

  public static ImagePreviewViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<DownloadRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider) {
    return new ImagePreviewViewModel_Factory(applicationContextProvider, repoProvider, membershipRepoProvider);
  }

  public static ImagePreviewViewModel newInstance(Context applicationContext, DownloadRepo repo,
      MembershipRepo membershipRepo) {
    // The three parameter types differ, so passing them in the wrong order fails to compile rather
    // than mixing up dependencies.
    return new ImagePreviewViewModel(applicationContext, repo, membershipRepo);
  }
}
