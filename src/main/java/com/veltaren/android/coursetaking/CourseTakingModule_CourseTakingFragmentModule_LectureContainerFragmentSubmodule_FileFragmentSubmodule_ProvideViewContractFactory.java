package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.lecture.nonvideo.FileLectureFragment;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.NonVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the NonVideoContract.View binding by adapting the
 * FileLectureFragment from the graph.
 */
public final class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_FileFragmentSubmodule_ProvideViewContractFactory implements Factory<NonVideoContract.View> {
  private final Provider<FileLectureFragment> fileFragmentProvider;

  public CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_FileFragmentSubmodule_ProvideViewContractFactory(
      Provider<FileLectureFragment> fileFragmentProvider) {
    this.fileFragmentProvider = fileFragmentProvider;
  }

  @Override
  public NonVideoContract.View get() {
    return provideFromProvider();
  }

  public NonVideoContract.View provideFromProvider() {
    // The fragment is fetched fresh from the provider on every call, so each get() reflects
    // whatever instance the provider currently yields.
    return provideFileViewContract(fileFragmentProvider.get());
  }

  /**
   * Static entry point lets other generated code call the module method without building this
   * factory.
   */
  public static NonVideoContract.View provideFileViewContract(FileLectureFragment fileFragment) {
    // A null view from provideView fails fast here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(CourseTakingModule.CourseTakingFragmentModule.LectureContainerFragmentSubmodule.FileFragmentSubmodule.provideView(fileFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
