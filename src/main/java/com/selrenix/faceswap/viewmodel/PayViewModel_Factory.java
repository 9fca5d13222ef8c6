/*
 * Builds PayViewModel from a PayRepo, a ListRepo of Comment entries and a MembershipRepo, each
 * reached through a Provider. get() resolves all three and passes them to newInstance, which calls
 * the constructor.
 */
package com.selrenix.faceswap.viewmodel;

import com.selrenix.faceswap.data.remote.resp.Comment;
import com.selrenix.faceswap.repo.ListRepo;
import com.selrenix.faceswap.repo.MembershipRepo;
import com.selrenix.faceswap.repo.PayRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayViewModel_Factory implements Factory<PayViewModel> {
  private final Provider<PayRepo> repoProvider;

  /**
   * The element type is part of the binding key, so this needs a ListRepo<Comment> binding that is
   * separate from lists of other types such as ListRepo<PhotoFace>.
   */
  private final Provider<ListRepo<Comment>> commentRepoProvider;

  private final Provider<MembershipRepo> membershipRepoProvider;

  public PayViewModel_Factory(Provider<PayRepo> repoProvider,
      Provider<ListRepo<Comment>> commentRepoProvider,
      Provider<MembershipRepo> membershipRepoProvider) {
    this.repoProvider = repoProvider;
    this.commentRepoProvider = commentRepoProvider;
    this.membershipRepoProvider = membershipRepoProvider;
  }

  @Override
  public PayViewModel get() {
    // Providers are read afresh on every call, in constructor order, so nothing is cached between
    // view models.
    return newInstance(repoProvider.get(), commentRepoProvider.get(), membershipRepoProvider.get());
  }

  public static PayViewModel_Factory create(Provider<PayRepo> repoProvider,
      Provider<ListRepo<Comment>> commentRepoProvider,
      Provider<MembershipRepo> membershipRepoProvider) {
    return new PayViewModel_Factory(repoProvider, commentRepoProvider, membershipRepoProvider);
  }

  public static PayViewModel newInstance(PayRepo repo, ListRepo<Comment> commentRepo,
      MembershipRepo membershipRepo) {
    return new PayViewModel(repo, commentRepo, membershipRepo);
  }
}
