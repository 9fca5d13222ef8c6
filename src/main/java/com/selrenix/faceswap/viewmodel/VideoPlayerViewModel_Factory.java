/*
 * Builds VideoPlayerViewModel for Dagger from three providers: an application Context, a
 * DownloadRepo and a MembershipRepo. The constructor and create only store the providers. Each get
 * resolves all three and passes them to newInstance, which calls the view model's constructor in
 * that order.
 */
package com.selrenix.faceswap.viewmodel;

import android.content.Context;

import com.selrenix.faceswap.repo.DownloadRepo;
import com.selrenix.faceswap.repo.MembershipRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<DownloadRepo> repoProvider;

  private final Provider<MembershipRepo> membershipRepoProvider;

  public VideoPlayerViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DownloadRepo> repoProvider, Provider<MembershipRepo> membershipRepoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repoProvider = repoProvider;
    this.membershipRepoProvider = membershipRepoProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // All three providers are read on every call, so each view model gets whatever its providers
    // return at that moment.
    return newInstance(applicationContextProvider.get(), repoProvider.get(), membershipRepoProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<DownloadRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider) {
    return new VideoPlayerViewModel_Factory(applicationContextProvider, repoProvider, membershipRepoProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without any
   * providers.
   */
  public static VideoPlayerViewModel newInstance(Context applicationContext, DownloadRepo repo,
      MembershipRepo membershipRepo) {
    return new VideoPlayerViewModel(applicationContext, repo, membershipRepo);
  }
}
