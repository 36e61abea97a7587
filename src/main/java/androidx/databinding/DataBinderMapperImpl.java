package androidx.databinding;

/**
 * Written by the Android build for the app module: DataBindingUtil loads this class by name and
 * merges the app's mapper (which brings in the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenbenix.chevron.DataBinderMapperImpl());
  }
}
