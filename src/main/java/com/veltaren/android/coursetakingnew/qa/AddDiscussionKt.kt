package com.veltaren.android.coursetakingnew.qa

import android.annotation.SuppressLint
import android.text.Html
import android.text.SpannableString
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.afollestad.materialdialogs.MaterialDialog
import com.veltaren.android.R
import com.veltaren.android.commonui.compose.DesignSystemTextButton
import com.veltaren.android.commonui.compose.DesignSystemTextField
import com.veltaren.android.coursetakingnew.CourseTakingRouteNavigator
import com.veltaren.android.dao.model.Discussion
import com.veltaren.android.user.UserManager

@SuppressLint("UnrememberedMutableState")
@Composable
fun AddDiscussion(
  lectureId: Long = -1L,
  discussionsViewModel: DiscussionsViewModel,
  routeNavigator: CourseTakingRouteNavigator,
  userManager: UserManager,
  closeBottomSheet: () -> Unit,
) {
  val context = LocalContext.current
  // Both body and title must pass isValidDiscussion; otherwise nothing is posted and an error
  // dialog is shown instead. Answers whether it posted.
  val addDiscussion: (Long, String, String) -> Boolean = { mLectureId: Long, mBody: String, mTitle: String ->
    val hashMap = linkedMapOf<String, String>()
    // -1 means the discussion is not tied to a lecture
    if (mLectureId != -1L) {
      // Only a real lecture id adds the lecture fields, so the default -1 posts a discussion with
      // an empty params map.
      hashMap["related_object_type"] = Discussion.RelatedObjectType.LECTURE.value
      hashMap["related_object_id"] = mLectureId.toString()
      hashMap["lecture_id"] = mLectureId.toString()
    }
    val formattedBody = Html.toHtml(SpannableString(mBody))

    if (mBody.isValidDiscussion() && mTitle.isValidDiscussion()) {
      // Validation runs on the raw body, but the HTML-converted body is what gets posted.
      discussionsViewModel.postDiscussion(
        params = hashMap,
        title = mTitle,
        body = formattedBody,
        userId = userManager.getStudent().id,
      )
      // The dialog is cleared before routing to "discussions", so the list shows without the
      // dialog on top.
      routeNavigator.clearDialog()
      routeNavigator.navControllerRoutes("discussions")
      true
    } else {
      MaterialDialog.Builder(context)
        .title(R.string.discussion_error_title)
        .content(R.string.discussion_error_message)
        .positiveText(R.string.ok).onPositive { dialog, _ -> dialog.dismiss() }
        .show()
      false
    }
  }

  // Kept in remember, so typed text survives recomposition but not leaving composition.
  var body by remember { mutableStateOf("") }
  var title by remember { mutableStateOf("") }
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(1f),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      DesignSystemTextButton(
        modifier = Modifier.align(Alignment.Bottom),
        onClick = { closeBottomSheet.invoke(); body = "" },
        title = stringResource(id = R.string.cancel),
        titleColor = colorResource(id = R.color.text_color_secondary_daynight)
      )
      Spacer(modifier = Modifier.weight(1f, true))
      DesignSystemTextButton(
        modifier = Modifier.align(Alignment.Bottom),
        onClick = { if (addDiscussion(lectureId, body, title)) { body = ""; title = ""; closeBottomSheet.invoke() } },
        title = stringResource(id = R.string.submit_discussion)
      )
    }

    // Created inside remember so the same references survive recomposition and stay attached to
    // the fields.
    val (first, bodyFocusRequest) = remember { FocusRequester.createRefs() }
    DesignSystemTextField(
      modifier = Modifier
        .focusRequester(first)
        .fillMaxWidth(),
      txtValue = title,
      placeholder = stringResource(id = R.string.title),
      onValueChange = { title = it }
    )

    Spacer(Modifier.padding(dimensionResource(id = R.dimen.common_side_padding_8)))

    DesignSystemTextField(
      modifier = Modifier
        .focusRequester(bodyFocusRequest)
        .fillMaxWidth(),
      txtValue = body,
      placeholder = stringResource(id = R.string.body),
      onValueChange = { body = it }
    )
    // Keyed on Unit, so the title field takes focus once when this first enters composition, not
    // on each recomposition.
    LaunchedEffect(Unit) {
      first.requestFocus()
    }
  }
}
