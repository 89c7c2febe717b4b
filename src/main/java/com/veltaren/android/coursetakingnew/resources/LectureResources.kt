package com.veltaren.android.coursetakingnew.resources

import android.webkit.WebView
import android.webkit.WebViewClient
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
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import com.veltaren.android.R
import com.veltaren.android.commonui.compose.BottomSheetTitle
import com.veltaren.android.commonui.compose.theme.AppTheme
import com.veltaren.android.coursetakingnew.CourseTakingRouteNavigator
import com.veltaren.android.dao.model.Asset

/**
 * One lecture's resources page: the supplementary assets the view model fetched; a tap hands the
 * asset to [onAssetClick].
 */
@Composable
fun LectureResources(
    modifier: Modifier,
    resourcesViewModel: ResourcesViewModel,
    routeNavigator: CourseTakingRouteNavigator,
    onAssetClick: (Asset) -> Unit,
) {
    // state is Compose state, so reading it here recomposes this page when it changes.
    val state = resourcesViewModel.state
    Column(modifier = Modifier.background(AppTheme.colors.background)) {
        BottomSheetTitle(
            title = stringResource(R.string.lecture_resources),
            onClose = routeNavigator.onClose
        )
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // Loading is checked first, so the empty list present during a load shows the spinner,
            // not the "not found" text.
            when {
                state.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                state.assets.isEmpty() -> Text(
                    text = stringResource(R.string.resource_list_not_found_message),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(dimensionResource(R.dimen.common_side_padding_24)),
                    style = AppTheme.typography.body,
                    textAlign = TextAlign.Center,
                )
                else -> LazyColumn(
                    contentPadding = PaddingValues(dimensionResource(R.dimen.common_side_padding_16))
                ) {
                    // clickable comes before padding in the modifier chain, so taps on the padding
                    // also open the asset.
                    items(state.assets) { asset ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onAssetClick(asset) }
                                .padding(vertical = dimensionResource(R.dimen.common_side_padding_8)),
                            verticalArrangement = Arrangement.Top,
                        ) {
                            // A null title or type is shown as an empty line, so every row keeps
                            // two lines; long text is cut to one line with an ellipsis.
                            Text(
                                text = asset.title ?: "",
                                color = AppTheme.colors.textPrimary,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = AppTheme.typography.body
                            )
                            Text(
                                text = asset.type ?: "",
                                color = AppTheme.colors.textSecondary,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = AppTheme.typography.caption
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The viewer page: the loaded asset's article body, or its link, in a web view.
 */
@Composable
fun ResourceViewer(
    modifier: Modifier,
    resourcesViewModel: ResourcesViewModel,
    routeNavigator: CourseTakingRouteNavigator,
) {
    val state = resourcesViewModel.state
    // With no asset only the title bar is shown, with an empty title.
    val asset = state.asset
    Column(modifier = Modifier.background(AppTheme.colors.background)) {
        BottomSheetTitle(title = asset?.title ?: "", onClose = routeNavigator.onClose)
        if (asset != null) {
            // factory runs once per view. update runs again whenever the state it reads changes,
            // and reloads the content each time. Setting a WebViewClient keeps link navigation
            // inside this view instead of passing it to another app.
            AndroidView(
                modifier = modifier,
                factory = { context -> WebView(context).apply { webViewClient = WebViewClient() } },
                update = { webView ->
                    when (state.contentType) {
                        ResourcesViewModel.ContentType.CONTENT_TYPE_ARTICLE ->
                            webView.loadDataWithBaseURL(null, asset.articleBody ?: "", "text/html", "utf-8", null)
                        ResourcesViewModel.ContentType.CONTENT_TYPE_LINK ->
                            webView.loadUrl(asset.externalUrl ?: "")
                        // Assets of other types are not shown here; the navigator opens them.
                        ResourcesViewModel.ContentType.CONTENT_TYPE_OTHER -> Unit
                    }
                }
            )
        }
    }
}
