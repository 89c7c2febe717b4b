package com.veltaren.android.core.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.veltaren.android.client.json.DateStringToInstantConverter
import org.threeten.bp.Instant

@JsonIgnoreProperties
data class UserSetting(
    @JsonProperty("id") val id: Int = 0,
    @JsonProperty("setting") val setting: String?,
    @JsonProperty("value") val value: String?,
    @JsonProperty("created")
    @JsonDeserialize(converter = DateStringToInstantConverter::class)
    val created: Instant?
) {

    fun isSettingActive(settingName: String): Boolean {
        // Both the name and the value must match; a null setting never matches.
        return setting.equals(settingName) && isActive()
    }

    private fun isActive(): Boolean {
        // Only the exact lowercase strings "true" and "on" count as active; null or "TRUE" do not.
        return value == "true" || value == "on"
    }
}
