/*
 * Builds TimeMachineViewModel2 instances for Dagger from nine providers: eight repositories and an
 * Android Context. The constructor and create only store the providers. Get resolves each one and
 * hands the results to newInstance, which calls the ViewModel constructor. No instance is cached
 * here, so every get yields a new ViewModel.
 */
package com.selrenix.faceswap.viewmodel;

import android.content.Context;

import com.selrenix.faceswap.data.remote.resp.TimeMachine;
import com.selrenix.faceswap.repo.CompressImageRepo;
import com.selrenix.faceswap.repo.DownloadRepo;
import com.selrenix.faceswap.repo.GpuTaskRepo;
import com.selrenix.faceswap.repo.ListRepo;
import com.selrenix.faceswap.repo.MembershipRepo;
import com.selrenix.faceswap.repo.OSSRepo;
import com.selrenix.faceswap.repo.TimeMachineRepo;
import com.selrenix.faceswap.repo.WorkRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeMachineViewModel2_Factory implements Factory<TimeMachineViewModel2> {
  /**
   * Providers are held rather than their values so each dependency is looked up only when get
   * runs, not when the factory is built.
   */
  private final Provider<TimeMachineRepo> repoProvider;

  private final Provider<MembershipRepo> membershipRepoProvider;

  private final Provider<DownloadRepo> downloadRepoProvider;

  private final Provider<GpuTaskRepo> gpuTaskRepoProvider;

  /**
   * The only generic dependency; Dagger matches it by the full type ListRepo<TimeMachine>, so a
   * ListRepo bound for another element type cannot satisfy it.
   */
  private final Provider<ListRepo<TimeMachine>> listRepoProvider;

  private final Provider<OSSRepo> ossRepoProvider;

  private final Provider<CompressImageRepo> compressImageRepoProvider;

  private final Provider<WorkRepo> workRepoProvider;

  private final Provider<Context> applicationContextProvider;

  /**
   * Order matters: get passes the providers' values positionally to newInstance in this same
   * sequence.
   */
  public TimeMachineViewModel2_Factory(Provider<TimeMachineRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider, Provider<DownloadRepo> downloadRepoProvider,
      Provider<GpuTaskRepo> gpuTaskRepoProvider, Provider<ListRepo<TimeMachine>> listRepoProvider,
      Provider<OSSRepo> ossRepoProvider, Provider<CompressImageRepo> compressImageRepoProvider,
      Provider<WorkRepo> workRepoProvider, Provider<Context> applicationContextProvider) {
    this.repoProvider = repoProvider;
    this.membershipRepoProvider = membershipRepoProvider;
    this.downloadRepoProvider = downloadRepoProvider;
    this.gpuTaskRepoProvider = gpuTaskRepoProvider;
    this.listRepoProvider = listRepoProvider;
    this.ossRepoProvider = ossRepoProvider;
    this.compressImageRepoProvider = compressImageRepoProvider;
    this.workRepoProvider = workRepoProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  /**
   * Java evaluates the nine provider calls left to right before the constructor runs; if one
   * throws, the later providers are never asked and no ViewModel is built.
   */
  @Override
  public TimeMachineViewModel2 get() {
    return newInstance(repoProvider.get(), membershipRepoProvider.get(), downloadRepoProvider.get(), gpuTaskRepoProvider.get(), listRepoProvider.get(), ossRepoProvider.get(), compressImageRepoProvider.get(), workRepoProvider.get(), applicationContextProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves nothing until get is called.
   */
  public static TimeMachineViewModel2_Factory create(Provider<TimeMachineRepo> repoProvider,
      Provider<MembershipRepo> membershipRepoProvider, Provider<DownloadRepo> downloadRepoProvider,
      Provider<GpuTaskRepo> gpuTaskRepoProvider, Provider<ListRepo<TimeMachine>> listRepoProvider,
      Provider<OSSRepo> ossRepoProvider, Provider<CompressImageRepo> compressImageRepoProvider,
      Provider<WorkRepo> workRepoProvider, Provider<Context> applicationContextProvider) {
    return new TimeMachineViewModel2_Factory(repoProvider, membershipRepoProvider, downloadRepoProvider, gpuTaskRepoProvider, listRepoProvider, ossRepoProvider, compressImageRepoProvider, workRepoProvider, applicationContextProvider);
  }

  /**
   * Builds the ViewModel from already resolved dependencies without providers, and is what get
   * delegates to.
   */
  public static TimeMachineViewModel2 newInstance(TimeMachineRepo repo,
      MembershipRepo membershipRepo, DownloadRepo downloadRepo, GpuTaskRepo gpuTaskRepo,
      ListRepo<TimeMachine> listRepo, OSSRepo ossRepo, CompressImageRepo compressImageRepo,
      WorkRepo workRepo, Context applicationContext) {
    return new TimeMachineViewModel2(repo, membershipRepo, downloadRepo, gpuTaskRepo, listRepo, ossRepo, compressImageRepo, workRepo, applicationContext);
  }
}
