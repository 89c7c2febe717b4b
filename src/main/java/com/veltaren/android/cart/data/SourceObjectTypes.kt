package com.veltaren.android.cart.data

/**
 * Each constant holds the lowercase string used in JSON, for example SUB_CATEGORY maps to
 * "subcategory".
 */
enum class SourceObjectTypes(private val type: String) {
  COURSE("course"), COURSE_LABEL("course_label"), CATEGORY("category"), SUB_CATEGORY("subcategory");

  fun getType() = type
}
