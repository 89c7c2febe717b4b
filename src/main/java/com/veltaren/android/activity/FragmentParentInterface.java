package com.veltaren.android.activity;

/**
 * Kept only for existing references; it declares no methods, so implementing it adds no behaviour.
 */
@Deprecated
public interface FragmentParentInterface {
}
