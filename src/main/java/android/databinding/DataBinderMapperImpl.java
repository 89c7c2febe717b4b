package android.databinding;

/**
 * Bindings of the base adapters library and of the legacy module both resolve through this one
 * merged mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.veltaren.android.legacy.DataBinderMapperImpl());
  }
}
