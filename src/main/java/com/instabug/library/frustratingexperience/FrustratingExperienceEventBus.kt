package com.instabug.library.frustratingexperience

import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus

/**
 * Single process-wide bus instance shared by publishers and subscribers of frustrating experience
 * events.
 */
internal object FrustratingExperienceEventBus :
    InstabugEventBus<FrustratingExperienceEvent>()
