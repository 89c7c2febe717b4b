package com.veltaren.android.dao.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

/**
 * A null endTime means the payload carried no end time or an explicit null.
 */
data class Campaign(
        @JsonProperty("end_time")
        var endTime: Date?
)
