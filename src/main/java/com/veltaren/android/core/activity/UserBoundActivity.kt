package com.veltaren.android.core.activity

import android.os.Bundle
import com.veltaren.android.UdemyApplication
import com.veltaren.android.activity.BaseActivity
import com.veltaren.android.client.LegalDataManager
import com.veltaren.android.core.model.ApiLegalContainer
import com.veltaren.android.core.model.ApiLegalMessage
import com.veltaren.android.dao.model.Jul2016ToS
import com.veltaren.android.dao.model.User
import com.veltaren.android.util.AlertUtils
import com.veltaren.android.util.checks.TermsOfServiceUseCase
import com.veltaren.android.util.loge
import dagger.android.AndroidInjection
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Base class for activities in which knowledge of the logged in user
 * is useful or necessary.
 */
abstract class UserBoundActivity : BaseActivity() {
  @Inject lateinit var termsOfServiceUseCase: TermsOfServiceUseCase
  @Inject protected lateinit var user: User
  @Inject lateinit var legalDataManager: LegalDataManager
  private val acceptedLegalMessages = mutableSetOf<ApiLegalMessage>()

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection must run before super.onCreate and the code below, which read the injected fields.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    configureTos()
    // Anonymous users never fetch legal messages.
    if (!user.isAnonymous) {
      val maybeLegal = legalDataManager.getLegalMessages()
      maybeLegal.subscribeBy(
          onError = ::loge,
          onSuccess = {
            if (it.legalMessages.isNotEmpty()) {
              showLegalMessages(it)
            }
          }
      )
    }
  }

  override fun onStart() {
    super.onStart()
    val udemyApplication = UdemyApplication.getInstance()
    // When the check is disabled, no terms-of-service fetch is scheduled for this start.
    if (udemyApplication.isTosCheckDisabled()) {
      return
    }

    if (!user.isAnonymous) {
      // Delays the fetch by 2.5 seconds after every onStart for signed-in users.
      scheduleTosCheck(2500L)
    }
  }

  protected fun finishIfAnonymous(): Boolean {
    if (user.isAnonymous) {
      // A deep link opened while anonymous goes to login before this activity closes. Without the
      // flag, the activity just finishes.
      if (intent.getBooleanExtra("is_deep_link_flag", false)) {
        appNavigator.openLogin(this, true)
      }
      finish()
      return true
    }
    return false
  }

  protected fun scheduleTosCheck(delayMillis: Long) {
    termsOfServiceUseCase.fetch(delayMillis)
  }

  private fun configureTos() {
    termsOfServiceUseCase.observe(this) {
      // A null result means the event was already consumed, so each status is handled at most
      // once.
      val status = it.consume() ?: return@observe
      status.tos.let {
        // don't display a tos change dialog if we are about to logout
        if (checkTosAllowed(it)  && !isFinishing && !status.updated) {
          it.displayToCAlert(this, object: Jul2016ToS.TosAcceptanceUpdatedListener{
            override fun onTosAcceptanceUpdated(updatedTos: String) {
              // Records the accepted terms so the same status does not prompt again.
              termsOfServiceUseCase.updateStatus(updatedTos)
            }
          })
        }
      }
    }
  }

  private fun checkTosAllowed(tos: Jul2016ToS): Boolean {
    if (!tos.isAllowedToUseTheApp) {
      // This check logs the user out as a side effect. Returning false keeps the dialog from
      // showing.
      logout()
      return false
    }
    return true
  }

  /**
   * Function that displays the first [ApiLegalMessage.message] in an alert dialog. The user can dismiss
   * the alert dialog by clicking  [alertButton][ApiLegalMessage.ctaText], which marks the message
   * as accepted. After that, if the container still holds unaccepted
   * [ApiLegalMessage][com.veltaren.android.core.model.ApiLegalMessage]s, this function
   * is called again with the container.
   */
  private fun showLegalMessages(legalContainer: ApiLegalContainer) {
    // first() throws when no message remains, so callers check for a remaining message before calling.
    val message = legalContainer.legalMessages.first { it !in acceptedLegalMessages }
    AlertUtils.showMessageAlert(this, message.message, message.ctaText, { _, _ ->
        legalDataManager.acceptLegalMessage(message.id)
            .subscribeBy(
                onComplete = {
                  acceptedLegalMessages.add(message)
                  if (legalContainer.legalMessages.any { it !in acceptedLegalMessages }) {
                    showLegalMessages(legalContainer)
                  }
                },
                onError = ::loge
            )
    })
  }
}
