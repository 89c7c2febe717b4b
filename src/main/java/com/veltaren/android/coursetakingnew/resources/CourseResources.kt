package com.veltaren.android.coursetakingnew.resources

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.veltaren.android.R
import com.veltaren.android.commonui.compose.BottomSheetTitle
import com.veltaren.android.commonui.compose.DesignSystemButtons
import com.veltaren.android.commonui.compose.theme.AppTheme
import com.veltaren.android.util.NetworkStatus
import com.veltaren.android.coursetakingnew.CourseTakingRouteNavigator
import com.veltaren.android.coursetakingnew.CourseTakingViewModel
import com.veltaren.android.coursetakingnew.curriculum.CurriculumState
import com.veltaren.android.dao.model.Lecture

@Composable
fun CourseResources(
    modifier: Modifier,
    courseTakingViewModel: CourseTakingViewModel,
    openLectureResources: (Lecture) -> Unit,
    routeNavigator: CourseTakingRouteNavigator,
) {
    // Reads the curriculum state from the view model once and delegates, so the inner overload can
    // be driven by a plain state value.
    CourseResources(
        modifier = modifier,
        curriculumState = courseTakingViewModel.curriculumState(),
        openLectureResources = openLectureResources,
        routeNavigator = routeNavigator,
    )
}

@Composable
fun CourseResources(
    modifier: Modifier = Modifier,
    curriculumState: CurriculumState,
    openLectureResources: (Lecture) -> Unit,
    routeNavigator: CourseTakingRouteNavigator,
) {
    // Subscribed so the screen recomposes when the network status changes
    val networkStatus by NetworkStatus.statusObservable.subscribeAsState(NetworkStatus.currentStatus())
    // The caller's modifier is not applied here. It goes to the list below, so the title keeps its
    // own layout.
    Column(
        modifier = Modifier.background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomSheetTitle(
            title = stringResource(R.string.course_resources),
            onClose = routeNavigator.onClose
        )
        if (curriculumState.isLoading) {
            Box(modifier = Modifier.fillMaxSize()) {
                DesignSystemButtons(modifier = Modifier.align(Alignment.Center))
            }
        } else {
            // The incoming modifier is forwarded here, and the list is sized to fill it.
            CourseResourcesList(
                modifier = modifier,
                openLectureResources = openLectureResources,
                curriculumState = curriculumState
            )
        }
    }
}

@Composable
fun CourseResourcesList(
    modifier: Modifier,
    openLectureResources: (Lecture) -> Unit,
    curriculumState: CurriculumState
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        if (curriculumState.isLoading) {
            Box(modifier = Modifier.fillMaxSize()) {
                DesignSystemButtons(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(dimensionResource(R.dimen.common_side_padding_24))
                )
            }
        } else {
            ResourceContent(openLectureResources, curriculumState)
        }
    }
}

@Composable
fun ResourceContent(
    openLectureResources: (Lecture) -> Unit,
    curriculumState: CurriculumState
) {
    // Only lectures with at least one supplementary asset are listed. A null curriculum or null
    // lecture list gives an empty list, so the empty-state message is shown. For example, lectures
    // with 0, 2 and 1 assets give two rows.
    val lecturesWithResources =
        curriculumState.curriculum?.lectures?.filter { it.numSupplementaryAssets > 0 } ?: listOf()
    if (lecturesWithResources.isNotEmpty()) {
        ResourceList(
            lecturesWithResources = lecturesWithResources,
            openLectureResources = openLectureResources
        )
    } else {
        ResourceEmptyState()
    }
}

@Composable
fun ResourceEmptyState() {
    // Fills the available space so the centered text is placed within the whole area rather than
    // wrapping its own width.
    Text(
        text = stringResource(R.string.resource_list_not_found_message),
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.common_side_padding_24)),
        style = AppTheme.typography.body,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun ResourceList(
    lecturesWithResources: List<Lecture>,
    openLectureResources: (Lecture) -> Unit
) {
    // One dimension pads all four sides of the list content, including the space above the first
    // row and below the last.
    val padding = dimensionResource(R.dimen.common_side_padding_16)
    LazyColumn(
        contentPadding = PaddingValues(padding)
    ) {
        // One item per lecture with no key, so items are identified by position. Reordering the
        // list rebuilds item state by index.
        lecturesWithResources.forEach { lecture ->
            item {
                LectureWithResources(openLectureResources, lecture)
            }
        }
    }
}

@Composable
fun LectureWithResources(openLectureResources: (Lecture) -> Unit, lecture: Lecture) {
    // The whole full-width row is the click target and hands back this row's lecture, not an
    // index.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                openLectureResources(lecture)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Vertical padding only, so rows sit apart while the horizontal inset comes from the
        // list's content padding.
        Box(
            modifier = Modifier.padding(
                vertical = dimensionResource(id = R.dimen.common_side_padding_8)
            ),
        ) {
            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The lecture number and title share one line and are ellipsized, so long titles
                // never push the asset count down.
                Text(
                    text = "${stringResource(R.string.lecture_num, lecture.objectIndex)} - ${lecture.title}",
                    color = AppTheme.colors.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTheme.typography.body
                )
                // The count is passed twice. The first picks the plural form, so 1 and 3 may use
                // different wording. The second fills the number into the text.
                Text(
                    text = pluralStringResource(
                        id = R.plurals.resources_count_prefix,
                        count = lecture.numSupplementaryAssets,
                        lecture.numSupplementaryAssets
                    ),
                    color = AppTheme.colors.textSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTheme.typography.caption
                )
            }
        }
    }
}
