package com.veltaren.android.subview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.veltaren.android.activity.BaseFragment
import com.veltaren.android.legacy.R

class DescriptionInstructorFragment : BaseFragment() {

  private var instructorTitle: String? = null
  private var aboutText: String? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflate(inflater, R.layout.description_instructor_fragment, container, false)
  }

  /**
   * The title argument is read and stored but only the about text reaches the view.
   */
  override fun viewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // The about view is bound separately so its own annotated fields are filled before the text is
    // set.
    val instructorAboutView = view.findViewById<View>(R.id.instructor_about) as InstructorAboutView
    ButterKnife.bind(instructorAboutView)

    instructorTitle = arguments?.getString(ARG_INSTRUCTOR_TITLE_KEY)
    aboutText = arguments?.getString(ARG_ABOUT_TEXT_KEY)

    instructorAboutView.setAboutInstructorText(aboutText)
  }

  companion object {

    private const val ARG_INSTRUCTOR_TITLE_KEY = "instructorTitle"
    private const val ARG_ABOUT_TEXT_KEY = "aboutText"

    /**
     * Returns a new instance of this fragment established with the caller's arguments.
     *
     * @param instructorTitle String that is used to describe the instructor's title.
     * @param aboutText String that is used to describe the instructor's text.
     * @return A new instance of fragment DescriptionInstructorFragment
     */
    fun newInstance(
      instructorTitle: String,
      aboutText: String
    ): DescriptionInstructorFragment {
      val fragment = DescriptionInstructorFragment()
      val args = Bundle()
      args.putString(ARG_INSTRUCTOR_TITLE_KEY, instructorTitle)
      args.putString(ARG_ABOUT_TEXT_KEY, aboutText)
      fragment.arguments = args

      return fragment
    }
  }
}
