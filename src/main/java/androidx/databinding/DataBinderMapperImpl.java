/*
 * Registers the app package's binder mapper with the merged mapper as soon as an instance is
 * built, before any lookup can run.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates with "new DataBinderMapperImpl()". It merges
 * the app's own mapper; MergedDataBinderMapper.addMapper also adds every mapper that one returns
 * from collectDependencies (the library's base-adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.midetia.android.DataBinderMapperImpl());
  }
}
