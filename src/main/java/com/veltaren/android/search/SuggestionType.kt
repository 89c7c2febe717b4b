package com.veltaren.android.search

/**
 * Each value carries its own name as its string value.
 */
enum class SuggestionType(val value: String) {
  RWR("RWR"),
  DYM("DYM"),
  DNT("DNT"),
}
