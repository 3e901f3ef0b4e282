package androidx.databinding;

/**
 * Mapper that DataBindingUtil creates by this name; it hands every lookup to the app's mapper,
 * which in turn lists the base-adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Package-private, and created only by this exact name, so the class name and package must
    // stay as they are.
    addMapper(new com.bellavex.tcbd_app.DataBinderMapperImpl());
  }
}
