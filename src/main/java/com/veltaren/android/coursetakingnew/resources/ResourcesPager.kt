package com.veltaren.android.coursetakingnew.resources

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.veltaren.android.coursetaking.resources.LectureExtrasNavigator
import com.veltaren.android.coursetakingnew.CourseTakingRouteNavigator
import com.veltaren.android.coursetakingnew.CourseTakingViewModel
import kotlinx.coroutines.launch

@Composable
fun ResourcesPager(
    resourcesViewModel: ResourcesViewModel,
    courseTakingViewModel: CourseTakingViewModel,
    routeNavigator: CourseTakingRouteNavigator,
    navigator: LectureExtrasNavigator,
) {
    val scope = rememberCoroutineScope()
    // Three fixed pages: 0 course resources, 1 one lecture's resources, 2 the viewer for one
    // asset.
    val pagerState = rememberPagerState(pageCount = { 3 })
    HorizontalPager(state = pagerState) {
        when (it) {
            0 -> CourseResources(Modifier.fillMaxSize(), courseTakingViewModel, { lecture ->
                scope.launch {
                    resourcesViewModel.fetchLectureResources(lecture.uniqueId)
                    // Runs only after fetchLectureResources returns, so the lecture page opens
                    // with that lecture's resources already requested rather than the previous
                    // lecture's.
                    pagerState.scrollToPage(1)
                }
            }, routeNavigator)

            1 -> {
                BackHandler(pagerState)
                LectureResources(
                    Modifier.fillMaxSize(),
                    resourcesViewModel,
                    routeNavigator
                ) { asset ->
                    scope.launch {
                        resourcesViewModel.loadAsset(asset)
                        // Content that cannot be shown in the viewer is handed to the navigator instead
                        if (resourcesViewModel.state.contentType == ResourcesViewModel.ContentType.CONTENT_TYPE_OTHER) {
                            navigator.open(asset)
                        } else {
                            pagerState.scrollToPage(2)
                        }
                    }
                }
            }

            2 -> {
                BackHandler(pagerState)
                ResourceViewer(Modifier.fillMaxSize(), resourcesViewModel, routeNavigator)
            }
        }
    }
}

@Composable
fun BackHandler(pagerState: PagerState) {
    val scope = rememberCoroutineScope()
    // Always enabled, so while pages 1 or 2 are composed, back steps one page toward the course
    // list instead of leaving the screen. On page 0 no handler is registered and back passes
    // through.
    BackHandler(true) {
        when (pagerState.currentPage) {
            1 -> scope.launch { pagerState.scrollToPage(0) }
            2 -> scope.launch { pagerState.scrollToPage(1) }
        }
    }
}
