package com.veltaren.android.mycourses

import com.veltaren.android.core.util.SecurePreferences
import com.veltaren.android.util.learningreminders.LearningReminderPrompt
import dagger.Lazy

/**
 * Both prompts are held as Lazy, so neither is built until a caller first asks for it.
 */
class SessionPrompts(
  val securePreferences: SecurePreferences,
  val learningReminderPrompt: Lazy<LearningReminderPrompt>,
  val subscriptionsPrompt: Lazy<SubscriptionsPrompt>
) {
  enum class PromptType {
    LEARNING_REMINDER,
    SUBSCRIPTION_NOTICE
  }
}
