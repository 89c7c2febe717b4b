package com.veltaren.android.login.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.veltaren.android.R
import com.veltaren.android.commonui.compose.DesignSystemButton
import com.veltaren.android.commonui.compose.DesignSystemLoadingIndicator
import com.veltaren.android.commonui.compose.DesignSystemTextField
import com.veltaren.android.commonui.compose.theme.AppTheme
import com.veltaren.android.commonui.util.Device
import com.veltaren.android.login.viewmodel.EmailAuthViewModel
import com.veltaren.android.login.viewmodel.MfaViewModel

/**
 * Numeric keyboard with a Done action; the length limit is enforced by the caller's onValueChange,
 * not here.
 */
@Composable
internal fun MfaCodeTextField(
    otpCode: String,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
) {
    DesignSystemTextField(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        value = otpCode,
        hint = stringResource(R.string.six_character_code),
        onValueChange = onValueChange,
        style = AppTheme.typography.body1,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        maxLines = 1,
    )
}

@Composable
fun MfaPane(
    emailAuthViewModel: EmailAuthViewModel,
    mfaViewModel: MfaViewModel,
    onBack: () -> Unit,
    onResendCode: () -> Unit,
    restartResendTimer: () -> Unit,
    verifyOtpCode: (mfaCode: String) -> Unit,
    showSnackbar: (String) -> Unit,
) {
    val mfaState = mfaViewModel.mfaState

    // System back resets the email-auth state before leaving, whereas the on-screen back icon
    // calls onBack only, without this reset.
    BackHandler {
        emailAuthViewModel.resetState()
        onBack()
    }

    Box(modifier = Modifier.fillMaxSize()) {
        MfaPaneContent(
            onBack = onBack,
            onResendCode = onResendCode,
            restartResendTimer = restartResendTimer,
            verifyOtpCode = verifyOtpCode,
            showSnackbar = showSnackbar,
        )

        // Dims the content and shows a loader while a request is running.
        if (mfaState.isLoading) {
            // Drawn after the content inside the same Box, so it sits above it and takes the full
            // size, covering the form while loading.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .align(Alignment.Center),
                contentAlignment = Alignment.Center,
            ) {
                DesignSystemLoadingIndicator(Modifier.align(Alignment.Center))
            }
        }
    }

    // Captured during composition so the effects below can resolve strings without reading a
    // composition local.
    val context = LocalContext.current
    // Keyed on the flag so the snackbar shows once per change to true; clearing the flag
    // afterwards lets the next invalid code set it to true again and fire anew.
    LaunchedEffect(mfaState.enteredCodeInvalid) {
        if (mfaState.enteredCodeInvalid) {
            showSnackbar(context.getString(R.string.otp_error_invalid))
            // Reads the current state again instead of using the captured mfaState, so fields
            // changed since this composition are not overwritten.
            mfaViewModel.mfaState = mfaViewModel.mfaState.copy(enteredCodeInvalid = false)
        }
    }

    // Same one-shot pattern as the invalid-code flag: show the message, then reset the flag so a
    // later max-attempts result is reported again.
    LaunchedEffect(mfaState.reachedMaxAttempts) {
        if (mfaState.reachedMaxAttempts) {
            showSnackbar(context.getString(R.string.otp_error_max_attempts))
            mfaViewModel.mfaState = mfaViewModel.mfaState.copy(reachedMaxAttempts = false)
        }
    }
}

@Composable
internal fun MfaPaneContent(
    onBack: () -> Unit,
    onResendCode: () -> Unit,
    restartResendTimer: () -> Unit,
    verifyOtpCode: (mfaCode: String) -> Unit,
    showSnackbar: (String) -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Column {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The back icon in the header calls onBack directly.
                Image(
                    painter = painterResource(R.drawable.ic_back_icon),
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier
                        .clickable(
                            onClick = onBack
                        )
                        .padding(dimensionResource(R.dimen.common_side_padding_16))
                        .align(Alignment.CenterStart),
                )
            }

            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Tablets cap the column at the tablet content width; phones use the full width.
                Column(
                    modifier = if (Device.isTablet()) Modifier.widthIn(max = dimensionResource(R.dimen.tablet_content_width)) else Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.height(dimensionResource(R.dimen.common_side_padding_16)))

                    Image(
                        painter = painterResource(R.drawable.auth_banner_step2),
                        contentDescription = stringResource(R.string.login_image),
                    )
                    Spacer(Modifier.height(dimensionResource(R.dimen.common_side_padding_24)))

                    Text(
                        text = stringResource(R.string.mfa_heading),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.h5,
                        color = colorResource(R.color.text_color_secondary_daynight),
                    )

                    Spacer(Modifier.height(dimensionResource(R.dimen.common_side_padding_8)))

                    Text(
                        text = stringResource(R.string.mfa_subheading),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body2,
                        color = colorResource(R.color.text_color_secondary_daynight),
                    )

                    Spacer(Modifier.height(dimensionResource(R.dimen.common_side_padding_16)))

                    val requester = remember { FocusRequester() }
                    // Kept only in this composable; the code is not stored in the view model, so
                    // it is lost when this content leaves composition.
                    var mfaCode by remember { mutableStateOf("") }
                    MfaCodeTextField(
                        otpCode = mfaCode,
                        focusRequester = requester,
                        onValueChange = {
                            if (it.length <= 6) {
                                mfaCode = it
                            }
                        },
                    )

                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(R.dimen.common_side_padding_16))
                            .height(1.dp),
                        color = Color.DarkGray,
                    )

                    Spacer(Modifier.height(dimensionResource(R.dimen.common_side_padding_16)))

                    val focusManager = LocalFocusManager.current
                    DesignSystemButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(
                                dimensionResource(R.dimen.auth_button_height)
                            )
                            .padding(horizontal = dimensionResource(R.dimen.common_side_padding_16)),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.common_side_padding_0)),
                        onClick = {
                            focusManager.clearFocus()
                            verifyOtpCode(mfaCode)
                        },
                    ) {
                        Text(text = stringResource(R.string.verify))
                    }

                    Spacer(Modifier.height(dimensionResource(R.dimen.common_side_padding_8)))

                    // Resolved during composition because stringResource cannot be called inside
                    // the click lambda below.
                    val otpSentMessage = stringResource(R.string.mfa_resent)
                    ResendCodeSection(
                        resendCodeTimer = 0,
                        onResendTimerExpired = restartResendTimer,
                        onResendCode = {
                            onResendCode()
                            showSnackbar(otpSentMessage)
                        },
                    )

                    // weight only takes effect inside a Column or Row scope; here it fills
                    // whatever vertical space the Column has left.
                    Spacer(modifier = Modifier.weight(1f))

                    // Moves focus to the code field after every successful composition.
                    SideEffect {
                        // Runs after every successful recomposition, so focus returns to the code
                        // field whenever this content recomposes, including after each typed
                        // digit.
                        requester.requestFocus()
                    }
                }
            }
        }
    }
}
