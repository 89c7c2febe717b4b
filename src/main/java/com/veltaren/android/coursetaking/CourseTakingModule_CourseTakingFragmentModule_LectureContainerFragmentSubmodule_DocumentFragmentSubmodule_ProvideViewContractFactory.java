package com.veltaren.android.coursetaking;

import com.veltaren.android.view.coursetaking.lecture.nonvideo.DocumentLectureFragment;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.NonVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the document fragment as its non-video view contract.
 */
public final class CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_DocumentFragmentSubmodule_ProvideViewContractFactory implements Factory {
  private final Provider<DocumentLectureFragment> fragmentProvider;

  public CourseTakingModule_CourseTakingFragmentModule_LectureContainerFragmentSubmodule_DocumentFragmentSubmodule_ProvideViewContractFactory(
      Provider<DocumentLectureFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    return provideViewContract();
  }

  public NonVideoContract.View provideViewContract() {
    // Returns whatever object the module maps the fragment to; the factory adds no wrapping.
    return viewContractOf(fragmentProvider.get());
  }

  /**
   * Proxies {@link CourseTakingModule.CourseTakingFragmentModule.LectureContainerFragmentSubmodule.DocumentFragmentSubmodule#provideView(DocumentLectureFragment)}.
   */
  public static NonVideoContract.View viewContractOf(DocumentLectureFragment instance) {
    // The proxied module method is provideView, not provideViewContract; a null result throws
    // here.
    return Preconditions.checkNotNull(CourseTakingModule.CourseTakingFragmentModule.LectureContainerFragmentSubmodule.DocumentFragmentSubmodule.provideView(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
