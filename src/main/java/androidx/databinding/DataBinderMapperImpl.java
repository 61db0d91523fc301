package androidx.databinding;

/** The mapper DataBindingUtil loads: the app module's mapper, which brings in the module mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lt.bimazhuang.DataBinderMapperImpl());
  }
}
