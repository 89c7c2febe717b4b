package com.instabug.library.featuresflags

import com.instabug.library.featuresflags.HelperMethods.formatKeyValue
import com.instabug.library.featuresflags.mappers.toJsonObject
import com.instabug.library.model.State
import org.json.JSONArray

object EnhancementRequestBodyParams {
    /**
     * Type 0 drops "ff"; type 1 turns the "ff" array into a JSON object; type 2 folds "ff" into
     * "experiments"; other types keep all items. A null list yields an empty map.
     */
    fun buildRequestBodyParams(type: Int, list: ArrayList<State.StateItem>?): Map<String, Any> {
        // Copied so that removing and adding items leaves the caller's list as it was.
        val mutatedList = list?.toMutableList() ?: return emptyMap()

        when (type) {
            0 -> {
                return mutatedList
                        .filter { it.key != "ff" } // remove ff item if exist
                        .filter { it.key != null }
                        .associate { it.key!! to it.value }
            }

            1 -> {
                // replace the ff array with its JSON object form
                mutatedList.find { it.key == "ff" }?.let { ff ->
                    mutatedList.remove(ff)
                    // Assumes the "ff" value is a JSONArray; any other type throws
                    // ClassCastException.
                    val flags = (ff.value as JSONArray).toJsonObject()
                    mutatedList.add(
                            State.StateItem(
                                    "ff",
                                    flags
                            )
                    )
                }
                // As in the other branches, items with a null key are skipped.
                return mutatedList
                        .filter { it.key != null }
                        .associate { it.key!! to it.value }
            }

            2 -> {
                // move the ff entries into the experiments array as "key -> value" strings
                mutatedList.find { it.key == "ff" }?.let { ff ->
                    mutatedList.remove(ff)

                    // When "experiments" exists, each flag is appended to that array in place, so
                    // the caller's array object is changed too.
                    mutatedList.find { it.key == "experiments" }
                            ?.let { experiments ->
                                val fFJsonArray = ff.value as JSONArray
                                for (i in 0 until fFJsonArray.length()) {
                                    // Each entry becomes "key -> value", or just "key" when the
                                    // value is empty.
                                    val flag = fFJsonArray.getJSONObject(i).formatKeyValue()
                                    (experiments.value as JSONArray).put(flag)
                                }
                            } ?: run {
                        //create an experiments array
                        val emptyExperiments = ff.value as JSONArray
                        // Without an "experiments" item, a new array is built from the flags
                        // alone.
                        val experimentsArray = JSONArray()
                        for (i in 0 until emptyExperiments.length()) {
                            val jsonObject = emptyExperiments.getJSONObject(i)
                            experimentsArray.put(jsonObject.formatKeyValue())
                        }
                        mutatedList.add(
                                State.StateItem(
                                        "experiments",
                                        experimentsArray
                                )
                        )
                    }
                }
                // Duplicate keys keep the last item, as associate does.
                return mutatedList
                        .filter { it.key != null }
                        .associate { it.key!! to it.value }
            }

            else -> return mutatedList
                    .filter { it.key != null }
                    .associate { it.key!! to it.value }
        }
    }
}
